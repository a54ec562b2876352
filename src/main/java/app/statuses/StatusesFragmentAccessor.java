/*
 * Lets code outside the fragment set the fragment's public layoutManager field.
 */
package app.statuses;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class StatusesFragmentAccessor {

    public static void injectLayoutManager(StatusesFragment f, LinearLayoutManager manager) {
        f.layoutManager = manager;
    }
}
