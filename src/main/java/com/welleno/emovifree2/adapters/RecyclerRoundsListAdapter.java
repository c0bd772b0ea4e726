/*
 * Binds VoRoundDefinition items to rows that show the round's description, its point count, an
 * icon and label for its ordering mode, and a background chosen by position. A click passes the
 * row's position, read at click time, to a listener in a static field, so the listener from the
 * latest constructor call serves every instance.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListRoundsBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerRoundsListAdapter extends RecyclerView.Adapter<RecyclerRoundsListAdapter.ListItemViewHolder> {

    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoRoundDefinition> list;

    public RecyclerRoundsListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoRoundDefinition> list) {
        RecyclerRoundsListAdapter.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListRoundsBinding itemListRoundsBinding;

        public ListItemViewHolder(@NonNull ItemListRoundsBinding itemListRoundsBinding) {
            super(itemListRoundsBinding.getRoot());
            this.itemListRoundsBinding = itemListRoundsBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListRoundsBinding itemListRoundsBinding =
                ItemListRoundsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListRoundsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            VoRoundDefinition vo = list.get(position);
            holder.itemListRoundsBinding.itemListRoundName.setText(vo.getDescription());
            // The roundPointsInfo label is joined to the point count with one space, so a round
            // with 4 points shows the label followed by " 4". A null point list throws and stops
            // the bind.
            String cantPuntos = ctx.getResources().getString(R.string.roundPointsInfo) + " " + vo.getRoundPoints().size();
            holder.itemListRoundsBinding.itemListRoundPoints.setText(cantPuntos);

            // Position 0 is checked before the last position, so a single round gets the top
            // background, and three rounds get top, normal and bottom.
            if (position==0)
                holder.itemListRoundsBinding.itemListRoundBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_top));
            else if (position==list.size()-1)
                holder.itemListRoundsBinding.itemListRoundBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_bottom));
            else
                holder.itemListRoundsBinding.itemListRoundBox.setBackground(ContextCompat.getDrawable(ctx, R.drawable.report_item_background_normal));

            // Only "1" and "2" map to their own icon and label, and every other value falls to the
            // default. A null order makes the string switch throw a NullPointerException, which
            // the catch below handles.
            switch (vo.getOrder()) {
                case "1":
                    holder.itemListRoundsBinding.itemListRoundIcon.setImageResource(R.drawable.ic_order);
                    holder.itemListRoundsBinding.itemListRoundOrder.setText(R.string.roundOrder);
                    break;
                case "2":
                    holder.itemListRoundsBinding.itemListRoundIcon.setImageResource(R.drawable.ic_aleatory);
                    holder.itemListRoundsBinding.itemListRoundOrder.setText(R.string.roundRandomOrder);
                    break;
                default:
                    holder.itemListRoundsBinding.itemListRoundIcon.setImageResource(R.drawable.ic_free);
                    holder.itemListRoundsBinding.itemListRoundOrder.setText(R.string.roundFree);
                    break;
            }

            // The position is evaluated on click, so the listener gets the row's current position,
            // or RecyclerView.NO_POSITION if the row has been removed.
            holder.itemListRoundsBinding.itemListRoundBox.setOnClickListener(view -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
        } catch (Exception ex) {
            ex.fillInStackTrace();

            // After a logged failure the row is left partly bound. A recycled view may still show
            // an earlier round's icon, label or background.
            Utils.writeLog("RecyclerRoundsListAdapter (onBindViewHolder): " + ex.getMessage(), false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
