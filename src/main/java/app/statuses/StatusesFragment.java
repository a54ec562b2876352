/*
 * Shows a list of statuses through Compose inside the fragment's view binding and reports the
 * user's choice back through the shared view model. setupObservers watches the shared result.
 * onStatusesLoaded marks the selected status, copies the list into statuses and publishes it to
 * StatusesViewModel, whose flow StatusesListSlot collects to draw rows with renderStatusItem.
 * Tapping a row runs saveResultHandler, which posts a new StatusResult, then hides the keyboard
 * and navigates back. The top bar's back button only hides the keyboard and navigates back.
 */
package app.statuses;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.di2.Injector;

import app.hints.ParseUtil;

import app.task.model.StatusResult;

import D0.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import android.view.View;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.reflect.KProperty;

import r0.ScaffoldKt;
import r0.TextKt;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.data.model.settings.Status;
import ru.valridex.intradesk.databinding.FragmentStatusesBinding;

import ui.base.TaskView;
import app.editor.SeparatorLine;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;

public final class StatusesFragment extends TaskView<StatusesViewModel> {
    /**
     * Holds the viewBinding property reference that getViewBinding passes to the delegate's
     * getValue. It is filled in the static block before any instance exists.
     */
    static final KProperty[] delegatedProperties;

    public static final Companion Companion;

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static StatusesFragment newInstance() {
        return Companion.newInstance();
    }
    public static final int GRID_SPAN;
    /**
     * The task id from the latest StatusResult's getTargetTask. It is null until a result arrives
     * and is sent back unchanged in the result that saveResultHandler posts.
     */
    private Long selectedId;
    public LinearLayoutManager layoutManager;
    private final ViewBindingProperty viewBindingDelegate;
    /**
     * The statuses from the latest result; the whole list goes back in the outgoing StatusResult.
     */
    private final List statuses;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Sets an empty arguments bundle, so the fragment has arguments, though none carry values.
         */
        public final StatusesFragment newInstance() {
            StatusesFragment fragment = new StatusesFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf());
            return fragment;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statuses;
    }

    @Override
    protected void injectDependencies(Injector fragmentComponent) {
        Intrinsics.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectPermissionChecker(this);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        StatusesFragment fragment = this;
        // Observes with this fragment as owner and sends every value to onStatusesLoaded, which
        // ignores anything that is not a StatusResult.
        getSharedViewModel().getResult().observe(this, o -> onStatusesLoaded(fragment, o));
    }

    @Override
    protected void setupViews(View view) {
        Intrinsics.g(view, "view");
        // The view parameter is not read here; all content comes from the Compose tree set in
        // setupComposeContent.
        setupComposeContent();
    }

    // One status row: a colour dot, the status name, an optional check mark and a separator below.
    private final void renderStatusItem(Status status, boolean showIcon, Function1 onClick, Composer composer, int changed, int defaultMask) {
        // This restart group is closed by endRestartGroup at the end of the method. The scope it
        // returns lets Compose rerun this method on its own.
        Composer restartComposer = composer.startRestartGroup(404812491);
        // Bit 2 of defaultMask makes showIcon default to false, and bit 4 makes onClick default to
        // noopStatusClick. With mask 6 and showIcon true, the icon stays hidden and clicks do
        // nothing.
        boolean iconVisible = (defaultMask & 2) != 0 ? false : showIcon;
        Function1 onClickFn;
        if ((defaultMask & 4) != 0) {
            onClickFn = given0 -> noopStatusClick((Status) given0);
        } else {
            onClickFn = onClick;
        }
        ParseUtil parseUtil = ParseUtil.INSTANCE;
        String colorText = status.getColor();
        // A null colour is passed to parseColor as an empty string.
        int color = parseUtil.parseColor(colorText == null ? "" : colorText);
        Modifier.Companion companion = Modifier.Companion;
        Function1 clickAction = onClickFn;
        // The click target covers the whole row and passes this row's status to the resolved
        // onClickFn. For list rows, that ends in saveResultHandler.
        Modifier modifier = ClickableKt.d(SizeKt.h(companion, 0.0F, 1, null), false, null, null,
                () -> invokeStatusClick(clickAction, status), 7, null);
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        // Children are spaced apart horizontally and centred vertically.
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, restartComposer, 54);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
        ComposeUiNode.Companion composeNodes = ComposeUiNode.Companion;
        Function0 factory = composeNodes.getConstructor();
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // The layout node is created on the first composition and reused afterwards. The measure
        // policy, composition locals and modifier are pushed to it each time.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer nodeComposer = Updater.a(restartComposer);
        Updater.c(nodeComposer, policy, composeNodes.getSetMeasurePolicy());
        Updater.c(nodeComposer, localMap, composeNodes.getSetResolvedCompositionLocals());
        Function2 block = composeNodes.getSetCompositeKeyHash();
        // The key hash is remembered in the slot table, so an unchanged hash skips the setter
        // call.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, block);
        }
        Updater.c(nodeComposer, materialized, composeNodes.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        float padding = 16;
        float startPadding = Dp.o(padding);
        float smallPadding = 8;
        Modifier dotPadding = PaddingKt.m(companion, startPadding, 0.0F, Dp.o(smallPadding), 0.0F, 10, null);
        float dotSize = 12;
        Modifier dotModifier = SizeKt.s(SizeKt.t(dotPadding, Dp.o(dotSize)), Dp.o(dotSize));
        // The draw lambda is rebuilt only when color changes or the slot is still empty. An
        // unchanged colour reuses the same lambda on every recomposition.
        restartComposer.startReplaceGroup(-884248459);
        boolean colorChanged = restartComposer.changed(color);
        Object cached = restartComposer.rememberedValue();
        if (colorChanged || cached == Composer.Companion.getEmpty()) {
            cached = (Function1) given0 -> drawStatusIcon(color, (DrawScope) given0);
            restartComposer.updateRememberedValue(cached);
        }
        Function1 drawFn = (Function1) cached;
        restartComposer.endReplaceGroup();
        androidx.compose.foundation.CanvasKt.Canvas(dotModifier, drawFn, restartComposer, 6);
        // The name takes the row's remaining width (weight 1, fill true) and gets zIndex 1. Its
        // padding uses the same 16 as the dot's start padding.
        Modifier textModifier = PaddingKt.m(BackgroundKt.b(androidx.compose.ui.ZIndexModifierKt.zIndex(rowScope.weight(companion, 1.0F, true), 1.0F), Color.Companion.f(), null, 2, null), 0.0F, Dp.o(padding), 0.0F, Dp.o(padding), 5, null);
        String name = status.getName();
        // A null name is shown as empty text.
        String text = name != null ? name : "";
        long fontSize = TextUnitKt.getSp(14);
        // These copies hold the resolved click action and icon flag. The restart lambda below
        // captures them, so a rerun gets the same values.
        Function1 restartClick = onClickFn;
        boolean checkVisible = iconVisible;
        TextKt.b(text, textModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131060);
        // The optional check icon has its own replace group, so showing or hiding it changes only
        // that group.
        restartComposer.startReplaceGroup(-884235232);
        if (checkVisible) {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_check, restartComposer, 0);
            Modifier iconPadding = PaddingKt.m(companion, Dp.o(smallPadding), 0.0F, Dp.o(smallPadding), 0.0F, 10, null);
            float iconSize = 24;
            androidx.compose.foundation.ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(iconPadding, Dp.o(iconSize), Dp.o(iconSize)), Dp.o(iconSize)), null, null, 0.0F, null, restartComposer, 440, 120);
        }
        restartComposer.endReplaceGroup();
        // Closes the row node, so the separator drawn next is outside the row.
        restartComposer.endNode();
        SeparatorLine.draw(null, 0L, 0, restartComposer, 0, 7);

        // If endRestartGroup returns a scope, it gets a lambda that reruns this method with the
        // same status, flag, click action and defaultMask.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((given0, given1) -> renderStatusItemDefaults(this, status, checkVisible, restartClick, changed, defaultMask, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Used as onClick when defaultMask bit 4 is set; it ignores the status.
     */
    private static final Unit noopStatusClick(Status it) {
        Intrinsics.g(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Passes the status captured for this row to whichever onClick was resolved.
     */
    private static final Unit invokeStatusClick(Function1 onClick, Status $status) {
        Intrinsics.g($status, "$status");
        onClick.invoke($status);
        return Unit.INSTANCE;
    }

    /**
     * Converts the int colour from parseColor into a Compose Color and passes it to R0.f_2.i1 with
     * the canvas's DrawScope.
     */
    private static final Unit drawStatusIcon(int color, DrawScope $this$Canvas) {
        Intrinsics.g($this$Canvas, "$this$Canvas");
        R0.f_2.i1($this$Canvas, ColorKt.Color(color), 0.0F, 0L, 0.0F, null, null, 0, 126, null);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it calls renderStatusItem again after setting bit 1 on changed and
     * passing the result through updateChangedFlags.
     */
    private static final Unit renderStatusItemDefaults(StatusesFragment $tmp0_rcvr, Status $status, boolean showIcon, Function1 onClick, int changed, int defaultMask, Composer composer, int force) {
        Intrinsics.g($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.g($status, "$status");
        $tmp0_rcvr.renderStatusItem($status, showIcon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    // Accessors used by the top bar and list classes of this screen.
    public static final void accessRenderStatusItem(StatusesFragment fragment, Status status, boolean showIcon, Function1 onClick, Composer composer, int changed, int defaultMask) {
        fragment.renderStatusItem(status, showIcon, onClick, composer, changed, defaultMask);
    }

    public static final void accessReloadStatuses(StatusesFragment fragment) {
        fragment.reloadStatuses();
    }

    public static final void accessSaveResultHandler(StatusesFragment fragment, Status status) {
        fragment.saveResultHandler(status);
    }

    /**
     * Hides the keyboard, then navigates back. It is reached from the top bar's back button and
     * after saveResultHandler posts its result.
     */
    private final void reloadStatuses() {
        prepareToClose();
        closeScreen();
    }

    private final void prepareToClose() {
        hideKeyboard();
    }

    private final void closeScreen() {
        navigateBack();
    }

    private final FragmentStatusesBinding getViewBinding() {
        // Reads the binding through the delegate built in the constructor, keyed by the
        // viewBinding property reference.
        return (FragmentStatusesBinding) viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setupComposeContent() {
        // Puts the whole UI into the binding's composeView. The outer lambda skips when (i & 0xb)
        // is 2 and the composer is skipping: i = 2 skips, i = 3 runs.
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(959641393, true, new Function2() {
            public final void renderContent(Composer composer, int i) {
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // ScaffoldKt.a receives StatusesFragmentTopBarSlot and StatusesListSlot. Each is
                // remembered under a fixed key and bound to this fragment.
                ScaffoldKt.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1282529844, true, new StatusesFragmentTopBarSlot(StatusesFragment.this), composer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1308427955, true, new StatusesListSlot(StatusesFragment.this), composer, 54), composer, 384, 12582912, 131067);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    private final void saveResultHandler(Status status) {
        // Posts an empty string, this fragment's own statuses list (not a copy), the tapped status
        // and selectedId. They go to the same result object this fragment observes in
        // setupObservers.
        getSharedViewModel().getResult().setValue(new StatusResult("", statuses, status, selectedId));
        reloadStatuses();
    }

    private static final void onStatusesLoaded(StatusesFragment this$0, Object o) {
        Intrinsics.g(this$0, "this$0");
        // A result whose statuses are null only updates selectedId.
        if (o instanceof StatusResult) {
            StatusResult result = (StatusResult) o;
            this$0.selectedId = result.getTargetTask();
            List list = result.getStatuses();
            if (list != null) {
                List list1 = this$0.statuses;
                Iterable iterable = (Iterable) list;
                // The copy is built before statuses is cleared, so its items survive even when the
                // incoming list is the statuses list itself.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Each status is changed in place. For example, statuses A, B, C with B as the
                // selected status leave only B selected, so only B's row shows the check icon.
                for (Object status : iterable) {
                    ((Status) status).setSelected(Intrinsics.areEqual(status, result.getSelectedStatus()));
                    collection.add(status);
                }
                // Replaces what statuses held with the statuses of this result.
                list1.clear();
                // After the copy, the incoming list (not the copy) is published to the view model,
                // and the list slot draws from it.
                list1.addAll(collection);
                ((StatusesViewModel) this$0.getViewModel()).publishStatuses(list);
            }
        }
    }

    static {
        // The viewBinding property reference must exist before getViewBinding runs. Companion and
        // GRID_SPAN are also set here.
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(StatusesFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentStatusesBinding;", 0));
        delegatedProperties = kPropertyArr;
        Companion = new Companion(null);
        GRID_SPAN = 8;
    }

    public StatusesFragment() {
        // statuses keeps the same list object for the fragment's life; onStatusesLoaded clears and
        // refills it in place.
        statuses = new ArrayList();
        // Binds FragmentStatusesBinding to this fragment through N2.k_2.a using CreateMethod.BIND.
        viewBindingDelegate = N2.k_2.a(this, FragmentStatusesBinding.class, CreateMethod.BIND);
    }
}
