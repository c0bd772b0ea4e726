package com.welleno.emovifree2.images;

import android.os.Environment;

import java.io.File;

/**
 * Puts each album in a folder of the shared Pictures directory.
 */
public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {

    @Override
    public File getAlbumStorageDir(String albumName) {
        // Always returns a File and never null; the folder is not created here, only by
        // Pictures.getAlbumDir.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    }
}
