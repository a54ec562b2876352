/*
 * Holds two consecutive integer resource identifiers as compile-time constants that Java copies
 * into reading classes.
 */
package app.resources2;

public abstract class ResourceIds {
    public static final int FIRST_ID = 2131558482;
    public static final int SECOND_ID = 2131558483;
}
