package com.welleno.emovifree2.interfaces;

/**
 * Selection toggles reported by the route people list; the argument is the adapter position.
 */
public interface RecyclerViewRoutePersListClickListener {
    /**
     * Called on every tap, so the same position can flip on and off.
     */
    void recyclerViewToggle(int position);
}
