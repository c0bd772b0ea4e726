package com.welleno.emovifree2.interfaces;

/**
 * Clicks reported by the list adapters; the argument is the adapter position of the row.
 */
public interface RecyclerViewBaseClickListener {
    /**
     * Click on the row itself, not on its observations button.
     */
    void recyclerViewItemClicked(int position);

    /**
     * Click on a row's observations button.
     */
    void recyclerViewObsClicked(int position);
}
