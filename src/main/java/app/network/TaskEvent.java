/*
 * Models task results as a closed set of events: the shared Idle instance when there is no result,
 * and SuccessEvent carrying a TaskLifeLite. SuccessEvent takes its hash code and text from that
 * value.
 */
package app.network;

import ru.valridex.intradesk.data.model.task.TaskLifeLite;

public sealed interface TaskEvent {

  /**
   * The private constructor leaves the instance field as the only Idle, so it can be compared by
   * reference.
   */
  public static final class Idle implements TaskEvent {
    public static final Idle instance = new Idle();

    private Idle() {
    }
  }

  public static final class SuccessEvent implements TaskEvent {
    private final TaskLifeLite value;

    public SuccessEvent(TaskLifeLite value) {
      this.value = value;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      return (obj instanceof SuccessEvent) && d9.p_2.b(this.value, ((SuccessEvent) obj).value);
    }

    public final TaskLifeLite getValue() {
      return this.value;
    }

    public int hashCode() {
      return this.value.hashCode();
    }

    public String toString() {
      return "SuccessEvent(value=" + this.value + ")";
    }
  }

}
