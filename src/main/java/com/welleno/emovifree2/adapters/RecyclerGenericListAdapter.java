/*
 * Binds a list of any objects to rows that show each object's toString text. Each row gets a top,
 * normal or bottom background based on its place in the list. A click passes the row's adapter
 * position, read at click time, to a listener.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListGenericBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerGenericListAdapter extends RecyclerView.Adapter<RecyclerGenericListAdapter.ListItemViewHolder> {

    /**
     * Static, so each constructor call replaces the listener used by the rows of every existing
     * instance of this adapter.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List list;

    public RecyclerGenericListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List list) {
        RecyclerGenericListAdapter.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListGenericBinding itemListGenericBinding;
        public ListItemViewHolder(final ItemListGenericBinding itemListGenericBinding) {
            super(itemListGenericBinding.getRoot());
            this.itemListGenericBinding = itemListGenericBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListGenericBinding itemListGenericBinding =
                ItemListGenericBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListGenericBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            holder.itemListGenericBinding.itemsLabelName.setText(list.get(position).toString());
            // Position 0 is checked before the last position, so a one-item list gets only the top
            // background, and three items get top, normal and bottom.
            if (position==0)
                holder.itemListGenericBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_top));
            else if (position==list.size()-1)
                holder.itemListGenericBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_bottom));
            else
                holder.itemListGenericBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_normal));

            // The position is read when the click happens, not captured at bind time, so it
            // follows later moves. It is RecyclerView.NO_POSITION if the row has been removed.
            holder.itemListGenericBinding.itemsBox.setOnClickListener(view -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
        } catch (Exception ex) {
            ex.fillInStackTrace();

            // Any exception stops binding at that step and is logged. The row keeps what was set
            // before the failure, which for a recycled view may belong to an earlier item.
            Utils.writeLog("RecyclerGenericListAdapter (onBindViewHolder): " + ex.getMessage(), false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
