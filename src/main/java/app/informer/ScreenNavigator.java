/*
 * Declares one operation that takes any Screen destination, singleton or wrapper.
 */
package app.informer;

public interface ScreenNavigator {
    void navigate(Screen screen);
}
