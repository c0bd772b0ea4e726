/*
 * Binds route definitions to RecyclerView rows: onCreateViewHolder inflates one view binding per
 * row, onBindViewHolder fills it from the item at that position, and getItemCount reports the
 * list's size. Each optional text is formatted through a string resource when present, and blanked
 * or hidden when absent, because rows are reused and would otherwise keep the previous item's
 * text. Row taps go to the shared listener with the position read at tap time. The list is held,
 * not copied, so any change to it must be followed by the usual adapter notify calls.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListRoutesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerRoutesListAdapter extends RecyclerView.Adapter<RecyclerRoutesListAdapter.ListItemViewHolder> {

    /**
     * Static, so every instance of this adapter shares one listener: whichever one the most recent
     * constructor stored.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    /**
     * The same list object the caller passes in; it is read again on every bind and every count.
     */
    private final List<VoRouteDefinition> list;


    public RecyclerRoutesListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoRouteDefinition> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Inflated against the parent to get layout params but not attached, since RecyclerView
        // attaches rows itself.
        ItemListRoutesBinding itemListRoutesBinding = ItemListRoutesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemListRoutesBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        // Any exception while binding, such as a non-numeric day or month, is caught below and
        // logged, and the row keeps whatever was set before the failure.
        try {
            VoRouteDefinition item = list.get(i);

            holder.itemListRoutesBinding.itemListRouteService.setText(item.getDescServicio());

            //nombre Localizacion, instalación
            if (item.getDescCliente() != null && !item.getDescCliente().isEmpty()) {
                // The whole box is hidden, not just its text, so a route without this description
                // takes no space.
                holder.itemListRoutesBinding.itemListRouteBox13.setVisibility(View.VISIBLE);
                holder.itemListRoutesBinding.itemListRouteNombreLocInst.setText(String.format(ctx.getString(R.string.routeNombreLocIns), item.getDescCliente()));
            } else {
                holder.itemListRoutesBinding.itemListRouteBox13.setVisibility(View.GONE);
            }

            //Contrato
            if (item.getDescContrato() != null && !item.getDescContrato().isEmpty()) {
                holder.itemListRoutesBinding.itemListRouteContrato.setText(String.format(ctx.getString(R.string.routeContrato), item.getDescContrato()));
            } else {
                holder.itemListRoutesBinding.itemListRouteContrato.setText("");
            }

            //Clase Servicio
            if (item.getClaseServicio() != null && item.getDescClaseServicio() != null && !item.getDescClaseServicio().isEmpty()) {
                // Both the class code and its description must be present; a code with an empty
                // description still blanks the text.
                holder.itemListRoutesBinding.itemListRouteClaseServicio.setText(String.format(ctx.getString(R.string.routeClaseServicio), item.getDescClaseServicio()));
            } else {
                holder.itemListRoutesBinding.itemListRouteClaseServicio.setText("");
            }

            //Zona
            if (item.getCodZona() != null && item.getDescZona() != null && !item.getDescZona().isEmpty()) {
                // Same rule as the class line, but here the whole box12 is hidden when either the
                // zone code or its description is missing.
                holder.itemListRoutesBinding.itemListRouteBox12.setVisibility(View.VISIBLE);
                holder.itemListRoutesBinding.itemListRouteZona.setText(String.format(ctx.getString(R.string.routeZona), item.getDescZona()));
            } else {
                holder.itemListRoutesBinding.itemListRouteBox12.setVisibility(View.GONE);
            }

            //Identificador
            if (item.getIdentificador() != null && !item.getIdentificador().isEmpty()) {
                holder.itemListRoutesBinding.itemListRouteIdentificador.setText(String.format(ctx.getString(R.string.routeIdentificador), item.getIdentificador()));
            } else {
                // Without an identifier, a fixed string resource is shown instead of an empty
                // field.
                holder.itemListRoutesBinding.itemListRouteIdentificador.setText(R.string.routeNoId);
            }

            //Cliente
            if (item.getNombreCliente() != null && !item.getNombreCliente().isEmpty()) {
                holder.itemListRoutesBinding.itemListRouteNombreCliente.setText(String.format(ctx.getString(R.string.routeNombreCliente), item.getNombreCliente()));
            } else {
                holder.itemListRoutesBinding.itemListRouteNombreCliente.setText("");
            }

            //Empresa
            if (item.getEmpresa() != null && !item.getEmpresa().isEmpty()) {
                holder.itemListRoutesBinding.itemListRouteCompany.setText(String.format(ctx.getString(R.string.routeNombreEmpresa), item.getEmpresa()));
            } else {
                holder.itemListRoutesBinding.itemListRouteCompany.setText("");
            }

            //Horas presupuestadas
            if (item.getHhPpto() != null && !item.getHhPpto().isEmpty()) {
                // Budgeted hours are drawn in red, and the formatted resource text is wrapped in
                // parentheses.
                holder.itemListRoutesBinding.itemListRouteHPresup.setTextColor(Color.RED);
                String horasPpto = "(" + String.format(ctx.getString(R.string.routeHppto), item.getHhPpto()) + ")";
                holder.itemListRoutesBinding.itemListRouteHPresup.setText(horasPpto);
            } else {
                holder.itemListRoutesBinding.itemListRouteHPresup.setText("");
            }

            //DOMICILIO
            if (item.getDomicilio() != null && !item.getDomicilio().isEmpty()) {
                holder.itemListRoutesBinding.itemListRouteDomicilio.setText(String.format(ctx.getString(R.string.routeDomicilio), item.getDomicilio()));
            } else {
                holder.itemListRoutesBinding.itemListRouteDomicilio.setText("");
            }

            //Fecha
            if (null != item.getDiaDefDefault() && !item.getDiaDefDefault().isEmpty()) {
                // Day and month are padded to two digits by parsing them and prefixing 0 when the
                // value is below 10, so day 7 and month 3 give 07/03/ followed by getCalendario()
                // unchanged. Both must parse as integers, or the catch below ends this bind.
                String dia = "";
                String mes = "";
                if (Integer.parseInt(item.getDiaDefDefault()) < 10) {
                    dia = "0" + item.getDiaDefDefault();
                } else {
                    dia = item.getDiaDefDefault();
                }

                if (Integer.parseInt(item.getMes()) < 10) {
                    mes = "0" + item.getMes();
                } else {
                    mes = item.getMes();
                }
                String diaMesYeat = dia + "/" + mes + "/" + item.getCalendario();
                holder.itemListRoutesBinding.itemListRouteDate.setText(diaMesYeat);
            }


            //Horas
            holder.itemListRoutesBinding.itemListRouteTime.setTextColor(Color.RED);
            // Start and end hours are joined as given, with no formatting or checks.
            String horas = item.getHhIni() + " - " + item.getHhFin();
            holder.itemListRoutesBinding.itemListRouteTime.setText(horas);


            //coloreamos
            if (i == 0) {
                // Each row picks a background by its position so the list reads as one block: the
                // first row gets the top shape, the last row the bottom shape, and the rest the
                // normal one. With three items that is top, normal, bottom; with a single item the
                // first test wins and only the top shape is used.
                holder.itemListRoutesBinding.itemListRouteBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_top));
            } else if (i == list.size() - 1) {
                holder.itemListRoutesBinding.itemListRouteBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_bottom));
            } else {
                holder.itemListRoutesBinding.itemListRouteBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_normal));
            }


            //click in cualquier lugar del itemlist
            holder.itemListRoutesBinding.itemListRouteBox.setOnClickListener(v -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
        } catch (Exception e) {
            // The message goes to the app log through Utils.writeLog, tagged with this class and
            // method.
            e.fillInStackTrace();
            Utils.writeLog("RecyclerRoutesListAdapter (onBindViewHolder): " + e.getMessage(), false);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so it matches whatever the list holds when RecyclerView asks.
        return list.size();
    }

    /**
     * Holds the row's generated binding so onBindViewHolder reaches its views without lookups.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListRoutesBinding itemListRoutesBinding;

        public ListItemViewHolder(ItemListRoutesBinding itemListRoutesBinding) {
            super(itemListRoutesBinding.getRoot());
            this.itemListRoutesBinding = itemListRoutesBinding;
        }
    }

}
