/*
 * Static helpers that write a recorder and player controls directly into a TaskDetailFragment's
 * fields.
 */
package app.taskdetail;

import app.player.control.PlayerControls;
import app.player.control.Recorder;

public abstract class HostFieldSetters {
   public static void setPendingSheet(TaskDetailFragment fragment, Recorder recorder) {
      fragment.audioRecorder = recorder;
   }

   public static void setPendingCallback(TaskDetailFragment fragment, PlayerControls playerControls) {
      fragment.historyAudioPlayer = playerControls;
   }
}
