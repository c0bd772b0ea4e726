/*
 * Display-only list of work-register entries: each row shows a formatted date, the origin of the
 * entry and, for entries and exits, a coloured background with a matching label. No click listener
 * is held, so rows do not respond to taps. Exceptions while binding are logged, while the helper
 * that writes the origin swallows its own.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListTracksHistoryBinding;
import com.welleno.emovifreelib.modelRecieve.vo.VoWorkRegister;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerTracksHistoryListAdapter extends RecyclerView.Adapter<RecyclerTracksHistoryListAdapter.ListItemViewHolder> {

    private final Context ctx;
    private final List<VoWorkRegister> list;


    public RecyclerTracksHistoryListAdapter(Context ctx, List<VoWorkRegister> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        ItemListTracksHistoryBinding itemTrackHistoryBinding = ItemListTracksHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemTrackHistoryBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        try {
            VoWorkRegister item = list.get(i);

            //poner la fecha
            String fecha = Utils.formatDate(item.getFechaJornadaMarcaje(), true);
            // formatDate is called with true here, unlike in the track list.
            holder.itemListTrackHistoryBinding.itemWorkRegisterFecha.setText(fecha);

            //origen del marcaje
            String origen = item.getOrigenMarcaje();
            // Only the four known codes set the origin text, and EMFREE is shown as EMOVIFREE; any
            // other code leaves the text from the row's previous bind. A null origin makes the
            // switch throw, which the catch logs, and the entry or exit colouring below is then
            // skipped.
            switch (origen) {
                case "IKAROS":
                    printTrackOrigen(holder, "IKAROS");
                    break;
                case "KAIROS":
                    printTrackOrigen(holder, "KAIROS");
                    break;
                case "P.EMPLEADO":
                    printTrackOrigen(holder, "P.EMPLEADO");
                    break;
                case "EMFREE":
                    printTrackOrigen(holder, "EMOVIFREE");
                    break;
            }


            //Marcamos el color si es entrada o salida
            if (item.getTipoMarcaje().equals("ENT")) {
                // ENT and SAL choose the trackIn or trackOut colour and the entrada or salida
                // label. Any other type leaves both unchanged from an earlier bind, and a null
                // type throws into the catch.
                holder.itemListTrackHistoryBinding.itemWorkRegisterBox.setBackground(ContextCompat.getDrawable(ctx, R.color.trackIn));
                holder.itemListTrackHistoryBinding.itemWorkRegisterDescription.setText(R.string.workRegisterEntrada);
            } else if (item.getTipoMarcaje().equals("SAL")) {
                holder.itemListTrackHistoryBinding.itemWorkRegisterBox.setBackground(ContextCompat.getDrawable(ctx, R.color.trackOut));
                holder.itemListTrackHistoryBinding.itemWorkRegisterDescription.setText(R.string.workRegisterSalida);
            }


        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("RecyclerWorkRegisterListAdapter (onBindViewHolder): " + e.getMessage(), false);
        }
    }


    /**
     * Sets the origin text; any exception here is swallowed without a log, so the caller's bind
     * carries on.
     */
    private void printTrackOrigen(ListItemViewHolder holder, String origen) {
        try {
            holder.itemListTrackHistoryBinding.itemOrigen.setText(origen);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row binding used by both onBindViewHolder and printTrackOrigen.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListTracksHistoryBinding itemListTrackHistoryBinding;

        public ListItemViewHolder(ItemListTracksHistoryBinding itemListTrackHistoryBinding) {
            super(itemListTrackHistoryBinding.getRoot());
            this.itemListTrackHistoryBinding = itemListTrackHistoryBinding;
        }
    }

}
