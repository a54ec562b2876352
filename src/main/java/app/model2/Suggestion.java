/*
 * Extends Described with a label, a hint and a match test against any object.
 */
package app.model2;

public interface Suggestion extends Described {
    String getLabel();
    String getHint();
    boolean isMatch(Object obj);
}
