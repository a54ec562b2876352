/*
 * Stores files under a base folder and sorts them into image, audio or document cache folders by
 * extension. It can also find files in those folders, total their size and empty them. Each public
 * method runs its work through runSafely, which turns any exception into a log line and a null
 * result. Paths built from caller-supplied names go through childOf, which rejects names that
 * resolve outside their cache folder. Checked exceptions inside lambdas are rethrown with
 * sneakyThrow so they reach runSafely.
 */
package app.storage;

import a9.b_2;
import kotlin.io.FilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.sequences.SequencesKt;

import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Iterator;

public final class SaveFileManager implements FileManager {

    public static final Companion Companion = new Companion(null);

    /**
     * Base folder for the three cache folders; every path this class builds starts here.
     */
    private final String savePath;

    public SaveFileManager(String systemSavePath) {
        savePath = systemSavePath;
    }

    @Override
    public File saveFile(InputStream file, String fileId, String fileName) {
        // Example: if extensionOf gives png and fileId is 42, the file becomes
        // savePath/image-cache/42.png. The stored name comes from fileId, not fileName, so getFile
        // must later be called with 42.png.
        return runSafely("saveFile", fileName, () -> {
            try {
                final String extension = extensionOf(fileName);
                final File directory = new File(savePath, cacheDirFor(extension));
                // The result of mkdirs is ignored; if the folder cannot be made, the later file
                // creation throws and runSafely returns null.
                if (!directory.isDirectory()) directory.mkdirs();
                final File saveFile = childOf(directory, fileId + "." + extension);
                // createNewFile leaves an existing file in place, and opening the FileOutputStream
                // then truncates it. Saving the same fileId and extension twice therefore replaces
                // the earlier contents.
                saveFile.createNewFile();
                // try-with-resources closes the stream even when writing fails.
                try (final FileOutputStream fileOutputStream = new FileOutputStream(saveFile)) {
                    b_2.b(file, fileOutputStream, 0, 2, null);
                    fileOutputStream.flush();
                    return saveFile;
                }
            } catch (Throwable thrown) {
                // Any Throwable is rethrown unchanged: Exceptions end in runSafely's null result,
                // while Errors pass through it.
                throw sneakyThrow(thrown);
            }
        });
    }

    @Override
    public Long getTotalSize() {
        return runSafely("fileSize", "", () -> totalCacheSize(this));
    }

    @Override
    public File getFile(String fileName) {
        return runSafely("getFile", fileName, () -> findFile(this, fileName));
    }

    @Override
    public void clearFiles() {
        runSafely("clearFiles", "", () -> clearAllCaches(this));
    }

    /**
     * Catches only Exception, logging the operation, the file name and the message. The cast is
     * unchecked, so T must match what the action returns.
     */
    private <T> T runSafely(String operation, String fileName, Function0 action) {
        try
        {
            return (T) action.invoke();
        }
        catch (Exception e) {
            AppLogger.INSTANCE.log("SaveFileManager", operation + " exception " + fileName + " " + e
                    .getLocalizedMessage());
            return null;
        }
    }

    private String cacheDirFor(String extension) {
        // Matching is case-sensitive: JPG or Png fall through to doc-cache, as does any unknown or
        // empty extension.
        switch (extension) {
            case "jpg",
                 "jpeg",
                 "png" -> {
                return "image-cache";
            }

            case "mp3",
                 "wav" -> {
                return "audio-cache";
            }

            default -> {
                return "doc-cache";
            }
        }
    }

    private String extensionOf(String fileName) {
        return m9.n_2.P0(fileName, '.', null, 2, null);
    }

    /**
     * Only the three known cache folders count, and a missing folder adds zero. Example: doc-cache
     * with 100 bytes, no image-cache and audio-cache with 50 bytes gives 150.
     */
    private static long totalCacheSize(SaveFileManager manager) {
        final File docCache = new File(manager.savePath, "doc-cache");
        long totalSize = 0L;
        if (docCache.isDirectory()) totalSize = manager.sizeOf(docCache);
        final File imageCache = new File(manager.savePath, "image-cache");
        if (imageCache.isDirectory())  totalSize += manager.sizeOf(imageCache);
        final File audioCache = new File(manager.savePath, "audio-cache");
        if (audioCache.isDirectory()) totalSize += manager.sizeOf(audioCache);

        return  totalSize;
    }

    private long sizeOf(File dir) {
        // walkTopDown descends into subfolders, and only regular files count toward the sum.
        final var files = SequencesKt.filter(FilesKt.walkTopDown(dir), (it) -> ((File) it).isFile());
        return SequencesKt.sumOfLong(SequencesKt.map(files, (it) -> ((File) it).length()));
    }

    private static File findFile(SaveFileManager manager, String fileName) {
        // The folder is chosen from fileName's own extension, so fileName must be the stored name,
        // such as 42.png, not the original upload name.
        final String extension = manager.extensionOf(fileName);
        final File cacheDir = new File(manager.savePath, manager.cacheDirFor(extension));
        final File saveFile = childOf(cacheDir, fileName);
        // A missing file becomes an exception, so runSafely logs it and getFile returns null.
        if (saveFile.isFile()) { return saveFile;} else  { throw sneakyThrow(new Exception(fileName + " does not exist"));}

    }

    private static File childOf(File dir, String name) {
        // Normalizing both paths removes . and .. segments before the prefix check.
        final Path base = dir.toPath().toAbsolutePath().normalize();
        final Path resolved = base.resolve(name).normalize();
        // Example: base /s/doc-cache with name ../a.txt resolves to /s/a.txt, which does not start
        // with the base and is rejected. An empty name or . resolves to the base itself and is
        // rejected too.
        if (resolved.equals(base) || !resolved.startsWith(base)) {
            throw sneakyThrow(new Exception(name + " is outside " + dir));
        }
        // The returned File keeps the name as given; only its resolved location was checked.
        return new File(dir, name);
    }

    private static Unit clearAllCaches(SaveFileManager manager) {
        final File docCache = new File(manager.savePath, "doc-cache");
        final File imageCache = new File(manager.savePath, "image-cache");
        final File audioCache = new File(manager.savePath, "audio-cache");

        // Only files are removed; each folder and any subfolders remain in place.
        if (docCache.isDirectory()) manager.deleteRecursively(docCache);
        if (imageCache.isDirectory()) manager.deleteRecursively(imageCache);
        if (audioCache.isDirectory()) manager.deleteRecursively(audioCache);
        return Unit.INSTANCE;
    }

    // Deletes every file below dir; returns true if any file could not be deleted.
    private boolean deleteRecursively(File dir) {
        final var files = SequencesKt.map(
               SequencesKt.filter(FilesKt.walkTopDown(dir),  (it) -> ((File) it).isFile()),
                (it) -> ((File) it).delete()
        );
        boolean failed = false;
        // The sequence is lazy, so this loop is what performs each delete. It keeps going after a
        // failure, so every file is attempted.
        for (Iterator iterator = files.iterator(); iterator.hasNext();) {
            Boolean value = (Boolean) iterator.next();
            if (!value) failed = true;
        }
        return failed;
    }

    // Rethrows a checked exception without declaring it, the way Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
