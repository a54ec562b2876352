package app.network;

public enum ErrorSource {
  AUTH,
  TASK,
  EXPENSE;

  /**
   * Built from values() once, when the enum class initialises.
   */
  private static final W8.a_2 lookup = W8.b_2.a(values());
}
