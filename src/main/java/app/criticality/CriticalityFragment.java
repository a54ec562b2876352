/*
 * Shows a screen where the user picks a criticality priority for one task and sends the choice
 * back through the shared view model. The companion's newInstance builds the fragment and stores
 * the task id and the preselected item in its arguments. onCreate passes a preselected priority to
 * the view model, and initViews fills the layout's compose view. renderScreen lays out a scaffold
 * whose body collects the priorities, the selected priority and the informer event from the view
 * model, then draws the list through renderCriticalityItems. Choosing an item runs
 * SaveResultHandler, which reaches submitResult: the result is posted, the screen closes and the
 * view model refreshes.
 */
package app.criticality;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import N2.k_2;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import A1.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import D0.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;

import java.util.List;

import kotlin.reflect.KProperty;

import r0.AppBarKt;
import r0.ScaffoldKt;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.common.data.model.OpenCriticalityData;
import ru.valridex.intradesk.common.ui.SelectedItem;
import ru.valridex.intradesk.common.ui.SelectedResult;
import ru.valridex.intradesk.data.model.settings.CriticalityPriority;
import ru.valridex.intradesk.databinding.FragmentCriticalityBinding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import ui.base.TaskView;
import app.informer.InformerEvent;
import app.informer.InformerEventHostKt;
import app.di2.Injector;
import app.fragments.FragmentArguments;
import app.theme.AppColors;
import appmodel.ResultCriticalityData;

import kotlin.properties.ReadOnlyProperty;

public final class CriticalityFragment extends TaskView<CriticalityViewModel> {

    public static final int SPACING = 8;

