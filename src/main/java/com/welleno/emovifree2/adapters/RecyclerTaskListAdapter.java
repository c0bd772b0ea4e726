/*
 * Lists the tasks assigned to a point as toggleable rows, each showing the task's description and
 * a completed or uncompleted icon from its selected flag. A tap passes the row's current position
 * to recyclerViewToggle and changes nothing here. The listener has to update the item and notify
 * the adapter for the icon to follow.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemTaskRoundBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewTaskClickListener;
import com.welleno.emovifreelib.modelRecieve.TaskPointAsignation;

import java.util.List;

public class RecyclerTaskListAdapter extends RecyclerView.Adapter<RecyclerTaskListAdapter.ListItemViewHolder> {
    /**
     * Static and shared by every instance; each constructor call replaces it.
     */
    private static RecyclerViewTaskClickListener listener;
    private Context ctx;
    private final List<TaskPointAsignation> list;


    public RecyclerTaskListAdapter(RecyclerViewTaskClickListener listener, Context ctx, List<TaskPointAsignation> list) {
        this.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        ItemTaskRoundBinding itemTaskRoundBinding = ItemTaskRoundBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListItemViewHolder(itemTaskRoundBinding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int i) {
        TaskPointAsignation item = list.get(i);


        //cambiar el icono
        if (item.isSelected()) {
            // Both icon states are set explicitly because rows are recycled.
            holder.itemTaskRoundBinding.taskItemIconState.setImageResource(R.drawable.task_completed);
        } else {
            holder.itemTaskRoundBinding.taskItemIconState.setImageResource(R.drawable.task_uncompleted);
        }


        //poner el nombre de la tarea
        holder.itemTaskRoundBinding.taskItemLabelName.setText(item.getDescription());

        //onclick para cambiar el estado de la tarea
        holder.itemTaskRoundBinding.taskItemBox.setOnClickListener(v -> listener.recyclerViewToggle(holder.getAbsoluteAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list live, so list changes need an adapter notify call to show.
        return list.size();
    }

    /**
     * Keeps the row binding so each bind reaches the views directly.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaskRoundBinding itemTaskRoundBinding;

        public ListItemViewHolder(ItemTaskRoundBinding itemTaskRoundBinding) {
            super(itemTaskRoundBinding.getRoot());
            this.itemTaskRoundBinding = itemTaskRoundBinding;
        }

    }

}
