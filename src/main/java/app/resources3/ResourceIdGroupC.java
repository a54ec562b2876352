/*
 * Exposes a single compile-time int constant, read statically without any instance.
 */
package app.resources3;

public abstract class ResourceIdGroupC {
    public static final int id = 2131558498;
}
