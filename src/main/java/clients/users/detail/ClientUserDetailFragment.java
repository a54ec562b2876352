/*
 * Screen that shows one client user's details. onCreate builds a DI component from the shared deps
 * and a module holding this fragment and the id from the arguments, and injects viewModel before
 * super.onCreate. onViewCreated then fills the layout's compose view. That composition collects
 * the loader-state and client-user flows from the view model and feeds them, with a scroll-driven
 * background colour, to the BodyContent and ItemsContent slots. renderLoaderState shows an error
 * dialog or a loading popup, and dismissing the error goes back and then informs the view model.
 */
package clients.users.detail;

import D0.ComposableLambdaKt;
import resources.LayoutRes;

import resources.StringRes;

import clients.di.ClientsComponent;
import clients.di.ClientsDepsProvider;
import clients.di.ClientsModule;
import clients.di.DaggerClientsComponent;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import N2.k_2;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.t0_2;

import kotlin.Unit;
import kotlin.TuplesKt;

import app.client.ClientUser;

import app.editor.DialogComposables;

import app.informer.LoaderState;

import app.scrollbar.FragmentExtensionsKt;

import theme.AppColors;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import d9.p_2;

import r0.A0_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.valridex.intradesk.clients.databinding.FragmentClientsUsersDetailBinding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ClientUserDetailFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static ClientUserDetailFragment newInstance(long longId) {
        return Companion.newInstance(longId);
    }
    /**
     * View binding for the layout given to the constructor, bound from the existing view
     * (CreateMethod.BIND) rather than inflated; getBinding reads it through
     * delegatedProperties[0].
     */
    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentClientsUsersDetailBinding.class, CreateMethod.BIND);

    /**
     * Property metadata for the binding delegate; its single entry at index 0 describes the
     * viewBinding property.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ClientUserDetailFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/clients/databinding/FragmentClientsUsersDetailBinding;", 0))};
    public static final int STABLE = 8;

    /**
     * Filled by injectUsersDetail during onCreate, so nothing may read it before onCreate has run.
     */
    public ClientUserDetailViewModel viewModel;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The id is stored under "client_user_id_key", the same key buildComponent reads back;
         * newInstance(42) stores Long 42 there.
         */
        public final ClientUserDetailFragment newInstance(long longId) {
            ClientUserDetailFragment fragment = new ClientUserDetailFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("client_user_id_key", Long.valueOf(longId))));
            return fragment;
        }
    }

    /**
     * Handing the layout to the Fragment constructor lets the base class create the view that the
     * BIND binding then attaches to.
     */
    public ClientUserDetailFragment() {
        super(LayoutRes.fragment_clients_users_detail);
    }

    /**
     * Draws the popup that matches the loader state inside its own restart group, so Compose can
     * rerun just this part when the state changes.
     */
    private final void renderLoaderState(final LoaderState loaderState, Composer it, final int $changed) {
        Composer c = it.startRestartGroup(-1708130833);
        // Each branch opens a replace group with its own key, so moving between ERROR, LOADING and
        // any other state swaps the content as a unit; the default branch emits an empty group and
        // shows nothing.
        switch (loaderState.getLoaderActionState()) {
            case ERROR:
                c.startReplaceGroup(-508144965);
                String title = k1.i_2.a(StringRes.error_title, c, 0);
                // The apply action of the error dialog does nothing; only dismissal has an effect.
                kotlin.jvm.functions.Function0 onApply = () -> doNothing();
                kotlin.jvm.functions.Function0 onDismissRequest = () -> onErrorDismiss(this);
                DialogComposables.PopUpDialogInformer(title, null, onApply, onDismissRequest, 0, null, ComposableLambdaKt.rememberComposableLambda(-858865159, true, new PopUpDialogInformerContent(loaderState), c, 54), c, 1573248, 50);
                c.endReplaceGroup();
                break;
            case LOADING:
                c.startReplaceGroup(-508623233);
                String title2 = k1.i_2.a(StringRes.loading_title, c, 0);
                DialogComposables.PopUpInformer(title2, null, true, null, ComposableLambdaKt.rememberComposableLambda(1124486570, true, new PopUpInformerContent(loaderState), c, 54), c, 24960, 10);
                c.endReplaceGroup();
                break;
            default:
                c.startReplaceGroup(-507605689);
                c.endReplaceGroup();
                break;
        }
        // If the group can restart, Compose keeps a lambda that reruns this method with the same
        // loader state and the changed flags with bit 1 set.
        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composer, changed) -> {
                renderLoaderState(loaderState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * navigateBack runs before onErrorDismissed, so the view model hears of the dismissal only
     * after the back step has been requested.
     */
    private static final Unit onErrorDismiss(ClientUserDetailFragment this$0) {
        this$0.navigateBack();
        this$0.getViewModel().onErrorDismissed();
        return Unit.INSTANCE;
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    // Let code outside this class reach its private members.
    public static final void accessRenderLoaderState(ClientUserDetailFragment fragment, LoaderState loaderState, Composer composer, int changed) {
        fragment.renderLoaderState(loaderState, composer, changed);
    }

    public static final void accessNavigateBack(ClientUserDetailFragment fragment) {
        fragment.navigateBack();
    }

    private final FragmentClientsUsersDetailBinding getBinding() {
        return (FragmentClientsUsersDetailBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns the injected view model when set; callers must wait until onCreate has injected it.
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
     * The content lambda reads the view model every time it composes, so it needs both injection
     * and the bound view; that is why it is set from onViewCreated.
     */
    private final void setupContent() {
        getBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(2114277705, true, new kotlin.jvm.functions.Function2() {
            // These helpers unwrap State values into typed forms; the background colour value
            // passes through t0_2.v to become a long.
            public static final LoaderState loaderStateOf(State state) {
                return readLoaderState(state);
            }

            public static final ClientUser contentStateOf(State state) {
                return readContentState(state);
            }

            private static final LoaderState readLoaderState(State state) {
                return (LoaderState) state.getValue();
            }

            private static final ClientUser readContentState(State state) {
                return (ClientUser) state.getValue();
            }

            public static final long backgroundColorOf(State state) {
                return readBackgroundColor(state);
            }

            private static final long readBackgroundColor(State state) {
                return t0_2.v(state.getValue());
            }

            public final void renderContent(Composer $composer, int $changed) {
                // No new inputs and skipping allowed means the screen is left as already drawn.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                // Both flows become Compose state, so a new loader state or client user recomposes
                // whatever reads them.
                final State loaderState = SnapshotStateKt.collectAsState(ClientUserDetailFragment.this.getViewModel().getLoaderStateFlow(), null, null, $composer, 56, 2);
                State contentState = SnapshotStateKt.collectAsState(ClientUserDetailFragment.this.getViewModel().getClientUserFlow(), null, null, $composer, 56, 2);
                // The remembered list state survives recompositions and goes to ItemsContent; its
                // scroll offset drives the colour chosen next.
                androidx.compose.foundation.lazy.LazyListState scrollState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
                // Offset above 0 picks t0_2.b.f(), offset 0 picks the app background colour; e.g.
                // scrolling the first item by 5 pixels switches the colour, and scrolling back to
                // 0 restores it.
                State backgroundColor = Z.s_2.a(scrollState.getFirstVisibleItemScrollOffset() > 0 ? t0_2.b.f() : AppColors.getBackgroundColor(), null, null, null, $composer, 0, 14);
                // BodyContent and ItemsContent share the same contentState; ItemsContent also
                // receives the scroll state and the loader state.
                A0_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1873880732, true, new BodyContent(ClientUserDetailFragment.this, backgroundColor, contentState), $composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-2000361013, true, new ItemsContent(scrollState, loaderState, ClientUserDetailFragment.this, contentState), $composer, 54), $composer, 384, 12582912, 131067);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                renderContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The keyboard is hidden first; when the fragment has no activity, only that step runs and no
     * back press is sent.
     */
    private final void navigateBack() {
        FragmentExtensionsKt.hideKeyboard(this);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final ClientsComponent buildComponent() {
        BaseBundle bundle;
        // Arguments are optional: without them the module gets null, and with arguments lacking
        // the key Bundle.getLong gives 0.
        return DaggerClientsComponent.builder().clientsDeps(ClientsDepsProvider.INSTANCE.getDeps()).clientsModule(new ClientsModule(this, (bundle = getArguments()) != null ? Long.valueOf(bundle.getLong("client_user_id_key")) : null)).build();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p_2.g(view, "view");
        // Content is set after the base call, once the view exists and can be bound.
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModel is already set when the base
        // class's onCreate work runs.
        buildComponent().injectUsersDetail(this);
        super.onCreate(savedInstanceState);
    }
}
