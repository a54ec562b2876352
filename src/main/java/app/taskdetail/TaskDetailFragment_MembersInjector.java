package app.taskdetail;

import app.player.control.PlayerControls;
import app.player.control.Recorder;

/**
 * Members injector of {@link TaskDetailFragment}: hands it the players and the recorder of the
 * application graph.
 */
public final class TaskDetailFragment_MembersInjector {
    private TaskDetailFragment_MembersInjector() {
    }

    public static void injectPlayerControls(TaskDetailFragment instance, PlayerControls playerControls) {
        HostFieldSetters.setPendingCallback(instance, playerControls);
    }

    public static void injectAudioRecorder(TaskDetailFragment instance, Recorder recorder) {
        HostFieldSetters.setPendingSheet(instance, recorder);
    }
}
