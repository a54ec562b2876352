package app.player.control;

import java.io.File;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * startRecord takes the target as a String name, while getOutputFile returns a File.
 */
public interface Recorder {
    boolean isRecording();

    void startRecord(String file);

    // Default-argument bridge for startRecord(): mask bit 1 selects an empty file name.
    abstract class RecorderDefaults {
        public static void startRecord$default(Recorder recorder, String file, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startRecord");
            }
            if ((defaultsMask & 1) != 0) {
                file = "";
            }
            // When bit 1 is set, implementations receive "" instead of the caller's value.
            recorder.startRecord(file);
        }
    }

    SharedFlow getRecordSession();

    StateFlow getRecordState();

    File getOutputFile();

    /** Stops the recording and releases the recorder; the recorded file, or null when none ran. */
    File stopRecord();
}
