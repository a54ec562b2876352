package app.resources;

import ru.valridex.intradesk.R;

/**
 * Texts of the client user card's sticky state header: while the card loads, and when it has
 * nothing to show.
 */
public abstract class InformerState {
    public static final int LOADING = R.string.loading;

    public static final int EMPTY = R.string.no_data;
}
