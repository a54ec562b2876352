package priority;

import A1.w_2;

import android.view.View;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;

import app.compose.focus.D_2;

import ui.base.TaskView;

import c9.p_2;

import components.Dividers;

import d9.A_2;
import d9.H_2;

import app.di2.Injector;

import f0.O_2;
import f0.Q_2;
import f0.S_2;

import f1.F_2;

import java.util.List;

import model.Priority;

import N2.c_2;
import N2.k_2;
import N2.l_2;

import P0.t0_2;
import P0.v0_2;

import P8.C_2;

import r0.A0_2;
import r0.f1_2;

import app.task.model.PriorityResult;

import ru.valridex.intradesk.databinding.FragmentPriorityBinding;

import util.ColorParser;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.j_2;
import app.frame.m_2;
import app.frame.y_2;

/**
 * Screen that lists priorities taken from the shared result event and sends the chosen one back
 * through the same event before navigating back.
 */
public final class PriorityFragment extends TaskView<PriorityViewModel> {
    /**
     * The getViewBinding5 accessor reads index 0 of this array, so its order must stay in step
     * with that accessor.
     */
    static final k9.i_2[] propertyDelegates = {H_2.h(new A_2(PriorityFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentPriorityBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int stableTag = 8;

    @Override
    protected void injectDependencies(Injector fragmentComponent) {
        d9.p_2.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return ru.valridex.intradesk.R.layout.fragment_priority;
    }

    public static final class Companion {
        public Companion(d9.h_2 marker) {
            this();
        }

        private Companion() {
        }

        public final PriorityFragment newInstance() {
            PriorityFragment fragment = new PriorityFragment();
            fragment.D1(X1.c_2.a());
            return fragment;
        }
    }

    private final FragmentPriorityBinding getViewBinding5() {
        return (FragmentPriorityBinding) viewBindingDelegate.a(this, propertyDelegates[0]);
    }

    private final l_2 viewBindingDelegate = k_2.a(
        this,
        FragmentPriorityBinding.class,
        c_2.BIND);

    /**
     * Both priorityList and selectedId stay null until a PriorityResult arrives; choosePriority
     * passes them back as received.
     */
    private List priorityList;
    private Long selectedId;

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        PriorityFragment fragment = this;
        getSharedViewModel().getResultEvent().j(this, o -> onPrioritiesChanged(fragment, o));
    }

    /**
     * Only PriorityResult values are handled; any other event object is ignored.
     */
    private static void onPrioritiesChanged(PriorityFragment this$0, Object o) {
        d9.p_2.g(this$0, "this$0");
        if (o instanceof PriorityResult) {
            PriorityResult result = (PriorityResult) o;
            // selectedId keeps the result's target task value, which goes back as the last
            // argument of the outgoing result.
            this$0.selectedId = result.getTargetTask();
            this$0.priorityList = result.getPriorities();
            // A null list still overwrites priorityList and selectedId, but the view model keeps
            // the list it had.
            List list = result.getPriorities();
            if (list != null) {
                ((PriorityViewModel) this$0.getViewModel()).setPriorityList(list);
            }
        }
    }

    /**
     * Строка списка: название приоритета его цветом и отметка, если он выбран.
     */
    private final void priorityRow(Priority priority, boolean showCheck, c9.l_2 onClick, m_2 composer, int changed, int defaults) {
        m_2 rowComposer = composer.q(1256229831);
        // Bit 2 of defaults means showCheck was not supplied, so no check mark is drawn.
        boolean checked = (defaults & 2) != 0 ? false : showCheck;
        c9.l_2 clickHandler;
        // Bit 4 of defaults means onClick was not supplied; clicks then go to ignoreClick and do
        // nothing.
        if ((defaults & 4) != 0) {
            clickHandler = item -> ignoreClick((Priority) item);
        } else {
            clickHandler = onClick;
        }
        Long id = priority.getId();
        // A null id is keyed as 0, and the cached color is reused until this key changes.
        long colorKey = id != null ? id.longValue() : 0L;
        rowComposer.U(390240237);
        boolean keyChanged = rowComposer.i(colorKey);
        Object cachedColor = rowComposer.f();
        String empty = "";
        // The text color is parsed once per priority id and kept in the composition.
        if (keyChanged || cachedColor == m_2.a.a()) {
            ColorParser parser = ColorParser.INSTANCE;
            String colorHex = priority.getColor();
            // A null color string is still run through the parser instead of skipping the parse.
            cachedColor = t0_2.h(v0_2.b(parser.parseColor(colorHex == null ? "" : colorHex)));
            rowComposer.K(cachedColor);
        }
        long textColor = ((t0_2) cachedColor).v();
        rowComposer.J();
        d_2.a_2 modifier = d_2.a_6;
        c9.l_2 rowClick = clickHandler;
        // The click passes this row's priority to the handler resolved above, not to the raw
        // onClick argument.
        d_2 rowModifier = androidx.compose.foundation.d_2.d(q.h(modifier, 0.0F, 1, null), false, null, null,
                () -> onRowClick(rowClick, priority), 7, null);
        I0.c_2.c_3 verticalAlignment = I0.c_2.a.i();
        F_2 measurePolicy = O_2.b(f0.a_2.a.e(), verticalAlignment, rowComposer, 54);
        int keyHash = j_2.a(rowComposer, 0);
        y_2 localMap = rowComposer.G();
        d_2 materialized = androidx.compose.ui.c_2.e(rowComposer, rowModifier);
        h1.g_2.a_2 node = h1.g_2.S;
        c9.a_2 factory = node.a();
        if (rowComposer.v() == null) {
            j_2.c();
        }
        rowComposer.s();
        if (rowComposer.m()) {
            rowComposer.u(factory);
        } else {
            rowComposer.I();
        }
        m_2 updater = A1_2.a(rowComposer);
        A1_2.c(updater, measurePolicy, node.c());
        A1_2.c(updater, localMap, node.e());
        p_2 setHash = node.b();
        if (updater.m() || !d9.p_2.b(updater.f(), keyHash)) {
            updater.K(keyHash);
            updater.A(keyHash, setHash);
        }
        A1_2.c(updater, materialized, node.d());
        d_2 textBase = b_2.b(I0.m_2.a(Q_2.b(S_2.a, modifier, 1.0F, false, 2, null), 1.0F), t0_2.b.f(), null, 2, null);
        float spacing = 24;
        float start = A1.h_2.o(spacing);
        float vertical = 16;
        // The text gets 24 at the start and 16 above and below; the mask 4 leaves the end padding
        // at 0.
        d_2 textModifier = n_2.m(textBase, start, A1.h_2.o(vertical), 0.0F, A1.h_2.o(vertical), 4, null);
        String name = priority.getName();
        // A null name shows as empty text instead of failing.
        String text = name != null ? name : empty;
        long fontSize = w_2.e(14);
        // These copies are the resolved values that the restart lambda captures.
        c9.l_2 restartClick = clickHandler;
        boolean restartChecked = checked;
        f1_2.b(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 3072, 0, 131056);
        rowComposer.U(-2098414190);
        // The mark is 24 square with 8 on each side, so a checked row gives up 40 of its width to
        // it.
        if (restartChecked) {
            U0.c_2 icon = k1.e_2.c(2131231005, rowComposer, 0);
            float iconPadding = 8;
            D_2.a(icon, "",
                    q.s(q.u(n_2.m(modifier, A1.h_2.o(iconPadding), 0.0F, A1.h_2.o(iconPadding), 0.0F, 10, null), A1.h_2.o(spacing), A1.h_2.o(spacing)),
                    A1.h_2.o(spacing)), null, null, 0.0F, null, rowComposer, 440, 120);
        }
        rowComposer.J();
        rowComposer.R();
        // The divider comes after the row is closed, so it sits below the row, not inside it.
        Dividers.divider(null, 0L, 0, rowComposer, 0, 7);
        V0_2 scope = rowComposer.x();
        if (scope != null) {
            // On recomposition the row is called again with the resolved values, the same defaults
            // and changed | 1.
            scope.a((restartComposer, force) -> restartPriorityRow(this, priority, restartChecked, restartClick, changed, defaults, (m_2) restartComposer, (Integer) force));
        }
    }

    /**
     * Default handler for rows given no click handler: accepts the priority and ignores it.
     */
    private static final C_2 ignoreClick(Priority it) {
        d9.p_2.g(it, "it");
        return C_2.a;
    }

    private static final C_2 onRowClick(c9.l_2 onClick, Priority priority) {
        d9.p_2.g(priority, "$priority");
        onClick.invoke(priority);
        return C_2.a;
    }

    private static final C_2 restartPriorityRow(PriorityFragment fragment, Priority priority, boolean checked, c9.l_2 onClick, int changed, int defaults, m_2 composer, int force) {
        d9.p_2.g(fragment, "$tmp2_rcvr");
        d9.p_2.g(priority, "$priority");
        fragment.priorityRow(priority, checked, onClick, composer, J0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Static bridges let the separate nested composable classes reach private members of the
     * fragment.
     */
    public static final void renderPriority(PriorityFragment fragment, Priority priority, boolean checked, c9.l_2 onClick, m_2 composer, int changed, int defaults) {
        fragment.priorityRow(priority, checked, onClick, composer, changed, defaults);
    }

    public static final void closeScreen(PriorityFragment fragment) {
        fragment.close();
    }

    public static final void onPriorityChosen(PriorityFragment fragment, Priority priority) {
        fragment.choosePriority(priority);
    }

    /**
     * The keyboard is hidden before navigating back.
     */
    private final void close() {
        hideKeyboard();
        navigateBack();
    }

    /**
     * The chosen priority is posted before the screen closes. The list and selectedId go back
     * unchanged.
     */
    private final void choosePriority(Priority priority) {
        getSharedViewModel().getResultEvent().p(new PriorityResult("", priorityList, priority, selectedId));
        close();
    }

    @Override
    protected void setupComposeView(View view) {
        d9.p_2.g(view, "view");
        // Compose-версия экрана выбора приоритета.
        getViewBinding5().composeView.setContent(D0.c_2.c(1175849260, true, new p_2() {
            public final void compose(m_2 composer, int changed) {
                // When changed & 0xb is 2 and composer.t() is true, the body is skipped.
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.C();
                    return;
                }
                // The first lambda draws the bar with the back button and title, and the second
                // draws the priority list.
                A0_2.a(null, null, D0.c_2.e(-1626668345, true, new PriorityFragment$b$a(PriorityFragment.this), composer, 54), null, null, null, 0,
                        false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                        D0.c_2.e(-1453278546, true, new PriorityFragment$b$b(PriorityFragment.this), composer, 54), composer, 384, 12582912, 131067);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                compose((m_2) obj, ((Number) obj2).intValue());
                return C_2.a;
            }
        }));
    }
}
