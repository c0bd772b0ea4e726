/*
 * Binds VoMaterials items to rows that show the article code, description, serial number, quantity
 * and a consumed-over-total figure. Each value goes through a format string from resources. A
 * click passes the row's position, read at click time, to a listener.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.ItemListMaterialBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifreelib.modelRecieve.vo.VoMaterials;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;

public class RecyclerMaterialListAdapter extends RecyclerView.Adapter<RecyclerMaterialListAdapter.ListItemViewHolder> {

    /**
     * Static: every constructor call replaces it, and all instances read the same value.
     */
    private static RecyclerViewBaseClickListener listener;
    private final Context ctx;
    private final List<VoMaterials> list;

    public RecyclerMaterialListAdapter(RecyclerViewBaseClickListener listener, Context ctx, List<VoMaterials> list) {
        RecyclerMaterialListAdapter.listener = listener;
        this.ctx = ctx;
        this.list = list;
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemListMaterialBinding itemListMaterialBinding;

        public ListItemViewHolder(@NonNull ItemListMaterialBinding itemListMaterialBinding) {
            super(itemListMaterialBinding.getRoot());
            this.itemListMaterialBinding = itemListMaterialBinding;
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListMaterialBinding itemListMaterialBinding =
                ItemListMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(itemListMaterialBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        try {
            VoMaterials vo = list.get(position);
            // All four format patterns are read from ctx on each bind, so ctx must be non-null.
            holder.itemListMaterialBinding.itemMaterialCodArticulo.setText(String.format(ctx.getString(R.string.materialesCodArt), vo.getCodArticulo()));
            holder.itemListMaterialBinding.itemMaterialDescArticulo.setText(vo.getDescArticulo());
            // When the serial is null or empty the text is cleared, so a recycled view does not
            // show a serial from an earlier row.
            if (vo.getNumSerie()!=null && !vo.getNumSerie().isEmpty())
                holder.itemListMaterialBinding.itemMaterialSerie.setText(String.format(ctx.getString(R.string.materialesSerie), vo.getNumSerie()));
            else
                holder.itemListMaterialBinding.itemMaterialSerie.setText("");
            holder.itemListMaterialBinding.itemMaterialCantidad.setText(String.format(ctx.getString(R.string.materialesCant), vo.getCantidad()));
            // String concatenation turns both totals into text, so 3 consumed out of 10 gives
            // "3/10" before it is passed to the materialesTotal pattern.
            String cantTotal = vo.getTotalConsum() + "/" + vo.getTotalEquip();
            holder.itemListMaterialBinding.itemMaterialTotal.setText(String.format(ctx.getString(R.string.materialesTotal), cantTotal));

            // The position is read at click time, so it follows moves since binding and is
            // RecyclerView.NO_POSITION once the row is removed.
            holder.itemListMaterialBinding.itemMaterialBox.setOnClickListener(view -> listener.recyclerViewItemClicked(holder.getAbsoluteAdapterPosition()));
        } catch (Exception ex) {
            ex.fillInStackTrace();

            // Any exception stops binding at that step and is logged. Fields set before it show
            // the new item, and later fields keep whatever a recycled view held.
            Utils.writeLog("RecyclerMaterialListAdapter (onBindViewHolder): " + ex.getMessage(), false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
