package map;

import app.location.AnalyticsTracker;

/**
 * Outside dependencies of the map feature, which has no screen in this program: the location
 * tracker, which the application component provides.
 */
public interface MapDeps {
    AnalyticsTracker getPresenterFactory();
}