    /**
     * Reads the long stored under TASK_ID in the arguments. getTaskId reads it back through
     * propertyDelegates[0].
     */
    private final ReadOnlyProperty taskIdDelegate = FragmentArguments.longArgument(this, "TASK_ID");
    /**
     * Holds the FragmentCriticalityBinding delegate, set up with CreateMethod.BIND. getViewBinding
     * reads it through propertyDelegates[1].
     */
    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentCriticalityBinding.class, CreateMethod.BIND);
    /**
     * Property metadata handed to the delegates' getValue: index 0 is the task id and index 1 is
     * the binding. This order must match the indexes used in getTaskId and getViewBinding.
     */
    static final KProperty[] propertyDelegates = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(CriticalityFragment.class, "targetTaskId", "getTargetTaskId()J", 0)),
            Reflection.property1(new PropertyReference1Impl(CriticalityFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentCriticalityBinding;", 0))
    };
    public static final CriticalityFragmentCompanion Companion = new CriticalityFragmentCompanion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static CriticalityFragment newInstance(OpenCriticalityData openCriticalityData) {
        return Companion.newInstance(openCriticalityData);
    }

    @Override
    protected void inject(Injector fragmentComponent) {
        Intrinsics.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectNetworkListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_criticality;
    }

    @Override
    protected void initViews(View view) {
        Intrinsics.g(view, "view");
        // The compose content is set only here, so fragment_criticality must contain the
        // composeView that the binding exposes.
        setupComposeContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later use the typed getParcelable overload. Older versions fall back to
            // the untyped overload, whose result is taken as a SelectedItem.
            SelectedItem selectedItem = Build.VERSION.SDK_INT >= 33 ?
                    arguments.getParcelable("SELECTED_CRITICALITY", SelectedItem.class) :
                    arguments.getParcelable("SELECTED_CRITICALITY");

            if (selectedItem != null) {
                // Only the Data variant carries a priority. Any other SelectedItem, or a missing
                // argument, leaves the view model's selection as it was. The cast assumes the Data
                // holds a CriticalityPriority; any other value throws ClassCastException.
                CriticalityPriority priority = selectedItem instanceof SelectedItem.Data<?>
                        ? (CriticalityPriority) ((SelectedItem.Data<?>) selectedItem).getValue()
                        : null;

                if (priority != null) {
                    getViewModel().selectPriority(priority);
                }
            }
        }
    }

    private long getTaskId() {
        return ((Number) this.taskIdDelegate.getValue(this, propertyDelegates[0])).longValue();
    }

    private FragmentCriticalityBinding getViewBinding() {
        return (FragmentCriticalityBinding) this.viewBindingDelegate.getValue(this, propertyDelegates[1]);
    }

    private void setupComposeContent() {
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(2081204842, true, new Function2() {
            public final void content(Composer ComposeView, int $changed) {
                // The body is skipped only when the change flags allow it and the composer is
                // skipping. Otherwise the whole screen is drawn with the default Modifier.
                if (($changed & 11) == 2 && ComposeView.getSkipping()) {
                    ComposeView.skipToGroupEnd();
                } else {
                    CriticalityFragment.this.renderScreen(Modifier.Companion, ComposeView, 70, 0);
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public final void renderScreen(Modifier modifier, Composer composer, final int changed, final int defaults) {
        // Opens a restart group so that Compose can later recompose this function on its own,
        // through the scope registered at the end.
        Composer composerGroup = composer.startRestartGroup(-1558376498);

        // When the lowest defaults bit is set, the caller left out the modifier, so the plain
        // Modifier is used.
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;

        // The top-bar slot passes TopBarContent and the app's top-bar colour to AppBarKt.b. The
        // last slot builds the body from the view model's state.
        ScaffoldKt.a(modifier2, null, ComposableLambdaKt.rememberComposableLambda(-1224472429, true, new Function2() {
            public final void content(Composer Scaffold, int $changed) {
                if (($changed & 11) == 2 && Scaffold.getSkipping()) {
                    Scaffold.skipToGroupEnd();
                } else {
                    AppBarKt.b(Modifier.Companion, AppColors.getTopBarColor(), 0L, 0.0f, PaddingKt.e(Dp.o(0), 0.0f, Dp.o(8), 0.0f, 10, null), ComposableLambdaKt.rememberComposableLambda(788470914, true, new TopBarContent(CriticalityFragment.this), Scaffold, 54), Scaffold, 221190, 12);
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }, composerGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(14117004, true, new Function3() {
            // These helpers unwrap the collected State values. Each read made during composition
            // subscribes this scope to later changes.
            private static final List<CriticalityPriority> invoke$lambda$0(State<? extends List<CriticalityPriority>> state) {
                return (List) state.getValue();
            }

            private static final CriticalityPriority invoke$lambda$1(State<CriticalityPriority> state) {
                return (CriticalityPriority) state.getValue();
            }

            private static final InformerEvent invoke$lambda$3(State<? extends InformerEvent> state) {
                return (InformerEvent) state.getValue();
            }

            public final void content(PaddingValues it, Composer $composer2, int $changed) {
                Intrinsics.g(it, "it");
                if (($changed & 14) == 0) {
                    $changed |= $composer2.changed(it) ? 4 : 2;
                }
                if (($changed & 91) == 18 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return;
                }
                // collectAsState turns each view model stream into Compose state, so a new
                // priority list or a new selection recomposes the body.
                State prioritiesState = SnapshotStateKt.collectAsState(((CriticalityViewModel) CriticalityFragment.this.getViewModel()).getPriorities(), null, $composer2, 8, 1);
                State selectedState = SnapshotStateKt.collectAsState(((CriticalityViewModel) CriticalityFragment.this.getViewModel()).getSelectedPriority(), null, $composer2, 8, 1);
                // The scaffold's inner padding is applied to the list, so the list starts below
                // the top bar.
                Modifier contentModifier = SizeKt.f(PaddingKt.padding(Modifier.Companion, it), 0.0f, 1, null);
                List<CriticalityPriority> priorities = invoke$lambda$0(prioritiesState);
                CriticalityPriority selectedPriority = invoke$lambda$1(selectedState);
                // A new handler is made on each recomposition. Choosing an item calls submitResult
                // with that priority.
                SaveResultHandler saveResultHandler = new SaveResultHandler(CriticalityFragment.this);
                CriticalityFragment.showCriticalityItems(CriticalityFragment.this, contentModifier, priorities, selectedPriority, saveResultHandler, $composer2, 32832, 0);
                // The informer is drawn after the list in the same body. Both hide actions call
                // the view model's hideInformer.
                InformerEvent informerEvent = invoke$lambda$3(SnapshotStateKt.collectAsState(((CriticalityViewModel) CriticalityFragment.this.getViewModel()).getInformer(), null, $composer2, 8, 1));
                HideInformerAction hideInformerAction = new HideInformerAction(CriticalityFragment.this.getViewModel());
                HideInformerAltAction hideInformerAltAction = new HideInformerAltAction(CriticalityFragment.this.getViewModel());
                InformerEventHostKt.InformerHost(informerEvent, hideInformerAction, hideInformerAltAction, $composer2, 0, 0);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }, composerGroup, 54), composerGroup, (changed & 14) | 384, 12582912, 131066);

        // endRestartGroup returns null when nothing in this scope needs restarting. Otherwise the
        // lambda reruns renderScreen with the same modifier, flags and defaults.
        ScopeUpdateScope scopeUpdate = composerGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return CriticalityFragment.restartScreen(CriticalityFragment.this, modifier2, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Re-enters renderScreen for a scoped recomposition. It passes the change flags through
     * updateChangedFlags and keeps the original defaults.
     */
    private static final Unit restartScreen(CriticalityFragment this$0, Modifier modifier, int changed, int defaults, Composer composer, int i) {
        Intrinsics.g(this$0, "$tmp0_rcvr");
        this$0.renderScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the priorities as a lazy column. selectedItem may be null, in which case no row is
     * marked as selected.
     */
    private final void renderCriticalityItems(Modifier modifier, final List<CriticalityPriority> resultItems, final CriticalityPriority selectedItem, final Function1 onSelect, Composer composer, final int changed, final int defaults) {
        Composer composerGroup = composer.startRestartGroup(1393071881);

        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // When the defaults bit for selectedItem is set, the selection falls back to null and no
        // row is marked.
        final CriticalityPriority selectedItem2 = (defaults & 4) != 0 ? null : selectedItem;

        // The list state is remembered and starts at the first item with zero offset, so the
        // scroll position is kept across recompositions.
        LazyDslKt.LazyColumn(modifier2, LazyListStateKt.rememberLazyListState(0, 0, composerGroup, 0, 3), null, false, null, null, null, false, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return CriticalityFragment.criticalityListContent(resultItems, selectedItem2, onSelect, (LazyListScope) obj);
            }
        }, composerGroup, changed & 14, 252);

        ScopeUpdateScope scopeUpdate = composerGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return CriticalityFragment.restartCriticalityItems(CriticalityFragment.this, modifier2, resultItems, selectedItem2, onSelect, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart path for renderCriticalityItems. It reuses the list, selection and handler captured
     * by the most recent call.
     */
    private static final Unit restartCriticalityItems(CriticalityFragment this$0, Modifier modifier, List resultItems, CriticalityPriority selectedItem, Function1 onSelect, int changed, int defaults, Composer composer, int i) {
        Intrinsics.g(this$0, "$tmp0_rcvr");
        Intrinsics.g(resultItems, "$resultItems");
        Intrinsics.g(onSelect, "$onSelect");
        this$0.renderCriticalityItems(modifier, resultItems, selectedItem, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Declares one item per list entry, so an empty list gives an empty column. No key is passed,
     * so items are tracked by position. The per-index lambda runs each entry through NullKeyLambda
     * and therefore yields null for every index. Each row is drawn by CriticalityItemContent with
     * the shared selection and handler.
     */
    private static final Unit criticalityListContent(final List list, final CriticalityPriority criticalityPriority, final Function1 onSelect, LazyListScope LazyColumn) {
        Intrinsics.g(list, "$resultItems");
        Intrinsics.g(onSelect, "$onSelect");
        Intrinsics.g(LazyColumn, "$this$LazyColumn");
        NullKeyLambda nullKeyLambda = NullKeyLambda.INSTANCE;
        LazyColumn.items(list.size(), null, new ItemAtLambda(nullKeyLambda, list),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CriticalityItemContent(list, criticalityPriority, onSelect)));
        return Unit.INSTANCE;
    }

    // Static accessors used from the composable lambdas and SaveResultHandler.
    public static final void showCriticalityItems(CriticalityFragment fragment, Modifier modifier, List list, CriticalityPriority priority, Function1 onSelect, Composer composer, int changed, int defaults) {
        fragment.renderCriticalityItems(modifier, list, priority, onSelect, composer, changed, defaults);
    }

    public static final void saveResult(CriticalityFragment fragment, CriticalityPriority priority) {
        fragment.submitResult(priority);
    }

    /** Goes back to the screen that opened this one, with the keyboard hidden. */
    private void close() {
        hideKeyboard();
        navigateBack();
    }

    /** Lets the view model run its refresh hook once the result is handed on. */
    private void refresh() {
        getViewModel().refresh();
    }

    /**
     * Closes first and then refreshes. The refresh still runs even though this screen is already
     * leaving.
     */
    private final void closeAndRefresh() {
        close();
        refresh();
    }

    private final void submitResult(CriticalityPriority criticality) {
        // The result pairs the task id from the arguments with the chosen priority. It is set
        // before closing, so it is already in place when the screen goes. Example: task 42 and a
        // priority with id 3 give ResultCriticalityData(42, Data(priority 3)).
        getSharedViewModel().getCriticalityResult().setValue(new ResultCriticalityData(getTaskId(), new SelectedResult.Data<>(criticality)));
        closeAndRefresh();
    }

    public static final class CriticalityFragmentCompanion {
        /**
         * This public constructor ignores its marker and only delegates to the private one. The
         * static Companion field is built through it with null.
         */
        public CriticalityFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CriticalityFragmentCompanion() {
        }

        public final CriticalityFragment newInstance(OpenCriticalityData openCriticalityData) {
            Intrinsics.g(openCriticalityData, "openCriticalityData");
            CriticalityFragment criticalityFragment = new CriticalityFragment();
            // The task id is boxed as a Long so that getTaskId can read it back as a Number. The
            // selected item is stored as given.
            criticalityFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("TASK_ID", Long.valueOf(openCriticalityData.getTargetTaskId())), TuplesKt.to("SELECTED_CRITICALITY", openCriticalityData.getSelected())));
            return criticalityFragment;
        }
    }
}
