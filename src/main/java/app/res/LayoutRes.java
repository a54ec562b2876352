package app.res;

import ru.valridex.intradesk.R;

/**
 * Layout of the support screen.
 */
public abstract class LayoutRes {
    public static final int fragmentSupport = R.layout.fragment_support;
}
