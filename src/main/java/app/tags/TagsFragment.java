/*
 * Shows a searchable tag picker in a Compose view inside a fragment and returns the chosen tags
 * through a shared result LiveData. When a TagsResult arrives on the shared result, it is kept in
 * pendingResult and handed to TagViewModel. The Compose tree reads the view model's tags,
 * start-selected tags, result tags and loading flag, and sends taps, search text and apply clicks
 * back to it. When the view model's savedTags emits, saveResultHandler writes the tags into
 * pendingResult, posts it back on the shared result and closes the screen. The toolbar's clear
 * label instead posts ClearTarget.CLEAR_TAGS and closes. onViewCreated installs TopBarSlot, whose
 * nested function objects build the toolbar and the list body; they reach the fragment's private
 * members through the static bridge methods.
 */
package app.tags;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import D0.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import N2.k_2;

import kotlin.Unit;

import android.view.View;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import base.BaseFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import d9.p_2;

import di.FragmentComponent;

import app.taskdetail.ClearTarget;

import g0.x_2;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.task.TagsList;

import r0.A0_2;
import r0.f1_2;

import ru.valridex.intradesk.databinding.FragmentTagsBinding;

import theme.Colors;
import theme.Fonts;

import ui.SearchComponents;
import ui.TagComponents;
import ui.ToolbarComponents;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The fragment owns two pieces of state: pendingResult, which the shared-result observer fills,
 * and the view binding, which holds the Compose host. Everything on screen is drawn by the nested
 * function classes below.
 */
