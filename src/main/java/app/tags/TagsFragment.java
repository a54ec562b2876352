package app.tags;

import N2.c_2;
import N2.k_2;

import P8.C_2;

import android.view.View;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.z_2;

import base.BaseFragment;

import d9.A_2;
import d9.H_2;
import d9.p_2;

import di.FragmentComponent;

import events.SharedEvent;

import g0.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.Tag;

import r0.A0_2;
import r0.f1_2;

import ru.valridex.intradesk.databinding.FragmentTagsBinding;

import theme.Colors;
import theme.Fonts;

import ui.SearchComponents;
import ui.TagComponents;
import ui.ToolbarComponents;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.s0_2;
import app.frame.v1_2;
import app.frame.y_2;

public final class TagsFragment extends BaseFragment<TagViewModel> {
    static final k9.i_2[] PROPERTIES = {H_2.h(new A_2(TagsFragment.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/databinding/FragmentTagsBinding;", 0))};
    public static final TagsFragmentFactory factory = new TagsFragmentFactory(null);
    // Compose stability flags of this class
    public static final int STABILITY;
    private TagsList pendingResult;
    private final N2.l_2 bindingDelegate = k_2.a(this, FragmentTagsBinding.class, c_2.BIND);

    static {
        STABILITY = 8;
    }

    private final void drawTitle(String title, v0.m_2 composer, int changed) {
        v0.m_2 restartComposer = composer.q(-1268516659);
        int $dirty;
        // Bits 1–3 of changed hold the title's state. When the caller left them at 0, they are
        // filled with 4 or 2 depending on composer.T(title).
        if ((changed & 0xe) == 0) {
            $dirty = changed | (restartComposer.T(title) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // The body is bypassed only when the masked bits equal 2 (title bits 2, bits 0 and 3
        // clear) and composer.t() holds. For example, $dirty 5 gives 5 & 0xb = 1, so the body
        // runs.
        if (($dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            d_2 background = b_2.b(q.h(d_2.a_6, 0.0F, 1, null), Colors.getSectionColor(), null, 2, null);
            float padding = 16;
            d_2 modifier = I0.m_2.a(n_2.m(background, A1.h_2.o(padding), A1.h_2.o(padding), 0.0F, A1.h_2.o(8), 4, null),
                    1.0F);
            t1.k_2 fontFamily = Fonts.getFontFamily();
            // Only the title's bits are passed on, combined with a fixed 0x30000. For example,
            // $dirty 6 becomes 0x30006.
            f1_2.b(title, modifier, 0L, 0L, null, t1.A_2.b.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, $dirty & 0xe | 0x30000, 0, 130972);
        }
        V0_2 scopeUpdate = restartComposer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> restartDrawTitle(this, title, changed, (v0.m_2) nextComposer,
                    ((Integer) force).intValue()));
            return;
        }
    }

    private static final C_2 restartDrawTitle(TagsFragment $tmp0_rcvr, String $title, int changed, v0.m_2 composer,
            int force) {
        p_2.g($tmp0_rcvr, "$tmp0_rcvr");
        p_2.g($title, "$title");
        // changed | 1 sets bit 0 of the flags handed on, so 4 becomes 5. With bit 0 set, the value
        // masked at the skip test can no longer equal 2.
        $tmp0_rcvr.drawTitle($title, composer, J0_2.a(changed | 1));
        return C_2.a;
    }

    private final void drawTagList(List tags, List startSelectedTags, List selectedTags, d_2 modifier,
            c9.l_2 clickHandler, v0.m_2 composer, int changed) {
        v0.m_2 restartComposer = composer.q(-349978767);
        g0.b_2.a(modifier, null, null, false, null, null, null, false,
                lazyListScope -> buildTagList(startSelectedTags, tags, selectedTags, clickHandler, this,
                        (x_2) lazyListScope),
                restartComposer, changed >> 9 & 0xe, 254);
        V0_2 scopeUpdate = restartComposer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> restartDrawTagList(this, tags, startSelectedTags, selectedTags,
                    modifier, clickHandler, changed, (v0.m_2) nextComposer, ((Integer) force).intValue()));
        }
    }

    private static final C_2 buildTagList(List $startSelectedTags, List $tags, List $selectedTags,
            c9.l_2 $clickHandler, TagsFragment this$0, x_2 $this$LazyColumn) {
        p_2.g($startSelectedTags, "$startSelectedTags");
        p_2.g($tags, "$tags");
        p_2.g($selectedTags, "$selectedTags");
        p_2.g($clickHandler, "$clickHandler");
        p_2.g(this$0, "this$0");
        p_2.g($this$LazyColumn, "$this$LazyColumn");
        NullItemType startContentType = NullItemType.INSTANCE;
        // Starting-selected tags are emitted first, above the header. The lookup returns null for
        // every index, so the items are told apart only by position.
        $this$LazyColumn.d($startSelectedTags.size(), null, new TagKeyLookup(startContentType, $startSelectedTags),
                D0.c_2.c(-632812321, true, new SelectableTagItem($startSelectedTags, $selectedTags, $clickHandler)));
        // The sticky header is added only when tags is non-empty. With no tags, the
        // starting-selected items appear with no title above them.
        if (!((Collection) $tags).isEmpty()) {
            x_2.b($this$LazyColumn, null, null, D0.c_2.c(1107946815, true, new StickyHeaderContent(this$0)), 3, null);
        }
        NullItemTypeLazy tagContentType = NullItemTypeLazy.INSTANCE;
        $this$LazyColumn.d($tags.size(), null, new TagItemKeyLookup(tagContentType, $tags),
                D0.c_2.c(-632812321, true, new TagItemContent($tags, $selectedTags, $clickHandler)));
        return C_2.a;
    }

    private static final C_2 restartDrawTagList(TagsFragment $tmp0_rcvr, List $tags, List $startSelectedTags,
            List $selectedTags, d_2 $modifier, c9.l_2 $clickHandler, int changed, v0.m_2 composer, int force) {
        p_2.g($tmp0_rcvr, "$tmp0_rcvr");
        p_2.g($tags, "$tags");
        p_2.g($startSelectedTags, "$startSelectedTags");
        p_2.g($selectedTags, "$selectedTags");
        p_2.g($modifier, "$modifier");
        p_2.g($clickHandler, "$clickHandler");
        $tmp0_rcvr.drawTagList($tags, $startSelectedTags, $selectedTags, $modifier, $clickHandler, composer,
                J0_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * These static bridges let the nested classes call the private members of this fragment.
     */
    public static final void showTitle(TagsFragment tagsFragment, String title, v0.m_2 composer, int changed) {
        tagsFragment.drawTitle(title, composer, changed);
    }

    public static final void showTagList(TagsFragment tagsFragment, List tags, List startSelectedTags,
            List selectedTags, d_2 modifier, c9.l_2 clickHandler, v0.m_2 composer, int changed) {
        tagsFragment.drawTagList(tags, startSelectedTags, selectedTags, modifier, clickHandler, composer, changed);
    }

    public static final void close(TagsFragment tagsFragment) {
        tagsFragment.closeScreen();
    }

    public static final void dispatchSaveResult(TagsFragment tagsFragment, List tags) {
        tagsFragment.saveResultHandler(tags);
    }

    /**
     * beforeClose runs before closeFragment, so its work happens while the fragment is still in
     * place.
     */
    private final void closeScreen() {
        beforeClose();
        closeFragment();
    }

    private final FragmentTagsBinding getViewBinding() {
        // PROPERTIES[0] is the property handed to the binding delegate. The binding is bound to
        // this fragment's view.
        return (FragmentTagsBinding) bindingDelegate.a(this, PROPERTIES[0]);
    }

    private final void saveResultHandler(List tags) {
        // If no TagsList has arrived from the shared result, pendingResult is null. In that case
        // the tags are not stored anywhere, and null is posted before the screen closes.
        TagsList result = pendingResult;
        if (result != null) {
            result.setTags(tags);
        }
        getSharedViewModel().getResult().p(pendingResult);
        closeScreen();
    }

    private static final void onSharedResult(TagsFragment this$0, Object result) {
        p_2.g(this$0, "this$0");
        // Anything that is not a TagsList is ignored here. This includes SharedEvent.CLEAR_TAGS,
        // which this fragment posts to the same result when Clear is tapped.
        if (result instanceof TagsList) {
            TagsList tagsList = this$0.pendingResult = (TagsList) result;
            ((TagViewModel) this$0.getViewModel()).setTagsList(tagsList);
        }
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        p_2.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131558517;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        TagsFragment tagsFragment = this;
        getSharedViewModel().getResult().j(this, result -> onSharedResult(tagsFragment, result));
        z_2 savedTags = ((TagViewModel) getViewModel()).getSavedTags();
        SaveResultRef handler = new SaveResultRef(this);
        // The save handler is wrapped so that a List from getSavedTags reaches saveResultHandler
        // through SaveResultRef.
        savedTags.j(this, new FunctionObserver(handler));
    }

    @Override
    protected void onViewCreated(View view) {
        p_2.g(view, "view");
        // The whole screen is composed inside composeView. TopBarSlot is the root content.
        getViewBinding().composeView.setContent(D0.c_2.c(912411413, true, new TopBarSlot(this)));
    }

    public static final class TagsFragmentFactory {
        /**
         * The marker argument is not used; it only delegates to the private constructor.
         */
        public TagsFragmentFactory(d9.h_2 marker) {
            this();
        }

        private TagsFragmentFactory() {
        }

        public final TagsFragment create() {
            TagsFragment tagsFragment = new TagsFragment();
            // Every instance from create() gets its arguments from X1.c_2.a() before it is
            // returned.
            tagsFragment.setArguments(X1.c_2.a());
            return tagsFragment;
        }
    }

    static final class StickyHeaderContent implements c9.q {
        final TagsFragment fragment;

        StickyHeaderContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        public final void drawHeader(g0.c_2 $this$stickyHeader, v0.m_2 composer, int changed) {
            p_2.g($this$stickyHeader, "$this$stickyHeader");
            // The body is skipped only when bits 0, 4 and 6 together equal 16, and composer.t()
            // holds.
            if ((changed & 0x51) == 16 && composer.t()) {
                composer.C();
                return;
            }
            // 64 leaves bits 1–3 at zero, so drawTitle works out the title's state itself through
            // composer.T.
            showTitle(fragment, k1.i_2.a(2131952298, composer, 0), composer, 64);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawHeader((g0.c_2) o, (v0.m_2) o1, ((Number) o2).intValue());
            return C_2.a;
        }
    }

    /**
     * This returns null for any item. Every starting-selected item therefore gets null from
     * TagKeyLookup.
     */
    public static final class NullItemType extends d9.q implements c9.l_2 {
        public static final NullItemType INSTANCE = new NullItemType();

        public NullItemType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    public static final class TagKeyLookup extends d9.q implements c9.l_2 {
        final c9.l_2 keyFunction;
        final List items;

        public TagKeyLookup(c9.l_2 keyFunction, List items) {
            super(1);
            this.keyFunction = keyFunction;
            this.items = items;
        }

        public final Object keyAt(int index) {
            // index must be within items, because items.get throws outside 0..size-1.
            return keyFunction.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return keyAt(((Number) o).intValue());
        }
    }

    public static final class SelectableTagItem extends d9.q implements c9.r_2 {
        final List $startSelectedTags;
        final List $selectedTags;
        final c9.l_2 $clickHandler;

        public SelectableTagItem(List startSelectedTags, List selectedTags, c9.l_2 clickHandler) {
            super(4);
            this.$startSelectedTags = startSelectedTags;
            this.$selectedTags = selectedTags;
            this.$clickHandler = clickHandler;
        }

        public final void invoke(g0.c_2 $this$items, int index, v0.m_2 composer, int $changed) {
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = (composer.T($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            // The index bits are filled from composer.h(index) only when the caller left them at
            // zero: 32 if it reports true, 16 otherwise.
            if (($changed & 0x30) == 0) {
                $dirty |= composer.h(index) ? 32 : 16;
            }
            // 0x93 covers bits 0, 1, 4 and 7, and 146 is 0x92. The skip therefore needs bit 0
            // clear and bits 1, 4 and 7 all set.
            if (($dirty & 0x93) == 146 && composer.t()) {
                composer.C();
                return;
            }
            if (v0.p_2.J()) {
                v0.p_2.S(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            Tag tag = (Tag) $startSelectedTags.get(index);
            composer.U(-443940780);
            // The check mark comes from selectedTags.contains, which uses Tag.equals. A
            // starting-selected tag is therefore shown as checked only while an equal tag is still
            // in selectedTags.
            TagComponents.TagItem(tag, tag.getName(), tag.getColor(), tag.getTextColor(), $selectedTags.contains(tag),
                    $clickHandler, null, null, composer, 8, 192);
            composer.J();
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((g0.c_2) o, ((Number) o1).intValue(), (v0.m_2) o2, ((Number) o3).intValue());
            return C_2.a;
        }
    }

    /**
     * Like NullItemType, this returns null for every tag in the main list.
     */
    public static final class NullItemTypeLazy extends d9.q implements c9.l_2 {
        public static final NullItemTypeLazy INSTANCE = new NullItemTypeLazy();

        public NullItemTypeLazy() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    public static final class TagItemKeyLookup extends d9.q implements c9.l_2 {
        final c9.l_2 keyFunction;
        final List items;

        public TagItemKeyLookup(c9.l_2 keyFunction, List items) {
            super(1);
            this.keyFunction = keyFunction;
            this.items = items;
        }

        public final Object keyAt(int index) {
            return keyFunction.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return keyAt(((Number) o).intValue());
        }
    }

    public static final class TagItemContent extends d9.q implements c9.r_2 {
        final List $tags;
        final List $selectedTags;
        final c9.l_2 $clickHandler;

        public TagItemContent(List tags, List selectedTags, c9.l_2 clickHandler) {
            super(4);
            this.$tags = tags;
            this.$selectedTags = selectedTags;
            this.$clickHandler = clickHandler;
        }

        public final void invoke(g0.c_2 $this$items, int index, v0.m_2 composer, int $changed) {
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = (composer.T($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                $dirty |= composer.h(index) ? 32 : 16;
            }
            if (($dirty & 0x93) == 146 && composer.t()) {
                composer.C();
                return;
            }
            if (v0.p_2.J()) {
                v0.p_2.S(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            Tag tag = (Tag) $tags.get(index);
            composer.U(-443453708);
            TagComponents.TagItem(tag, tag.getName(), tag.getColor(), tag.getTextColor(), $selectedTags.contains(tag),
                    $clickHandler, null, null, composer, 8, 192);
            composer.J();
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((g0.c_2) o, ((Number) o1).intValue(), (v0.m_2) o2, ((Number) o3).intValue());
            return C_2.a;
        }
    }

    static final class FunctionObserver implements F_2, d9.j_2 {
        private final c9.l_2 function;

        FunctionObserver(c9.l_2 function) {
            p_2.g(function, "function");
            this.function = function;
        }

        @Override
        public final void a(Object o) {
            function.invoke(o);
        }

        @Override
        public final P8.e_2 b() {
            return function;
        }

        @Override
        public final boolean equals(Object other) {
            // Two observers are equal only when the other one is also both an F_2 and a d9.j_2,
            // and their wrapped functions compare equal.
            if (other instanceof F_2 && other instanceof d9.j_2) {
                return p_2.b(b(), ((d9.j_2) other).b());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash comes from the wrapped function, which keeps it consistent with equals.
            return b().hashCode();
        }
    }

    static final class SaveResultRef extends d9.m_2 implements c9.l_2 {
        SaveResultRef(Object receiver) {
            super(1, receiver, TagsFragment.class, "saveResultHandler", "saveResultHandler(Ljava/util/List;)V", 0);
        }

        public final void forwardTags(List p0) {
            p_2.g(p0, "p0");
            // This forwards to the fragment passed to the constructor, through the static bridge
            // to the private handler.
            dispatchSaveResult((TagsFragment) b, p0);
        }

        @Override
        public Object invoke(Object o) {
            forwardTags((List) o);
            return C_2.a;
        }
    }

    static final class TopBarSlot implements c9.p_2 {
        final TagsFragment fragment;

        TopBarSlot(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        public final void drawAppBarContent(v0.m_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.t()) {
                composer.C();
                return;
            }
            A0_2.a(null, null, D0.c_2.e(-192893584, true, new TopAppBarSlot(fragment), composer, 54), null, null, null,
                    0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    D0.c_2.e(-2069452521, true, new TagsListContent(fragment), composer, 54), composer, 384, 12582912,
                    131067);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            drawAppBarContent((v0.m_2) o, ((Number) o1).intValue());
            return C_2.a;
        }
    }

    static final class TopAppBarSlot implements c9.p_2 {
        final TagsFragment fragment;

        TopAppBarSlot(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        public final void drawTopAppBar(v0.m_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.t()) {
                composer.C();
                return;
            }
            r0.g_2.b(q.h(d_2.a_6, 0.0F, 1, null), Colors.getToolbarColor(), 0L, 0.0F,
                    n_2.c(A1.h_2.o(8), 0.0F, 2, null),
                    D0.c_2.e(1510715105, true, new TopBarContent(fragment), composer, 54), composer, 221190, 12);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            drawTopAppBar((v0.m_2) o, ((Number) o1).intValue());
            return C_2.a;
        }
    }

    static final class TopBarContent implements c9.q {
        final TagsFragment fragment;

        TopBarContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        private static final float getIconBoxSize(s0_2 iconBoxSize$delegate) {
            return ((A1.h_2) iconBoxSize$delegate.getValue()).t();
        }

        private static final void setIconBoxSize(s0_2 iconBoxSize$delegate, float size) {
            iconBoxSize$delegate.setValue(A1.h_2.h(size));
        }

        private static final C_2 onBackClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            close(this$0);
            return C_2.a;
        }

        // The back icon box takes the height of the clear label
        private static final C_2 onClearSizeChanged(A1.d_2 $localDensity, s0_2 $iconBoxSize$delegate, A1.r_2 size) {
            p_2.g($localDensity, "$localDensity");
            p_2.g($iconBoxSize$delegate, "$iconBoxSize$delegate");
            // The reported pixel size is converted through $localDensity before it is stored, so
            // the box gets the same visual size on any screen density.
            setIconBoxSize($iconBoxSize$delegate, $localDensity.x0(A1.r_2.g(size.j())));
            return C_2.a;
        }

        private static final C_2 onClearClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            // The clear event is posted before closing, so observers of the shared result receive
            // it while this fragment is still attached.
            this$0.getSharedViewModel().getResult().p(SharedEvent.CLEAR_TAGS);
            close(this$0);
            return C_2.a;
        }

        public final void drawTopBar(f0.Q_2 $this$TopAppBar, v0.m_2 composer, int changed) {
            p_2.g($this$TopAppBar, "$this$TopAppBar");
            // The receiver's bits are filled first if they are zero. The result is then masked
            // with 0x5b and compared with 18 before any skip.
            if ((((changed & 0xe) == 0 ? changed | (composer.T($this$TopAppBar) ? 4 : 2) : changed) & 0x5b) == 18
                    && composer.t()) {
                composer.C();
                return;
            }
            d_2.a_2 companion = d_2.a_6;
            d_2 rowModifier = n_2.j(f0.Q_2.b($this$TopAppBar, companion, 1.0F, false, 2, null), A1.h_2.o(8),
                    A1.h_2.o(10));
            I0.c_2.a_2 alignment = I0.c_2.a;
            I0.c_2.c_3 verticalAlignment = alignment.i();
            f0.a_2.f_2 horizontalArrangement = f0.a_2.a.e();
            TagsFragment tagsFragment = fragment;
            f1.F_2 rowPolicy = f0.O_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int rowHash = v0.j_2.a(composer, 0);
            y_2 rowLocals = composer.G();
            d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 rowFactory = node.a();
            // This open sequence has to be matched by the composer.R() after BackButton. Each of
            // the three layouts on this screen opens this way and closes with R() in reverse
            // order.
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(rowFactory);
            } else {
                composer.I();
            }
            v0.m_2 rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            c9.p_2 setRowHash = node.b();
            // The hash is written only for a new node or when it differs from the stored value.
            // For example, rowHash 7 against a stored 7 skips both calls.
            if (rowUpdater.m() || !p_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.A(rowHash, setRowHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            f0.S_2 rowScope = f0.S_2.a;
            A1.d_2 localDensity = (A1.d_2) composer.l(androidx.compose.ui.platform.i0_2.e());
            composer.U(245666034);
            Object remembered = composer.f();
            v0.m_2.a_2 composerCompanion = v0.m_2.a;
            // The icon box size holder is created once, starting at 24. It stays at that size
            // until the clear label first reports its size.
            if (remembered == composerCompanion.a()) {
                remembered = k1_2.h(A1.h_2.h(A1.h_2.o(24)), null, 2, null);
                composer.K(remembered);
            }
            s0_2 iconBoxSize$delegate = (s0_2) remembered;
            composer.J();
            d_2 boxModifier = q.s(companion, getIconBoxSize(iconBoxSize$delegate));
            f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false);
            int boxHash = v0.j_2.a(composer, 0);
            y_2 boxLocals = composer.G();
            d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, boxModifier);
            c9.a_2 boxFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(boxFactory);
            } else {
                composer.I();
            }
            v0.m_2 boxUpdater = A1_2.a(composer);
            A1_2.c(boxUpdater, boxPolicy, node.c());
            A1_2.c(boxUpdater, boxLocals, node.e());
            c9.p_2 setBoxHash = node.b();
            if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.A(boxHash, setBoxHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.d());
            androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
            ToolbarComponents.BackButton(0.0F, () -> onBackClick(tagsFragment), composer, 0, 1);
            // This closes the icon box, so the title and clear label that follow become children
            // of the row, not of the box.
            composer.R();
            d_2 titleModifier = n_2.k(f0.Q_2.b(rowScope, companion, 1.0F, false, 2, null), A1.h_2.o(16), 0.0F, 2,
                    null);
            z1.j_2.a_2 textAlignCompanion = z1.j_2.b;
            int titleAlign = textAlignCompanion.a();
            long titleFontSize = A1.w_2.e(16);
            P0.t0_2.a_2 colorCompanion = P0.t0_2.b;
            long titleColor = colorCompanion.f();
            t1.k_2 titleFontFamily = Fonts.getFontFamily();
            t1.A_2.a_2 weightCompanion = t1.A_2.b;
            t1.A_2 titleWeight = weightCompanion.e();
            z1.t_2.a_2 overflowCompanion = z1.t_2.a;
            int titleOverflow = overflowCompanion.b();
            String title = k1.i_2.a(2131952298, composer, 0);
            z1.j_2 textAlign = z1.j_2.h(titleAlign);
            s0_2 iconBoxSize = iconBoxSize$delegate;
            f1_2.b(title, titleModifier, titleColor, titleFontSize, null, titleWeight, titleFontFamily, 0L, null,
                    textAlign, 0L, titleOverflow, false, 2, 0, null, null, composer, 200064, 3120, 120208);
            composer.U(245708562);
            A1.d_2 density = localDensity;
            boolean densityChanged = composer.T(density);
            Object sizeHandler = composer.f();
            // The size handler captures density, so it is rebuilt whenever density changes.
            // Otherwise a stale density would convert the clear label's size with the wrong scale.
            if (densityChanged || sizeHandler == composerCompanion.a()) {
                sizeHandler = (c9.l_2) size -> onClearSizeChanged(density, iconBoxSize, (A1.r_2) size);
                composer.K(sizeHandler);
            }
            c9.l_2 onSizeChanged = (c9.l_2) sizeHandler;
            composer.J();
            d_2 clearModifier = androidx.compose.foundation.d_2.d(
                    androidx.compose.ui.layout.e_2.a(companion, onSizeChanged), false, null, null,
                    () -> onClearClick(tagsFragment), 7, null);
            int clearAlign = textAlignCompanion.a();
            long clearFontSize = A1.w_2.e(16);
            long clearColor = colorCompanion.f();
            t1.k_2 clearFontFamily = Fonts.getFontFamily();
            t1.A_2 clearWeight = weightCompanion.e();
            int clearOverflow = overflowCompanion.b();
            f1_2.b(k1.i_2.a(2131951929, composer, 0), clearModifier, clearColor, clearFontSize, null, clearWeight,
                    clearFontFamily, 0L, null, z1.j_2.h(clearAlign), 0L, clearOverflow, false, 1, 0, null, null,
                    composer, 200064, 3120, 120208);
            // This closes the row opened at the start of drawTopBar.
            composer.R();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawTopBar((f0.Q_2) o, (v0.m_2) o1, ((Number) o2).intValue());
            return C_2.a;
        }
    }

    static final class TagsListContent implements c9.q {
        final TagsFragment fragment;

        TagsListContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        private static final String getSearchKeyword(s0_2 searchKeyword$delegate) {
            return (String) searchKeyword$delegate.getValue();
        }

        private static final C_2 onTagClick(TagsFragment this$0, Tag it) {
            p_2.g(this$0, "this$0");
            p_2.g(it, "it");
            ((TagViewModel) this$0.getViewModel()).onTagClick(it);
            return C_2.a;
        }

        private static final C_2 onApplyClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            ((TagViewModel) this$0.getViewModel()).applySelection();
            return C_2.a;
        }

        private static final C_2 onSearchChange(TagsFragment this$0, s0_2 $searchKeyword$delegate, String it) {
            p_2.g(this$0, "this$0");
            p_2.g($searchKeyword$delegate, "$searchKeyword$delegate");
            p_2.g(it, "it");
            setSearchKeyword($searchKeyword$delegate, it);
            // A keyword of length zero calls clearSearch instead of search. The keyword is stored
            // first in both cases, so the field always shows what was typed.
            if (it.length() == 0) {
                ((TagViewModel) this$0.getViewModel()).clearSearch();
            } else {
                ((TagViewModel) this$0.getViewModel()).search(it);
            }
            return C_2.a;
        }

        private static final void setSearchKeyword(s0_2 searchKeyword$delegate, String keyword) {
            searchKeyword$delegate.setValue(keyword);
        }

        private static final List getTags(v1_2 tags$delegate) {
            return (List) tags$delegate.getValue();
        }

        private static final List getStartSelectedTags(v1_2 startSelectedTags$delegate) {
            return (List) startSelectedTags$delegate.getValue();
        }

        private static final List getSelectedTags(v1_2 selectedTags$delegate) {
            return (List) selectedTags$delegate.getValue();
        }

        private static final boolean isLoading(v1_2 loading$delegate) {
            return (Boolean) loading$delegate.getValue();
        }

        public final void drawTagsContent(f0.I it, v0.m_2 composer, int changed) {
            p_2.g(it, "it");
            if ((((changed & 0xe) == 0 ? changed | (composer.T(it) ? 4 : 2) : changed) & 0x5b) == 18 && composer.t()) {
                composer.C();
                return;
            }
            composer.U(632299053);
            Object remembered = composer.f();
            // A new holder is made only when the slot still holds the v0.m_2.a.a() sentinel. On
            // later passes the same holder is read back, so the typed keyword is kept across
            // redraws.
            if (remembered == v0.m_2.a.a()) {
                remembered = k1_2.h("", null, 2, null);
                composer.K(remembered);
            }
            s0_2 searchKeyword$delegate = (s0_2) remembered;
            composer.J();
            // Until the view model emits, these start as empty lists and FALSE. The first frame
            // therefore has no header and no apply button.
            v1_2 tags$delegate = E0.b_2.a(((TagViewModel) fragment.getViewModel()).getTags(), new ArrayList<>(),
                    composer, 72);
            v1_2 startSelectedTags$delegate = E0.b_2.a(
                    ((TagViewModel) fragment.getViewModel()).getStartSelectedTags(), new ArrayList<>(), composer, 72);
            v1_2 selectedTags$delegate = E0.b_2.a(((TagViewModel) fragment.getViewModel()).getSelectedTags(),
                    new ArrayList<>(), composer, 72);
            v1_2 loading$delegate = E0.b_2.a(((TagViewModel) fragment.getViewModel()).getLoading(), Boolean.FALSE,
                    composer, 56);
            d_2.a_2 companion = d_2.a_6;
            d_2 columnModifier = n_2.h(companion, it);
            TagsFragment tagsFragment = fragment;
            f0.a_2 arrangement = f0.a_2.a;
            f0.a_2.m_2 verticalArrangement = arrangement.h();
            I0.c_2.a_2 alignment = I0.c_2.a;
            f1.F_2 columnPolicy = f0.f_2.a(verticalArrangement, alignment.k(), composer, 0);
            int columnHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 setColumnHash = node.b();
            if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, setColumnHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            String keyword = getSearchKeyword(searchKeyword$delegate);
            String hint = k1.i_2.a(2131951937, composer, 0);
            c9.l_2 onSearch = value -> onSearchChange(tagsFragment, searchKeyword$delegate, (String) value);
            SearchComponents.SearchField(keyword, false, hint, null, null, null, null, onSearch, composer, 48, 120);
            d_2 listColumnModifier = q.d(companion, 0.0F, 1, null);
            f1.F_2 listColumnPolicy = f0.f_2.a(arrangement.h(), alignment.k(), composer, 0);
            int listColumnHash = v0.j_2.a(composer, 0);
            y_2 listColumnLocals = composer.G();
            d_2 listColumnMaterialized = androidx.compose.ui.c_2.e(composer, listColumnModifier);
            c9.a_2 listColumnFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(listColumnFactory);
            } else {
                composer.I();
            }
            v0.m_2 listColumnUpdater = A1_2.a(composer);
            A1_2.c(listColumnUpdater, listColumnPolicy, node.c());
            A1_2.c(listColumnUpdater, listColumnLocals, node.e());
            c9.p_2 setListColumnHash = node.b();
            if (listColumnUpdater.m() || !p_2.b(listColumnUpdater.f(), listColumnHash)) {
                listColumnUpdater.K(listColumnHash);
                listColumnUpdater.A(listColumnHash, setListColumnHash);
            }
            A1_2.c(listColumnUpdater, listColumnMaterialized, node.d());
            List tags = getTags(tags$delegate);
            List startSelectedTags = getStartSelectedTags(startSelectedTags$delegate);
            List selectedTags = getSelectedTags(selectedTags$delegate);
            d_2 listModifier = f0.h_2.c(columnScope, companion, 1.0F, false, 2, null);
            showTagList(tagsFragment, tags, startSelectedTags, selectedTags, listModifier,
                    tag -> onTagClick(tagsFragment, (Tag) tag), composer, 262728);
            composer.U(245812204);
            // The apply button is shown while loading or when something is selected
            if (!isLoading(loading$delegate)) {
                Collection selected = (Collection) getSelectedTags(selectedTags$delegate);
                if (selected == null || selected.isEmpty()) {
                    // This early return must close exactly what is still open: composer.J() for
                    // the group opened just before the loading check, then two composer.R() calls
                    // for the list column and the outer column. Leaving one out would leave the
                    // composer unbalanced.
                    composer.J();
                    composer.R();
                    composer.R();
                    return;
                }
            }
            // Selected tags are read again because the loading branch above skips the first read.
            // Reaching this point with nothing selected is only possible while loading. In that
            // case the button uses 2131952208; otherwise it uses 2131952215.
            Collection selected = (Collection) getSelectedTags(selectedTags$delegate);
            int buttonTitleId;
            if (selected != null && !selected.isEmpty()) {
                // Each title branch opens its own group with its own key, and the single
                // composer.J() after the title lookup closes whichever one was opened.
                composer.U(245818689);
                buttonTitleId = 2131952215;
            } else {
                composer.U(245817481);
                buttonTitleId = 2131952208;
            }
            String titleText = k1.i_2.a(buttonTitleId, composer, 0);
            composer.J();
            // The button shows the current count of selected tags. For example, three selected
            // gives 3, and while loading with nothing selected it gives 0.
            TagComponents.ApplyButton(titleText, getSelectedTags(selectedTags$delegate).size(),
                    () -> onApplyClick(tagsFragment), composer, 0, 0);
            // This is the normal exit. It closes the same three scopes as the early return, in the
            // same order: the group first, then the list column, then the outer column.
            composer.J();
            composer.R();
            composer.R();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawTagsContent((f0.I) o, (v0.m_2) o1, ((Number) o2).intValue());
            return C_2.a;
        }
    }
}
