/*
 * Fragment that lets the user browse and search services and start or change a task from one.
 * onCreate reads the OpenServicesData argument set by newInstance and tells the view model what to
 * load. observeViewModel wires view-model and shared-view-model streams to the preloading overlay,
 * to task events and to closing the screen. onViewCreated puts a Compose tree into the binding's
 * composeView, whose body is renderServices fed by BodyContent. List clicks reach
 * serviceClickHandler through ServiceClickFunction, and the search text lives in remembered
 * Compose state and is also pushed to the view model.
 */
package services;

import D0.ComposableLambdaKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import N2.k_2;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import ui.base.TaskView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import components.SearchBarKt;
import app.editor.ServiceListKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import di.FragmentComponent;

import appmodel.ServiceAction;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.reflect.KProperty;

import app.task.Task;

import r0.A0_2;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.common.data.model.OpenServicesData;
import ru.valridex.intradesk.common.data.model.PreloadServiceSelect;
import ru.valridex.intradesk.databinding.FragmentServicesBinding;

import app.task.model.PreloadedTaskChanges;
import app.task.model.PreloadedTaskCreate;
import app.task.model.ServiceResult;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class ServicesFragment extends TaskView<ServicesViewModel> {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static ServicesFragment newInstance(OpenServicesData openServicesData) {
        return Companion.newInstance(openServicesData);
    }

    /**
     * The view binding is created with the bind method and read through getViewBinding, with the
     * property reference below as its key.
     */
    private final ViewBindingProperty viewBinding = k_2.a(this, FragmentServicesBinding.class, CreateMethod.BIND);
    /**
     * Single-entry array; index 0 describes viewBinding and is passed to every getValue call on
     * it.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ServicesFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentServicesBinding;", 0))};

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ServicesFragment newInstance(OpenServicesData openServicesData) {
            Intrinsics.checkNotNullParameter(openServicesData, "openServicesData");
            ServicesFragment servicesFragment = new ServicesFragment();
            // This key must match the one onCreate reads; the argument is stored under it as a
            // Parcelable.
            servicesFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("OPEN_SERVICE_DATA", openServicesData)));
            return servicesFragment;
        }

        private Companion() {
        }
    }

    public ServicesFragment() {
    }

    /**
     * Draws a top-to-bottom column holding the search bar above the service list. Bit 1 of
     * defaults marks the modifier as not supplied, and in that case Modifier.Companion replaces
     * it. The restart group lets Compose rerun just this function later, through the scope
     * registered at the end.
     */
    private final void renderServices(Modifier modifier, List servicesList, List expendedServices, List popularServices, Composer composer, int changed, int defaults) {
        Composer restartedComposer = composer.startRestartGroup(2043419605);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        Modifier fillModifier = q.f(modifier, 0.0F, 1, null);
        // Children stack from the top and align to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartedComposer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap compositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartedComposer, fillModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        // A node can only be emitted when the composer has an applier, so a missing one is
        // reported before anything is created.
        if (restartedComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        // On the first composition a new layout node is built from the factory; later passes reuse
        // the existing node.
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(nodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer updater = A1_2.a(restartedComposer);
        A1_2.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        A1_2.c(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is re-applied only on insertion or when it differs from the
        // remembered one, so an unchanged hash costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        A1_2.c(updater, materializedModifier, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The replace group scopes the remembered search state. It is created once, on the first
        // pass when nothing is remembered yet, and reused on every later pass.
        restartedComposer.startReplaceGroup(64422888);
        Object rememberedValue = restartedComposer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = k1_2.h("", null, 2, null);
            restartedComposer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        restartedComposer.endReplaceGroup();
        // Each edit first stores the text in the remembered state, which recomposes the list with
        // the new keyword, and then asks the view model to search with the same text.
        SearchBarKt.SearchBar(getSearchKeyword(mutableState), false, null, null, null, null, null, query -> onSearchChanged(this, mutableState, (String) query), restartedComposer, 0, 126);
        // The list filters with the same keyword the search bar shows. A new ServiceClickFunction
        // is built on each pass and routes clicks to serviceClickHandler.
        ServiceListKt.ServiceList(servicesList, expendedServices, popularServices, getSearchKeyword(mutableState), false, new ServiceClickFunction(this), restartedComposer, 25160, 0);
        restartedComposer.endNode();
        // endRestartGroup returns null when nothing read here can invalidate the group; in that
        // case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = modifier;
            // The lambda captures this call's arguments so a later restart redraws with them.
            // modifier is copied into a final local because the lambda cannot capture the
            // reassigned parameter.
            scopeUpdateScope.updateScope((recomposer, recomposeChanged) -> recomposeContent(this, finalModifier, servicesList, expendedServices, popularServices, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    private static final void setSearchKeyword(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Search bar callback that keeps the shown keyword and the view-model search in step: the
     * state is set first, then search runs with the same query. A null query fails the check
     * before either happens.
     */
    private static final Unit onSearchChanged(ServicesFragment servicesFragment, MutableState mutableState, String query) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        Intrinsics.checkNotNullParameter(mutableState, "$searchKeyword$delegate");
        Intrinsics.checkNotNullParameter(query, "it");
        setSearchKeyword(mutableState, query);
        ((ServicesViewModel) servicesFragment.getViewModel()).search(query);
        return Unit.INSTANCE;
    }

    private static final String getSearchKeyword(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final Unit recomposeContent(ServicesFragment servicesFragment, Modifier modifier, List servicesList, List expendedServices, List popularServices, int changed, int defaults, Composer composer, int recomposeChanged) {
        Intrinsics.checkNotNullParameter(servicesFragment, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(servicesList, "$servicesList");
        Intrinsics.checkNotNullParameter(expendedServices, "$expendedServices");
        Intrinsics.checkNotNullParameter(popularServices, "$popularServices");
        // Setting the low bit of changed forces the restarted call to run instead of skipping, and
        // the flags are then adjusted for a restart.
        servicesFragment.renderServices(modifier, servicesList, expendedServices, popularServices, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry point that BodyContent uses to reach the private renderServices.
     */
    public static final void access$renderServices(ServicesFragment servicesFragment, Modifier modifier, List servicesList, List expendedServices, List popularServices, Composer composer, int changed, int defaults) {
        servicesFragment.renderServices(modifier, servicesList, expendedServices, popularServices, composer, changed, defaults);
    }

    /**
     * Runs after task changes have been published; it hides the keyboard and then leaves the
     * screen.
     */
    private final void refreshData() {
        clearScreenState();
        closeScreen();
    }

    /** The search field's keyboard goes away with the screen. */
    private final void clearScreenState() {
        hideKeyboard();
    }

    private final void closeScreen() {
        navigateBack();
    }

    private final FragmentServicesBinding getViewBinding() {
        return (FragmentServicesBinding) this.viewBinding.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Handles values posted to the shared result event. A ServiceResult sets its task on the view
     * model only when that task is non-null. A PreloadServiceSelect is applied as a preload
     * selection. Values of any other type are ignored.
     */
    private static final void handleResult$lambda(ServicesFragment servicesFragment, Object obj) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        if (obj instanceof ServiceResult) {
            Task task = ((ServiceResult) obj).getTask();
            if (task != null) {
                ((ServicesViewModel) servicesFragment.getViewModel()).setTask(task);
                return;
            }
            return;
        }
        if (obj instanceof PreloadServiceSelect) {
            ((ServicesViewModel) servicesFragment.getViewModel()).applyPreloadSelect((PreloadServiceSelect) obj);
        }
    }

    private static final Unit setPreloadingVisible$lambda(ServicesFragment servicesFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        View llPreloading = servicesFragment.getViewBinding().llPreloading;
        Intrinsics.checkNotNullExpressionValue(llPreloading, "llPreloading");
        // Only an exact TRUE shows the overlay (VISIBLE, 0); FALSE and null hide it without
        // keeping its space (GONE, 8).
        llPreloading.setVisibility(Intrinsics.areEqual(bool, Boolean.TRUE) ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * A created task is forwarded to the shared view model's events; a null value is dropped.
     */
    private static final Unit handleSelectedItem$lambda(ServicesFragment servicesFragment, PreloadedTaskCreate preloadedTaskCreate) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        if (preloadedTaskCreate != null) {
            servicesFragment.getSharedViewModel().getEvents().setValue(preloadedTaskCreate);
        }
        return Unit.INSTANCE;
    }

    /**
     * Task changes are published to the shared result event before the screen closes; a null value
     * is dropped and the screen stays open.
     */
    private static final Unit handleServiceUpdate$lambda(ServicesFragment servicesFragment, PreloadedTaskChanges preloadedTaskChanges) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        if (preloadedTaskChanges != null) {
            servicesFragment.getSharedViewModel().getResultEvent().setValue(preloadedTaskChanges);
            servicesFragment.refreshData();
        }
        return Unit.INSTANCE;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_services;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Every observer here uses the fragment as lifecycle owner, so LiveData delivers to it
        // only while the fragment is active and removes it once the fragment is destroyed.
        getSharedViewModel().getResultEvent().observe(this, obj -> handleResult$lambda(this, obj));
        ((ServicesViewModel) getViewModel()).getTaskLoadingLiveData().observe(this, new FunctionObserver(obj -> setPreloadingVisible$lambda(this, (Boolean) obj)));
        ((ServicesViewModel) getViewModel()).getNewTaskLiveData().observe(this, new FunctionObserver(obj -> handleSelectedItem$lambda(this, (PreloadedTaskCreate) obj)));
        ((ServicesViewModel) getViewModel()).getTaskDataLiveData().observe(this, new FunctionObserver(obj -> handleServiceUpdate$lambda(this, (PreloadedTaskChanges) obj)));
    }

    @Override
    protected void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The content lambda is kept under a fixed key with tracking on, so Compose can reuse it
        // across recompositions.
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1245382642, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // The body is skipped when changed & 11 equals 2 and skipping is allowed. Changed
                // 3 carries the force bit, and 3 & 11 = 3, so the body runs.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The fragment-bound TopBarContent and BodyContent are remembered as composable
                // lambdas under fixed keys, so recomposition reuses them instead of building new
                // ones.
                A0_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1557134963, true, new TopBarContent(ServicesFragment.this), composer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1383745164, true, new BodyContent(ServicesFragment.this), composer, 54), composer, 384, 12582912, 131067);
            }
        }));
    }

    /**
     * Maps a list action to the view model: an expand action toggles that service's selection, and
     * a select action launches a new task for it. Any other ServiceAction subtype throws
     * NoWhenBranchMatchedException.
     */
    public final void serviceClickHandler(ServiceAction serviceClickEvent) {
        Intrinsics.checkNotNullParameter(serviceClickEvent, "serviceClickEvent");
        if (serviceClickEvent instanceof ServiceAction.ExpendAction) {
            ((ServicesViewModel) getViewModel()).toggleServiceSelection(((ServiceAction.ExpendAction) serviceClickEvent).getService());
        } else {
            if (!(serviceClickEvent instanceof ServiceAction.SelectAction)) {
                throw new NoWhenBranchMatchedException();
            }
            ((ServicesViewModel) getViewModel()).launchNewTask(((ServiceAction.SelectAction) serviceClickEvent).getService());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // API 33 and later use the typed getParcelable overload, and earlier versions use the
        // untyped one. Missing arguments yield null.
        OpenServicesData openServicesData = arguments != null ? (OpenServicesData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) arguments.getParcelable("OPEN_SERVICE_DATA", OpenServicesData.class) : arguments.getParcelable("OPEN_SERVICE_DATA")) : null;
        // An assets-only open just sets the initiator id and returns without calling
        // loadInitialServices.
        if (openServicesData instanceof OpenServicesData.ServiceOnlyAssets) {
            ((ServicesViewModel) getViewModel()).setInitiatorId(((OpenServicesData.ServiceOnlyAssets) openServicesData).getAssetId());
            return;
        }
        // A change-service open loads with false. A client select applies its preload selection
        // before loading with true. Every other case, null included, loads with true.
        if (openServicesData instanceof OpenServicesData.ChangeService) {
            ((ServicesViewModel) getViewModel()).loadInitialServices(false);
        } else if (openServicesData instanceof OpenServicesData.ServiceSelectWithClient) {
            ((ServicesViewModel) getViewModel()).applyPreloadSelect(((OpenServicesData.ServiceSelectWithClient) openServicesData).getPreloadServiceSelect());
            ((ServicesViewModel) getViewModel()).loadInitialServices(true);
        } else {
            ((ServicesViewModel) getViewModel()).loadInitialServices(true);
        }
    }
}
