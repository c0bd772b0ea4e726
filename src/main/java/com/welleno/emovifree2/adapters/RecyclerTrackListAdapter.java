/*
 * Shows track entries as rows with the incidence description, formatted date and hour, and an
 * image button that appears only for entries carrying an attachment id. Tapping the image reports
 * the row's current position through recyclerViewItemClicked; the row itself has no handler.
 * Binding errors are caught and written to the app log.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.databinding.ItemListTrackBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.vo.VoTrackReceived;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerTrackListAdapter extends RecyclerView.Adapter<RecyclerTrackListAdapter.ListItemViewHolder> {

    /**
     * Static and shared by all instances; the listener from the last constructor call wins.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoTrackReceived> list;


    public RecyclerTrackListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoTrackReceived> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        ItemListTrackBinding itemListTrackBinding = ItemListTrackBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemListTrackBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        try {
            VoTrackReceived item = list.get(i);

            holder.itemListTrackBinding.itemTrackDescription.setText(item.getIncidenceDescription());
            // The date goes through Utils.formatDate with false as its second argument, while the
            // hour is shown as stored.
            holder.itemListTrackBinding.itemTrackFecha.setText(Utils.formatDate(item.getDate(), false));
            holder.itemListTrackBinding.itemTrackHora.setText(item.getHour());

            //image
            String id = item.getAttachId();
            // A reused row may hold another item's image button, so a row without an attachment
            // id hides it.
            if (null != id && !id.isEmpty()) {
                // The click handler is set on every bind, but a GONE image takes no space and
                // cannot be tapped, so only rows with an attachment can report a click.
                holder.itemListTrackBinding.itemTrackImage.setVisibility(View.VISIBLE);
            } else {
                holder.itemListTrackBinding.itemTrackImage.setVisibility(View.GONE);
            }

            //click en la imagen
            holder.itemListTrackBinding.itemTrackImage.setOnClickListener(v -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));

        } catch (Exception e) {
            // The catch keeps one bad item from stopping the list; the row keeps whatever was set
            // before the failure.
            e.fillInStackTrace();
            Utils.writeLog("RecyclerTrackListAdapter (onBindViewHolder): " + e.getMessage(), false);
        }
    }


    @Override
    public int getItemCount() {
        // Live size of the caller's list.
        return list.size();
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListTrackBinding itemListTrackBinding;

        public ListItemViewHolder(ItemListTrackBinding itemListTrackBinding) {
            super(itemListTrackBinding.getRoot());
            this.itemListTrackBinding = itemListTrackBinding;
        }
    }

}
