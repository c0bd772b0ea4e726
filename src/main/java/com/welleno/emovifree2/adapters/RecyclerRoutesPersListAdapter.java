/*
 * Shows personal routes as a checklist: each row shows the route name and a completed or
 * uncompleted icon taken from the item's selected flag. Tapping a row only reports its current
 * position to the listener's recyclerViewToggle. The adapter never changes the flag itself, so the
 * listener side has to flip it and notify the adapter before the icon changes.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemPersListRouteBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewRoutePersListClickListener;
import com.welleno.emovifreelib.modelRecieve.VoPersRoutes;

import java.util.List;

public class RecyclerRoutesPersListAdapter extends RecyclerView.Adapter<RecyclerRoutesPersListAdapter.ListItemViewHolder> {
    /**
     * Static, so all instances share the listener stored by the latest constructor.
     */
    private static RecyclerViewRoutePersListClickListener listener;

    private Context ctx;
    private final List<VoPersRoutes> list;


    public RecyclerRoutesPersListAdapter(RecyclerViewRoutePersListClickListener listener, Context ctx, List<VoPersRoutes> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        ItemPersListRouteBinding itemPersListRouteBinding = ItemPersListRouteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemPersListRouteBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        VoPersRoutes item = list.get(i);

        //cambiar el icono
        if (item.isSelected()) {
            // Both branches set an icon, so a reused row never keeps the previous route's state.
            holder.itemPersListRouteBinding.routeListPersItemIconState.setImageResource(R.drawable.task_completed);
        } else {
            holder.itemPersListRouteBinding.routeListPersItemIconState.setImageResource(R.drawable.task_uncompleted);
        }

        //nombre item, la ruta
        holder.itemPersListRouteBinding.routeListPersItemLabelName.setText(item.getNOMBRE());

        //onclick para alternar la selección de la ruta
        holder.itemPersListRouteBinding.routeListPersItemBox.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured from i, so it stays right
            // after items move.
            listener.recyclerViewToggle(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row binding for direct view access in onBindViewHolder.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemPersListRouteBinding itemPersListRouteBinding;

        public ListItemViewHolder(ItemPersListRouteBinding itemPersListRouteBinding) {
            super(itemPersListRouteBinding.getRoot());
            this.itemPersListRouteBinding = itemPersListRouteBinding;
        }

    }

}
