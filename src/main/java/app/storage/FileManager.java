/*
 * Operations for saving, looking up, measuring and clearing stored files.
 */
package app.storage;

import java.io.File;
import java.io.InputStream;

public interface FileManager {
    File saveFile(InputStream file, String fileId, String fileName);

    Long getTotalSize();

    File getFile(String fileName);

    void clearFiles();
}
