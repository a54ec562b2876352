package app.informer;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageFileStorage {

    boolean saveBitmap(String name, Bitmap image);
    /**
     * Takes only the new name, not a destination File.
     */
    boolean moveFile(File oldFile, String newName);

    boolean deleteFile(File file);
}
