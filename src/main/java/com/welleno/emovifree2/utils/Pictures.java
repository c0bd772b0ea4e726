package com.welleno.emovifree2.utils;

import android.content.Context;
import android.os.Environment;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.images.AlbumStorageDirFactory;
import com.welleno.emovifree2.images.FroyoAlbumDirFactory;
import com.welleno.emovifreelib.utils.Utils;

import java.io.File;

/**
 * Locates the album directory for photos taken from the app. This is the static form of the
 * private album helpers in Issues and RoundIssues.
 */
public final class Pictures {

    private Pictures() {
    }

    /**
     * A new factory on each call; it holds no state.
     */
    public static AlbumStorageDirFactory createAlbum() {
        return new FroyoAlbumDirFactory();
    }

    /**
     * Returns the album directory named R.string.album_name, creating it if needed. Returns null
     * when external storage is not mounted or the directory can't be created; then
     * File.createTempFile falls back to the system temp directory.
     */
    public static File getAlbumDir(AlbumStorageDirFactory albumStorageDirFactory, Context ctx) {
        try {
            // Only shared external storage is used; when it is not mounted there is no album.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }

            // When this is null the check below is skipped and null is returned.
            File storageDir = albumStorageDirFactory.getAlbumStorageDir(ctx.getString(R.string.album_name));

            // mkdirs returns false when the directory already exists, so only a directory that is
            // still missing afterwards counts as a failure.
            if (storageDir != null && !storageDir.mkdirs() && !storageDir.exists()) {
                return null;
            }
            return storageDir;
        } catch (Exception e) {
            Utils.writeLog("Pictures (getAlbumDir): " + e.getMessage(), false);
            return null;
        }
    }
}
