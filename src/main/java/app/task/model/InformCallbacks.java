/*
 * Callback contract for an item being selected and an action being clicked.
 */
package app.task.model;

import app.task.AssetDetail;

public interface InformCallbacks {
    void onItemSelected(AssetDetail detail);

    void onActionClicked(InformAction action);
}
