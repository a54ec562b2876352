/*
 * Shows the detail screen of one asset as Compose UI inside the fragment's ComposeView. The asset
 * id travels in the arguments bundle from Companion.create to createComponent, which builds the
 * Dagger component that injects viewModel and the other fields in onCreate. onViewCreated then
 * calls initContent, which collects the view model's loader state, asset, bottom-bar flag and
 * events and hands them to the top bar, bottom bar and screen content lambdas. The show* methods
 * draw reusable pieces (file rows, titled values, titled sections), and renderLoaderState draws
 * the loading and error pop-ups. Each of them registers a restart lambda that reaches the same
 * method again through a static restart/render pair.
 */
package app.assets.detail;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import D0.ComposableLambdaKt;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.assets.di.AssetsComponent;
import app.assets.di.AssetsDepsHolder;
import app.assets.di.AssetsModule;
import app.assets.di.DaggerAssetsComponent;
import model.Asset;
import app.assets.model.InformItemSource;
import app.editor.EmptyStateKt;
import app.editor.DialogComposables;
import app.editor.SeparatorLine;
import app.hints.FileUtils;
import app.informer.LoaderState;
import ru.valridex.intradesk.common.ui.LoaderStatus;
import app.informer.SendIntentListener;
import app.scrollbar.FragmentExtensionsKt;
import app.theme.Colors;
import app.theme.Fonts;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.t0_2;

import app.compose.focus.D_2;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.compose.foundation.text.selection.SelectionContainerKt;

import r0.A0_2;
import r0.f1_2;

import ru.valridex.intradesk.assets.R;
import ru.valridex.intradesk.assets.databinding.FragmentAssetsDetailBinding;
import ru.valridex.intradesk.common.data.model.FileField;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import z1.t_2;

public final class AssetDetailFragment extends Fragment {
    /**
     * Property handle for viewBinding; getViewBinding hands element 0 to the delegate together
     * with this fragment, so the array and that index must stay in step.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            AssetDetailFragment.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/assets/databinding/FragmentAssetsDetailBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static AssetDetailFragment newInstance(long assetId) {
        return Companion.create(assetId);
    }
    public static final int $stable;
    /**
     * Shared by Companion.create, which writes the id, and createComponent, which reads it. If
     * only one side changed, arguments would still exist but lack the key, and getLong would give
     * the module 0.
     */
    private static final String ASSET_ID_KEY = "asset_id_key";
    /**
     * Set by injection in onCreate and read through getViewModel, which throws while it is still
     * unset; the same holds for sendIntentListener and getSendIntentListener.
     */
    public AssetsDetailViewModel viewModel;
    public SendIntentListener sendIntentListener;
    /**
     * The user's settings store, set by injection in onCreate (FieldSetters.setHostStore).
     */
    public app.informer.UserSettings userSettings;
    /**
     * Binds FragmentAssetsDetailBinding to the fragment's existing view (CreateMethod.BIND) rather
     * than inflating one, so getViewBinding only works once the view from the constructor's layout
     * exists, as in onViewCreated.
     */
    private final ViewBindingProperty viewBindingDelegate = N2.k_2.a(this, FragmentAssetsDetailBinding.class, CreateMethod.BIND);

    static {
        $stable = 8;
    }

    public AssetDetailFragment() {
        // Fragment inflates this layout itself; it must contain the composeView that initContent
        // fills.
        super(R.layout.fragment_assets_detail);
    }

    /**
     * The five public restart* methods each forward unchanged to a private render* method. The
     * updateScope lambdas call them, so a scope that Compose re-runs reaches the matching show
     * method with the arguments captured when it was last composed.
     */
    public static Unit restartInformItem(AssetDetailFragment fragment, String title, InformItemSource field,
            Function1 onLoadFile, boolean withSeparator, int changed, int defaults, Composer composer, int force) {
        return renderInformItem(fragment, title, field, onLoadFile, withSeparator, changed, defaults, composer, force);
    }

