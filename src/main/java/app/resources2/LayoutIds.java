/*
 * Holds one integer layout identifier as a compile-time constant that Java copies into every
 * reading class.
 */
package app.resources2;

public abstract class LayoutIds {
    public static final int LAYOUT_ID = 2131361981;
}
