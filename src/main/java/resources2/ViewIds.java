package resources2;

/** Android resource ids. */
public abstract class ViewIds {
  /**
   * Compile-time constant; callers inline it, so a change needs them recompiled.
   */
  public static final int toolbarResId = 0x7f0a00bd;
}
