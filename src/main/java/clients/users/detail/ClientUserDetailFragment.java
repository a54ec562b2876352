package clients.users.detail;

import resources.LayoutRes;

import resources.StringRes;

import clients.di.ClientsComponent;
import clients.di.ClientsDepsProvider;
import clients.di.ClientsModule;
import clients.di.DaggerClientsComponent;

import N2.c_2;
import N2.k_2;
import N2.l_2;

import P0.t0_2;

import P8.C_2;
import P8.x_2;

import app.client.ClientUser;

import app.editor.DialogComposables;

import app.informer.LoaderState;

import app.scrollbar.FragmentExtensionsKt;

import theme.AppColors;

import c.j_2;

import d9.A_2;
import d9.H_2;
import d9.p_2;

import r0.A0_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.valridex.intradesk.clients.databinding.FragmentClientsUsersDetailBinding;

import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.v1_2;

/**
 * Screen showing one client user. It gets the user's id from its arguments and builds its view
 * model through the clients component.
 */
public final class ClientUserDetailFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    /**
     * getBinding() reads through this delegate, so the binding is only usable while the fragment
     * has a view, that is from U0 on.
     */
    private final l_2 viewBindingDelegate = k_2.a(this, FragmentClientsUsersDetailBinding.class, c_2.BIND);

    static final k9.i_2[] delegatedProperties = {H_2.h(new A_2(ClientUserDetailFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/clients/databinding/FragmentClientsUsersDetailBinding;", 0))};
    public static final int STABLE = 8;

    public ClientUserDetailViewModel viewModel;

    public static final class Companion {
        public Companion(d9.h_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The id is stored under "client_user_id_key". buildComponent reads that same key, so both
         * strings must change together.
         */
        public final ClientUserDetailFragment newInstance(long longId) {
            ClientUserDetailFragment fragment = new ClientUserDetailFragment();
            fragment.D1(X1.c_2.b(x_2.a("client_user_id_key", Long.valueOf(longId))));
            return fragment;
        }
    }

    public ClientUserDetailFragment() {
        super(LayoutRes.fragment_clients_users_detail);
    }

    /**
     * Draws the overlay for the loader state. ERROR shows a dialog, LOADING shows a progress
     * pop-up, and every other state draws nothing.
     */
    private final void renderLoaderState(final LoaderState loaderState, m_2 it, final int $changed) {
        m_2 c = it.q(-1708130833);
        switch (loaderState.getLoaderActionState()) {
            case ERROR:
                c.U(-508144965);
                String title = k1.i_2.a(StringRes.error_title, c, 0);
                // Applying the error dialog does nothing; only dismissing it acts.
                c9.a_2 onApply = () -> doNothing();
                // Dismissing leaves the screen first and then tells the view model the error was
                // dismissed.
                c9.a_2 onDismissRequest = () -> onErrorDismiss(this);
                DialogComposables.PopUpDialogInformer(title, null, onApply, onDismissRequest, 0, null, D0.c_2.e(-858865159, true, new PopUpDialogInformerContent(loaderState), c, 54), c, 1573248, 50);
                c.J();
                break;
            case LOADING:
                c.U(-508623233);
                String title2 = k1.i_2.a(StringRes.loading_title, c, 0);
                DialogComposables.PopUpInformer(title2, null, true, null, D0.c_2.e(1124486570, true, new PopUpInformerContent(loaderState), c, 54), c, 24960, 10);
                c.J();
                break;
            // Each branch opens and closes its own group, including this empty one, so each state
            // keeps its own slot.
            default:
                c.U(-507605689);
                c.J();
                break;
        }
        // When c.x() returns a scope, the lambda given to it calls this method again with the same
        // loaderState.
        V0_2 scopeUpdate = c.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((composer, changed) -> {
                renderLoaderState(loaderState, (m_2) composer, J0_2.a($changed | 1));
                return C_2.a;
            });
        }
    }

    /**
     * Order matters here: navigateBack runs before the view model is told.
     */
    private static final C_2 onErrorDismiss(ClientUserDetailFragment this$0) {
        this$0.navigateBack();
        this$0.getViewModel().onErrorDismissed();
        return C_2.a;
    }

    private static final C_2 doNothing() {
        return C_2.a;
    }

    // Let code outside this class reach its private members.
    public static final void accessRenderLoaderState(ClientUserDetailFragment fragment, LoaderState loaderState, m_2 composer, int changed) {
        fragment.renderLoaderState(loaderState, composer, changed);
    }

    public static final void accessNavigateBack(ClientUserDetailFragment fragment) {
        fragment.navigateBack();
    }

    private final FragmentClientsUsersDetailBinding getBinding() {
        return (FragmentClientsUsersDetailBinding) this.viewBindingDelegate.a(this, delegatedProperties[0]);
    }

    /**
     * viewModel is set by injection in v0. Any call before that reaches p_2.q instead of returning
     * a model.
     */
    public final ClientUserDetailViewModel getViewModel() {
        ClientUserDetailViewModel clientUserDetailViewModel = this.viewModel;
        if (clientUserDetailViewModel != null) {
            return clientUserDetailViewModel;
        }
        p_2.q("viewModel");
        return null;
    }

    /**
     * Runs from U0, after the view exists, because it writes into the binding's composeView.
     */
    private final void setupContent() {
        getBinding().composeView.setContent(D0.c_2.c(2114277705, true, new c9.p_2() {
            public static final LoaderState loaderStateOf(v1_2 state) {
                return readLoaderState(state);
            }

            public static final ClientUser contentStateOf(v1_2 state) {
                return readContentState(state);
            }

            private static final LoaderState readLoaderState(v1_2 state) {
                return (LoaderState) state.getValue();
            }

            private static final ClientUser readContentState(v1_2 state) {
                return (ClientUser) state.getValue();
            }

            public static final long backgroundColorOf(v1_2 state) {
                return readBackgroundColor(state);
            }

            private static final long readBackgroundColor(v1_2 state) {
                return ((t0_2) state.getValue()).v();
            }

            public final void renderContent(m_2 $composer, int $changed) {
                if (($changed & 11) == 2 && $composer.t()) {
                    $composer.C();
                    return;
                }
                // Both flows are read fresh on every recomposition through getViewModel, so
                // injection must be done first.
                final v1_2 loaderState = k1_2.a(ClientUserDetailFragment.this.getViewModel().getLoaderStateFlow(), null, null, $composer, 56, 2);
                v1_2 contentState = k1_2.a(ClientUserDetailFragment.this.getViewModel().getClientUserFlow(), null, null, $composer, 56, 2);
                g0.A_2 scrollState = g0.B_2.c(0, 0, $composer, 0, 3);
                // The background uses t0_2.b.f() once scrollState.s() is above zero, and the theme
                // background otherwise.
                v1_2 backgroundColor = Z.s_2.a(scrollState.s() > 0 ? t0_2.b.f() : AppColors.getBackgroundColor(), null, null, null, $composer, 0, 14);
                A0_2.a(null, null, D0.c_2.e(-1873880732, true, new BodyContent(ClientUserDetailFragment.this, backgroundColor, contentState), $composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, D0.c_2.e(-2000361013, true, new ItemsContent(scrollState, loaderState, ClientUserDetailFragment.this, contentState), $composer, 54), $composer, 384, 12582912, 131067);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                renderContent((m_2) o, ((Number) o1).intValue());
                return C_2.a;
            }
        }));
    }

    /**
     * The keyboard is hidden even when no activity is attached. The back press only happens when
     * m() returns an activity.
     */
    private final void navigateBack() {
        FragmentExtensionsKt.hideKeyboard(this);
        j_2 activity = m();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final ClientsComponent buildComponent() {
        BaseBundle bundle;
        // With no arguments bundle the module gets a null id. A bundle without the key yields 0,
        // the default of getLong.
        return DaggerClientsComponent.builder().deps(ClientsDepsProvider.INSTANCE.getDeps3()).clientsModule(new ClientsModule(this, (bundle = q()) != null ? Long.valueOf(bundle.getLong("client_user_id_key")) : null)).build();
    }

    @Override // androidx.fragment.app.Fragment
    public void U0(View view, Bundle savedInstanceState) {
        p_2.g(view, "view");
        super.U0(view, savedInstanceState);
        // Must follow super.U0 and run only after the view is created, since setupContent uses the
        // view binding.
        setupContent();
    }

    @Override // androidx.fragment.app.Fragment
    public void v0(Bundle savedInstanceState) {
        // Injection runs before super.v0, so viewModel is already set when the rest of creation
        // runs.
        buildComponent().injectUsersDetail(this);
        super.v0(savedInstanceState);
    }
}
