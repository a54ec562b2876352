/*
 * Maps each text role on the support screen to an R.string id. The class is abstract and holds
 * only static constants, so callers read it directly.
 */
package app.res;

import ru.valridex.intradesk.R;

/**
 * Texts of the support screen and its ticket list.
 */
public abstract class StringRes {
    public static final int title = R.string.nav_support;

    public static final int errorTitle = R.string.support_list_error;

    public static final int loadingText = R.string.loading;

    public static final int unavailableMessage = R.string.support_unavailable;

    public static final int emailButton = R.string.support_write_email;

    /**
     * The button to the list of requests uses the settings_requests label.
     */
    public static final int ticketsButton = R.string.settings_requests;

    public static final int accessDeniedTitle = R.string.access_denied;

    public static final int newTicketButton = R.string.support_new_ticket;

    public static final int errorLabel = R.string.error;

    /**
     * The question and other labels name the ticket types the screen shows.
     */
    public static final int questionLabel = R.string.ticket_type_question;

    public static final int otherLabel = R.string.ticket_type_other;
}