public final class TagsFragment extends BaseFragment<TagViewModel> {
    /**
     * Holds the property reference that getViewBinding passes to bindingDelegate.getValue as its
     * property argument. Index 0 is the only entry.
     */
    static final kotlin.reflect.KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(TagsFragment.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/databinding/FragmentTagsBinding;", 0))};
    /**
     * Kotlin-style companion holder. newInstance and callers from other classes create fragments
     * through it.
     */
    public static final TagsFragmentFactory factory = new TagsFragmentFactory(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static TagsFragment newInstance() {
        // Each call returns a new fragment built by TagsFragmentFactory.create, with an empty
        // arguments bundle already set.
        return factory.create();
    }
    // Compose stability flags of this class
    public static final int STABILITY;
    /**
     * Null until onSharedResult receives a TagsResult, and replaced by each later one.
     * saveResultHandler mutates and re-posts this same object, so its tags and routeTo changes are
     * visible to whoever holds it.
     */
    private TagsResult pendingResult;
    /**
     * Read only through getViewBinding, which supplies PROPERTIES[0]; CreateMethod.BIND is passed
     * here with FragmentTagsBinding as the binding class.
     */
    private final ViewBindingProperty bindingDelegate = k_2.a(this, FragmentTagsBinding.class, CreateMethod.BIND);

    static {
        STABILITY = 8;
    }

    /**
     * Draws the section title used as the list header. It runs inside a restart group so it can be
     * re-invoked alone through restartDrawTitle when it must recompose.
     */
    private final void drawTitle(String title, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1268516659);
        int $dirty;
        // When the caller left the title's flag bits (0xe) clear, the composer is asked whether
        // title differs from the last composition: 4 means changed, 2 means unchanged.
        if ((changed & 0xe) == 0) {
            $dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Skipping needs (dirty & 0xb) == 2: the title is unchanged (2), the lowest bit is clear,
        // and bit 8 is clear. Example: changed = 0 and an equal title gives dirty = 2, so the
        // title is skipped while the composer is skipping. A new title gives 4, and the title is
        // drawn again.
        if (($dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // padding (16) is used for two of the four inset arguments and 8 for another, so the
            // header sits on the section color with those insets.
            Modifier background = b_2.b(q.h(Modifier.Companion, 0.0F, 1, null), Colors.getSectionColor(), null, 2, null);
            float padding = 16;
            // zIndex 1 draws the header above siblings at the default zIndex 0, which keeps it
            // over the list rows it overlaps.
            Modifier modifier = androidx.compose.ui.ZIndexModifierKt.zIndex(n_2.m(background, A1.h_2.o(padding), A1.h_2.o(padding), 0.0F, A1.h_2.o(8), 4, null),
                    1.0F);
            androidx.compose.ui.text.font.FontFamily fontFamily = Fonts.getFontFamily();
            f1_2.b(title, modifier, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, $dirty & 0xe | 0x30000, 0, 130972);
        }
        // endRestartGroup returns null when nothing that can invalidate this group was read. Only
        // otherwise is a restart lambda registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the original title and changed flags. The force argument
            // Compose passes is not forwarded.
            scopeUpdate.updateScope((nextComposer, force) -> restartDrawTitle(this, title, changed, (Composer) nextComposer,
                    ((Integer) force).intValue()));
            return;
        }
    }

    /**
     * Re-enters drawTitle for a recomposition of this scope only. changed | 1 sets the lowest bit,
     * the same bit the skip test in drawTitle requires to be clear, and the result then goes
     * through updateChangedFlags.
     */
    private static final Unit restartDrawTitle(TagsFragment $tmp0_rcvr, String $title, int changed, Composer composer,
            int force) {
        p_2.g($tmp0_rcvr, "$tmp0_rcvr");
        p_2.g($title, "$title");
        // The receiver and title are the values captured when the group was first recorded, not
        // fresh ones.
        $tmp0_rcvr.drawTitle($title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Hosts the whole list in one lazy column. The content is built by buildTagList from the three
     * lists, and every row uses clickHandler.
     */
    private final void drawTagList(List tags, List startSelectedTags, List selectedTags, Modifier modifier,
            kotlin.jvm.functions.Function1 clickHandler, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-349978767);
        // modifier is this method's fourth argument, so its flag bits start at bit 10. Shifting by
        // 9 and masking with 0xe moves them into bits 1–3, the slot LazyColumn reads for its own
        // first argument, modifier. The final 254 tells LazyColumn to use defaults for the other
        // arguments passed as null or false.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false,
                lazyListScope -> buildTagList(startSelectedTags, tags, selectedTags, clickHandler, this,
                        (LazyListScope) lazyListScope),
                restartComposer, changed >> 9 & 0xe, 254);
        // Same restart-scope registration as in drawTitle, capturing every argument so the column
        // can be rebuilt alone.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> restartDrawTagList(this, tags, startSelectedTags, selectedTags,
                    modifier, clickHandler, changed, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Fixes the row order: all start-selected tags first, then the header, then all tags. The
     * header is added only when tags is non-empty. With tags empty and two start-selected tags,
     * for example, the column shows just those two rows and no header.
     */
    private static final Unit buildTagList(List $startSelectedTags, List $tags, List $selectedTags,
            kotlin.jvm.functions.Function1 $clickHandler, TagsFragment this$0, LazyListScope $this$LazyColumn) {
        p_2.g($startSelectedTags, "$startSelectedTags");
        p_2.g($tags, "$tags");
        p_2.g($selectedTags, "$selectedTags");
        p_2.g($clickHandler, "$clickHandler");
        p_2.g(this$0, "this$0");
        p_2.g($this$LazyColumn, "$this$LazyColumn");
        // Passed as the function that TagKeyLookup applies to each item. The second argument to
        // items stays null, so rows keep the default position-based keys.
        NullItemType startContentType = NullItemType.INSTANCE;
        // The lookup is passed where items expects a content type. Because NullItemType returns
        // null for every item, all rows share the null content type.
        $this$LazyColumn.items($startSelectedTags.size(), null, new TagKeyLookup(startContentType, $startSelectedTags),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SelectableTagItem($startSelectedTags, $selectedTags, $clickHandler)));
        // Checks emptiness only on tags. startSelectedTags has no effect on whether the header
        // appears.
        if (!((Collection) $tags).isEmpty()) {
            x_2.b($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1107946815, true, new StickyHeaderContent(this$0)), 3, null);
        }
        // Plays the same role as NullItemType for the second block, so those rows also have null
        // content types and default keys.
        NullItemTypeLazy tagContentType = NullItemTypeLazy.INSTANCE;
        $this$LazyColumn.items($tags.size(), null, new TagItemKeyLookup(tagContentType, $tags),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TagItemContent($tags, $selectedTags, $clickHandler)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawTagList. It re-runs with the captured lists and handler, with the
     * lowest changed bit set before updateChangedFlags.
     */
    private static final Unit restartDrawTagList(TagsFragment $tmp0_rcvr, List $tags, List $startSelectedTags,
            List $selectedTags, Modifier $modifier, kotlin.jvm.functions.Function1 $clickHandler, int changed, Composer composer, int force) {
        p_2.g($tmp0_rcvr, "$tmp0_rcvr");
        p_2.g($tags, "$tags");
        p_2.g($startSelectedTags, "$startSelectedTags");
        p_2.g($selectedTags, "$selectedTags");
        p_2.g($modifier, "$modifier");
        p_2.g($clickHandler, "$clickHandler");
        $tmp0_rcvr.drawTagList($tags, $startSelectedTags, $selectedTags, $modifier, $clickHandler, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Static bridges give the nested classes access to private members: StickyHeaderContent calls
     * showTitle, TagsListContent calls showTagList, TopBarContent calls close, and SaveResultRef
     * calls dispatchSaveResult.
     */
    public static final void showTitle(TagsFragment tagsFragment, String title, Composer composer, int changed) {
        tagsFragment.drawTitle(title, composer, changed);
    }

    public static final void showTagList(TagsFragment tagsFragment, List tags, List startSelectedTags,
            List selectedTags, Modifier modifier, kotlin.jvm.functions.Function1 clickHandler, Composer composer, int changed) {
        tagsFragment.drawTagList(tags, startSelectedTags, selectedTags, modifier, clickHandler, composer, changed);
    }

    /**
     * Used by the back button and the clear label. Both leave through the same closeScreen
     * sequence.
     */
    public static final void close(TagsFragment tagsFragment) {
        tagsFragment.closeScreen();
    }

    /**
     * Entry point for SaveResultRef when savedTags emits. It runs the full save-post-close path.
     */
    public static final void dispatchSaveResult(TagsFragment tagsFragment, List tags) {
        tagsFragment.saveResultHandler(tags);
    }

    /**
     * beforeClose runs before closeFragment, so any work in it happens while the fragment is still
     * open.
     */
    private final void closeScreen() {
        beforeClose();
        closeFragment();
    }

    /**
     * Reads the delegate created in the field initializer. The composeView it returns is the only
     * view this fragment touches.
     */
    private final FragmentTagsBinding getViewBinding() {
        return (FragmentTagsBinding) bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    /**
     * Reached only from the savedTags observer, via SaveResultRef and dispatchSaveResult. It ends
     * by closing the screen, so a single emission finishes the picker.
     */
    private final void saveResultHandler(List tags) {
        // If no TagsResult has arrived from the shared result, pendingResult is null. In that case
        // the tags are not stored anywhere, and null is posted before the screen closes.
        TagsResult result = pendingResult;
        if (result != null) {
            result.setTags(tags);
            // An empty routeTo marks the request as answered, so the main screen does not open the picker again.
            result.setRouteTo("");
        }
        // setValue must run on the main thread. If this fragment's own observer is active,
        // LiveData hands the object straight back to onSharedResult, which stores the same result
        // again before closeScreen runs.
        getSharedViewModel().getResult().setValue(pendingResult);
        closeScreen();
    }

    /**
     * Observer body for the shared result. It keeps the last TagsResult both locally and in
     * TagViewModel, so the screen and saveResultHandler work on the same object.
     */
    private static final void onSharedResult(TagsFragment this$0, Object result) {
        p_2.g(this$0, "this$0");
        // Anything that is not a TagsResult is ignored here. This includes ClearTarget.CLEAR_TAGS,
        // which this fragment posts to the same result when Clear is tapped.
        if (result instanceof TagsResult) {
            // The chained assignment updates pendingResult and passes the identical object to
            // setTagsList.
            TagsResult tagsList = this$0.pendingResult = (TagsResult) result;
            ((TagViewModel) this$0.getViewModel()).setTagsList(tagsList);
        }
    }

    /**
     * Hands this fragment to the DI component. Members it fills must be ready before the base
     * class uses them.
     */
    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        p_2.g(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    /**
     * The base class inflates the view from this id, and the view binding is then bound to that
     * view.
     */
    @Override
    protected int getLayoutId() {
        return 2131558517;
    }

    /**
     * super runs first so the base class's observers are registered before the two added here.
     * Both use the fragment as lifecycle owner, so they stop receiving values when it is
     * destroyed.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        TagsFragment tagsFragment = this;
        // tagsFragment is an alias of this, captured by the lambda so onSharedResult can receive
        // the fragment explicitly.
        getSharedViewModel().getResult().observe(this, result -> onSharedResult(tagsFragment, result));
        LiveData savedTags = ((TagViewModel) getViewModel()).getSavedTags();
        // Wraps saveResultHandler as a Kotlin function bound to this fragment, and
        // FunctionObserver adapts it to Observer. Each savedTags value therefore runs save, post
        // and close.
        SaveResultRef handler = new SaveResultRef(this);
        savedTags.observe(this, new FunctionObserver(handler));
    }

    /**
     * Installs the Compose tree once the view exists. All later UI updates come from state the
     * tree observes, not from this method.
     */
    @Override
    protected void onViewCreated(View view) {
        p_2.g(view, "view");
        // TopBarSlot is the root content; the toolbar and the list body are both built beneath it.
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(912411413, true, new TopBarSlot(this)));
    }

    /**
     * Creation helper reachable as TagsFragment.factory. Its private no-argument constructor plus
     * a public marker constructor let only Kotlin-style callers build it.
     */
    public static final class TagsFragmentFactory {
        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public TagsFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private TagsFragmentFactory() {
        }

        /**
         * Always returns a new instance with an empty bundle, so callers that read arguments find
         * no keys.
         */
        public final TagsFragment create() {
            TagsFragment tagsFragment = new TagsFragment();
            tagsFragment.setArguments(androidx.core.os.BundleKt.bundleOf());
            return tagsFragment;
        }
    }

    /**
     * Header row given to the lazy column in buildTagList only when tags is non-empty.
     */
    static final class StickyHeaderContent implements kotlin.jvm.functions.Function3 {
        final TagsFragment fragment;

        StickyHeaderContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        /**
         * Draws the header through showTitle, using the same text id that the toolbar title uses.
         */
        public final void drawHeader(androidx.compose.foundation.lazy.LazyItemScope $this$stickyHeader, Composer composer, int changed) {
            p_2.g($this$stickyHeader, "$this$stickyHeader");
            // Skips only when the masked flags equal 16, meaning the lowest bit is clear and no
            // other masked bit except 16 is set, and the composer allows skipping.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // 64 leaves the title's flag bits (0xe) clear, so drawTitle itself asks the composer
            // whether the text changed.
            showTitle(fragment, k1.i_2.a(2131952298, composer, 0), composer, 64);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawHeader((androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns null for every item. Used through TagKeyLookup for the start-selected rows.
     */
    public static final class NullItemType extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NullItemType INSTANCE = new NullItemType();

        public NullItemType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    /**
     * Turns an item index into keyFunction(items[index]). buildTagList passes it as the
     * content-type argument of items, with a null keyFunction result for every index.
     */
    public static final class TagKeyLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final kotlin.jvm.functions.Function1 keyFunction;
        final List items;

        public TagKeyLookup(kotlin.jvm.functions.Function1 keyFunction, List items) {
            super(1);
            this.keyFunction = keyFunction;
            this.items = items;
        }

        /**
         * items.get throws IndexOutOfBoundsException if the list shrank below index after the
         * count was taken.
         */
        public final Object keyAt(int index) {
            return keyFunction.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return keyAt(((Number) o).intValue());
        }
    }

    /**
     * Row content for the start-selected block. It captures the lists passed to buildTagList, so a
     * new list from the view model reaches it only when the lazy column is rebuilt.
     */
    public static final class SelectableTagItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
        final List $startSelectedTags;
        final List $selectedTags;
        final kotlin.jvm.functions.Function1 $clickHandler;

        public SelectableTagItem(List startSelectedTags, List selectedTags, kotlin.jvm.functions.Function1 clickHandler) {
            super(4);
            this.$startSelectedTags = startSelectedTags;
            this.$selectedTags = selectedTags;
            this.$clickHandler = clickHandler;
        }

        /**
         * Called by the lazy list for each row index below $startSelectedTags.size().
         */
        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, Composer composer, int $changed) {
            int $dirty;
            // Sets bits for the scope argument (4 if changed, 2 if not) only when the caller left
            // them unset. Index gets 32 or 16 the same way at bits 4–6.
            if (($changed & 6) == 0) {
                $dirty = (composer.changed($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                $dirty |= composer.changed(index) ? 32 : 16;
            }
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. So the row skips only when
            // bit 0 is clear and bits 1, 4 and 7 are all set, and the composer allows skipping.
            // Example: an unchanged scope (2) and index (16) still draw unless the caller also set
            // 128.
            if (($dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace calls are paired and made only while tracing is active, so they cost nothing
            // otherwise.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The cast throws ClassCastException if the list holds anything other than TagsList.
            TagsList tag = (TagsList) $startSelectedTags.get(index);
            // Uses a different group key from TagItemContent's, so the composer tracks the two row
            // kinds separately.
            composer.startReplaceGroup(-443940780);
            // The check mark comes from selectedTags.contains, which uses TagsList.equals. A
            // starting-selected tag is therefore shown as checked only while an equal tag is still
            // in selectedTags.
            TagComponents.TagItem(tag, tag.getName(), tag.getColor(), tag.getTextColor(), $selectedTags.contains(tag),
                    $clickHandler, null, null, composer, 8, 192);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class NullItemTypeLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NullItemTypeLazy INSTANCE = new NullItemTypeLazy();

        public NullItemTypeLazy() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    public static final class TagItemKeyLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final kotlin.jvm.functions.Function1 keyFunction;
        final List items;

        public TagItemKeyLookup(kotlin.jvm.functions.Function1 keyFunction, List items) {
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

    /**
     * Row content for the main tag block. It matches SelectableTagItem except that it reads from
     * $tags; both mark a row checked when $selectedTags contains an equal tag.
     */
    public static final class TagItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
        final List $tags;
        final List $selectedTags;
        final kotlin.jvm.functions.Function1 $clickHandler;

        public TagItemContent(List tags, List selectedTags, kotlin.jvm.functions.Function1 clickHandler) {
            super(4);
            this.$tags = tags;
            this.$selectedTags = selectedTags;
            this.$clickHandler = clickHandler;
        }

        /**
         * Uses the same flag handling and skip rule as SelectableTagItem.invoke: bit 0 clear and
         * bits 1, 4 and 7 set.
         */
        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, Composer composer, int $changed) {
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = (composer.changed($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                $dirty |= composer.changed(index) ? 32 : 16;
            }
            if (($dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // Index comes from the count taken from $tags in buildTagList, so both refer to the
            // same list object.
            TagsList tag = (TagsList) $tags.get(index);
            composer.startReplaceGroup(-443453708);
            // A tag appearing in both blocks is drawn twice. Both rows show the same check state
            // and use the same clickHandler.
            TagComponents.TagItem(tag, tag.getName(), tag.getColor(), tag.getTextColor(), $selectedTags.contains(tag),
                    $clickHandler, null, null, composer, 8, 192);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts a Kotlin function to LiveData's Observer. Used for savedTags with SaveResultRef as
     * the function.
     */
    static final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
        private final kotlin.jvm.functions.Function1 function;

        FunctionObserver(kotlin.jvm.functions.Function1 function) {
            p_2.g(function, "function");
            this.function = function;
        }

        /**
         * Every emitted value goes to the wrapped function unchanged, including null.
         */
        @Override
        public final void onChanged(Object o) {
            function.invoke(o);
        }

        @Override
        public final kotlin.Function getFunctionDelegate() {
            return function;
        }

        /**
         * Equal only to another Observer that is also a FunctionAdapter, with the two delegates
         * compared through p_2.b. Two adapters around equivalent functions therefore compare
         * equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
                return p_2.b(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        /**
         * Follows the delegate's hashCode so it stays consistent with equals.
         */
        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Bound function reference to saveResultHandler, with this fragment as receiver. The name and
     * signature strings describe the target for Kotlin reflection.
     */
    static final class SaveResultRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        SaveResultRef(Object receiver) {
            super(1, receiver, TagsFragment.class, "saveResultHandler", "saveResultHandler(Ljava/util/List;)V", 0);
        }

        /**
         * receiver is the fragment given to the constructor. The call goes through the static
         * bridge because saveResultHandler is private.
         */
        public final void forwardTags(List p0) {
            p_2.g(p0, "p0");
            dispatchSaveResult((TagsFragment) receiver, p0);
        }

        @Override
        public Object invoke(Object o) {
            forwardTags((List) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Root of the Compose content. It supplies TopAppBarSlot and TagsListContent as the two slot
     * lambdas of A0_2.a.
     */
    static final class TopBarSlot implements kotlin.jvm.functions.Function2 {
        final TagsFragment fragment;

        TopBarSlot(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        /**
         * Skips when flags masked with 0xb equal 2 and the composer is skipping. Otherwise both
         * slot lambdas are remembered under fixed keys, so the same instances survive
         * recomposition.
         */
        public final void drawAppBarContent(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            A0_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-192893584, true, new TopAppBarSlot(fragment), composer, 54), null, null, null,
                    0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaKt.rememberComposableLambda(-2069452521, true, new TagsListContent(fragment), composer, 54), composer, 384, 12582912,
                    131067);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            drawAppBarContent((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps TopBarContent with the toolbar color and the inset from n_2.c(A1.h_2.o(8), ...).
     */
    static final class TopAppBarSlot implements kotlin.jvm.functions.Function2 {
        final TagsFragment fragment;

        TopAppBarSlot(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        /**
         * Uses the same skip rule as TopBarSlot; the inner row lambda is remembered under key
         * 1510715105.
         */
        public final void drawTopAppBar(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            r0.g_2.b(q.h(Modifier.Companion, 0.0F, 1, null), Colors.getToolbarColor(), 0L, 0.0F,
                    n_2.c(A1.h_2.o(8), 0.0F, 2, null),
                    ComposableLambdaKt.rememberComposableLambda(1510715105, true, new TopBarContent(fragment), composer, 54), composer, 221190, 12);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            drawTopAppBar((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the toolbar row as a back button in a resizable box, a centered title, and a tappable
     * clear label. A remembered size state links the box to the clear label's measured size.
     */
    static final class TopBarContent implements kotlin.jvm.functions.Function3 {
        final TagsFragment fragment;

        TopBarContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        /**
         * Unwraps the Dp stored in the state to its float value. Reading it here subscribes the
         * row to later changes.
         */
        private static final float getIconBoxSize(MutableState iconBoxSize$delegate) {
            return ((androidx.compose.ui.unit.Dp) iconBoxSize$delegate.getValue()).getValue();
        }

        private static final void setIconBoxSize(MutableState iconBoxSize$delegate, float size) {
            iconBoxSize$delegate.setValue(A1.h_2.h(size));
        }

        /**
         * Back closes without posting anything to the shared result, so the caller receives no
         * value from this path.
         */
        private static final Unit onBackClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            close(this$0);
            return Unit.INSTANCE;
        }

        // The back icon box takes the height of the clear label
        private static final Unit onClearSizeChanged(androidx.compose.ui.unit.Density $localDensity, MutableState $iconBoxSize$delegate, Object size) {
            p_2.g($localDensity, "$localDensity");
            p_2.g($iconBoxSize$delegate, "$iconBoxSize$delegate");
            // Converts the reported size through the current density and stores it. Writing the
            // state recomposes the row, so the box resizes after the first layout pass, not during
            // it.
            setIconBoxSize($iconBoxSize$delegate, A1.d_2.x0($localDensity, A1.r_2.g(A1.r_2.j(size))));
            return Unit.INSTANCE;
        }

        /**
         * Posts CLEAR_TAGS before closing, so the shared result holds that value, not a
         * TagsResult, when the screen goes away.
         */
        private static final Unit onClearClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            this$0.getSharedViewModel().getResult().setValue(ClearTarget.CLEAR_TAGS);
            close(this$0);
            return Unit.INSTANCE;
        }

        /**
         * Lays out the Row node by hand: start the node, set its measure policy, locals, key hash
         * and modifier, emit the children, then endNode. The nested Box follows the same steps.
         */
        public final void drawTopBar(androidx.compose.foundation.layout.RowScope $this$TopAppBar, Composer composer, int changed) {
            p_2.g($this$TopAppBar, "$this$TopAppBar");
            // Same flag test as the other slots: when the RowScope flags are unset they are filled
            // in first, and the row skips only if the result masked with 0x5b equals 18 and the
            // composer allows skipping.
            if ((((changed & 0xe) == 0 ? changed | (composer.changed($this$TopAppBar) ? 4 : 2) : changed) & 0x5b) == 18
                    && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row takes the 1.0F share from f0.Q_2.b within the TopAppBar scope and gets inner
            // insets of 8 and 10.
            Modifier rowModifier = n_2.j(f0.Q_2.b($this$TopAppBar, companion, 1.0F, false, 2, null), A1.h_2.o(8),
                    A1.h_2.o(10));
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            TagsFragment tagsFragment = fragment;
            // SpaceBetween with vertical centering pushes the three children apart: box at the
            // start, title in the middle, clear label at the end.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            // invalidApplier raises an error when the composer has no applier, because layout
            // nodes can only be emitted into a UI tree.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created; on later ones the existing node is
            // reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setRowHash = node.getSetCompositeKeyHash();
            // The key hash is written when the node is new or the remembered hash differs, which
            // avoids a needless apply on every pass.
            if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Density is read from the composition local, so a density change reaches the size
            // handler below.
            androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(245666034);
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Created only on first composition: the remembered object is a MutableState holding
            // A1.h_2.o(24) as the starting box size until the clear label reports its size.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = k1_2.h(A1.h_2.h(A1.h_2.o(24)), null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState iconBoxSize$delegate = (MutableState) remembered;
            composer.endReplaceGroup();
            // Reads the current size, so each update from onClearSizeChanged resizes this box.
            Modifier boxModifier = q.s(companion, getIconBoxSize(iconBoxSize$delegate));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = A1_2.a(composer);
            A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            ToolbarComponents.BackButton(0.0F, () -> onBackClick(tagsFragment), composer, 0, 1);
            // Closes the Box node. Row and Box each started a node, so exactly two endNode calls
            // must follow, this one and the last one in the method.
            composer.endNode();
            // The title also takes a 1.0F share of the row and has horizontal insets of 16, so it
            // fills the space between the back box and the clear label.
            Modifier titleModifier = n_2.k(f0.Q_2.b(rowScope, companion, 1.0F, false, 2, null), A1.h_2.o(16), 0.0F, 2,
                    null);
            z1.j_2.a_2 textAlignCompanion = z1.j_2.b;
            int titleAlign = textAlignCompanion.a();
            long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            P0.t0_2.a_2 colorCompanion = P0.t0_2.b;
            long titleColor = colorCompanion.f();
            androidx.compose.ui.text.font.FontFamily titleFontFamily = Fonts.getFontFamily();
            androidx.compose.ui.text.font.FontWeight.Companion weightCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = weightCompanion.getNormal();
            z1.t_2.a_2 overflowCompanion = z1.t_2.a;
            int titleOverflow = overflowCompanion.b();
            // Same text id as the list header in StickyHeaderContent, so both show the same
            // string.
            String title = k1.i_2.a(2131952298, composer, 0);
            androidx.compose.ui.text.style.TextAlign textAlign = z1.j_2.h(titleAlign);
            MutableState iconBoxSize = iconBoxSize$delegate;
            f1_2.b(title, titleModifier, titleColor, titleFontSize, null, titleWeight, titleFontFamily, 0L, null,
                    textAlign, 0L, titleOverflow, false, 2, 0, null, null, composer, 200064, 3120, 120208);
            // The handler is rebuilt only when density changes or none is remembered yet. A stale
            // closure would otherwise convert sizes with the old density.
            composer.startReplaceGroup(245708562);
            androidx.compose.ui.unit.Density density = localDensity;
            boolean densityChanged = composer.changed(density);
            Object sizeHandler = composer.rememberedValue();
            if (densityChanged || sizeHandler == composerCompanion.getEmpty()) {
                sizeHandler = (kotlin.jvm.functions.Function1) size -> onClearSizeChanged(density, iconBoxSize, size);
                composer.updateRememberedValue(sizeHandler);
            }
            kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) sizeHandler;
            composer.endReplaceGroup();
            // The clear label both reports its size, which feeds the back box, and is clickable; a
            // tap runs onClearClick.
            Modifier clearModifier = androidx.compose.foundation.d_2.d(
                    androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(companion, onSizeChanged), false, null, null,
                    () -> onClearClick(tagsFragment), 7, null);
            int clearAlign = textAlignCompanion.a();
            long clearFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long clearColor = colorCompanion.f();
            androidx.compose.ui.text.font.FontFamily clearFontFamily = Fonts.getFontFamily();
            androidx.compose.ui.text.font.FontWeight clearWeight = weightCompanion.getNormal();
            int clearOverflow = overflowCompanion.b();
            f1_2.b(k1.i_2.a(2131951929, composer, 0), clearModifier, clearColor, clearFontSize, null, clearWeight,
                    clearFontFamily, 0L, null, z1.j_2.h(clearAlign), 0L, clearOverflow, false, 1, 0, null, null,
                    composer, 200064, 3120, 120208);
            // Closes the Row node started at the top. Removing it would leave the composer's node
            // stack unbalanced.
            composer.endNode();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawTopBar((androidx.compose.foundation.layout.RowScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body below the toolbar: a search field, then the tag list, then an apply button whose
     * visibility and text depend on the loading flag and the selection.
     */
    static final class TagsListContent implements kotlin.jvm.functions.Function3 {
        final TagsFragment fragment;

        TagsListContent(TagsFragment tagsFragment) {
            this.fragment = tagsFragment;
        }

        /**
         * Reading through these getters subscribes the composition, so a change to any of them
         * re-runs drawTagsContent.
         */
        private static final String getSearchKeyword(MutableState searchKeyword$delegate) {
            return (String) searchKeyword$delegate.getValue();
        }

        /**
         * Every row tap in either block goes to the view model. The screen shows the updated
         * selection only when getResultTags changes.
         */
        private static final Unit onTagClick(TagsFragment this$0, TagsList it) {
            p_2.g(this$0, "this$0");
            p_2.g(it, "it");
            ((TagViewModel) this$0.getViewModel()).onTagClick(it);
            return Unit.INSTANCE;
        }

        /**
         * Apply only asks the view model; closing happens later, when savedTags emits into
         * saveResultHandler.
         */
        private static final Unit onApplyClick(TagsFragment this$0) {
            p_2.g(this$0, "this$0");
            ((TagViewModel) this$0.getViewModel()).applySelection();
            return Unit.INSTANCE;
        }

        /**
         * The field state is updated before the view model is called, so the typed text shows even
         * if the search takes time.
         */
        private static final Unit onSearchChange(TagsFragment this$0, MutableState $searchKeyword$delegate, String it) {
            p_2.g(this$0, "this$0");
            p_2.g($searchKeyword$delegate, "$searchKeyword$delegate");
            p_2.g(it, "it");
            setSearchKeyword($searchKeyword$delegate, it);
            // An empty string clears instead of searching. Example: typing "ab" calls search("a")
            // and then search("ab"); deleting both characters calls search("a") and then
            // clearSearch().
            if (it.length() == 0) {
                ((TagViewModel) this$0.getViewModel()).clearSearch();
            } else {
                ((TagViewModel) this$0.getViewModel()).search(it);
            }
            return Unit.INSTANCE;
        }

        private static final void setSearchKeyword(MutableState searchKeyword$delegate, String keyword) {
            searchKeyword$delegate.setValue(keyword);
        }

        private static final List getTags(State tags$delegate) {
            return (List) tags$delegate.getValue();
        }

        private static final List getStartSelectedTags(State startSelectedTags$delegate) {
            return (List) startSelectedTags$delegate.getValue();
        }

        private static final List getSelectedTags(State selectedTags$delegate) {
            return (List) selectedTags$delegate.getValue();
        }

        /**
         * Unboxes the observed Boolean; its initial value is Boolean.FALSE until the LiveData
         * emits.
         */
        private static final boolean isLoading(State loading$delegate) {
            return (Boolean) loading$delegate.getValue();
        }

        /**
         * Emits an outer Column (search field plus inner column) and an inner Column (list plus
         * optional button). Each path out must end both nodes.
         */
        public final void drawTagsContent(androidx.compose.foundation.layout.PaddingValues it, Composer composer, int changed) {
            p_2.g(it, "it");
            if ((((changed & 0xe) == 0 ? changed | (composer.changed(it) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The search text lives only in composition and starts at "" on first composition. It
            // is not read back from the view model.
            composer.startReplaceGroup(632299053);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = k1_2.h("", null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState searchKeyword$delegate = (MutableState) remembered;
            composer.endReplaceGroup();
            // Each observeAsState gets a new empty list as its value until the LiveData emits, so
            // the first frame shows no rows.
            State tags$delegate = LiveDataAdapterKt.observeAsState(((TagViewModel) fragment.getViewModel()).getTags(), new ArrayList<>(),
                    composer, 72);
            State startSelectedTags$delegate = LiveDataAdapterKt.observeAsState(
                    ((TagViewModel) fragment.getViewModel()).getStartSelectedTags(), new ArrayList<>(), composer, 72);
            State selectedTags$delegate = LiveDataAdapterKt.observeAsState(((TagViewModel) fragment.getViewModel()).getResultTags(),
                    new ArrayList<>(), composer, 72);
            State loading$delegate = LiveDataAdapterKt.observeAsState(((TagViewModel) fragment.getViewModel()).getLoading(), Boolean.FALSE,
                    composer, 56);
            Modifier.Companion companion = Modifier.Companion;
            // Applies the insets the parent supplies as it, keeping the content clear of the
            // toolbar.
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, it);
            TagsFragment tagsFragment = fragment;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setColumnHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            String keyword = getSearchKeyword(searchKeyword$delegate);
            String hint = k1.i_2.a(2131951937, composer, 0);
            kotlin.jvm.functions.Function1 onSearch = value -> onSearchChange(tagsFragment, searchKeyword$delegate, (String) value);
            // The field shows whatever is stored in searchKeyword$delegate; each edit goes through
            // onSearchChange.
            SearchComponents.SearchField(keyword, false, hint, null, null, null, null, onSearch, composer, 48, 120);
            Modifier listColumnModifier = q.d(companion, 0.0F, 1, null);
            androidx.compose.ui.layout.MeasurePolicy listColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int listColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap listColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier listColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listColumnModifier);
            kotlin.jvm.functions.Function0 listColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listColumnFactory);
            } else {
                composer.useNode();
            }
            Composer listColumnUpdater = A1_2.a(composer);
            A1_2.c(listColumnUpdater, listColumnPolicy, node.getSetMeasurePolicy());
            A1_2.c(listColumnUpdater, listColumnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setListColumnHash = node.getSetCompositeKeyHash();
            if (listColumnUpdater.getInserting() || !p_2.b(listColumnUpdater.rememberedValue(), listColumnHash)) {
                listColumnUpdater.updateRememberedValue(listColumnHash);
                listColumnUpdater.apply(listColumnHash, setListColumnHash);
            }
            A1_2.c(listColumnUpdater, listColumnMaterialized, node.getSetModifier());
            List tags = getTags(tags$delegate);
            List startSelectedTags = getStartSelectedTags(startSelectedTags$delegate);
            List selectedTags = getSelectedTags(selectedTags$delegate);
            // The list receives the 1.0F share from f0.h_2.c in the inner column, leaving room for
            // the button when it appears.
            Modifier listModifier = f0.h_2.c(columnScope, companion, 1.0F, false, 2, null);
            // The same three lists and click handler feed both row blocks in drawTagList.
            showTagList(tagsFragment, tags, startSelectedTags, selectedTags, listModifier,
                    tag -> onTagClick(tagsFragment, (TagsList) tag), composer, 262728);
            // Opens the replace group for the button area; the early-return path below must close
            // it too.
            composer.startReplaceGroup(245812204);
            // The apply button is shown while loading or when something is selected
            if (!isLoading(loading$delegate)) {
                Collection selected = (Collection) getSelectedTags(selectedTags$delegate);
                if (selected == null || selected.isEmpty()) {
                    // Returning early still has to close this replace group and both column nodes
                    // in that order. Skipping them would leave the composer's group and node
                    // stacks unbalanced.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    return;
                }
            }
            // Reached when loading, or when the selection is non-empty.
            Collection selected = (Collection) getSelectedTags(selectedTags$delegate);
            int buttonTitleId;
            // Each branch opens its own replace group with a distinct key, so the two text choices
            // stay in separate groups. Example: loading with nothing selected uses id 2131952208
            // and passes a count of 0.
            if (selected != null && !selected.isEmpty()) {
                composer.startReplaceGroup(245818689);
                buttonTitleId = 2131952215;
            } else {
                composer.startReplaceGroup(245817481);
                buttonTitleId = 2131952208;
            }
            String titleText = k1.i_2.a(buttonTitleId, composer, 0);
            composer.endReplaceGroup();
            // The count shown is the current size of the selected list.
            TagComponents.ApplyButton(titleText, getSelectedTags(selectedTags$delegate).size(),
                    () -> onApplyClick(tagsFragment), composer, 0, 0);
            // Closes the outer replace group, then the inner and outer columns, mirroring the
            // early-return path.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }

        /**
         * Adapts the slot call with padding, composer and flags to drawTagsContent, unboxing the
         * flags from Number.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            drawTagsContent((androidx.compose.foundation.layout.PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
