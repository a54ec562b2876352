/*
 * Names the R.string ids the settings screen shows, in groups: network and QR errors, connection
 * results, an error title, a missing phone number, and the logout confirmation.
 */
package app.resources;

import ru.valridex.intradesk.R;

/**
 * Messages of the settings screen.
 */
public abstract class StringRes {
    public static final int NO_NETWORK = R.string.offline_error;

    public static final int QR_INVALID = R.string.qr_code_incorrect;

    public static final int CONNECTION_SUCCESS = R.string.connection_success;

    public static final int CONNECTION_FAILURE = R.string.connection_failure;

    public static final int ERROR_TITLE = R.string.error;

    public static final int NO_PHONE_NUMBER = R.string.no_phone_number;

    public static final int LOGOUT_TITLE = R.string.logout_title;

    public static final int LOGOUT_MESSAGE = R.string.logout_message;

    /**
     * The confirm button reuses the settings_logout label, and cancel uses the generic cancel
     * text.
     */
    public static final int LOGOUT_CONFIRM = R.string.settings_logout;

    public static final int LOGOUT_CANCEL = R.string.cancel;
}
