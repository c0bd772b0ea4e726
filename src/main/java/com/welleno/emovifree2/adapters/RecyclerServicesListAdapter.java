/*
 * Binds service records to rows that show a description, client, location, origin in parentheses,
 * identifier, calendar and start and end values, plus optional situation, task and observation
 * parts. The optional parts are shown or hidden on each bind, so reused rows drop the previous
 * item's content. Two kinds of tap reach the shared listener: the observation icon goes through
 * recyclerViewObsClicked and the whole box through recyclerViewItemClicked. Both pass the position
 * read at tap time, so the listener looks the item up in the same list.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListServicesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.vo.VoServices;

import java.util.List;

public class RecyclerServicesListAdapter extends RecyclerView.Adapter<RecyclerServicesListAdapter.ListItemViewHolder> {

    /**
     * Static, so all instances use the listener given to the most recently built adapter.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoServices> list;


    public RecyclerServicesListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoServices> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Inflated against the parent for layout params but left unattached, since RecyclerView
        // attaches rows itself.
        ItemListServicesBinding itemListServicesBinding = ItemListServicesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemListServicesBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        // Any exception in binding is swallowed without a log, leaving the row partly filled.
        try {
            VoServices item = list.get(i);

            holder.itemListServicesBinding.servicesServiceDesc.setText(item.getServiceDescription());
            holder.itemListServicesBinding.servicesClientName.setText(item.getClientName());
            holder.itemListServicesBinding.servicesLocName.setText(item.getLocalizationName());

            // Only the title's visibility is switched. The situation text is cleared when
            // absent.
            if (item.getSituation() != null && !item.getSituation().isEmpty()) {
                holder.itemListServicesBinding.servicesSituationTitle.setVisibility(View.VISIBLE);
                holder.itemListServicesBinding.servicesSituation.setText(item.getSituation());
            } else {
                holder.itemListServicesBinding.servicesSituationTitle.setVisibility(View.GONE);
                holder.itemListServicesBinding.servicesSituation.setText("");
            }

            // Wrapped in parentheses as given; there is no empty check here.
            String origen = "(" + item.getOrigen() + ")";
            holder.itemListServicesBinding.servicesOrigen.setText(origen);


            if (item.getServiceIdManual() != null && !item.getServiceIdManual().isEmpty()) {
                holder.itemListServicesBinding.servicesIdentificador.setText(String.format(ctx.getString(R.string.routeIdentificador), item.getServiceIdManual()));
            } else {
                // Uses the same identifier format and fallback resource as the route list.
                holder.itemListServicesBinding.servicesIdentificador.setText(R.string.routeNoId);
            }

            if (item.getTaskDesc() != null && !item.getTaskDesc().isEmpty()) {
                holder.itemListServicesBinding.servicesTareaDescTitle.setVisibility(View.VISIBLE);
                holder.itemListServicesBinding.servicesTareaDesc.setText(item.getTaskDesc());
            } else {
                holder.itemListServicesBinding.servicesTareaDescTitle.setVisibility(View.GONE);
                holder.itemListServicesBinding.servicesTareaDesc.setText("");
            }

            // The second line is hidden only when both situation and task are empty, and shown
            // otherwise.
            if ((item.getSituation() == null || item.getSituation().isEmpty()) &&
                    (item.getTaskDesc() == null || item.getTaskDesc().isEmpty())
            ) {
                holder.itemListServicesBinding.servicesLine2.setVisibility(View.GONE);
            } else {
                holder.itemListServicesBinding.servicesLine2.setVisibility(View.VISIBLE);
            }


            // Joins getCal(), getMes() and getDia() in that order with slashes and no zero
            // padding, so day 7 prints as 7.
            String calendario = item.getCal() + "/" + item.getMes() + "/" + item.getDia();
            holder.itemListServicesBinding.servicesCal.setText(calendario);
            // Start and end values are shown exactly as the item stores them.
            holder.itemListServicesBinding.servicesStartDate.setText(item.getStartDate());
            holder.itemListServicesBinding.servicesEndDate.setText(item.getEndDate());


            if (item.getObservations() != null && !item.getObservations().isEmpty()) {
                // The tap handler is attached only when there are observations to open.
                holder.itemListServicesBinding.servicesObs.setVisibility(View.VISIBLE);
                holder.itemListServicesBinding.servicesObs.setOnClickListener(v -> listener.recyclerViewObsClicked(holder.getAbsoluteAdapterPosition()));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays
                // aligned. An invisible view cannot be tapped, so any handler left from an earlier
                // item does not fire.
                holder.itemListServicesBinding.servicesObs.setVisibility(View.INVISIBLE);
            }


            //click in cualquier lugar del itemlist
            holder.itemListServicesBinding.technicalDetailsBox.setOnClickListener(v -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Live size of the caller's list, so list changes need a notify call before they show.
        return list.size();
    }

    /**
     * Holds the row binding that onBindViewHolder writes into.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListServicesBinding itemListServicesBinding;

        public ListItemViewHolder(ItemListServicesBinding itemListServicesBinding) {
            super(itemListServicesBinding.getRoot());
            this.itemListServicesBinding = itemListServicesBinding;
        }
    }

}
