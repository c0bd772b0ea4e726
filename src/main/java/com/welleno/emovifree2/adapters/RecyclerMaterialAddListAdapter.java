/*
 * Binds VoMaterialsImputables items to rows that show the article code, formatted through the
 * materialesCodArt pattern, and the article description. A click passes the row's adapter
 * position, read at click time, to a listener.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListAddMaterialBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.vo.VoMaterialsImputables;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerMaterialAddListAdapter extends RecyclerView.Adapter<RecyclerMaterialAddListAdapter.ListItemViewHolder> {

    /**
     * Static, so every constructor call overwrites the listener for all existing instances of this
     * adapter.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoMaterialsImputables> list;

    public RecyclerMaterialAddListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoMaterialsImputables> list) {
        RecyclerMaterialAddListAdapter.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListAddMaterialBinding itemListAddMaterialBinding;

        public ListItemViewHolder(@NonNull ItemListAddMaterialBinding itemListAddMaterialBinding) {
            super(itemListAddMaterialBinding.getRoot());
            this.itemListAddMaterialBinding = itemListAddMaterialBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListAddMaterialBinding itemListAddMaterialBinding =
                ItemListAddMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListAddMaterialBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            VoMaterialsImputables vo = list.get(position);
            // The pattern is loaded from ctx on every bind, so ctx must stay non-null for as long
            // as the adapter binds rows.
            holder.itemListAddMaterialBinding.itemMaterialAddCodArticulo.setText(String.format(ctx.getString(R.string.materialesCodArt), vo.getCodArticulo()));
            holder.itemListAddMaterialBinding.itemMaterialAddDescArticulo.setText(vo.getDescArticulo());

            // The position is read inside the lambda, so moves after binding are reflected. After
            // the row is removed the listener receives RecyclerView.NO_POSITION unchanged.
            holder.itemListAddMaterialBinding.itemMaterialAddBox.setOnClickListener(view -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
        } catch (Exception ex) {
            ex.fillInStackTrace();

            // A failure while binding, such as a null list element, is logged, and the row is left
            // partly bound.
            Utils.writeLog("RecyclerMaterialAddListAdapter (onBindViewHolder): " + ex.getMessage(), false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
