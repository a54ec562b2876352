/*
 * Holds one static int constant; the abstract class cannot be instantiated directly.
 */
package app.resources3;

public abstract class ResourceIdGroupB {
    public static final int id = 2131361981;
}
