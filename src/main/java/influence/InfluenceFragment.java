/*
 * Shows a list of influence priorities for one task, lets the user pick one and hands the pick
 * back. newInstance stores the task id under TASK_ID and the current choice under
 * SELECTED_INFLUENCE. onCreate reads that choice back and preselects it in the view model, and
 * onViewCreated then sets Compose content on the binding's composeView. renderContent builds a top
 * bar lambda, with a back button and a title, and a body that collects priorities, the selected
 * priority and informer events from the view model and passes them to renderSelector, a lazy list
 * of selectable rows. Choosing a row posts the priority with the task id to the shared view
 * model's influence result, hides the keyboard and navigates back.
 */
package influence;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import ui.base.TaskView;

import app.editor.DropDownItemComposables;
import app.editor.IconButtons;

import app.di2.Injector;

import app.fragments.FragmentArguments;

import app.informer.InformerEvent;
import app.informer.InformerEventHostKt;

import navigation.FragmentNavigation;

import appmodel.ResultInfluenceData;

import theme.AppColors;
import theme.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadOnlyProperty;

import D0.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.res.StringResources_androidKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import N2.k_2;

import P0.Color;

import kotlin.TuplesKt;
import kotlin.Unit;

import r0.AppBarKt;
import r0.ScaffoldKt;
import r0.TextKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.core.os.BundleKt;

import z1.TextAlign;
import z1.TextOverflow;

import java.util.List;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.common.data.model.OpenInfluenceData;
import ru.valridex.intradesk.common.ui.SelectedItem;
import ru.valridex.intradesk.common.ui.SelectedResult;
import ru.valridex.intradesk.data.model.settings.InfluencePriority;
import ru.valridex.intradesk.databinding.FragmentInfluenceBinding;

