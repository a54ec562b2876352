/*
 * Writes injected objects straight into AssetDetailFragment fields: userSettings through
 * setHostStore and viewModel through setHostCallbacks.
 */
package app.assets.detail;

import app.informer.UserSettings;

public abstract class FieldSetters {

    public static void setHostStore(AssetDetailFragment fragment, UserSettings userSettings) {
        fragment.userSettings = userSettings;
    }

    public static void setHostCallbacks(AssetDetailFragment fragment, AssetsDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
