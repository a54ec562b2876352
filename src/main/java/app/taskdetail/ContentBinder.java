package app.taskdetail;

import app.player.control.Recorder;

/**
 * Writes the field directly and replaces any recorder the host already held.
 */
public abstract class ContentBinder {
    // Injects the recorder into its host
    public static void setContentListener(RecorderHost host, Recorder contentListener) {
        host.audioRecorder = contentListener;
    }
}
