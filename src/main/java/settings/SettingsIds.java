package settings;

import ru.valridex.intradesk.R;

/**
 * View id looked up by the settings screen's binding.
 */
public abstract class SettingsIds {
    public static final int id = R.id.composeView;
}
