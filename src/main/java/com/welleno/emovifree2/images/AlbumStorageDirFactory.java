package com.welleno.emovifree2.images;

import java.io.File;

/**
 * Gives the directory where the app's photos for an album are stored.
 */
public abstract class AlbumStorageDirFactory {

    /**
     * Returns the album directory, which may not exist yet; callers create it. It may be null.
     */
    public abstract File getAlbumStorageDir(String albumName);
}
