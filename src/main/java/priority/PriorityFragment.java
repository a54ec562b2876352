/*
 * Shows a list of priorities for the user to pick from and hands the choice back through the
 * shared view model's result event. When a PriorityResult arrives on that event, its target task
 * and priority list are kept in fields and the list is pushed into PriorityViewModel, whose flow
 * the Compose body draws row by row with priorityRow. Tapping a row builds a new PriorityResult
 * from the chosen priority plus the stored fields, posts it to the same event and navigates back;
 * the back button navigates back without posting anything. The public static helpers let the
 * separate lambda classes of this screen reach its private methods.
 */
package priority;

import D0.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;

import android.view.View;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import app.compose.focus.D_2;

import ui.base.TaskView;

import kotlin.jvm.functions.Function2;

import components.Dividers;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.di2.Injector;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import model.Priority;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import N2.k_2;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.t0_2;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import r0.A0_2;
import r0.f1_2;

import app.task.model.PriorityResult;

import ru.valridex.intradesk.databinding.FragmentPriorityBinding;

import util.ColorParser;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class PriorityFragment extends TaskView<PriorityViewModel> {
    /**
     * Property reference for viewBinding, passed as the property argument whenever the binding
     * delegate is read.
     */
    static final kotlin.reflect.KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(PriorityFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentPriorityBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static PriorityFragment newInstance() {
        return Companion.newInstance();
    }

    public static final int stableTag = 8;

    @Override
    protected void injectDependencies(Injector fragmentComponent) {
        d9.p_2.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        // This layout is the one FragmentPriorityBinding is generated from; its composeView is
        // what setupComposeView fills with the Compose UI.
        return ru.valridex.intradesk.R.layout.fragment_priority;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PriorityFragment newInstance() {
            PriorityFragment fragment = new PriorityFragment();
            // The fragment starts with an empty arguments bundle; nothing in this class reads
            // arguments, because its data arrives through the shared result event.
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf());
            return fragment;
        }
    }

    private final FragmentPriorityBinding getViewBinding5() {
        return (FragmentPriorityBinding) viewBindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * CreateMethod.BIND makes the binding from the fragment's existing view rather than inflating
     * a new one.
     */
    private final ViewBindingProperty viewBindingDelegate = k_2.a(
        this,
        FragmentPriorityBinding.class,
        CreateMethod.BIND);

    /**
     * Both fields stay null until a PriorityResult is observed. choosePriority sends them back
     * unchanged, so a pick made before any result arrives carries nulls.
     */
    private List priorityList;
    private Long selectedId;

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        PriorityFragment fragment = this;
        // Listens for results on the shared view model, with the subscription tied to this
        // fragment's lifecycle.
        getSharedViewModel().getResultEvent().observe(this, o -> onPrioritiesChanged(fragment, o));
    }

    private static void onPrioritiesChanged(PriorityFragment this$0, Object o) {
        d9.p_2.g(this$0, "this$0");
        // Other event values are ignored. A null list still overwrites priorityList, but it is not
        // sent to the view model, which keeps showing its previous list.
        if (o instanceof PriorityResult) {
            PriorityResult result = (PriorityResult) o;
            this$0.selectedId = result.getTargetTask();
            this$0.priorityList = result.getPriorities();
            List list = result.getPriorities();
            if (list != null) {
                ((PriorityViewModel) this$0.getViewModel()).setPriorityList(list);
            }
        }
    }

    /**
     * Строка списка: название приоритета его цветом и отметка, если он выбран.
     */
    private final void priorityRow(Priority priority, boolean showCheck, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed, int defaults) {
        Composer rowComposer = composer.startRestartGroup(1256229831);
        // Bit 2 of defaults means no check flag was passed, so the row shows no check. Bit 4 means
        // no click handler was passed, so taps go to ignoreClick and do nothing. The list passes
        // 0, so both arguments are used as given.
        boolean checked = (defaults & 2) != 0 ? false : showCheck;
        kotlin.jvm.functions.Function1 clickHandler;
        if ((defaults & 4) != 0) {
            clickHandler = item -> ignoreClick((Priority) item);
        } else {
            clickHandler = onClick;
        }
        Long id = priority.getId();
        long colorKey = id != null ? id.longValue() : 0L;
        rowComposer.startReplaceGroup(390240237);
        boolean keyChanged = rowComposer.changed(colorKey);
        Object cachedColor = rowComposer.rememberedValue();
        String empty = "";
        // The text color is parsed once per priority id and kept in the composition.
        if (keyChanged || cachedColor == Composer.Companion.getEmpty()) {
            ColorParser parser = ColorParser.INSTANCE;
            String colorHex = priority.getColor();
            // A null colour is parsed as an empty string. Because the cache is keyed only by id, a
            // new colour under the same id keeps the old parsed value until the id changes; a null
            // id counts as key 0.
            cachedColor = t0_2.h(ColorKt.Color(parser.parseColor(colorHex == null ? "" : colorHex)));
            rowComposer.updateRememberedValue(cachedColor);
        }
        long textColor = t0_2.v(cachedColor);
        rowComposer.endReplaceGroup();
        Modifier.Companion modifier = Modifier.Companion;
        kotlin.jvm.functions.Function1 rowClick = clickHandler;
        // The whole row is clickable, and onRowClick passes the row's own priority to the resolved
        // handler.
        Modifier rowModifier = androidx.compose.foundation.d_2.d(q.h(modifier, 0.0F, 1, null), false, null, null,
                () -> onRowClick(rowClick, priority), 7, null);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // Children are spread with space between them and centred vertically, so the name sits at
        // the start of the row and any check icon at the end.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, rowComposer, 54);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowComposer, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = node.getConstructor();
        if (rowComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // When recomposing, the existing row node is reused; when inserting, a new one is created.
        // Its measure policy, composition locals, key hash and modifier are then set on it.
        rowComposer.startReusableNode();
        if (rowComposer.getInserting()) {
            rowComposer.createNode(factory);
        } else {
            rowComposer.useNode();
        }
        Composer updater = A1_2.a(rowComposer);
        A1_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
        A1_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setHash = node.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // which avoids a redundant update on every recomposition.
        if (updater.getInserting() || !d9.p_2.b(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setHash);
        }
        A1_2.c(updater, materialized, node.getSetModifier());
        Modifier textBase = b_2.b(androidx.compose.ui.ZIndexModifierKt.zIndex(Q_2.b(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null), 1.0F), t0_2.b.f(), null, 2, null);
        float spacing = 24;
        float start = A1.h_2.o(spacing);
        float vertical = 16;
        Modifier textModifier = n_2.m(textBase, start, A1.h_2.o(vertical), 0.0F, A1.h_2.o(vertical), 4, null);
        String name = priority.getName();
        // A missing name is shown as empty text.
        String text = name != null ? name : empty;
        long fontSize = TextUnitKt.getSp(14);
        // These copies are captured by the restart lambda below, so a restart reruns the row with
        // the same resolved handler and check flag.
        kotlin.jvm.functions.Function1 restartClick = clickHandler;
        boolean restartChecked = checked;
        f1_2.b(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 3072, 0, 131056);
        // The check icon sits in its own replace group, so showing or hiding it does not disturb
        // the group structure of the rest of the row.
        rowComposer.startReplaceGroup(-2098414190);
        if (restartChecked) {
            androidx.compose.ui.graphics.painter.Painter icon = k1.e_2.c(2131231005, rowComposer, 0);
            float iconPadding = 8;
            D_2.a(icon, "",
                    q.s(q.u(n_2.m(modifier, A1.h_2.o(iconPadding), 0.0F, A1.h_2.o(iconPadding), 0.0F, 10, null), A1.h_2.o(spacing), A1.h_2.o(spacing)),
                    A1.h_2.o(spacing)), null, null, 0.0F, null, rowComposer, 440, 120);
        }
        rowComposer.endReplaceGroup();
        rowComposer.endNode();
        // The divider is emitted after the row node ends, so it follows the row instead of being
        // one of its children.
        Dividers.divider(null, 0L, 0, rowComposer, 0, 7);
        ScopeUpdateScope scope = rowComposer.endRestartGroup();
        if (scope != null) {
            // Registers a restart so that Compose can later recompose just this row, calling
            // priorityRow again through restartPriorityRow with the same arguments.
            scope.updateScope((restartComposer, force) -> restartPriorityRow(this, priority, restartChecked, restartClick, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    private static final Unit ignoreClick(Priority it) {
        d9.p_2.g(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onRowClick(kotlin.jvm.functions.Function1 onClick, Priority priority) {
        d9.p_2.g(priority, "$priority");
        onClick.invoke(priority);
        return Unit.INSTANCE;
    }

    private static final Unit restartPriorityRow(PriorityFragment fragment, Priority priority, boolean checked, kotlin.jvm.functions.Function1 onClick, int changed, int defaults, Composer composer, int force) {
        d9.p_2.g(fragment, "$tmp2_rcvr");
        d9.p_2.g(priority, "$priority");
        // The saved changed flags are adjusted through RecomposeScopeImplKt.updateChangedFlags
        // before the row runs again with its saved arguments.
        fragment.priorityRow(priority, checked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by PriorityFragment$b$b$d, so the list item lambda can draw a row with the
     * private priorityRow.
     */
    public static final void renderPriority(PriorityFragment fragment, Priority priority, boolean checked, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed, int defaults) {
        fragment.priorityRow(priority, checked, onClick, composer, changed, defaults);
    }

    /**
     * Called by the top bar's back button in PriorityFragment$b$a$a.
     */
    public static final void closeScreen(PriorityFragment fragment) {
        fragment.close();
    }

    /**
     * Called by PriorityFragment$b$b$a when a row is tapped.
     */
    public static final void onPriorityChosen(PriorityFragment fragment, Priority priority) {
        fragment.choosePriority(priority);
    }

    private final void close() {
        // Hides the keyboard first and then navigates back; both ways of leaving the screen go
        // through here.
        hideKeyboard();
        navigateBack();
    }

    private final void choosePriority(Priority priority) {
        // Posts to the same event that observeViewModel listens on, carrying the chosen priority
        // together with the stored list and selectedId, and then closes the screen.
        getSharedViewModel().getResultEvent().setValue(new PriorityResult("", priorityList, priority, selectedId));
        close();
    }

    @Override
    protected void setupComposeView(View view) {
        d9.p_2.g(view, "view");
        // Compose-версия экрана выбора приоритета.
        getViewBinding5().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1175849260, true, new Function2() {
            public final void compose(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // A0_2.a receives two remembered lambdas: the top bar from PriorityFragment$b$a,
                // and the body from PriorityFragment$b$b, which is given padding values. Their
                // fixed keys let Compose keep the same lambda instances across recompositions.
                A0_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1626668345, true, new PriorityFragment$b$a(PriorityFragment.this), composer, 54), null, null, null, 0,
                        false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.rememberComposableLambda(-1453278546, true, new PriorityFragment$b$b(PriorityFragment.this), composer, 54), composer, 384, 12582912, 131067);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                compose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }
}
