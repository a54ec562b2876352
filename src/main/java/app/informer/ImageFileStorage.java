package app.informer;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageFileStorage {

    boolean saveBitmapInGallery(String name, Bitmap image);

    boolean saveFileInDownload(File file, String fileName);

    boolean saveFileInGallery(File file);

    /** Writes a bitmap that has no backing file into the gallery. */
    default boolean saveBitmap(String name, Bitmap image) {
        return saveBitmapInGallery(name, image);
    }
    /**
     * Takes only the new name, not a destination File.
     */
    default boolean moveFile(File oldFile, String newName) {
        return saveFileInDownload(oldFile, newName);
    }

    /** Copies an image file into the gallery (the popups' save button). */
    default boolean deleteFile(File file) {
        return saveFileInGallery(file);
    }
}
