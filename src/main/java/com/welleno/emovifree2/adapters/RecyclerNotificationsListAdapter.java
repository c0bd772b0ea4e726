/*
 * Binds VoNotifications messages to rows with sender, subject, description, a date and a time
 * taken from one timestamp string, and a colored state marker. Tapping the details box passes the
 * row's position, read at click time, to a listener held in a static field that every instance
 * shares.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.databinding.ItemListNotificationsBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.VoNotifications;

import java.util.List;

public class RecyclerNotificationsListAdapter extends RecyclerView.Adapter<RecyclerNotificationsListAdapter.ListItemViewHolder> {

    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoNotifications> list;

    public RecyclerNotificationsListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoNotifications> list) {
        RecyclerNotificationsListAdapter.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListNotificationsBinding itemListNotificationsBinding;

        public ListItemViewHolder(@NonNull ItemListNotificationsBinding itemListNotificationsBinding) {
            super(itemListNotificationsBinding.getRoot());
            this.itemListNotificationsBinding = itemListNotificationsBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListNotificationsBinding itemListNotificationsBinding =
                ItemListNotificationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListNotificationsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            VoNotifications vo = list.get(position);
            holder.itemListNotificationsBinding.notificationsOrigen.setText(vo.getMailUserFrom());
            holder.itemListNotificationsBinding.notificationsAsunto.setText(vo.getMailAsunto());

            // The timestamp must contain a space. For "d t" the first token goes to the date field
            // and the second to the time field, and anything after a second space is not shown.
            // Without a space, fecha[1] throws, and the description, state and click handler are
            // not bound.
            String[] fecha = vo.getMailFecha().split(" ");
            holder.itemListNotificationsBinding.notificationsCal.setText(fecha[0]);
            holder.itemListNotificationsBinding.notificationsHora.setText(fecha[1]);

            holder.itemListNotificationsBinding.notificationsDescripcion.setText(vo.getMailDescripcion());

            // Only the exact state "1" selects the first color, and any other value selects the
            // second. A null state throws before either color is set.
            if (vo.getMailEstado().equals("1"))
                holder.itemListNotificationsBinding.notificationState.setBackgroundColor(Color.parseColor("#EF5350"));
            else
                holder.itemListNotificationsBinding.notificationState.setBackgroundColor(Color.parseColor("#4CAF50"));

            // The position is read at click time, so it follows moves since binding and is
            // RecyclerView.NO_POSITION for a removed row.
            holder.itemListNotificationsBinding.technicalDetailsBox.setOnClickListener(view -> {
                listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition());
            });
        } catch (Exception ex) {
            // The exception is only caught: nothing is logged, and the row stays as far as it was
            // bound.
            ex.fillInStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
