/*
 * Keeps two layout ids as constants so callers refer to them by name.
 */
package resources2;

/** Android resource ids. */
public abstract class LayoutIds {
  public static final int activityLayoutResId = 0x7f0d0055;

  public static final int itemLayoutResId = 0x7f0d0056;
}
