/*
 * Builds the editor toolbar with Compose. toolbarRow lays out a horizontally scrolling LazyRow of
 * icon buttons, one per action in a MenuActionSet, and composes linkEditor before the row when
 * asked to. ItemContent draws each cell as an EditorIconButton whose click goes through
 * ItemClickHandler, so every tap becomes one call of the caller's onClickAction with an
 * EditorAction. linkEditor keeps the typed link in a remembered MutableState and sends it as
 * EditorAction.OnCreateLink when its create button is tapped. Each composable opens a restart
 * group, may skip when its change bits allow, and registers a lambda that calls itself again with
 * the force bit set.
 */
package app.editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import A1.h_2;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;

import j0.g_2;

import java.util.List;

import r0.Y0_2;
import androidx.compose.material.TextFieldKt;
import material.IconButtonKt;
import r0.j0_2;

import app.frame.A1_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import res.StringIds;

import app.scrollbar.ScrollbarKt;

import theme.Theme;

/**
 * Abstract and without instance members, so the composables are reached only through the class
 * itself.
 */
public abstract class EditorControls {
    /**
     * Draws painter inside an IconButton that calls action on click; the painter reaches the
     * button only through the remembered content lambda, which captures it.
     */
    public static final void EditorIconButton(final Painter painter, final Function0 action, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(painter, "icon");
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer it = $composer.startRestartGroup(1643684419);
        // (($changed >> 3) & 14) moves the change slot of action, this method's second parameter,
        // into IconButton's first slot; 0x6030 adds the static value 6 to the second and fifth
        // slots (6 << 3 = 0x30, 6 << 12 = 0x6000), for the constant Modifier.Companion and the
        // remembered content lambda.
        IconButtonKt.IconButton(action, Modifier.Companion, false, null, ComposableLambdaKt.rememberComposableLambda(-112430881, true, (kotlin.jvm.functions.Function2) (obj, obj2) -> EditorIconButton$lambda$0(painter, (Composer) obj, ((Number) obj2).intValue()), it, 54), it, (($changed >> 3) & 14) | 0x6030, 12);
        ScopeUpdateScope endRestartGroup = it.endRestartGroup();
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the scope re-enters EditorIconButton with the same painter, action and flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> EditorIconButton$lambda$1(painter, action, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Button content: when the change bits show no change and the composer allows skipping, it
     * jumps to the group end instead of drawing the painter again.
     */
    private static final Unit EditorIconButton$lambda$0(Painter painter, Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            j0_2.a(painter, "", (Modifier) null, 0L, $composer, 56, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: updateChangedFlags($changed | 1) sets bit 0, the force flag, so the restarted
     * call recomposes instead of skipping.
     */
    private static final Unit EditorIconButton$lambda$1(Painter painter, Function0 action, int $changed, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(painter, "$icon");
        Intrinsics.checkNotNullParameter(action, "$onClick");
        EditorIconButton(painter, action, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * $default marks omitted arguments: 1 for menuActionSet (becomes
     * MenuActionSet.ExpandedMenuActions), 2 for scrollState (a remembered LazyListState), 4 for
     * showLinkEditor (false), 8 only marks onClickAction's slot static. $dirty holds one three-bit
     * change slot per parameter, where 2 means unchanged and 4 changed.
     */
    public static final void toolbarRow(MenuActionSet menuActionSet, LazyListState scrollState, boolean showLinkEditor, final Function1 onClickAction, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer $composer2 = $composer.startRestartGroup(-2124860083);
        int defaultActionSet = $default & 1;
        // A defaulted menuActionSet gets the unchanged value 2 in its slot.
        if (defaultActionSet != 0) {
            $dirty = $changed | 2;
        }
        LazyListState scrollState2 = scrollState;
        // Slot of scrollState (mask 112): 32 when a passed state changed, otherwise 16; a
        // defaulted scrollState gets 16 here because its value is only made further down.
        if (($changed & 112) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.changed(scrollState)) ? 32 : 16;
        }
        int defaultShowLink = $default & 4;
        // 384 is the static value 6 shifted into the third slot (6 << 6).
        if (defaultShowLink != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(showLinkEditor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            // 3072 is 6 << 9, static in the fourth slot; otherwise changedInstance compares the
            // lambda by identity.
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onClickAction) ? 2048 : 1024;
        }
        MenuActionSet menuActionSet2;
        // ($dirty & 5851) == 1170 holds only with the force bit clear and each of the four slots
        // reading unchanged (1170 = 2 + 16 + 128 + 1024); since defaultActionSet must also be 1, a
        // call that passes its own menuActionSet never skips.
        if (defaultActionSet == 1 && ($dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            menuActionSet2 = menuActionSet;
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // whether they must be evaluated again.
            $composer2.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the restart lambda has passed back the
            // values resolved earlier, so they are taken as they arrive.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 is ~112: it clears scrollState's slot so the remembered default is
                    // passed on as uncertain instead of unchanged.
                    $dirty &= -113;
                }
                menuActionSet2 = menuActionSet;
            } else {
                if (defaultActionSet != 0) {
                    menuActionSet2 = MenuActionSet.ExpandedMenuActions.INSTANCE;
                } else {
                    menuActionSet2 = menuActionSet;
                }
                if (($default & 2) != 0) {
                    // rememberLazyListState returns the same state on later recompositions, so the
                    // scroll position survives them.
                    scrollState2 = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
                    $dirty &= -113;
                }
                if (defaultShowLink != 0) {
                    showLinkEditor = false;
                }
            }
            $composer2.endDefaults();
            // The replace group around the optional linkEditor keeps the slots of the following
            // LazyRow in place whether or not the editor is shown.
            $composer2.startReplaceGroup(1048821039);
            if (showLinkEditor) {
                // ($dirty >> 9) & 14 moves onClickAction's slot, bits 10 to 12, into linkEditor's
                // first slot.
                linkEditor(onClickAction, $composer2, ($dirty >> 9) & 14);
            }
            $composer2.endReplaceGroup();
            // The chain starts with clickableWithoutHover and an empty click lambda, takes
            // Theme.toolbarBackground(), is sized using menuActionSet2.getSize(), gets a
            // horizontal scrollbar tied to scrollState2, and ends with zIndex 1 so the row draws
            // above siblings with a lower zIndex.
            Modifier rowModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(ScrollbarKt.horizontalScrollBar$default(q.l(q.h(b_2.b(ScrollbarKt.clickableWithoutHover$default(Modifier.Companion, false, null, null, () -> toolbarRow$lambda$0(), 7, null), Theme.toolbarBackground(), null, 2, null), 0.0f, 1, null), menuActionSet2.getSize()), scrollState2, 0.0f, 0.0f, 6, null), 1.0f);
            PaddingValues contentPadding = n_2.a(h_2.o(2));
            final MenuActionSet toolbarActionSet = menuActionSet2;
            // ($dirty & 112) passes scrollState's slot on unchanged because it is LazyRow's second
            // parameter too; 384 marks contentPadding, the third, as static.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, scrollState2, contentPadding, false, null, null, null, false, obj -> toolbarRow$lambda$1(toolbarActionSet, onClickAction, (LazyListScope) obj), $composer2, ($dirty & 112) | 384, 248);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These copies hold the resolved defaults, so a restart reuses the same remembered
            // scroll state and action set instead of making new ones.
            final MenuActionSet menuActionSet5 = menuActionSet2;
            final LazyListState scrollState3 = scrollState2;
            final boolean z3 = showLinkEditor;
            endRestartGroup.updateScope((obj, obj2) -> toolbarRow$lambda$2(menuActionSet5, scrollState3, z3, onClickAction, $changed, $default, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Click callback for the row itself; it does nothing and returns Unit.
     */
    private static final Unit toolbarRow$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Fills the LazyRow: the content-type function and the item content both read the same list,
     * so an index names the same action in each.
     */
    private static final Unit toolbarRow$lambda$1(MenuActionSet $toolbarActionSet, Function1 $onClickAction, LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List actions = CollectionsKt.toList((Iterable) $toolbarActionSet.getActions());
        NoKeyProvider keyProvider = NoKeyProvider.instance;
        // items gets the count, no key function, ItemAccessor over NoKeyProvider as the per-index
        // content type (null for every index), and ItemContent as a composable lambda whose key
        // -632812321 matches the trace key inside ItemContent.
        $this$LazyRow.items(actions.size(), null, new ItemAccessor(keyProvider, actions), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(actions, $onClickAction)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for toolbarRow: forces recomposition through bit 0 and passes $default on
     * unchanged.
     */
    private static final Unit toolbarRow$lambda$2(MenuActionSet menuActionSet, LazyListState scrollState, boolean showLinkEditor, Function1 onClickAction, int $changed, int $default, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
        toolbarRow(menuActionSet, scrollState, showLinkEditor, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Composes a clipped container holding a text field for the link and a row of two text
     * buttons; both report through onClickAction, and the typed text lives in a state remembered
     * here.
     */
    public static final void linkEditor(final Function1 onClickAction, Composer $composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer $composer2 = $composer.startRestartGroup(-2038960642);
        // Slot of onClickAction: 4 when the instance differs from last time, 2 when the same;
        // skipping needs 2, no force bit and a composer that allows it.
        if (($changed & 14) == 0) {
            i = ($composer2.changedInstance(onClickAction) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startReplaceGroup(31007914);
            Object it = $composer2.rememberedValue();
            // rememberedValue is Composer.Empty only on the first composition, so the state is
            // made once and the same MutableState keeps the typed text across recompositions.
            if (it == Composer.Companion.getEmpty()) {
                it = k1_2.h("", null, 2, null);
                $composer2.updateRememberedValue(it);
            }
            final MutableState linkValue = (MutableState) it;
            $composer2.endReplaceGroup();
            Modifier clipped = ClipKt.clip(Modifier.Companion, g_2.c(h_2.o(8)));
            r0.d_2.a(() -> linkEditor$lambda$1$lambda$0(), ComposableLambdaKt.rememberComposableLambda(1160009398, true, new Function2() {

                // Text-field change handler: stores the new text in linkValue, which recomposes
                // the field with it.
                private static final Unit invoke$lambda$2$lambda$1(MutableState $linkValue, String it) {
                    Intrinsics.checkNotNullParameter($linkValue, "$linkValue");
                    Intrinsics.checkNotNullParameter(it, "it");
                    $linkValue.setValue(it);
                    return Unit.INSTANCE;
                }

                // Reads linkValue at click time, so the text shown when the button is tapped is
                // the one sent; boxImpl wraps it because onClickAction takes an Object.
                private static final Unit onCreateLinkClick(Function1 $onClickAction, MutableState $linkValue) {
                    Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
                    Intrinsics.checkNotNullParameter($linkValue, "$linkValue");
                    $onClickAction.invoke(EditorAction.OnCreateLink.boxImpl(EditorAction.OnCreateLink.constructorImpl((String) $linkValue.getValue())));
                    return Unit.INSTANCE;
                }

                private static final Unit onRemoveLinkClick(Function1 $onClickAction) {
                    Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
                    $onClickAction.invoke(EditorAction.ListAction.INSTANCE);
                    return Unit.INSTANCE;
                }

                // Builds the content by hand: a Column node holding the text field and a Row node
                // holding the two buttons. Each node is opened with startReusableNode, given its
                // measure policy, composition locals, key hash and modifier, and closed with
                // endNode.
                public final void render(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // A scroll state remembered at position 0 is attached to the column's
                    // modifier.
                    Modifier columnModifier = androidx.compose.foundation.m_2.f(q.h(companion, 0.0f, 1, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer3, 0, 1), false, null, false, 14, null);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Top arrangement with horizontal centring; 48 marks the alignment argument as
                    // static.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer3, 48);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    // invalidApplier throws when the composer has no applier, since a layout node
                    // can only be inserted through one.
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    // While inserting, a new node is built from ComposeUiNode's constructor; on
                    // recomposition the existing node is reused.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer columnUpdater = A1_2.a($composer3);
                    A1_2.c(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    A1_2.c(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered copy, so the node is not updated on every pass.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                        columnUpdater.updateRememberedValue(compositeKeyHash);
                        columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    A1_2.c(columnUpdater, materializedColumn, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Reading linkValue here subscribes this lambda to it, so each keystroke
                    // recomposes the field with the new text.
                    String value = (String) linkValue.getValue();
                    Modifier fieldModifier = q.h(companion, 0.0f, 1, null);
                    Y0_2 textFieldDefaults = Y0_2.a;
                    // Only the indicator colour comes from Theme; the other colour arguments are
                    // passed as 0.
                    long indicatorColor = Theme.indicatorColor();
                    androidx.compose.material.TextFieldColors colors = textFieldDefaults.m(0L, 0L, 0L, 0L, 0L, indicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, $composer3, 196608, 0, 48, 2097119);
                    $composer3.startReplaceGroup(2113464065);
                    Object rememberedChange = $composer3.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // The handler captures only linkValue, itself remembered once, so it is
                    // remembered without keys.
                    if (rememberedChange == composerCompanion.getEmpty()) {
                        rememberedChange = (Function1) obj -> invoke$lambda$2$lambda$1(linkValue, (String) obj);
                        $composer3.updateRememberedValue(rememberedChange);
                    }
                    Function1 onValueChange = (Function1) rememberedChange;
                    $composer3.endReplaceGroup();
                    // The field shows the state's text, writes changes back through onValueChange
                    // and uses EditorControlsLambdas' placeholder and the colours above.
                    TextFieldKt.TextField(value, onValueChange, fieldModifier, false, false, null, null, EditorControlsLambdas.INSTANCE.getPlaceholder(), null, null, false, null, null, null, false, 0, 0, null, null, colors, $composer3, 12583344, 0, 524152);
                    Modifier rowModifier = q.h(companion, 0.0f, 1, null);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    // SpaceAround with vertical centring for the two buttons; 54 marks both
                    // arguments as static.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceAround(), verticalAlignment, $composer3, 54);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, rowModifier);
                    Function0 constructor2 = node.getConstructor();
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor2);
                    } else {
                        $composer3.useNode();
                    }
                    Composer rowUpdater = A1_2.a($composer3);
                    A1_2.c(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                    A1_2.c(rowUpdater, localMap2, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compositeKeyHash2)) {
                        rowUpdater.updateRememberedValue(compositeKeyHash2);
                        rowUpdater.apply(compositeKeyHash2, setCompositeKeyHash2);
                    }
                    A1_2.c(rowUpdater, materializedRow, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier createBackground = b_2.b(Q_2.b(rowScope, companion, 0.5f, false, 2, null), Theme.primaryButtonBackground(), null, 2, null);
                    $composer3.startReplaceGroup(1364611258);
                    // changed compares onClickAction with equals: a new click handler is built
                    // when the caller passes a different action, otherwise the remembered one is
                    // kept.
                    boolean actionChanged = $composer3.changed(onClickAction);
                    Object rememberedCreate = $composer3.rememberedValue();
                    if (actionChanged || rememberedCreate == composerCompanion.getEmpty()) {
                        rememberedCreate = (Function0) () -> onCreateLinkClick(onClickAction, linkValue);
                        $composer3.updateRememberedValue(rememberedCreate);
                    }
                    Function0 onCreateClick = (Function0) rememberedCreate;
                    $composer3.endReplaceGroup();
                    // The create button is a text whose modifier takes
                    // Theme.primaryButtonBackground(), onCreateClick and verticalPadding.
                    Modifier createClickable = androidx.compose.foundation.d_2.d(createBackground, false, null, null, onCreateClick, 7, null);
                    // Shared by both buttons so they keep the same vertical padding.
                    float verticalPadding = 8;
                    Modifier createModifier = n_2.k(createClickable, 0.0f, h_2.o(verticalPadding), 1, null);
                    long createColor = t0_2.b.f();
                    z1.j_2.a_2 textAlignCompanion = z1.j_2.b;
                    int startAlign = textAlignCompanion.a();
                    String createLabel = k1.i_2.a(StringIds.linkPlaceholder, $composer3, 0);
                    androidx.compose.ui.text.style.TextAlign createAlign = z1.j_2.h(startAlign);
                    r0.f1_2.b(createLabel, createModifier, createColor, 0L, null, null, null, 0L, null, createAlign, 0L, 0, false, 0, 0, null, null, $composer3, 384,
                            0, 130552);
                    // The remove button mirrors the create button with
                    // Theme.secondaryButtonBackground() and its own handler, remembered and keyed
                    // on onClickAction in the same way.
                    Modifier removeBackground = b_2.b(Q_2.b(rowScope, companion, 0.5f, false, 2, null), Theme.secondaryButtonBackground(), null, 2, null);
                    $composer3.startReplaceGroup(1364629388);
                    boolean actionChanged2 = $composer3.changed(onClickAction);
                    Object rememberedRemove = $composer3.rememberedValue();
                    if (actionChanged2 || rememberedRemove == composerCompanion.getEmpty()) {
                        rememberedRemove = (Function0) () -> onRemoveLinkClick(onClickAction);
                        $composer3.updateRememberedValue(rememberedRemove);
                    }
                    Function0 onRemoveClick = (Function0) rememberedRemove;
                    $composer3.endReplaceGroup();
                    Modifier removeModifier = n_2.k(androidx.compose.foundation.d_2.d(removeBackground, false, null, null, onRemoveClick, 7, null), 0.0f,
                            h_2.o(verticalPadding), 1, null);
                    int startAlign2 = textAlignCompanion.a();
                    r0.f1_2.b(k1.i_2.a(StringIds.removeLink, $composer3, 0), removeModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(startAlign2), 0L,
                            0, false, 0, 0, null, null, $composer3, 0, 0, 130556);
                    // The first endNode closes the Row and the second the Column, the reverse of
                    // the order they were opened.
                    $composer3.endNode();
                    $composer3.endNode();
                }

                // Adapts the generic Function2 call by unboxing the change flags and calling
                // render.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), clipped, null, null, null, 0L, 0L, null, $composer2, 54, 504);
        }
        // Registers a restart that calls linkEditor again with the same onClickAction.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> linkEditor$lambda$4(onClickAction, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * First argument of the container: a lambda that does nothing.
     */
    private static final Unit linkEditor$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for linkEditor: bit 0 forces recomposition.
     */
    private static final Unit linkEditor$lambda$4(Function1 $onClickAction, int $changed, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
        linkEditor($onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
