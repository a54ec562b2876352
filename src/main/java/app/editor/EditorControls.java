package app.editor;

import A1.h_2;

import M0.e_2;

import P0.t0_2;

import kotlin.Unit;

import Q8.t_2;

import U0.c_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import f0.I;
import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;
import f0.i_2;

import f1.F_2;

import g0.A_2;
import g0.x_2;

import j0.g_2;

import java.util.List;

import r0.Y0_2;
import r0.b1_2;
import r0.i0_2;
import r0.j0_2;

import app.frame.A1_2;
import app.frame.V0_2;
import app.frame.j_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

import res.StringIds;

import app.scrollbar.ScrollbarKt;

import theme.Theme;

/**
 * Toolbar composables. A $changed int holds a 3-bit slot per parameter starting at bit 1, and a
 * $default int has one bit per omitted argument.
 */
public abstract class EditorControls {
    /**
     * Icon button that runs action on click and draws painter with an empty description; it
     * registers itself to be run again with the same arguments.
     */
    public static final void EditorIconButton(final c_2 painter, final Function0 action, m_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(painter, "icon");
        Intrinsics.checkNotNullParameter(action, "onClick");
        m_2 it = $composer.q(1643684419);
        // Shifting $changed right by 3 and masking with 14 moves the slot of action, the second
        // parameter, into the first slot, because action is the first argument here.
        i0_2.a(action, Modifier.Companion, false, null, D0.c_2.e(-112430881, true, (obj, obj2) -> EditorIconButton$lambda$0(painter, (m_2) obj, ((Number) obj2).intValue()), it, 54), it, (($changed >> 3) & 14) | 0x6030, 12);
        V0_2 endRestartGroup = it.x();
        if (endRestartGroup != null) {
            // The re-run passes $changed with bit 0 set through J0_2.a.
            endRestartGroup.a((obj, obj2) -> EditorIconButton$lambda$1(painter, action, $changed, (m_2) obj, (Integer) obj2));
        }
    }

