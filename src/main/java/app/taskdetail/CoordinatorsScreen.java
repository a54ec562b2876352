package app.taskdetail;

import I0.c_2;

import P0.t0_2;

import components.ActionButtons;
import components.SectionHeaders;
import app.editor.SeparatorLine;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import java.util.List;

import app.images.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;
import r0.j0_2;

import ru.valridex.intradesk.data.model.task.CoordinatorUser;

import theme.AppColors;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.m_2;
import app.frame.y_2;

import z1.t_2;

/**
 * Composable rendering of a task's coordinators: a header, one row per coordinator, and up to two
 * action buttons. Every entry point takes trailing composer, $changed and $default arguments and
 * registers a restart lambda.
 */
public abstract class CoordinatorsScreen {
    /**
     * $default bits 1, 2, 4 and 8 mark name, subtitle, approved and onClick as omitted. Their
     * fallbacks are "", false and a no-op, and name has none. The name argument must not be null.
     */
    public static final void coordinatorItem(String name, String subtitle, boolean approved, Function0 onClick,
            m_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(name, "name");
        m_2 $composer2 = $composer.q(-1160543260);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // For each argument slot, 4 records a change and 2 records no change. Name uses bits
            // 1-3.
            $dirty = ($composer2.T(name) ? 4 : 2) | $changed;
        }
        boolean subtitleDefault = ($default & 2) != 0;
        String shownSubtitle = subtitle;
        if (subtitleDefault) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.T(subtitle) ? 32 : 16;
        }
        boolean approvedDefault = ($default & 4) != 0;
        if (approvedDefault) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.c(approved) ? 256 : 128;
        }
        boolean onClickDefault = ($default & 8) != 0;
        Function0 clickHandler = onClick;
        if (onClickDefault) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.k(onClick) ? 2048 : 1024;
        }
        // Mask 0x16db keeps bit 0 plus the two low bits of each of the four argument slots. It
        // equals 1170 (2 + 16 + 128 + 1024) only when bit 0 is clear and every slot holds its
        // unchanged value, so only then can the body be skipped.
        if (($dirty & 0x16db) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            // Defaults are resolved only when the body runs. The restart lambda still passes the
            // original $default, so they are applied again on each rerun.
            if (subtitleDefault) {
                shownSubtitle = "";
            }
            if (approvedDefault) {
                approved = false;
            }
            if (onClickDefault) {
                clickHandler = () -> doNothing();
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            float outerPadding = 16;
            Modifier rowModifier = PaddingKt.j(fillWidth, A1.h_2.o(outerPadding), A1.h_2.o(outerPadding));
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 rowAlignment = alignment.i();
            f0.a_2 arrangement = f0.a_2.a;
            f1.F_2 rowPolicy = O_2.b(arrangement.e(), rowAlignment, $composer2, 54);
            int rowKeyHash = v0.j_2.a($composer2, 0);
            y_2 rowLocals = $composer2.G();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            Function0 rowFactory = node.a();
            if ($composer2.v() == null) {
                v0.j_2.c();
            }
            $composer2.s();
            if ($composer2.m()) {
                $composer2.u(rowFactory);
            } else {
                $composer2.I();
            }
            m_2 rowUpdater = A1_2.a($composer2);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.A(rowKeyHash, rowSetKeyHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            Q_2 rowScope = S_2.a;
            U0.c_2 coordinatorIcon = e_2.c(2131231097, $composer2, 0);
            float iconGap = 8;
            Modifier iconPadding = PaddingKt.m(companion, 0.0F, 0.0F, A1.h_2.o(iconGap), 0.0F, 11, null);
            float iconSize = 24;
            Modifier iconModifier = I0.m_2.a(SizeKt.s(SizeKt.u(iconPadding, A1.h_2.o(iconSize), A1.h_2.o(iconSize)),
                    A1.h_2.o(iconSize)), 1.0F);
            $composer2.U(-1958991401);
            // the click wrapper is remembered and only rebuilt when onClick changed
            boolean clickChanged = ($dirty & 0x1c00) == 2048;
            Object remembered = $composer2.f();
            if (clickChanged || remembered == m_2.a.a()) {
                Function0 handler = clickHandler;
                remembered = (Function0) () -> invokeCallback(handler);
                $composer2.K(remembered);
            }
            Function0 rememberedClick = (Function0) remembered;
            $composer2.J();
            // Only the leading icon is wrapped with ClickableKt, so taps on the name, subtitle or
            // status icon do not reach onClick.
            app.compose.focus.D_2.a(coordinatorIcon, "", ClickableKt.d(iconModifier, false, null, null, rememberedClick, 7, null), null,
                    null, 0.0F, null, $composer2, 56, 120);
            // The text column ends with a 24 dp padding, the same as the icon size. This keeps the
            // text clear of the trailing status icon.
            Modifier columnModifier = PaddingKt.m(BackgroundKt.b(I0.m_2.a(rowScope.a(companion, 1.0F, true), 1.0F),
                    t0_2.b.f(), null, 2, null), 0.0F, 0.0F, A1.h_2.o(iconSize), 0.0F, 11, null);
            f1.F_2 columnPolicy = f_2.a(arrangement.h(), alignment.k(), $composer2, 0);
            int columnKeyHash = v0.j_2.a($composer2, 0);
            y_2 columnLocals = $composer2.G();
            Modifier columnMaterialized = ComposedModifierKt.e($composer2, columnModifier);
            Function0 columnFactory = node.a();
            if ($composer2.v() == null) {
                v0.j_2.c();
            }
            $composer2.s();
            if ($composer2.m()) {
                $composer2.u(columnFactory);
            } else {
                $composer2.I();
            }
            m_2 columnUpdater = A1_2.a($composer2);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.A(columnKeyHash, columnSetKeyHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            f1_2.b(name, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, A1.h_2.o(0), 7, null), 0L, A1.w_2.e(14), null,
                    t1.A_2.b.d(), null, 0L, null, null, 0L, t_2.a.b(), false, 2, 0, null, null, $composer2,
                    $dirty & 0xe | 0x30c30, 3120, 120788);
            $composer2.U(-183162615);
            // shownSubtitle must be non-null here. coordinatorList passes null together with
            // $default bit 2, which turns it into "" first. A null subtitle without that bit would
            // throw on length().
            if (shownSubtitle.length() > 0) {
                long subtitleSize = A1.w_2.e(12);
                f1_2.b(shownSubtitle, null, AppColors.getTextColor(), subtitleSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0xc00, 0, 131058);
            }
            $composer2.J();
            $composer2.R();
            U0.c_2 statusIcon;
            // Approved rows get one icon tinted with the accent color. All other rows get a
            // different icon tinted with the text color.
            if (approved) {
                $composer2.U(-1958964923);
                statusIcon = e_2.c(2131231005, $composer2, 0);
                $composer2.J();
            } else {
                $composer2.U(-1958963187);
                statusIcon = e_2.c(2131231084, $composer2, 0);
                $composer2.J();
            }
            long tint = approved ? AppColors.getAccentColor() : AppColors.getTextColor();
            j0_2.a(statusIcon, "",
                    I0.m_2.a(SizeKt.s(SizeKt.u(PaddingKt.m(companion, A1.h_2.o(iconGap), 0.0F, 0.0F, 0.0F, 14,
                    null), A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), 1.0F), tint, $composer2, 440,
                    0);
            $composer2.R();
            // A separator follows every row, including the last one in a list.
            SeparatorLine.Separator(null, AppColors.getTextColor(), 1, $composer2, 384, 1);
        }
        // The restart lambda captures the already resolved subtitle, approved and click values. It
        // reruns this method with bit 0 of $changed set.
        V0_2 scope = $composer2.x();
        if (scope != null) {
            String finalSubtitle = shownSubtitle;
            boolean finalApproved = approved;
            Function0 finalClick = clickHandler;
            scope.a((scopeComposer, scopeChanged) -> coordinatorItemRestart(name, finalSubtitle, finalApproved,
                    finalClick, $changed, $default, (m_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Wraps the caller's handler so the remembered lambda always invokes the handler that was
     * captured when it was built.
     */
    private static final Unit invokeCallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ignoredChanged is never read. Only the captured $changed, with bit 0 set, is passed on.
     */
    private static final Unit coordinatorItemRestart(String $name, String subtitle, boolean approved,
            Function0 onClick, int $changed, int $default, m_2 $composer, int ignoredChanged) {
        Intrinsics.checkNotNullParameter($name, "$name");
        coordinatorItem($name, subtitle, approved, onClick, $composer, J0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Emits one coordinatorItem per CoordinatorUser in list order. A tap passes that user's owner
     * id to detailPopUpHandler. This method has no skip check, so its body runs on every call.
     */
    public static final void coordinatorList(List coordinators, Function1 detailPopUpHandler, m_2 $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(coordinators, "coordinators");
        Intrinsics.checkNotNullParameter(detailPopUpHandler, "detailPopUpHandler");
        m_2 $composer2 = $composer.q(-2025401400);
        Modifier.Companion companion = Modifier.Companion;
        f1.F_2 columnPolicy = f_2.a(f0.a_2.a.h(), c_2.a.k(), $composer2, 0);
        int columnKeyHash = v0.j_2.a($composer2, 0);
        y_2 columnLocals = $composer2.G();
        Modifier columnMaterialized = ComposedModifierKt.e($composer2, companion);
        h1.g_2.a_2 node = h1.g_2.S;
        Function0 columnFactory = node.a();
        if ($composer2.v() == null) {
            v0.j_2.c();
        }
        $composer2.s();
        if ($composer2.m()) {
            $composer2.u(columnFactory);
        } else {
            $composer2.I();
        }
        m_2 columnUpdater = A1_2.a($composer2);
        A1_2.c(columnUpdater, columnPolicy, node.c());
        A1_2.c(columnUpdater, columnLocals, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.A(columnKeyHash, columnSetKeyHash);
        }
        A1_2.c(columnUpdater, columnMaterialized, node.d());
        f0.i_2 columnScope = f0.i_2.a;
        $composer2.U(-873180776);
        for (CoordinatorUser user : (List<CoordinatorUser>) coordinators) {
            // $default = 2 marks the subtitle as defaulted, so each row shows only the name.
            // $changed = 0 means no argument state is passed down. With an empty list the column
            // is emitted with no rows.
            coordinatorItem(user.getName(), null, user.isApproved(), () -> openDetails(detailPopUpHandler, user),
                    $composer2, 0, 2);
        }
        $composer2.J();
        $composer2.R();
        V0_2 scope = $composer2.x();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> coordinatorListRestart(coordinators, detailPopUpHandler, $changed,
                    (m_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Only the owner id is sent to the handler, never the CoordinatorUser itself.
     */
    private static final Unit openDetails(Function1 $detailPopUpHandler, CoordinatorUser $it) {
        Intrinsics.checkNotNullParameter($detailPopUpHandler, "$detailPopUpHandler");
        Intrinsics.checkNotNullParameter($it, "$it");
        $detailPopUpHandler.invoke($it.getOwnerId());
        return Unit.INSTANCE;
    }

    private static final Unit coordinatorListRestart(List $coordinators, Function1 $detailPopUpHandler, int $changed,
            m_2 $composer, int ignoredChanged) {
        Intrinsics.checkNotNullParameter($coordinators, "$coordinators");
        Intrinsics.checkNotNullParameter($detailPopUpHandler, "$detailPopUpHandler");
        coordinatorList($coordinators, $detailPopUpHandler, $composer, J0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The $default bits mean: 1 gives an empty title, 4 gives kind 0, 8 hides the secondary
     * button, 0x10 shows the coordinate button, and 0x20 and 0x40 give no-op handlers. Bit 2
     * (coordinators) and onCoordinate have no default and are null-checked.
     */
    public static final void coordinatorsSection(String title, List coordinators, int kind, boolean showSecondaryAction,
            boolean showCoordinate, Function1 onCoordinatorClick, Function0 onSecondaryAction, Function0 onCoordinate,
            m_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(coordinators, "coordinators");
        Intrinsics.checkNotNullParameter(onCoordinate, "onCoordinate");
        m_2 $composer2 = $composer.q(-408445974);
        String shownTitle;
        if (($default & 1) != 0) {
            shownTitle = "";
        } else {
            shownTitle = title;
        }
        if (($default & 4) != 0) {
            kind = 0;
        }
        if (($default & 8) != 0) {
            showSecondaryAction = false;
        }
        if (($default & 0x10) != 0) {
            showCoordinate = true;
        }
        // The default click handler unboxes the value as a Long and then drops it. Any other
        // argument type would throw a ClassCastException.
        Function1 clickHandler = ($default & 0x20) != 0 ? (value -> ignoreLong(((Long) value).longValue()))
                : onCoordinatorClick;
        Function0 secondaryHandler;
        if (($default & 0x40) != 0) {
            secondaryHandler = () -> ignore();
        } else {
            secondaryHandler = onSecondaryAction;
        }
        String suffix;
        // Only kind 1 selects the first suffix string. Every other value, including the default 0,
        // selects the second.
        if (kind == 1) {
            $composer2.U(1007553430);
            suffix = k1.i_2.a(2131952306, $composer2, 0);
            $composer2.J();
        } else {
            $composer2.U(1007625691);
            suffix = k1.i_2.a(2131952303, $composer2, 0);
            $composer2.J();
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        f0.a_2 arrangement = f0.a_2.a;
        f0.a_2.m_2 verticalArrangement = arrangement.h();
        c_2.a_2 alignment = c_2.a;
        f1.F_2 columnPolicy = f_2.a(verticalArrangement, alignment.k(), $composer2, 0);
        int columnKeyHash = v0.j_2.a($composer2, 0);
        y_2 columnLocals = $composer2.G();
        Modifier columnMaterialized = ComposedModifierKt.e($composer2, fillWidth);
        h1.g_2.a_2 node = h1.g_2.S;
        Function0 columnFactory = node.a();
        if ($composer2.v() == null) {
            v0.j_2.c();
        }
        $composer2.s();
        if ($composer2.m()) {
            $composer2.u(columnFactory);
        } else {
            $composer2.I();
        }
        m_2 columnUpdater = A1_2.a($composer2);
        A1_2.c(columnUpdater, columnPolicy, node.c());
        A1_2.c(columnUpdater, columnLocals, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.A(columnKeyHash, columnSetKeyHash);
        }
        A1_2.c(columnUpdater, columnMaterialized, node.d());
        f0.i_2 columnScope = f0.i_2.a;
        $composer2.U(-1932816640);
        // When m9.n_2.c0 accepts the title, a fallback string resource replaces it.
        String headerTitle = m9.n_2.c0(shownTitle) ? k1.i_2.a(2131952307, $composer2, 0) : shownTitle;
        $composer2.J();
        // The suffix is appended with no separator, so any spacing must come from the strings
        // themselves.
        String header = headerTitle + suffix;
        Function1 handler = clickHandler;
        SectionHeaders.sectionTitle(header, null, 0.0F, 0.0F, 0L, $composer2, 0, 30);
        $composer2.U(-1932810804);
        // the forwarding handler is remembered and only rebuilt when the click handler changed
        boolean handlerChanged = ($changed & 0x70000 ^ 0x30000) > 131072 && $composer2.T(handler)
                || ($changed & 0x30000) == 131072;
        Object remembered = $composer2.f();
        if (handlerChanged || remembered == m_2.a.a()) {
            // The Long is unboxed before it is forwarded, so a null id would throw a
            // NullPointerException there.
            remembered = (Function1) value -> forwardLong(handler, (Long) value);
            $composer2.K(remembered);
        }
        Function1 rememberedHandler = (Function1) remembered;
        $composer2.J();
        // $changed = 8 sets bit 3 in the first argument's slot. coordinatorList never reads
        // $changed except to pass it to its restart lambda.
        coordinatorList(coordinators, rememberedHandler, $composer2, 8);
        c_2.c_3 rowAlignment = alignment.i();
        f1.F_2 rowPolicy = O_2.b(arrangement.e(), rowAlignment, $composer2, 54);
        int rowKeyHash = v0.j_2.a($composer2, 0);
        y_2 rowLocals = $composer2.G();
        Modifier rowMaterialized = ComposedModifierKt.e($composer2, companion);
        Function0 rowFactory = node.a();
        if ($composer2.v() == null) {
            v0.j_2.c();
        }
        $composer2.s();
        if ($composer2.m()) {
            $composer2.u(rowFactory);
        } else {
            $composer2.I();
        }
        m_2 rowUpdater = A1_2.a($composer2);
        A1_2.c(rowUpdater, rowPolicy, node.c());
        A1_2.c(rowUpdater, rowLocals, node.e());
        Function2 rowSetKeyHash = node.b();
        if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.A(rowKeyHash, rowSetKeyHash);
        }
        A1_2.c(rowUpdater, rowMaterialized, node.d());
        Q_2 rowScope = S_2.a;
        $composer2.U(-626705030);
        // Each visible button sits in its own box inside the same row. Either one can be hidden
        // independently, and hiding both leaves an empty row.
        if (showCoordinate) {
            Modifier boxModifier = rowScope.a(companion, 1.0F, true);
            f1.F_2 boxPolicy = BoxKt.h(alignment.o(), false);
            int boxKeyHash = v0.j_2.a($composer2, 0);
            y_2 boxLocals = $composer2.G();
            Modifier boxMaterialized = ComposedModifierKt.e($composer2, boxModifier);
            Function0 boxFactory = node.a();
            if ($composer2.v() == null) {
                v0.j_2.c();
            }
            $composer2.s();
            if ($composer2.m()) {
                $composer2.u(boxFactory);
            } else {
                $composer2.I();
            }
            m_2 boxUpdater = A1_2.a($composer2);
            A1_2.c(boxUpdater, boxPolicy, node.c());
            A1_2.c(boxUpdater, boxLocals, node.e());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.m() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.A(boxKeyHash, boxSetKeyHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ActionButtons.actionButton(k1.i_2.a(2131952304, $composer2, 0), 0, onCoordinate, $composer2,
                    $changed >> 15 & 0x380, 2);
            $composer2.R();
        }
        $composer2.J();
        $composer2.U(-626693717);
        if (showSecondaryAction) {
            Modifier boxModifier = rowScope.a(companion, 1.0F, true);
            f1.F_2 boxPolicy = BoxKt.h(alignment.o(), false);
            int boxKeyHash = v0.j_2.a($composer2, 0);
            y_2 boxLocals = $composer2.G();
            Modifier boxMaterialized = ComposedModifierKt.e($composer2, boxModifier);
            Function0 boxFactory = node.a();
            if ($composer2.v() == null) {
                v0.j_2.c();
            }
            $composer2.s();
            if ($composer2.m()) {
                $composer2.u(boxFactory);
            } else {
                $composer2.I();
            }
            m_2 boxUpdater = A1_2.a($composer2);
            A1_2.c(boxUpdater, boxPolicy, node.c());
            A1_2.c(boxUpdater, boxLocals, node.e());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.m() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.A(boxKeyHash, boxSetKeyHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ActionButtons.actionButton(k1.i_2.a(2131952305, $composer2, 0), 0, secondaryHandler, $composer2,
                    $changed >> 12 & 0x380, 2);
            $composer2.R();
        }
        $composer2.J();
        $composer2.R();
        $composer2.R();
        V0_2 scope = $composer2.x();
        if (scope != null) {
            String finalTitle = shownTitle;
            int finalKind = kind;
            boolean finalShowSecondary = showSecondaryAction;
            boolean finalShowCoordinate = showCoordinate;
            Function0 finalSecondary = secondaryHandler;
            // The restart lambda captures the already wrapped handler rather than the raw
            // onCoordinatorClick. A rerun therefore wraps it once more.
            scope.a((scopeComposer, scopeChanged) -> coordinatorsSectionRestart(finalTitle, coordinators, finalKind,
                    finalShowSecondary, finalShowCoordinate, handler, finalSecondary, onCoordinate, $changed, $default,
                    (m_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit ignoreLong(long it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignore() {
        return Unit.INSTANCE;
    }

    private static final Unit forwardLong(Function1 handler, long value) {
        handler.invoke(value);
        return Unit.INSTANCE;
    }

    private static final Unit coordinatorsSectionRestart(String title, List $coordinators, int kind,
            boolean showSecondaryAction, boolean showCoordinate, Function1 onCoordinatorClick,
            Function0 onSecondaryAction, Function0 $onCoordinate, int $changed, int $default, m_2 $composer,
            int ignoredChanged) {
        Intrinsics.checkNotNullParameter($coordinators, "$coordinators");
        Intrinsics.checkNotNullParameter($onCoordinate, "$onCoordinate");
        coordinatorsSection(title, $coordinators, kind, showSecondaryAction, showCoordinate, onCoordinatorClick,
                onSecondaryAction, $onCoordinate, $composer, J0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
