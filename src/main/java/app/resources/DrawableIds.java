/*
 * Groups three fixed int constants named as drawable ids in an abstract holder class.
 */
package app.resources;

public abstract class DrawableIds {

    public static final int drawable16b = 2131231083;

    public static final int drawable17e = 2131231102;

    public static final int drawable180 = 2131231104;
}
