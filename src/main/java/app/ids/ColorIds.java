/*
 * Holds one static int constant, resourceId, and no other members.
 */
package app.ids;

public abstract class ColorIds {
    public static final int resourceId = 2131558506;
}
