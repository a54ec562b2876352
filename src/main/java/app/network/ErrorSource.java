/*
 * Names the three areas an error can come from: auth, task and expense.
 */
package app.network;

public enum ErrorSource {
  AUTH,
  TASK,
  EXPENSE;

  private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
