/*
 * Declares how callers open a single or multiple file picker for a PickerType and receive the
 * outcome through a Function1 callback typed only as Object. The list-typed default overload
 * passes its callback through a raw cast with PickerType.FILE. DefaultImpls takes a bit mask for
 * omitted arguments, uses PickerType.FILE when bit 0 is set, and then forwards to the launcher.
 */
package app.informer;

import appmodel.PickerType;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilePickerLauncher {
    void getFilePicker(PickerType type, Function1<Object, Unit> onResult);
    void getMultipleFilePicker(PickerType type, Function1<Object, Unit> onResult);

    /** Picks several files of any type; onResult gets the picked files copied to the cache. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void getMultipleFilePicker(Function1<? super List<? extends File>, Unit> onResult) {
        // The raw cast checks nothing, so the value the implementation hands to onResult is cast
        // only when the caller's lambda reads it.
        getMultipleFilePicker(PickerType.FILE, (Function1) onResult);
    }

    abstract class DefaultImpls {
        // Bit 0 of mask selects the default picker type (FILE)
        public static void getFilePicker$default(FilePickerLauncher launcher, PickerType type,
                Function1 onResult, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFilePicker");
            }
            // Example: mask 1 opens a FILE picker whatever type holds; mask 0 keeps the passed
            // type.
            launcher.getFilePicker((mask & 1) != 0 ? PickerType.FILE : type, onResult);
        }

        public static void getMultipleFilePicker$default(FilePickerLauncher launcher, PickerType type,
                Function1 onResult, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMultipleFilePicker");
            }
            launcher.getMultipleFilePicker((mask & 1) != 0 ? PickerType.FILE : type, onResult);
        }
    }
}
