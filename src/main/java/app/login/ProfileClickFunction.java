/*
 * Adapts ChangeLoginDialogFragment's click handling to a one-argument function for
 * ProfilesAdapter, routing each ClickHandler through handleAdapterClick to the fragment given as
 * receiver.
 */
package app.login;

import kotlin.Unit;

import app.profiles.ProfilesAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.p_2;

final class ProfileClickFunction extends FunctionReferenceImpl implements Function1 {
    ProfileClickFunction(Object receiver) {
        super(1, receiver, ChangeLoginDialogFragment.class, "profilesListItemClickListener", "profilesListItemClickListener(Lru/valridex/intradesk/ui/profiles/ProfilesAdapter$ClickHandler;)V", 0);
    }

    public final void onItemClick(ProfilesAdapter.ClickHandler p0) {
        p_2.g(p0, "p0");
        ChangeLoginDialogFragment.handleAdapterClick((ChangeLoginDialogFragment) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to ProfilesAdapter.ClickHandler, so anything else fails before the
        // fragment is reached.
        onItemClick((ProfilesAdapter.ClickHandler) p1);
        return Unit.INSTANCE;
    }
}
