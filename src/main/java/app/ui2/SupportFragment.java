/*
 * Fragment that shows the support screen as Compose content inside its layout. onCreate builds a
 * SupportComponent and injects the fragment through it before super.onCreate. onViewCreated then
 * installs a scaffold built from ScaffoldContent and TicketListContent. That body collects the
 * view model's loader state and calls back into renderLoaderState, which adds a dialog for the
 * error, loading and unavailable states. Dialog callbacks are the static helpers below, which
 * either navigate or call the view model.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import r0.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import D0.ComposableLambdaKt;
import P0.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;

import app.editor.DialogComposables;
import app.editor.PopUpDialogOption;
import app.informer.LoaderActionState;
import app.informer.LoaderState;
import app.informer.Screen;
import app.res.LayoutRes;
import app.res.StringRes;
import app.scrollbar.FragmentExtensionsKt;
import app.support.di.SupportComponent;
import app.support.di.SupportComponentFactory;
import app.support.di.SupportDepsHolder;
import app.support.di.SupportFragmentModule;
import app.theme.AppColors;

import N2.k_2;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.valridex.intradesk.common.data.model.StringValueKt;
import ru.valridex.support.databinding.FragmentSupportBinding;

public final class SupportFragment extends Fragment {
    /**
     * Property reference for viewBinding; getBinding hands element 0 to the delegate's getValue,
     * so this array and the delegate must stay in step.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SupportFragment.class, "viewBinding", "getViewBinding()Lru/valridex/support/databinding/FragmentSupportBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static SupportFragment newInstance() {
        return Companion.newInstance();
    }
    public static final int $stable = 8;
    /**
     * Public so outside code such as FragmentInjector can assign it; it is read through
     * getViewModel, which fails while it is still null.
     */
    public SupportViewModel viewModel;
    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentSupportBinding.class, CreateMethod.BIND);

    public SupportFragment() {
        // Passing the layout id to Fragment makes the base class inflate fragmentSupport, the
        // layout whose composeView setupContent fills.
        super(LayoutRes.fragmentSupport);
    }

    private final FragmentSupportBinding getBinding() {
        return (FragmentSupportBinding) this.viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final SupportViewModel getViewModel() {
        // Throws UninitializedPropertyAccessException when viewModel was never set, so reading it
        // before injection fails; the return null after the throw is never reached.
        SupportViewModel supportViewModel = this.viewModel;
        if (supportViewModel != null) {
            return supportViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model is in place before later
        // callbacks such as onViewCreated read it.
        createAnalytics().injectSupportScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    private final void setupContent() {
        // The scaffold call below receives the ScaffoldContent and TicketListContent lambdas, each
        // remembered under its own key and each holding this fragment.
        getBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-455271454, true, new Function2() {
            public final void content(Composer $composer, int $changed) {
                // Same skip rule as in ScaffoldContent: when the masked flags are 2 and the
                // composer is skipping, the previous tree is kept.
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    ScaffoldKt.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1294619417, true, new ScaffoldContent(SupportFragment.this), $composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-162173408, true, new TicketListContent(SupportFragment.this), $composer, 54), $composer, 384, 12582912, 131067);
                } else {
                    $composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    // Shows a dialog that matches the current loader state; nothing is shown for other states.
    private final void renderLoaderState(LoaderState loaderState, Composer composer, int $changed) {
        // The restart group, closed below through updateScope, lets Compose rerun just this
        // function when its scope is invalidated.
        Composer $composer = composer.startRestartGroup(-1811285124);
        LoaderActionState loaderActionState = loaderState.getLoaderActionState();
        // Java's enum switch throws NullPointerException if getLoaderActionState returns null.
        // Each case opens a replace group with its own key, so moving between states replaces the
        // dialog's group.
        switch (loaderActionState) {
            case ERROR:
                $composer.startReplaceGroup(1291766509);
                String stringResource = StringResources_androidKt.stringResource(StringRes.errorTitle, $composer, 0);
                // The card's body is DialogContent, which shows the state's own text. Its two
                // callbacks are noOp, which does nothing, and goBack, which calls retry on the
                // view model.
                DialogContent content = new DialogContent(loaderState);
                DialogComposables.StatusCard(stringResource, null, () -> noOp(), () -> goBack(this), 0, null, ComposableLambdaKt.rememberComposableLambda(1162945011, true, content, $composer, 54), $composer, 1573248, 50);
                $composer.endReplaceGroup();
                break;
            case LOADING:
                $composer.startReplaceGroup(1290315275);
                String msg = StringResources_androidKt.stringResource(StringRes.loadingText, $composer, 0);
                // Only the loadingText message and the flag true are passed; nothing here calls
                // back into the fragment.
                DialogComposables.showBlockingDialogWindow(msg, null, true, null, null, $composer, 384, 26);
                $composer.endReplaceGroup();
                break;
            case ERROR_SUPPORT_UNAVAILABLE:
                $composer.startReplaceGroup(1290589718);
                String msg2 = StringResources_androidKt.stringResource(StringRes.unavailableMessage, $composer, 0);
                // The email option, on cardBackground, runs composeEmail; the tickets option keeps
                // its default colours and runs openTickets. openTickets and the separate openHome
                // lambda both navigate to Screen.WelcomeScreen.
                DialogComposables.OptionsCard(msg2, null, CollectionsKt.listOf(new PopUpDialogOption(StringValueKt.toResourceStringValue(StringRes.emailButton), AppColors.cardBackground(), Color.Companion.f(), () -> composeEmail(this), null), new PopUpDialogOption(StringValueKt.toResourceStringValue(StringRes.ticketsButton), 0L, 0L, () -> openTickets(this), 6, null)), () -> openHome(this), null, ComposableSingletons.lambda, $composer, PopUpDialogOption.$stable << 6 | 0x30000, 18);
                $composer.endReplaceGroup();
                break;
            case ERROR_ACCESS_DENIED:
                $composer.startReplaceGroup(1292317100);
                String stringResource2 = StringResources_androidKt.stringResource(StringRes.accessDeniedTitle, $composer, 0);
                // Both callbacks, openChat and openFeedback, navigate to Screen.WelcomeScreen, and
                // no body content is passed.
                DialogComposables.StatusCard(stringResource2, null, () -> openChat(this), () -> openFeedback(this), 0, null, null, $composer, 0, 114);
                $composer.endReplaceGroup();
                break;
            default:
                // States without a dialog still open and close a replace group, so every branch
                // leaves the same group shape.
                $composer.startReplaceGroup(1292731043);
                $composer.endReplaceGroup();
                break;
        }
        // endRestartGroup returns null when this scope read nothing that could invalidate it.
        // Otherwise renderChanged is registered to rerun with the same loaderState and flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderChanged(this, loaderState, $changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Reruns renderLoaderState with the captured fragment and loaderState and with 1 ORed into the
     * captured flags before updateChangedFlags; the p2 flags it receives are ignored.
     */
    private static final Unit renderChanged(SupportFragment $tmp0_rcvr, LoaderState $loaderState, int $changed, Composer p1, int p2) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($loaderState, "$loaderState");
        $tmp0_rcvr.renderLoaderState($loaderState, p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge so TicketListContent, a separate class, can reach the private
     * renderLoaderState.
     */
    public static final void access$renderLoaderState(SupportFragment fragment, LoaderState loaderState, Composer composer, int $changed) {
        fragment.renderLoaderState(loaderState, composer, $changed);
    }

    /**
     * Builds a new SupportComponent on each call from SupportDepsHolder's deps and a
     * SupportFragmentModule bound to this fragment; onCreate uses it once to inject.
     */
    private final SupportComponent createAnalytics() {
        return SupportComponentFactory.builder().deps(SupportDepsHolder.INSTANCE.getDeps()).fragmentModule(new SupportFragmentModule(this, null, 2, null)).build();
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    private static final Unit composeEmail(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.sendEmail(this$0, "support@helpdesk.example");
        return Unit.INSTANCE;
    }

    /**
     * openTickets, openHome, openChat and openFeedback share this body: each navigates to
     * Screen.WelcomeScreen.
     */
    private static final Unit openTickets(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateTo(this$0, Screen.WelcomeScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit openHome(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateTo(this$0, Screen.WelcomeScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit openChat(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateTo(this$0, Screen.WelcomeScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit openFeedback(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateTo(this$0, Screen.WelcomeScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * goBack does not navigate. It calls retry on the view model, and the ERROR card uses it as
     * its second callback.
     */
    private static final Unit goBack(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().retry();
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns a new fragment with no arguments bundle set.
         */
        public final SupportFragment newInstance() {
            return new SupportFragment();
        }
    }
}