    public static Unit restartLoaderState(AssetDetailFragment fragment, LoaderState loaderState, int changed,
            Composer composer, int force) {
        return renderLoaderWrapper(fragment, loaderState, changed, composer, force);
    }

    public static Unit restartTitledSection(AssetDetailFragment fragment, String title, boolean withSeparator,
            Function3 content, int changed, int defaults, Composer composer, int force) {
        return renderTitledContent(fragment, title, withSeparator, content, changed, defaults, composer, force);
    }

    public static Unit restartFileField(AssetDetailFragment fragment, FileField fileField, Function1 onClickAction,
            int changed, Composer composer, int force) {
        return renderFileField(fragment, fileField, onClickAction, changed, composer, force);
    }

    public static Unit restartTitledValue(AssetDetailFragment fragment, String title, String value, Modifier modifier,
            Function3 valueSuffix, int changed, int defaults, Composer composer, int force) {
        return renderTitledValue(fragment, title, value, modifier, valueSuffix, changed, defaults, composer, force);
    }

    /**
     * Click handler built in showFileField: it hands the row's FileField to the caller's
     * onClickAction, so what a click does is decided entirely by the caller.
     */
    private static final Unit callOnClickAction(Function1 onClickAction, FileField fileField) {
        Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
        Intrinsics.checkNotNullParameter(fileField, "$fileField");
        onClickAction.invoke(fileField);
        return Unit.INSTANCE;
    }

