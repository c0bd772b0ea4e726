/*
 * Binds strings whose parts are joined by three underscores. The first part becomes a row's title
 * and the others become its description. Rows get a top, normal or bottom background by position,
 * and no click handler is attached.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListJobsBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerJobsListAdapter extends RecyclerView.Adapter<RecyclerJobsListAdapter.ListItemViewHolder> {

    private final Context ctx;
    private final List list;

    public RecyclerJobsListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List list) {
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListJobsBinding itemListJobsBinding;
        public ListItemViewHolder(@NonNull ItemListJobsBinding itemListJobsBinding) {
            super(itemListJobsBinding.getRoot());
            this.itemListJobsBinding = itemListJobsBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListJobsBinding itemListJobsBinding =
                ItemListJobsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListJobsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            // First part is the name; the remaining parts form the description, one per line
            String[] partes = list.get(position).toString().split("___");
            String extras = "";
            // For "Job___Street 1___Room 2" the parts are Job, Street 1 and Room 2, so the
            // description is "Street 1 \nRoom 2". A string with no separator gives an empty
            // description.
            for (int i = 1, partesLength = partes.length; i < partesLength; i++) {
                // An empty part met while extras is still empty leaves it empty, so empty parts
                // right after the title are dropped. String.split also discards trailing empty
                // parts.
                if (extras.contentEquals(""))
                    extras = partes[i];
                else
                    extras = extras + " \n" + partes[i];
            }
            holder.itemListJobsBinding.itemsLabelName.setText(partes[0]);
            holder.itemListJobsBinding.itemsLabelDescription.setText(extras);

            // Position 0 wins over the last position, so a single-item list shows only the top
            // background.
            if (position==0)
                holder.itemListJobsBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_top));
            else if (position==list.size()-1)
                holder.itemListJobsBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_bottom));
            else
                holder.itemListJobsBinding.itemsBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_normal));
        } catch (Exception ex) {
            ex.fillInStackTrace();

            // On failure the error is logged, and the row keeps the text and background it had
            // before the failing step. For a recycled view these may come from an earlier item.
            Utils.writeLog("RecyclerJobsListAdapter (onBindViewHolder): " + ex.getMessage(), false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
