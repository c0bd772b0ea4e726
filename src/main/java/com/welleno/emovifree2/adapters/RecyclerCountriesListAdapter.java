/*
 * The adapter holds the caller's list by reference, so the caller refills that list and calls
 * notifyDataSetChanged to update the rows. Binding sets the description, rebuilds the technical
 * details box with one TextView, and reports taps to the listener with the row's current position.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListCountriesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.VoPodData;

import java.util.List;

/**
 * Shows each server of a client: its description, with its data centre and address as technical
 * details.
 */
public class RecyclerCountriesListAdapter extends RecyclerView.Adapter<RecyclerCountriesListAdapter.ListItemViewHolder> {

    private final RecyclerViewBaseClickListener listener;
    private final Context ctx;
    /**
     * Kept as given, not copied; Country relies on this when it refills its list.
     */
    private final List<VoPodData> list;

    public RecyclerCountriesListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoPodData> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListCountriesBinding itemListCountriesBinding;
        public ListItemViewHolder(final ItemListCountriesBinding itemListCountriesBinding) {
            super(itemListCountriesBinding.getRoot());
            this.itemListCountriesBinding = itemListCountriesBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ListItemViewHolder(ItemListCountriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        VoPodData pod = list.get(position);
        holder.itemListCountriesBinding.countriesDesc.setText(pod.getDescription());
        // Holders are recycled, so old details are removed first; otherwise one TextView would
        // pile up on each rebind.
        holder.itemListCountriesBinding.technicalDetailsBox.removeAllViews();
        TextView details = new TextView(ctx);
        // The three format arguments are the data centre, the address, and the main or DRP label
        // chosen by isDRP.
        details.setText(ctx.getString(R.string.countryDetails, pod.getDatacenter(), pod.getApiUrl(),
                ctx.getString(pod.isDRP() ? R.string.countryDrp : R.string.countryMain)));
        holder.itemListCountriesBinding.technicalDetailsBox.addView(details);
        // The position is read at tap time, so it is still right if rows have moved since this
        // bind.
        holder.itemListCountriesBinding.getRoot().setOnClickListener(view -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
