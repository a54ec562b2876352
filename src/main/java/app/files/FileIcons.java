package app.files;

import app.hints.FileUtils;

/**
 * Icon of an attached file, picked from its name's extension the same way as the other file lists.
 */
public abstract class FileIcons {
    public static int iconForFileName(String name) {
        return FileUtils.INSTANCE.fileTypeOf(name);
    }
}
