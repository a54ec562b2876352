package resources;

import ru.valridex.intradesk.R;

/**
 * Texts of the notifications screen and the services list.
 */
public abstract class StringIds {
    public static final int TITLE = R.string.notification;

    public static final int CLEAR = R.string.notifications_clear;

    public static final int popularServicesTitle = R.string.popular_services;

    public static final int servicesTitle = R.string.services;
}
