package settings;

import ru.valridex.intradesk.R;

/**
 * Layout of the settings screen.
 */
public abstract class SettingsLayout {
    public static final int id = R.layout.fragment_settings;
}
