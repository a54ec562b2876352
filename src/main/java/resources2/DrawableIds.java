/*
 * Keeps two drawable ids as constants so callers refer to them by name.
 */
package resources2;

/** Android resource ids. */
public abstract class DrawableIds {
  public static final int iconResId = 0x7f08016b;

  public static final int logoResId = 0x7f080179;
}