    private static final Unit EditorIconButton$lambda$0(c_2 painter, m_2 $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.t()) {
            $composer.C();
        } else {
            j0_2.a(painter, "", (Modifier) null, 0L, $composer, 56, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit EditorIconButton$lambda$1(c_2 painter, Function0 action, int $changed, m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(painter, "$icon");
        Intrinsics.checkNotNullParameter(action, "$onClick");
        EditorIconButton(painter, action, composer, app.frame.J0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws an optional link editor and then a scrolling row of action icons. $default bits: 1
     * omits menuActionSet, 2 omits scrollState, 4 omits showLinkEditor, 8 omits onClickAction.
     */
    public static final void toolbarRow(MenuActionSet menuActionSet, A_2 scrollState, boolean showLinkEditor, final Function1 onClickAction, m_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        m_2 $composer2 = $composer.q(-2124860083);
        int defaultActionSet = $default & 1;
        if (defaultActionSet != 0) {
            $dirty = $changed | 2;
        }
        A_2 scrollState2 = scrollState;
        // scrollState's slot is mask 112 (bits 4 to 6); it becomes 32 when scrollState was passed
        // and T(scrollState) is true, otherwise 16.
        if (($changed & 112) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.T(scrollState)) ? 32 : 16;
        }
        int defaultShowLink = $default & 4;
        if (defaultShowLink != 0) {
            // 384 fills bits 7 and 8 of showLinkEditor's slot (mask 896); 3072 below does the same
            // for onClickAction's slot (mask 7168).
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.c(showLinkEditor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.k(onClickAction) ? 2048 : 1024;
        }
        MenuActionSet menuActionSet2;
        // Drawing is skipped only when menuActionSet was omitted, the slots under mask 5851 read
        // 1170 and t() is true; the passed values are then kept as they are.
        if (defaultActionSet == 1 && ($dirty & 5851) == 1170 && $composer2.t()) {
            $composer2.C();
            menuActionSet2 = menuActionSet;
        } else {
            $composer2.p();
            // With bit 0 of $changed set and H() false, defaults are not computed again; -113 is
            // ~112 and clears scrollState's slot.
            if (($changed & 1) != 0 && !$composer2.H()) {
                $composer2.C();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
                menuActionSet2 = menuActionSet;
            } else {
                if (defaultActionSet != 0) {
                    // An omitted menuActionSet falls back to ExpandedMenuActions.
                    menuActionSet2 = MenuActionSet.ExpandedMenuActions.INSTANCE;
                } else {
                    menuActionSet2 = menuActionSet;
                }
                if (($default & 2) != 0) {
                    // A new scroll state is made only when scrollState was omitted, and its slot
                    // is then cleared from $dirty.
                    scrollState2 = g0.B_2.c(0, 0, $composer2, 0, 3);
                    $dirty &= -113;
                }
                if (defaultShowLink != 0) {
                    showLinkEditor = false;
                }
            }
            $composer2.S();
            $composer2.U(1048821039);
            if (showLinkEditor) {
                // ($dirty >> 9) & 14 moves onClickAction's slot (bits 10 to 12) into the first
                // slot, because it is linkEditor's first parameter.
                linkEditor(onClickAction, $composer2, ($dirty >> 9) & 14);
            }
            $composer2.J();
            // clickableWithoutHover comes first with toolbarRow$lambda$0, which does nothing, and
            // the row height comes from menuActionSet2.getSize(). The scrollbar shares
            // scrollState2 with the row.
            Modifier rowModifier = I0.m_2.a(ScrollbarKt.horizontalScrollBar(q.l(q.h(b_2.b(ScrollbarKt.clickableWithoutHover(Modifier.Companion, false, null, null, () -> toolbarRow$lambda$0(), 7, null), Theme.toolbarBackground(), null, 2, null), 0.0f, 1, null), menuActionSet2.getSize()), scrollState2, 0.0f, 0.0f, 6, null), 1.0f);
            I contentPadding = n_2.a(h_2.o(2));
            final MenuActionSet toolbarActionSet = menuActionSet2;
            // ($dirty & 112) forwards scrollState's slot, because scrollState2 is the second
            // argument here as well.
            g0.b_2.b(rowModifier, scrollState2, contentPadding, false, null, null, null, false, obj -> toolbarRow$lambda$1(toolbarActionSet, onClickAction, (x_2) obj), $composer2, ($dirty & 112) | 384, 248);
        }
        V0_2 endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            // Resolved values are captured for the re-run together with the original $changed and
            // $default.
            final MenuActionSet menuActionSet5 = menuActionSet2;
            final A_2 scrollState3 = scrollState2;
            final boolean z3 = showLinkEditor;
            endRestartGroup.a((obj, obj2) -> toolbarRow$lambda$2(menuActionSet5, scrollState3, z3, onClickAction, $changed, $default, (m_2) obj, (Integer) obj2));
        }
    }

    private static final Unit toolbarRow$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit toolbarRow$lambda$1(MenuActionSet $toolbarActionSet, Function1 $onClickAction, x_2 $this$LazyRow) {
        Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        // Items are read by index from this list, so its size fixes the item count.
        List actions = t_2.w0((Iterable) $toolbarActionSet.getActions());
        // NoKeyProvider yields null for every item, so no item gets its own key.
        NoKeyProvider keyProvider = NoKeyProvider.instance;
        // -632812321 is also the group key that ItemContent passes to its trace call.
        $this$LazyRow.d(actions.size(), null, new ItemAccessor(keyProvider, actions), D0.c_2.c(-632812321, true, new ItemContent(actions, $onClickAction)));
        return Unit.INSTANCE;
    }

    private static final Unit toolbarRow$lambda$2(MenuActionSet menuActionSet, A_2 scrollState, boolean showLinkEditor, Function1 onClickAction, int $changed, int $default, m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
        toolbarRow(menuActionSet, scrollState, showLinkEditor, onClickAction, composer, app.frame.J0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Card with a URL field and two buttons. The first sends OnCreateLink with the typed text, and
     * the second sends EditorAction.ListAction.
     */
    public static final void linkEditor(final Function1 onClickAction, m_2 $composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        m_2 $composer2 = $composer.q(-2038960642);
        if (($changed & 14) == 0) {
            i = ($composer2.k(onClickAction) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) == 2 && $composer2.t()) {
            $composer2.C();
        } else {
            $composer2.U(31007914);
            // The field state is created with "" only when f() yields m_2.a.a(); otherwise the
            // stored instance is reused, so typed text is kept between passes.
            Object it = $composer2.f();
            if (it == m_2.a.a()) {
                it = k1_2.h("", null, 2, null);
                $composer2.K(it);
            }
            final s0_2 linkValue = (s0_2) it;
            $composer2.J();
            Modifier clipped = e_2.a(Modifier.Companion, g_2.c(h_2.o(8)));
            // The first argument does nothing when invoked.
            r0.d_2.a(() -> linkEditor$lambda$1$lambda$0(), D0.c_2.e(1160009398, true, new Function2() {

                private static final Unit invoke$lambda$2$lambda$1(s0_2 $linkValue, String it) {
                    Intrinsics.checkNotNullParameter($linkValue, "$linkValue");
                    Intrinsics.checkNotNullParameter(it, "it");
                    $linkValue.setValue(it);
                    return Unit.INSTANCE;
                }

                private static final Unit onCreateLinkClick(Function1 $onClickAction, s0_2 $linkValue) {
                    Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
                    Intrinsics.checkNotNullParameter($linkValue, "$linkValue");
                    // The current field text is sent as is, including an empty string; nothing is
                    // checked here.
                    $onClickAction.invoke(EditorAction.OnCreateLink.boxImpl(EditorAction.OnCreateLink.constructorImpl((String) $linkValue.getValue())));
                    return Unit.INSTANCE;
                }

                private static final Unit onRemoveLinkClick(Function1 $onClickAction) {
                    Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
                    $onClickAction.invoke(EditorAction.ListAction.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void render(m_2 $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.t()) {
                        $composer3.C();
                        return;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = androidx.compose.foundation.m_2.f(q.h(companion, 0.0f, 1, null), androidx.compose.foundation.m_2.c(0, $composer3, 0, 1), false, null, false, 14, null);
                    I0.c_2.a_2 alignment = I0.c_2.a;
                    I0.c_2.b_2 horizontalAlignment = alignment.g();
                    f0.a_2 arrangement = f0.a_2.a;
                    F_2 columnMeasurePolicy = f_2.a(arrangement.h(), horizontalAlignment, $composer3, 48);
                    int compositeKeyHash = j_2.a($composer3, 0);
                    y_2 localMap = $composer3.G();
                    Modifier materializedColumn = androidx.compose.ui.c_2.e($composer3, columnModifier);
                    h1.g_2.a_2 node = h1.g_2.S;
                    Function0 constructor = node.a();
                    // j_2.c() runs when v() is null, before the node is started.
                    if ($composer3.v() == null) {
                        j_2.c();
                    }
                    $composer3.s();
                    if ($composer3.m()) {
                        $composer3.u(constructor);
                    } else {
                        $composer3.I();
                    }
                    m_2 columnUpdater = A1_2.a($composer3);
                    A1_2.c(columnUpdater, columnMeasurePolicy, node.c());
                    A1_2.c(columnUpdater, localMap, node.e());
                    Function2 setCompositeKeyHash = node.b();
                    // The key hash is written only when m() is true or the stored value differs,
                    // which avoids repeated A() calls.
                    if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), compositeKeyHash)) {
                        columnUpdater.K(compositeKeyHash);
                        columnUpdater.A(compositeKeyHash, setCompositeKeyHash);
                    }
                    A1_2.c(columnUpdater, materializedColumn, node.d());
                    i_2 columnScope = i_2.a;
                    String value = (String) linkValue.getValue();
                    Modifier fieldModifier = q.h(companion, 0.0f, 1, null);
                    Y0_2 textFieldDefaults = Y0_2.a;
                    long indicatorColor = Theme.indicatorColor();
                    r0.X0_2 colors = textFieldDefaults.m(0L, 0L, 0L, 0L, 0L, indicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, $composer3, 196608, 0, 48, 2097119);
                    $composer3.U(2113464065);
                    Object rememberedChange = $composer3.f();
                    m_2.a_2 composerCompanion = m_2.a;
                    if (rememberedChange == composerCompanion.a()) {
                        // This setter is stored once without a change check, because it captures
                        // only linkValue, which is itself stored once.
                        rememberedChange = (Function1) obj -> invoke$lambda$2$lambda$1(linkValue, (String) obj);
                        $composer3.K(rememberedChange);
                    }
                    Function1 onValueChange = (Function1) rememberedChange;
                    $composer3.J();
                    b1_2.a(value, onValueChange, fieldModifier, false, false, null, null, EditorControlsLambdas.INSTANCE.getPlaceholder(), null, null, false, null, null, null, false, 0, 0, null, null, colors, $composer3, 12583344, 0, 524152);
                    Modifier rowModifier = q.h(companion, 0.0f, 1, null);
                    I0.c_2.c_3 verticalAlignment = alignment.i();
                    F_2 rowMeasurePolicy = O_2.b(arrangement.d(), verticalAlignment, $composer3, 54);
                    int compositeKeyHash2 = j_2.a($composer3, 0);
                    y_2 localMap2 = $composer3.G();
                    Modifier materializedRow = androidx.compose.ui.c_2.e($composer3, rowModifier);
                    Function0 constructor2 = node.a();
                    if ($composer3.v() == null) {
                        j_2.c();
                    }
                    $composer3.s();
                    if ($composer3.m()) {
                        $composer3.u(constructor2);
                    } else {
                        $composer3.I();
                    }
                    m_2 rowUpdater = A1_2.a($composer3);
                    A1_2.c(rowUpdater, rowMeasurePolicy, node.c());
                    A1_2.c(rowUpdater, localMap2, node.e());
                    Function2 setCompositeKeyHash2 = node.b();
                    if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), compositeKeyHash2)) {
                        rowUpdater.K(compositeKeyHash2);
                        rowUpdater.A(compositeKeyHash2, setCompositeKeyHash2);
                    }
                    A1_2.c(rowUpdater, materializedRow, node.d());
                    S_2 rowScope = S_2.a;
                    // Both buttons get the same 0.5f factor from Q_2.b inside the row.
                    Modifier createBackground = b_2.b(Q_2.b(rowScope, companion, 0.5f, false, 2, null), Theme.primaryButtonBackground(), null, 2, null);
                    $composer3.U(1364611258);
                    // The handler captures onClickAction, so it is rebuilt whenever
                    // T(onClickAction) is true, not only on the first pass.
                    boolean actionChanged = $composer3.T(onClickAction);
                    Object rememberedCreate = $composer3.f();
                    if (actionChanged || rememberedCreate == composerCompanion.a()) {
                        rememberedCreate = (Function0) () -> onCreateLinkClick(onClickAction, linkValue);
                        $composer3.K(rememberedCreate);
                    }
                    Function0 onCreateClick = (Function0) rememberedCreate;
                    $composer3.J();
                    Modifier createClickable = androidx.compose.foundation.d_2.d(createBackground, false, null, null, onCreateClick, 7, null);
                    // Both buttons share this vertical padding of 8.
                    float verticalPadding = 8;
                    Modifier createModifier = n_2.k(createClickable, 0.0f, h_2.o(verticalPadding), 1, null);
                    long createColor = t0_2.b.f();
                    z1.j_2.a_2 textAlignCompanion = z1.j_2.b;
                    int startAlign = textAlignCompanion.a();
                    String createLabel = k1.i_2.a(StringIds.linkPlaceholder, $composer3, 0);
                    z1.j_2 createAlign = z1.j_2.h(startAlign);
                    r0.f1_2.b(createLabel, createModifier, createColor, 0L, null, null, null, 0L, null, createAlign, 0L, 0, false, 0, 0, null, null, $composer3, 384,
                            0, 130552);
                    Modifier removeBackground = b_2.b(Q_2.b(rowScope, companion, 0.5f, false, 2, null), Theme.secondaryButtonBackground(), null, 2, null);
                    $composer3.U(1364629388);
                    boolean actionChanged2 = $composer3.T(onClickAction);
                    Object rememberedRemove = $composer3.f();
                    if (actionChanged2 || rememberedRemove == composerCompanion.a()) {
                        rememberedRemove = (Function0) () -> onRemoveLinkClick(onClickAction);
                        $composer3.K(rememberedRemove);
                    }
                    Function0 onRemoveClick = (Function0) rememberedRemove;
                    $composer3.J();
                    Modifier removeModifier = n_2.k(androidx.compose.foundation.d_2.d(removeBackground, false, null, null, onRemoveClick, 7, null), 0.0f,
                            h_2.o(verticalPadding), 1, null);
                    int startAlign2 = textAlignCompanion.a();
                    r0.f1_2.b(k1.i_2.a(StringIds.removeLink, $composer3, 0), removeModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(startAlign2), 0L,
                            0, false, 0, 0, null, null, $composer3, 0, 0, 130556);
                    // Each of the two s() calls above is matched by one R(), the row first and
                    // then the column.
                    $composer3.R();
                    $composer3.R();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((m_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), clipped, null, null, null, 0L, 0L, null, $composer2, 54, 504);
        }
        V0_2 endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a((obj, obj2) -> linkEditor$lambda$4(onClickAction, $changed, (m_2) obj, (Integer) obj2));
        }
    }

    private static final Unit linkEditor$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit linkEditor$lambda$4(Function1 $onClickAction, int $changed, m_2 composer, int i) {
        Intrinsics.checkNotNullParameter($onClickAction, "$onClickAction");
        // The re-run passes $changed with bit 0 set through J0_2.a.
        linkEditor($onClickAction, composer, app.frame.J0_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
