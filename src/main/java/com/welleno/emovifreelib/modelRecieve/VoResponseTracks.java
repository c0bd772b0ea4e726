package com.welleno.emovifreelib.modelRecieve;

import com.welleno.emovifreelib.modelRecieve.vo.VoTrackReceived;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of tracks as sent by the server; the list stays null when its key is absent.
 */
public class VoResponseTracks {

    @SerializedName("items")
    private List<VoTrackReceived> items;

    /**
     * May be null; check before iterating.
     */
    public List<VoTrackReceived> getItems() {
        return items;
    }
}
