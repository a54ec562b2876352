/*
 * Holds one fixed int constant, id, in an abstract class grouping view ids.
 */
package app.resources;

public abstract class ViewIds {

    public static final int id = 2131361981;
}
