package com.welleno.emovifree2.interfaces;

/**
 * Selection toggles reported by the round task list; the argument is the adapter position.
 */
public interface RecyclerViewTaskClickListener {
    /**
     * Same signature as the route list's; here the position indexes the task list.
     */
    void recyclerViewToggle(int position);
}