    private static final Unit renderFileField(AssetDetailFragment fragment, FileField fileField,
            Function1 onClickAction, int changed, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(fragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(fileField, "$fileField");
        Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
        // Bit 0 is ORed in before updateChangedFlags, and every skip test in the show methods
        // requires that bit clear, so a restarted call draws its body instead of skipping.
        fragment.showFileField(fileField, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit renderTitledValue(AssetDetailFragment fragment, String title, String value,
            Modifier modifier, Function3 valueSuffix, int changed, int defaults, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(fragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(value, "$value");
        // Same forced restart as renderFileField; defaults goes through untouched, so an omitted
        // modifier or suffix is resolved again the same way.
        fragment.showTitledValue(title, value, modifier, valueSuffix, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit renderTitledContent(AssetDetailFragment fragment, String title, boolean withSeparator,
            Function3 content, int changed, int defaults, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(fragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(content, "$content");
        // Same forced restart; defaults is passed on so an omitted withSeparator becomes true
        // again.
        fragment.showTitledSection(title, withSeparator, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Second action of the ERROR dialog in renderLoaderState: it calls finishLoading on the view
     * model and leaves the screen open.
     */
    private static final Unit retryLoad(AssetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().finishLoading();
        return Unit.INSTANCE;
    }

    /**
     * First action of the access-denied dialog; it does nothing.
     */
    private static final Unit noopAction() {
        return Unit.INSTANCE;
    }

    /**
     * Second action of the access-denied dialog: finishLoading runs before closeScreen starts
     * leaving the screen, so the view model is told first.
     */
    private static final Unit retryLoadAndClose(AssetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().finishLoading();
        fragment.closeScreen();
        return Unit.INSTANCE;
    }

    private static final Unit renderLoaderWrapper(AssetDetailFragment fragment, LoaderState loaderState, int changed,
            Composer composer, int force) {
        Intrinsics.checkNotNullParameter(fragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(loaderState, "$loaderState");
        // renderLoaderState has no skip test, so here the forced bit only keeps the flags in the
        // same shape as the other restarts.
        fragment.renderLoaderState(loaderState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * First action of the ERROR dialog; it does nothing.
     */
    private static final Unit dismissError() {
        return Unit.INSTANCE;
    }

    private static final Unit renderInformItem(AssetDetailFragment fragment, String title, InformItemSource field,
            Function1 onLoadFile, boolean withSeparator, int changed, int defaults, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(fragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(field, "$field");
        Intrinsics.checkNotNullParameter(onLoadFile, "$onLoadFile");
        // Same forced restart as the others; defaults is kept so an omitted separator resolves to
        // true again.
        fragment.showInformItem(title, field, onLoadFile, withSeparator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Static access to the private closeScreen for code outside this class.
     */
    public static final void closeFromParent(AssetDetailFragment fragment) {
        fragment.closeScreen();
    }

    /**
     * Builds the DI graph for this screen: shared dependencies come from AssetsDepsHolder, and
     * AssetsModule receives this fragment plus the asset id, or null when the fragment has no
     * arguments. With arguments but no ASSET_ID_KEY entry, getLong returns 0, so the module gets 0
     * rather than null.
     */
    private final AssetsComponent createComponent() {
        BaseBundle bundle;
        return DaggerAssetsComponent.builder().assetsDeps(AssetsDepsHolder.INSTANCE.getDeps())
                .assetsModule(new AssetsModule(this,
                        (bundle = getArguments()) != null ? Long.valueOf(bundle.getLong(ASSET_ID_KEY)) : null))
                .build();
    }

    /**
     * prepareToClose always runs first; then the activity is asked to go back. When the fragment
     * is detached and getActivity returns null, only the preparation step happens.
     */
    private final void closeScreen() {
        FragmentExtensionsKt.prepareToClose(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Reads through the view-binding delegate with the property handle from delegatedProperties.
     */
    private final FragmentAssetsDetailBinding getViewBinding() {
        return (FragmentAssetsDetailBinding) viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Installs the whole screen as ComposeView content. The anonymous Function2 is the root
     * composable: it turns the view model's flows into State, keeps the scroll state and header
     * height that decide when the header title shows, starts the event effect, and passes the
     * pieces to A0_2.a as top bar, bottom bar and main content lambdas.
     */
    private final void initContent() {
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1443475906, true, new Function2() {
            // These public static methods mirror the private readers below one to one, with the
            // same casts.
            public static final LoaderState loaderStateValue(State state) {
                return getLoaderState(state);
            }

            public static final Asset assetValue(State state) {
                return getAsset(state);
            }

            public static final boolean bottomBarVisibleValue(State state) {
                return isBottomBarVisible(state);
            }

            public static final long titleColorValue(State state) {
                return getTitleColor(state);
            }

            public static final AssetsDetailViewModel.Event eventValue(State state) {
                return getEvent(state);
            }

            private static final LoaderState getLoaderState(State state) {
                return (LoaderState) state.getValue();
            }

            private static final Asset getAsset(State state) {
                return (Asset) state.getValue();
            }

            // The cast unboxes a Boolean, so the state must hold a non-null value when this is
            // read.
            private static final boolean isBottomBarVisible(State state) {
                return (Boolean) state.getValue();
            }

            // The header title appears once the content is scrolled past the header height.
            private static final boolean shouldShowHeaderTitle(ScrollState mainContentScrollState,
                    MutableState showHeaderTitleHeight) {
                Intrinsics.checkNotNullParameter(mainContentScrollState, "$mainContentScrollState");
                Intrinsics.checkNotNullParameter(showHeaderTitleHeight, "$showHeaderTitleHeight");
                // Example: with a stored height of 120 and a scroll position of 150 this gives
                // true; at exactly 120 it stays false because the test is strict.
                return mainContentScrollState.getValue() > ((Number) showHeaderTitleHeight.getValue()).intValue();
            }

            private static final boolean isHeaderTitleShown(State state) {
                return (Boolean) state.getValue();
            }

            private static final long getTitleColor(State state) {
                return t0_2.v(state.getValue());
            }

            private static final AssetsDetailViewModel.Event getEvent(State state) {
                return (AssetsDetailViewModel.Event) state.getValue();
            }

            public final void content(Composer composer, int changed) {
                // Mask 0xb keeps bit 0 and two bits of the lambda's own slot. The body is skipped
                // only when they read 2, which means no forced run, and when the composer allows
                // skipping; otherwise every flow is collected again.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // collectAsState keeps subscribing while this content stays composed. The State
                // objects, not their values, go to the lambdas below, so each value is read where
                // it is used.
                State loaderState = SnapshotStateKt.collectAsState(AssetDetailFragment.this.getViewModel().getLoaderState(), null, composer, 8,
                        1);
                State asset = SnapshotStateKt.collectAsState(AssetDetailFragment.this.getViewModel().getAsset(), null, composer, 8, 1);
                State bottomBarVisible = SnapshotStateKt.collectAsState(AssetDetailFragment.this.getViewModel().getBottomBarVisible(), null,
                        composer, 8, 1);
                // Scroll position of the main content, starting at 0; it feeds
                // shouldShowHeaderTitle and is passed on to ScreenContent.
                ScrollState mainContentScrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                // The keyed replace group plus the Empty check act as a remember: the MutableState
                // built by k1_2.h from 120 is created on the first composition only, and later
                // passes get the same instance. ScreenContent and the derived state below
                // therefore share it.
                composer.startReplaceGroup(1361096843);
                Object rememberedHeight = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (rememberedHeight == composerCompanion.getEmpty()) {
                    rememberedHeight = k1_2.h(120, null, 2, null);
                    composer.updateRememberedValue(rememberedHeight);
                }
                MutableState showHeaderTitleHeight = (MutableState) rememberedHeight;
                composer.endReplaceGroup();
                // Also created once. derivedStateOf re-evaluates shouldShowHeaderTitle when the
                // scroll value or the stored height changes, and readers see a new value only when
                // the boolean flips, not on every scrolled pixel.
                composer.startReplaceGroup(1361099205);
                Object rememberedShowTitle = composer.rememberedValue();
                if (rememberedShowTitle == composerCompanion.getEmpty()) {
                    rememberedShowTitle = SnapshotStateKt.derivedStateOf(() -> shouldShowHeaderTitle(mainContentScrollState,
                            showHeaderTitleHeight));
                    composer.updateRememberedValue(rememberedShowTitle);
                }
                State headerTitleShown = (State) rememberedShowTitle;
                composer.endReplaceGroup();
                // The color target switches when the header title shows: t0_2.b.f() while shown,
                // the header background otherwise. The resulting State goes to TopBar.
                State titleColor = Z.s_2.a(isHeaderTitleShown(headerTitleShown) ? t0_2.b.f()
                        : Colors.getHeaderBackground(), null, null, null, composer, 0, 14);
                // Events start as Idle, so the first composition has a value before the flow
                // emits. LaunchedEffect is keyed on the current event, so a different event
                // cancels the running EventEffect and starts a fresh one; an equal event does not
                // restart it.
                State event = SnapshotStateKt.collectAsState(AssetDetailFragment.this.getViewModel().getEvents(),
                        AssetsDetailViewModel.Event.Idle.INSTANCE, null, composer, 56, 2);
                EffectsKt.LaunchedEffect(getEvent(event), new EventEffect(AssetDetailFragment.this, event, null), composer, 64);
                // A0_2.a gets three lambdas. TopBar receives the title color and asset, BottomBar
                // the visibility flag and asset, and ScreenContent the loader state, scroll state,
                // asset and the shared header height.
                A0_2.a(null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1431129639, true, new TopBar(AssetDetailFragment.this, titleColor, asset), composer,
                                54),
                        ComposableLambdaKt.rememberComposableLambda(823162552, true, new BottomBar(bottomBarVisible, AssetDetailFragment.this, asset),
                                composer, 54),
                        null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.rememberComposableLambda(-1576944704, true, new ScreenContent(AssetDetailFragment.this, loaderState,
                                mainContentScrollState, asset, showHeaderTitleHeight), composer, 54),
                        composer, 3456, 12582912, 131059);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Untyped entry used when the lambda is called as a Function2: it unboxes the
                // flags and runs content.
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initContent runs after super.onViewCreated, when the view and so the binding exist.
        // viewModel is already injected by then because onCreate ran earlier.
        super.onViewCreated(view, savedInstanceState);
        initContent();
    }

    /**
     * Draws one file as a clickable row: an icon chosen by FileUtils from the file name, then a
     * column with the name and the note. changed holds per-argument flags in 3-bit slots, with
     * fileField in bits 1-3 and onClickAction in bits 4-6.
     */
    public final void showFileField(FileField fileField, Function1 onClickAction, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(fileField, "fileField");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer restartComposer = composer.startRestartGroup(1909291385);
        // When the caller left fileField's slot empty, the composer compares it with the previous
        // call: 4 marks it changed, 2 unchanged. The same happens for onClickAction with 32 and
        // 16.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(fileField) ? 4 : 2) | changed;
        }
        // Skips the body when neither argument has changed.
        if ((((changed & 0x70) == 0 ? dirty | (restartComposer.changedInstance(onClickAction) ? 32 : 16) : dirty) & 0x5b) == 18
                && restartComposer.getSkipping()) {
            // Example: both arguments equal to last time give 2 | 16 = 18, the value the 0x5b mask
            // must yield. A changed fileField gives 4 | 16 = 20, and 20 & 0x5b = 16, so the row is
            // drawn again.
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.n_2.i(companion, A1.h_2.o(4));
            float spacing = 8;
            // The chain is built inside out: outerModifier, then a clip to a shape from 8, then
            // the element that runs callOnClickAction, then the white background color, then the
            // final spacing of 8. Reordering changes which area is clipped, reacts to clicks and
            // is painted.
            Modifier rowModifier = androidx.compose.foundation.layout.n_2.i(b_2.b(
                    androidx.compose.foundation.d_2.d(androidx.compose.ui.draw.ClipKt.clip(outerModifier, j0.g_2.c(A1.h_2.o(spacing))), false,
                            null, null, () -> callOnClickAction(onClickAction, fileField), 7, null),
                    Colors.getForceBackgroundWhite(), null, 2, null), A1.h_2.o(spacing));
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // Node emission: check the applier, then createNode on first insertion or useNode on
            // recomposition, so the same layout node is kept between passes.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = A1_2.a(restartComposer);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            FileUtils fileUtils = FileUtils.INSTANCE;
            String iconFileName = fileField.getName();
            // A file without a name fails here with an exception before its icon is drawn, since
            // getIconRes is given the name.
            Intrinsics.checkNotNull(iconFileName);
            androidx.compose.ui.graphics.painter.Painter icon = k1.e_2.c(fileUtils.getIconRes(iconFileName), restartComposer, 0);
            // The icon is sized from 60 and 40; the text column beside it gets the rest of the
            // row.
            float iconWidth = 60;
            D_2.a(icon, "",
                    androidx.compose.foundation.layout.q.s(androidx.compose.foundation.layout.q.u(companion,
                            A1.h_2.o(iconWidth), A1.h_2.o(40)), A1.h_2.o(iconWidth)),
                    null, null, 0.0F, null, restartComposer, 440, 120);
            Modifier columnModifier = Q_2.b(rowScope,
                    androidx.compose.foundation.layout.n_2.k(companion, A1.h_2.o(spacing), 0.0F, 2, null), 1.0F,
                    false, 2, null);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = A1_2.a(restartComposer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long nameFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontFamily nameFont = Fonts.getAppFont();
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight nameWeight = fontWeights.getNormal();
            t_2.a_2 overflows = t_2.a;
            int nameOverflow = overflows.b();
            long nameColor = Colors.getAccent();
            z1.j_2.a_2 textAligns = z1.j_2.b;
            int nameAlign = textAligns.d();
            String fileName = fileField.getName();
            String nameText = fileName == null ? "" : fileName;
            f1_2.b(nameText, companion, nameColor, nameFontSize, null, nameWeight, nameFont, 0L, null,
                    z1.j_2.h(nameAlign), 0L, nameOverflow, false, 1, 0, null, null, restartComposer, 199728, 3120,
                    120208);
            long noteFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            androidx.compose.ui.text.font.FontFamily noteFont = Fonts.getAppFont();
            androidx.compose.ui.text.font.FontWeight noteWeight = fontWeights.getNormal();
            int noteOverflow = overflows.b();
            long noteColor = Colors.getBlack();
            int noteAlign = textAligns.d();
            // A null note is shown as empty text rather than being left out.
            String fileNote = fileField.getNote();
            f1_2.b(fileNote == null ? "" : fileNote, companion, noteColor, noteFontSize, null, noteWeight, noteFont,
                    0L, null, z1.j_2.h(noteAlign), 0L, noteOverflow, false, 1, 0, null, null, restartComposer, 199728,
                    3120, 120208);
            // The first endNode closes the text column and the second the row; together they
            // balance the two startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        }
        // endRestartGroup returns null when nothing read in this call can trigger a restart.
        // Otherwise the lambda reruns showFileField through restartFileField with the original
        // changed flags.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composerArg, forceArg) -> restartFileField(this, fileField, onClickAction, changed,
                    (Composer) composerArg, (Integer) forceArg));
            return;
        }
    }

    /**
     * Draws an uppercase title strip above a row that holds the selectable value and an optional
     * suffix. defaults marks omitted arguments by bit: 1 title, 2 value, 4 modifier, 8
     * valueSuffix. An omitted modifier becomes Modifier.Companion and an omitted suffix becomes
     * null.
     */
    public final void showTitledValue(String title, String value, Modifier modifier, Function3 valueSuffix,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer restartComposer = composer.startRestartGroup(-934036579);
        // A defaulted argument gets a fixed slot value (6 here, 0x30, 0x180 and 0xc00 below), so
        // it is never compared with the previous call.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int suffixDefault = defaults & 8;
        Function3 currentSuffix;
        if (suffixDefault != 0) {
            dirty |= 0xc00;
            currentSuffix = valueSuffix;
        } else if ((changed & 0x1c00) == 0) {
            currentSuffix = valueSuffix;
            dirty |= restartComposer.changedInstance(valueSuffix) ? 2048 : 1024;
        } else {
            currentSuffix = valueSuffix;
        }
        // 0x16db keeps bit 0 plus two bits of each of the four slots. It matches 1170 = 2 + 16 +
        // 128 + 1024 only when all four arguments are reported unchanged and no forced run is
        // asked for.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the branch that composes; on a skip the arguments stay
            // as passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (suffixDefault != 0) {
                currentSuffix = null;
            }
            // The caller's modifier ends up on the title strip only, together with the field
            // background color. The value row below always starts from a bare Modifier.Companion.
            Modifier titleModifier = b_2.b(androidx.compose.foundation.layout.q.h(currentModifier, 0.0F, 1, null),
                    Colors.getFieldBackground(), null, 2, null);
            float titleVerticalPadding = A1.h_2.o(4);
            // dirty & 0xe hands the title's own change bits on to UppercaseText.
            EmptyStateKt.UppercaseText(title,
                    androidx.compose.foundation.layout.n_2.j(titleModifier, A1.h_2.o(16), titleVerticalPadding), 0.0F,
                    0.0F, 0L, restartComposer, dirty & 0xe, 28);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the suffix to the far end, while the value's weight of 1 takes
            // the remaining width.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, restartComposer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = A1_2.a(restartComposer);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier valueModifier = rowScope.weight(companion, 1.0F, false);
            float valueSpacing = 8;
            float valueVerticalPadding = A1.h_2.o(valueSpacing);
            // SelectionContainer lets the user select and copy the value that ValueText draws.
            SelectionContainerKt.SelectionContainer(androidx.compose.foundation.layout.n_2.j(valueModifier, A1.h_2.o(valueSpacing),
                    valueVerticalPadding),
                    ComposableLambdaKt.rememberComposableLambda(-410807516, true, new ValueText(value), restartComposer, 54), restartComposer, 48, 0);
            // The suffix has its own replace group, so adding or removing it does not disturb the
            // row's other slots. Its flags come from dirty >> 6 & 0x70, which moves the suffix
            // slot from bits 10-12 down to bits 4-6, next to 6 for the row scope.
            restartComposer.startReplaceGroup(-1907428975);
            if (currentSuffix != null) {
                currentSuffix.invoke(rowScope, restartComposer, 6 | dirty >> 6 & 0x70);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved modifier and suffix are copied into effectively final locals for the
            // lambda. Because defaults is passed too, a restart resolves omitted arguments the
            // same way again.
            Modifier finalModifier = currentModifier;
            Function3 finalSuffix = currentSuffix;
            scopeUpdate.updateScope((composerArg, forceArg) -> restartTitledValue(this, title, value, finalModifier,
                    finalSuffix, changed, defaults, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Draws a column with a 13 sp medium-weight title above the caller's content, then a separator
     * when withSeparator holds. withSeparator is true when omitted via defaults bit 2. Slots:
     * title bits 1-3, withSeparator 4-6, content 7-9.
     */
    public final void showTitledSection(String title, boolean withSeparator, Function3 content, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1625466194);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int separatorDefault = defaults & 2;
        if (separatorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(withSeparator) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when 2 + 16 + 128 = 146 survives the 0x2db mask, that is when
        // all three arguments are unchanged and bit 0 is clear.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (separatorDefault != 0) {
                withSeparator = true;
            }
            Modifier.Companion companion = Modifier.Companion;
            float horizontalPadding = A1.h_2.o(8);
            float spacing = 4;
            Modifier columnModifier = androidx.compose.foundation.layout.n_2.j(companion, horizontalPadding,
                    A1.h_2.o(spacing));
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = A1_2.a(restartComposer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = androidx.compose.foundation.layout.n_2.m(companion, 0.0F, 0.0F, 0.0F,
                    A1.h_2.o(spacing), 7, null);
            long titleColor = Colors.getSecondaryTextLight();
            androidx.compose.ui.text.font.FontFamily titleFont = Fonts.getAppFont();
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            f1_2.b(title, titleModifier, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, titleWeight, titleFont, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x30c30, 0, 130960);
            // content runs inside the column's node, so its children stack under the title. 6
            // fills the scope's slot, and dirty >> 3 & 0x70 moves content's own slot from bits 7-9
            // to bits 4-6.
            content.invoke(columnScope, restartComposer, dirty >> 3 & 0x70 | 6);
            restartComposer.endNode();
            // The separator is emitted after endNode, so it is a sibling after the column, outside
            // its padding.
            if (withSeparator) {
                SeparatorLine.Separator(null, 0L, 0, restartComposer, 0, 7);
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            boolean finalWithSeparator = withSeparator;
            scopeUpdate.updateScope((composerArg, forceArg) -> restartTitledSection(this, title, finalWithSeparator, content,
                    changed, defaults, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Chooses a pop-up from getLoaderActionState, with no skip test, so each call draws again.
     * Each case has its own replace-group key, so going from LOADING to ERROR swaps the whole
     * pop-up instead of reusing parts of it.
     */
    public final void renderLoaderState(LoaderState loaderState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(loaderState, "loaderState");
        Composer restartComposer = composer.startRestartGroup(20793828);
        LoaderStatus status = loaderState.getStatus();
        switch (loaderState.getLoaderActionState()) {
            case LOADING:
                restartComposer.startReplaceGroup(-649343545);
                // LOADING shows a pop-up titled with R.string.loading; its body, LoadingMessage,
                // shows the loader's message.
                DialogComposables.PopUpInformer(k1.i_2.a(R.string.loading, restartComposer, 0), null, true, null,
                        ComposableLambdaKt.rememberComposableLambda(1287554335, true, new LoadingMessage(loaderState), restartComposer, 54),
                        restartComposer, 24960, 10);
                restartComposer.endReplaceGroup();
                break;
            case ERROR:
                {
                    restartComposer.startReplaceGroup(-648866362);
                    AssetDetailFragment fragment = this;
                    // ERROR: the first action does nothing and the second calls retryLoad.
                    // ErrorMessage shows the loader's message in the body.
                    DialogComposables.PopUpDialogInformer(k1.i_2.a(R.string.error, restartComposer, 0), null,
                            () -> dismissError(), () -> retryLoad(fragment), 0, null,
                            ComposableLambdaKt.rememberComposableLambda(1484453614, true, new ErrorMessage(loaderState), restartComposer, 54),
                            restartComposer, 1573248, 50);
                    restartComposer.endReplaceGroup();
                    break;
                }
            case ERROR_ACCESS_DENIED:
                {
                    restartComposer.startReplaceGroup(-648318375);
                    AssetDetailFragment fragment = this;
                    // Access denied passes no body lambda. Its second action, retryLoadAndClose,
                    // leaves the screen after finishLoading.
                    DialogComposables.PopUpDialogInformer(k1.i_2.a(R.string.error_access_denied, restartComposer, 0), null,
                            () -> noopAction(), () -> retryLoadAndClose(fragment), 0, null, null, restartComposer,
                            384, 114);
                    restartComposer.endReplaceGroup();
                    break;
                }
            // Other states draw nothing; the empty group with its own key still replaces whatever
            // pop-up was shown before.
            default:
                restartComposer.startReplaceGroup(-647984753);
                restartComposer.endReplaceGroup();
                break;
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composerArg, forceArg) -> restartLoaderState(this, loaderState, changed,
                    (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Wraps showTitledSection around InformItemContent, which draws the item's text or its file
     * rows. It has no skip test of its own, and defaults value 8 makes withSeparator true.
     */
    public final void showInformItem(String title, InformItemSource field, Function1 onLoadFile,
            boolean withSeparator, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(onLoadFile, "onLoadFile");
        Composer restartComposer = composer.startRestartGroup(-1124737297);
        boolean separator = (defaults & 8) != 0 ? true : withSeparator;
        // changed & 0xe keeps the title slot, and changed >> 6 & 0x70 moves withSeparator from
        // bits 10-12 here to showTitledSection's bits 4-6. 0x180 fills the slot of the remembered
        // content lambda. defaults is 0 because the separator is already resolved.
        showTitledSection(title, separator,
                ComposableLambdaKt.rememberComposableLambda(-1626441681, true, new InformItemContent(field, this, onLoadFile), restartComposer, 54),
                restartComposer, changed & 0xe | 0x1180 | changed >> 6 & 0x70, 0);
        boolean finalSeparator = separator;
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composerArg, forceArg) -> restartInformItem(this, title, field, onLoadFile,
                    finalSeparator, changed, defaults, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while injection has not set the field; the
     * return after the throw is never reached.
     */
    public final SendIntentListener getSendIntentListener() {
        SendIntentListener listener = sendIntentListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendIntentListener");
        return null;
    }

    /**
     * Same guard as getSendIntentListener: a read before onCreate's injection throws.
     */
    public final AssetsDetailViewModel getViewModel() {
        AssetsDetailViewModel model = viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so viewModel and the other injected fields are
        // already set for the rest of creation and in onViewCreated.
        createComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Stores the id under ASSET_ID_KEY, where createComponent reads it back. Fragment
         * arguments are kept when the system recreates the fragment, so the id survives that too.
         */
        public final AssetDetailFragment create(long assetId) {
            AssetDetailFragment fragment = new AssetDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ASSET_ID_KEY, assetId)));
            return fragment;
        }
    }
}
