/*
 * Declares a single member, getName, which returns the item's name.
 */
package app.model2;

public interface NamedItem {
    String getName();
}
