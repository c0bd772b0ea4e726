package com.welleno.emovifree2.interfaces;

/**
 * Marker for screens whose list reports no clicks.
 */
public interface RecyclerViewBaseEmptyListener {
}
