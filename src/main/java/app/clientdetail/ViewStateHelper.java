/*
 * Static setter that stores the given ClientDetailViewModel in the fragment's viewState field.
 */
package app.clientdetail;

public abstract class ViewStateHelper {
    public static void setState(ClientDetailFragment clientDetailFragment, ClientDetailViewModel viewState) {
        clientDetailFragment.viewState = viewState;
    }
}
