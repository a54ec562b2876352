/*
 * Anything that can report whether it is currently enabled.
 */
package state;

public interface Toggle {
    boolean isEnabled();
}