public final class InfluenceFragment extends TaskView<InfluenceViewModel> {
    /**
     * Property handles for the two delegates: index 0 is read by getTargetTaskId and index 1 by
     * getViewBinding, so the order here must match those lookups.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(InfluenceFragment.class, "targetTaskId", "getTargetTaskId()J", 0)), Reflection.property1(new PropertyReference1Impl(InfluenceFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentInfluenceBinding;", 0))};
    public static final Companion Companion = new Companion();

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static InfluenceFragment newInstance(OpenInfluenceData openInfluenceData) {
        return Companion.newInstance(openInfluenceData);
    }
    public static final int $stable = 8;
    /**
     * Reads the long stored under "TASK_ID"; the key must stay identical to the one newInstance
     * writes, or getTargetTaskId will not find the value.
     */
    private final ReadOnlyProperty targetTaskIdDelegate = FragmentArguments.longArgument(this, "TASK_ID");
    /**
     * Binding property for FragmentInfluenceBinding, reached only through getViewBinding;
     * setupComposeContent reads its composeView.
     */
    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentInfluenceBinding.class, CreateMethod.BIND);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the fragment with its arguments. A null openInfluenceData makes
         * checkNotNullParameter throw before any fragment is created.
         */
        public final InfluenceFragment newInstance(OpenInfluenceData openInfluenceData) {
            Intrinsics.checkNotNullParameter(openInfluenceData, "openInfluenceData");
            InfluenceFragment fragment = new InfluenceFragment();
            // The two keys written here are the ones read later: "TASK_ID" through
            // targetTaskIdDelegate and "SELECTED_INFLUENCE" in onCreate.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("TASK_ID", openInfluenceData.getTargetTaskId()), TuplesKt.to("SELECTED_INFLUENCE", openInfluenceData.getSelected())));
            return fragment;
        }
    }

    /**
     * Installs the root composable on the binding's composeView. It needs the fragment's view to
     * exist, which is why onViewCreated calls it.
     */
    private final void setupComposeContent() {
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-547275536, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer, int changed) {
                // Lets Compose skip this body when the changed flags show no new input and the
                // composer allows skipping; otherwise the whole screen is drawn again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passing defaults 1 makes renderContent ignore the null and use
                    // Modifier.Companion, so the screen is drawn with no extra modifier.
                    InfluenceFragment.this.renderContent(null, composer, 64, 1);
                }
            }
        }));
    }

    /**
     * Root composable: bit 1 of defaults picks Modifier.Companion over the modifier argument,
     * topBar carries the back button and title, and the body lambda wires view model state into
     * renderSelector and InformerHost. The restart scope at the end re-runs it with the same
     * resolved modifier.
     */
    public final void renderContent(Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(977437466);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function2 topBar = new Function2() {
            @Override
            public Object invoke(Object composer2, Object changed2) {
                render((Composer) composer2, ((Number) changed2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer2, int changed2) {
                // Skips the top bar when its inputs are unchanged and the composer allows
                // skipping.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                AppBarKt.b(Modifier.Companion, AppColors.topBarBackground(), 0L, 0.0f, PaddingKt.e(Dp.o(0), 0.0f, Dp.o(8), 0.0f, 10, null), ComposableLambdaKt.rememberComposableLambda(-1979284530, true, new Function3() {
                    @Override
                    public Object invoke(Object scope, Object composer3, Object changed3) {
                        render((RowScope) scope, (Composer) composer3, ((Number) changed3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void render(RowScope topAppBarScope, Composer composer3, int changed3) {
                        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
                        // Adds whether the RowScope changed to the incoming flags before the skip
                        // test, so a new scope always forces the row to be drawn again.
                        if ((((changed3 & 14) == 0 ? changed3 | (composer3.changed(topAppBarScope) ? 4 : 2) : changed3) & 91) == 18 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                            return;
                        }
                        IconButtons.BorderedIconButton(null, 0.0f, new Function0() {
                            @Override
                            public Object invoke() {
                                // The back button leaves without posting any result, unlike a row
                                // tap, which goes through saveResultHandler.
                                FragmentNavigation.navigateBack(InfluenceFragment.this);
                                return Unit.INSTANCE;
                            }
                        }, composer3, 0, 3);
                        // RowScope.weight with fill true gives the title all row width left over
                        // after the back button.
                        Modifier weighted = topAppBarScope.weight(Modifier.Companion, 1.0f, true);
                        // One value of 10 is used for both the top and the bottom values below, so
                        // the title keeps equal space above and below.
                        float verticalPadding = 10;
                        float top = Dp.o(verticalPadding);
                        float bottom = Dp.o(verticalPadding);
                        Modifier padded = PaddingKt.l(weighted, Dp.o(8), top, Dp.o(16), bottom);
                        int textAlign = TextAlign.Companion.f();
                        long fontSize = TextUnitKt.getSp(16);
                        long color = Color.Companion.f();
                        FontFamily fontFamily = TextStyles.getFontFamily();
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        int overflow = TextOverflow.Companion.b();
                        // The title string is looked up from a resource in this composition, and
                        // the styling values built just above are passed along with it.
                        TextKt.b(StringResources_androidKt.stringResource(2131952324, composer3, 0), padded, color, fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer3, 200064, 3120, 120208);
                    }
                }, composer2, 54), composer2, 221190, 12);
            }
        };
        // The composable lambdas are remembered under fixed keys so the same instances are reused
        // across recompositions; modifier2 carries the modifier resolved above.
        ScaffoldKt.a(modifier2, null, ComposableLambdaKt.rememberComposableLambda(1046286559, true, topBar, restartComposer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-544704040, true, new Function3() {
            // Readers for the State objects collected in the body; each returns the latest value,
            // so the body recomposes when that value changes.
            private static final InfluencePriority invoke$lambda$1(State state) {
                return (InfluencePriority) state.getValue();
            }

            private static final List<InfluencePriority> invoke$lambda$2(State state) {
                return (List) state.getValue();
            }

            private static final InformerEvent invoke$lambda$4(State state) {
                return (InformerEvent) state.getValue();
            }

            @Override
            public Object invoke(Object paddingValues, Object composer2, Object changed2) {
                render((PaddingValues) paddingValues, (Composer) composer2, ((Number) changed2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(PaddingValues it, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same skip rule as the top bar, with the incoming PaddingValues counted as an
                // input.
                if ((((changed2 & 14) == 0 ? (composer2.changed(it) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                // Subscribes to the view model's priority list and selected priority; a new value
                // from either recomposes this body.
                State priorities = SnapshotStateKt.collectAsState(((InfluenceViewModel) InfluenceFragment.this.getViewModel()).getPriorities(), null, composer2, 8, 1);
                State selectedPriority = SnapshotStateKt.collectAsState(((InfluenceViewModel) InfluenceFragment.this.getViewModel()).getSelectedPriority(), null, composer2, 8, 1);
                // The PaddingValues passed to this body are applied to the list's modifier, and
                // the latest list and selection are handed to renderSelector.
                InfluenceFragment.this.renderSelector(SizeKt.f(PaddingKt.padding(Modifier.Companion, it), 0.0f, 1, null), invoke$lambda$2(priorities), invoke$lambda$1(selectedPriority), new Function1() {
                    @Override
                    public Object invoke(Object p0) {
                        InfluencePriority priority = (InfluencePriority) p0;
                        Intrinsics.checkNotNullParameter(priority, "p0");
                        // Selecting a row saves at once: there is no separate confirm step, so one
                        // tap returns the result and closes the screen.
                        InfluenceFragment.this.saveResultHandler(priority);
                        return Unit.INSTANCE;
                    }
                }, composer2, 32832, 0);
                // The latest informer event is collected the same way and passed to InformerHost
                // below.
                InformerEvent informerEvent = invoke$lambda$4(SnapshotStateKt.collectAsState(((InfluenceViewModel) InfluenceFragment.this.getViewModel()).getInformerEvent(), null, composer2, 8, 1));
                final InfluenceViewModel dismissViewModel = (InfluenceViewModel) InfluenceFragment.this.getViewModel();
                final InfluenceViewModel closeViewModel = (InfluenceViewModel) InfluenceFragment.this.getViewModel();
                // Both callbacks end in hideInformer on the view model, so either way of
                // dismissing clears the informer state.
                InformerEventHostKt.InformerHost(informerEvent, new Function0() {
                    @Override
                    public Object invoke() {
                        dismissViewModel.hideInformer();
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        closeViewModel.hideInformer();
                        return Unit.INSTANCE;
                    }
                }, composer2, 0, 0);
            }
        }, restartComposer, 54), restartComposer, (changed & 14) | 384, 12582912, 131066);
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier2;
            // Re-runs this composable on recomposition with the resolved modifier.
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer2, Object changed2) {
                    InfluenceFragment.this.renderContent(restartModifier, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lazy list of priority rows. Bit 1 of defaults picks Modifier.Companion and bit 4 forces the
     * selection to null; onSelect is passed to every row unchanged. Example: a list of 3
     * priorities with one whose id is 2 selected gives three rows, and only the row with id 2 is
     * marked.
     */
    private final void renderSelector(Modifier modifier, final List<InfluencePriority> resultItems, InfluencePriority influencePriority, final Function1<? super InfluencePriority, Unit> onSelect, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(184797263);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // With bit 4 unset, which is what renderContent passes (defaults 0), the given
        // influencePriority is kept even when it is null, and then no row is marked.
        final InfluencePriority selectedPriority = (defaults & 4) != 0 ? null : influencePriority;
        // rememberLazyListState(0, 0) starts at the first item and keeps the scroll position
        // across recompositions.
        LazyDslKt.LazyColumn(modifier2, LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3), null, false, null, null, null, false, new Function1() {
            public final void render(LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                final List<InfluencePriority> list = resultItems;
                // No key is given, so rows are identified by position; the row count is the list
                // size read when this lambda runs.
                LazyColumn.items(resultItems.size(), null, new Function1() {
                    // All rows share the same content type.
                    public final Object contentType(int index) {
                        return null;
                    }

                    @Override
                    public Object invoke(Object index) {
                        return contentType(((Number) index).intValue());
                    }
                }, ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
                    @Override
                    public Object invoke(Object scope, Object index, Object composer2, Object changed2) {
                        render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer2, ((Number) changed2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void render(LazyItemScope items, int index, Composer composer2, int changed2) {
                        int flags = changed2;
                        // Adds whether the item scope and the index changed, but only where the
                        // caller has not already supplied that information.
                        if ((changed2 & 6) == 0) {
                            flags |= composer2.changed(items) ? 4 : 2;
                        }
                        if ((changed2 & 48) == 0) {
                            flags |= composer2.changed(index) ? 32 : 16;
                        }
                        // Skips the row when neither the scope nor the index changed and skipping
                        // is allowed.
                        if ((flags & 147) == 146 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        // Trace markers are written only while a composition trace is running, and
                        // each start is matched by the end after the row.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                        }
                        // The index always lies in 0 to size minus 1, because the list asks for
                        // exactly resultItems.size() rows.
                        InfluencePriority item = list.get(index);
                        composer2.startReplaceGroup(350876006);
                        // Selection is matched by id, not by object identity, so a preselected
                        // priority restored from arguments still marks the matching row. When the
                        // selection is null, no row is marked.
                        DropDownItemComposables.renderSelectableItem(item, String.valueOf(item.getId()), item.getName(), false, selectedPriority != null && item.getId() == selectedPriority.getId(), (Function1) onSelect, null, null, composer2, 0, 200);
                        composer2.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }));
            }

            @Override
            public Object invoke(Object scope) {
                render((LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }, restartComposer, changed & 14, 252);
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier2;
            // Re-runs this composable on recomposition with the resolved arguments.
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer2, Object changed2) {
                    // The restart passes the already resolved modifier and selection back in,
                    // together with the original defaults, so the next run starts from the same
                    // values.
                    InfluenceFragment.this.renderSelector(restartModifier, resultItems, selectedPriority, onSelect, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /** Hides the keyboard before the screen goes away. */
    private void prepareClose() {
        hideKeyboard();
    }

    /**
     * Delegates to the base class navigateBack.
     */
    private void close() {
        navigateBack();
    }

    /**
     * Hides the keyboard before navigating back, so that happens while this screen is still shown.
     */
    private final void closeFragment() {
        prepareClose();
        close();
    }

    /**
     * Posts the result before closing, pairing the chosen priority with this fragment's task id so
     * the receiver knows which task it belongs to.
     */
    private final void saveResultHandler(InfluencePriority priority) {
        getSharedViewModel().getInfluenceResult().post(new ResultInfluenceData(getTargetTaskId(), new SelectedResult.Data<>(priority)));
        closeFragment();
    }

    /**
     * Reads TASK_ID through its delegate and unboxes it to a primitive long.
     */
    private final long getTargetTaskId() {
        return ((Number) this.targetTaskIdDelegate.getValue(this, propertyDelegates[0])).longValue();
    }

    /**
     * Returns the view binding held by the delegate; callers use it only after the view has been
     * created.
     */
    private final FragmentInfluenceBinding getViewBinding() {
        return (FragmentInfluenceBinding) this.viewBindingDelegate.getValue(this, propertyDelegates[1]);
    }

    /**
     * Restores a preselected priority from the arguments. The selection is pushed into the view
     * model before any content is composed, so the first drawing of the list already marks it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the untyped call with a cast.
            SelectedItem selectedItem = (SelectedItem) (Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("SELECTED_INFLUENCE", SelectedItem.class) : arguments.getParcelable("SELECTED_INFLUENCE"));
            if (selectedItem != null) {
                // Only a SelectedItem.Data carries a value; any other SelectedItem leads to no
                // preselection.
                SelectedItem.Data data = selectedItem instanceof SelectedItem.Data ? (SelectedItem.Data) selectedItem : null;
                InfluencePriority influencePriority = data != null ? (InfluencePriority) data.getValue() : null;
                if (influencePriority != null) {
                    ((InfluenceViewModel) getViewModel()).selectPriority(influencePriority);
                }
            }
        }
    }

    @Override
    protected void injectDependencies(Injector fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        // Hands this fragment to the supplied injector; a null component throws here first.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        // The layout whose binding, FragmentInfluenceBinding, holds composeView.
        return R.layout.fragment_influence;
    }

    @Override
    protected void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Content is set here rather than in onCreate because the binding's view exists only from
        // this point on.
        setupComposeContent();
    }
}
