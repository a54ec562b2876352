/*
 * Builds a task's coordinator block as Compose UI: a header, one row per coordinator, and a row of
 * up to two outlined buttons. coordinatorsSection resolves its defaults and builds the header
 * text. It then hands the list and a remembered id handler to coordinatorList, which calls
 * coordinatorItem once per CoordinatorUser. A click on an item's leading icon sends that user's id
 * through openDetails and forwardLong to the section's handler. Each composable opens a restart
 * group and, when the runtime returns a scope, registers a lambda that replays the call with the
 * resolved arguments. Every layout node is emitted in the same order: create or reuse the node,
 * set the measure policy, the composition locals, the key hash and the modifier, emit the
 * children, then end the node.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

import P0.t0_2;

import app.editor.DropDownItemComposables;
import app.editor.EmptyStateKt;
import app.editor.SeparatorLine;

import f0.BackgroundKt;
import f0.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import java.util.List;

import androidx.compose.ui.res.PainterResources_androidKt;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import z1.t_2;

/**
 * Holds only static composables and their helper lambdas; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class CoordinatorsScreen {
    /**
     * Emits one coordinator row followed by a separator. The row holds a clickable leading icon, a
     * weighted column with the name and an optional subtitle, and a trailing status icon. $default
     * bit 1 is name, 2 is subtitle, 4 is approved and 8 is onClick; a set bit replaces the
     * argument with "", false or a no-op handler. coordinatorList passes 2, so its rows show no
     * subtitle.
     */
    public static final void coordinatorItem(String name, String subtitle, boolean approved, Function0 onClick,
            Composer $composer, int $changed, int $default) {
        // $dirty keeps a 3-bit slot per parameter above bit 0: name in 0xe, subtitle in 0x70,
        // approved in 0x380 and onClick in 0x1c00. Within a slot, the low value means unchanged,
        // the middle value means changed, and both bits together mean a defaulted (static)
        // argument.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Composer $composer2 = $composer.startRestartGroup(-1160543260);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(name) ? 4 : 2) | $changed;
        }
        boolean subtitleDefault = ($default & 2) != 0;
        String shownSubtitle = subtitle;
        if (subtitleDefault) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(subtitle) ? 32 : 16;
        }
        boolean approvedDefault = ($default & 4) != 0;
        if (approvedDefault) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(approved) ? 256 : 128;
        }
        boolean onClickDefault = ($default & 8) != 0;
        Function0 clickHandler = onClick;
        if (onClickDefault) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            // The lambda is compared by instance, so a handler rebuilt on every call reads as
            // changed.
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skips only when every slot reads unchanged or static, bit 0 is clear and the composer
        // allows skipping. For example, with $changed 0, $default 2 and nothing changed, $dirty is
        // 2+48+128+1024 = 1202, and 1202 & 0x16db = 1170.
        if (($dirty & 0x16db) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. The restart lambda also passes
            // $default again, so a replay substitutes them afresh.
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
            // The same 16 value is used for both padding arguments of the row.
            Modifier rowModifier = PaddingKt.j(fillWidth, A1.h_2.o(outerPadding), A1.h_2.o(outerPadding));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // A Row measure policy with SpaceBetween spreads the three children across the width
            // and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), rowAlignment, $composer2, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // Emitting a node needs an applier; without one the runtime stops composition here.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created with the factory; on later passes the node
            // already at this position is reused.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = A1_2.a($composer2);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a redundant node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon is loaded by resource id and drawn at the size computed just below, on
            // z-index 1.
            androidx.compose.ui.graphics.painter.Painter coordinatorIcon = PainterResources_androidKt.painterResource(2131231097, $composer2, 0);
            float iconGap = 8;
            Modifier iconPadding = PaddingKt.m(companion, 0.0F, 0.0F, A1.h_2.o(iconGap), 0.0F, 11, null);
            float iconSize = 24;
            Modifier iconModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(iconPadding, A1.h_2.o(iconSize), A1.h_2.o(iconSize)),
                    A1.h_2.o(iconSize)), 1.0F);
            $composer2.startReplaceGroup(-1958991401);
            // the click wrapper is remembered and only rebuilt when onClick changed
            boolean clickChanged = ($dirty & 0x1c00) == 2048;
            // The value 2048 in the onClick slot means the handler differs from last time. An
            // empty slot means first composition; either case rebuilds the wrapper, otherwise the
            // previous one is reused.
            Object remembered = $composer2.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                Function0 handler = clickHandler;
                // The wrapper captures clickHandler after defaulting, so with bit 8 set it calls
                // doNothing.
                remembered = (Function0) () -> invokeCallback(handler);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 rememberedClick = (Function0) remembered;
            $composer2.endReplaceGroup();
            // The image gets an empty content description, and rememberedClick goes into its
            // modifier chain.
            androidx.compose.foundation.ImageKt.Image(coordinatorIcon, "", ClickableKt.d(iconModifier, false, null, null, rememberedClick, 7, null), null,
                    null, 0.0F, null, $composer2, 56, 120);
            // weight(1, fill = true) gives the text column all width left between the two icons.
            // Its end padding reuses the 24 icon size.
            Modifier columnModifier = PaddingKt.m(BackgroundKt.b(androidx.compose.ui.ZIndexModifierKt.zIndex(rowScope.weight(companion, 1.0F, true), 1.0F),
                    t0_2.b.f(), null, 2, null), 0.0F, 0.0F, A1.h_2.o(iconSize), 0.0F, 11, null);
            // The text column stacks its children from the top, aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = A1_2.a($composer2);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The name is passed at 14 sp with medium font weight. The mask $dirty & 0xe forwards
            // name's change slot so the callee can reuse it.
            f1_2.b(name, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, A1.h_2.o(0), 7, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null,
                    androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, t_2.a.b(), false, 2, 0, null, null, $composer2,
                    $dirty & 0xe | 0x30c30, 3120, 120788);
            $composer2.startReplaceGroup(-183162615);
            // A replace group surrounds the optional subtitle so the slot table stays aligned
            // whether or not it is emitted. An empty string, including the default, emits nothing.
            if (shownSubtitle.length() > 0) {
                long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                // $dirty >> 3 & 0xe moves subtitle's slot into the first-parameter position; for
                // example, 32 >> 3 becomes 4.
                f1_2.b(shownSubtitle, null, AppColors.getTextColor(), subtitleSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0xc00, 0, 131058);
            }
            $composer2.endReplaceGroup();
            // Closes the text column; the outer row stays open for the status icon.
            $composer2.endNode();
            androidx.compose.ui.graphics.painter.Painter statusIcon;
            // Each branch gets its own replace group so the two painters keep separate remembered
            // state when approved flips.
            if (approved) {
                $composer2.startReplaceGroup(-1958964923);
                statusIcon = PainterResources_androidKt.painterResource(2131231005, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1958963187);
                statusIcon = PainterResources_androidKt.painterResource(2131231084, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            // Approved rows take the accent colour and others the text colour, matching the icon
            // chosen above.
            long tint = approved ? AppColors.getAccentColor() : AppColors.getTextColor();
            j0_2.a(statusIcon, "",
                    androidx.compose.ui.ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(PaddingKt.m(companion, A1.h_2.o(iconGap), 0.0F, 0.0F, 0.0F, 14,
                    null), A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), 1.0F), tint, $composer2, 440,
                    0);
            // Closes the row, so the separator is emitted as a sibling below it rather than inside
            // it.
            $composer2.endNode();
            // Separator gets the text colour and 1; $default 1 leaves its first argument at its
            // default.
            SeparatorLine.Separator(null, AppColors.getTextColor(), 1, $composer2, 384, 1);
        }
        // A non-null scope lets the runtime recompose this row alone by replaying the call with
        // the resolved values.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            String finalSubtitle = shownSubtitle;
            boolean finalApproved = approved;
            Function0 finalClick = clickHandler;
            scope.updateScope((scopeComposer, scopeChanged) -> coordinatorItemRestart(name, finalSubtitle, finalApproved,
                    finalClick, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * No-op handler used when onClick is defaulted.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Runs the caller's handler and returns Unit, as a Function0 must.
     */
    private static final Unit invokeCallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Replays coordinatorItem for a restarted scope. Bit 0 is OR-ed into the original $changed
     * before updateChangedFlags, and the original $default is passed unchanged.
     */
    private static final Unit coordinatorItemRestart(String $name, String subtitle, boolean approved,
            Function0 onClick, int $changed, int $default, Composer $composer, int ignoredChanged) {
        Intrinsics.checkNotNullParameter($name, "$name");
        coordinatorItem($name, subtitle, approved, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a top-aligned Column with one coordinatorItem per list entry, in list order. It
     * computes no change mask, so each run re-emits every item. An empty list yields an empty
     * column.
     */
    public static final void coordinatorList(List coordinators, Function1 detailPopUpHandler, Composer $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(coordinators, "coordinators");
        Intrinsics.checkNotNullParameter(detailPopUpHandler, "detailPopUpHandler");
        Composer $composer2 = $composer.startRestartGroup(-2025401400);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
        // The column gets the bare Modifier, with no size or padding of its own.
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, companion);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
        } else {
            $composer2.useNode();
        }
        Composer columnUpdater = A1_2.a($composer2);
        A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Items have no keys, so each row's remembered state is tied to its position in the list.
        $composer2.startReplaceGroup(-873180776);
        // Each element is cast to CoordinatorUser; any other element type fails the cast here.
        for (CoordinatorUser user : (List<CoordinatorUser>) coordinators) {
            // subtitle is null but $default 2 makes the item substitute "". $changed 0 makes the
            // item compare each argument itself. A fresh lambda is built per user on every pass.
            coordinatorItem(user.getName(), null, user.isApproved(), () -> openDetails(detailPopUpHandler, user),
                    $composer2, 0, 2);
        }
        $composer2.endReplaceGroup();
        $composer2.endNode();
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> coordinatorListRestart(coordinators, detailPopUpHandler, $changed,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Only the user id is sent to the handler, never the CoordinatorUser itself.
     */
    private static final Unit openDetails(Function1 $detailPopUpHandler, CoordinatorUser $it) {
        Intrinsics.checkNotNullParameter($detailPopUpHandler, "$detailPopUpHandler");
        Intrinsics.checkNotNullParameter($it, "$it");
        // forwardLong's wrapper in coordinatorsSection casts this value to Long, so getUserId must
        // yield a Long there.
        $detailPopUpHandler.invoke($it.getUserId());
        return Unit.INSTANCE;
    }

    /**
     * Replays coordinatorList with bit 0 OR-ed into the original flags before updateChangedFlags.
     */
    private static final Unit coordinatorListRestart(List $coordinators, Function1 $detailPopUpHandler, int $changed,
            Composer $composer, int ignoredChanged) {
        Intrinsics.checkNotNullParameter($coordinators, "$coordinators");
        Intrinsics.checkNotNullParameter($detailPopUpHandler, "$detailPopUpHandler");
        coordinatorList($coordinators, $detailPopUpHandler, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width column: a header, the coordinator list, then a row with up to two
     * weighted outlined buttons. $default bits are 1 title, 4 kind, 8 showSecondaryAction, 0x10
     * showCoordinate, 0x20 onCoordinatorClick and 0x40 onSecondaryAction; coordinators and
     * onCoordinate have no default. There is no skip check, so every invocation runs the whole
     * body.
     */
    public static final void coordinatorsSection(String title, List coordinators, int kind, boolean showSecondaryAction,
            boolean showCoordinate, Function1 onCoordinatorClick, Function0 onSecondaryAction, Function0 onCoordinate,
            Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(coordinators, "coordinators");
        Intrinsics.checkNotNullParameter(onCoordinate, "onCoordinate");
        Composer $composer2 = $composer.startRestartGroup(-408445974);
        String shownTitle;
        // A defaulted title becomes "", which the blank check further down replaces with a
        // resource string.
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
        Function1 clickHandler = ($default & 0x20) != 0 ? (value -> ignoreLong(((Long) value).longValue()))
                : onCoordinatorClick;
        Function0 secondaryHandler;
        if (($default & 0x40) != 0) {
            secondaryHandler = () -> ignore();
        } else {
            secondaryHandler = onSecondaryAction;
        }
        String suffix;
        // kind 1 picks one suffix resource; every other value, including the default 0, picks the
        // other. Each branch has its own group.
        if (kind == 1) {
            $composer2.startReplaceGroup(1007553430);
            suffix = k1.i_2.a(2131952306, $composer2, 0);
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(1007625691);
            suffix = k1.i_2.a(2131952303, $composer2, 0);
            $composer2.endReplaceGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, fillWidth);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
        } else {
            $composer2.useNode();
        }
        Composer columnUpdater = A1_2.a($composer2);
        A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        $composer2.startReplaceGroup(-1932816640);
        // A blank title, including the default "" or whitespace, falls back to a resource string.
        // The header is that text with the suffix appended; for example, a default title with kind
        // 0 gives the fallback followed by the kind-0 suffix.
        String headerTitle = kotlin.text.StringsKt.isBlank(shownTitle) ? k1.i_2.a(2131952307, $composer2, 0) : shownTitle;
        $composer2.endReplaceGroup();
        String header = headerTitle + suffix;
        Function1 handler = clickHandler;
        EmptyStateKt.UppercaseText(header, null, 0.0F, 0.0F, 0L, $composer2, 0, 30);
        $composer2.startReplaceGroup(-1932810804);
        // the forwarding handler is remembered and only rebuilt when the click handler changed
        boolean handlerChanged = ($changed & 0x70000 ^ 0x30000) > 131072 && $composer2.changed(handler)
                || ($changed & 0x30000) == 131072;
        // The handler's slot sits at 0x70000. An unknown slot (0) gives 0 ^ 0x30000 = 196608 >
        // 131072, so the composer compares the handler. An unchanged slot 0x10000 gives exactly
        // 131072 and no rebuild. A changed slot 0x20000 fails the first test but matches the
        // second, so the wrapper is rebuilt.
        Object remembered = $composer2.rememberedValue();
        if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
            // The wrapper unboxes the incoming value as Long before passing it to the current
            // handler.
            remembered = (Function1) value -> forwardLong(handler, (Long) value);
            $composer2.updateRememberedValue(remembered);
        }
        Function1 rememberedHandler = (Function1) remembered;
        $composer2.endReplaceGroup();
        // coordinatorList runs no change comparison of its own, so this flag value only reaches
        // its restart lambda.
        coordinatorList(coordinators, rememberedHandler, $composer2, 8);
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        // A SpaceBetween row centred vertically holds the action buttons; it stays empty when both
        // flags are false.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), rowAlignment, $composer2, 54);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, companion);
        Function0 rowFactory = node.getConstructor();
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
        } else {
            $composer2.useNode();
        }
        Composer rowUpdater = A1_2.a($composer2);
        A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        $composer2.startReplaceGroup(-626705030);
        // Each shown button sits in a Box weighted 1 with fill, so two buttons split the width
        // equally and one alone takes all of it.
        if (showCoordinate) {
            Modifier boxModifier = rowScope.weight(companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(boxFactory);
            } else {
                $composer2.useNode();
            }
            Composer boxUpdater = A1_2.a($composer2);
            A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // $changed >> 15 & 0x380 moves onCoordinate's slot (0x1c00000) into the
            // third-parameter slot, where the button takes onCoordinate.
            DropDownItemComposables.renderOutlinedButton(k1.i_2.a(2131952304, $composer2, 0), 0, onCoordinate, $composer2,
                    $changed >> 15 & 0x380, 2);
            $composer2.endNode();
        }
        $composer2.endReplaceGroup();
        $composer2.startReplaceGroup(-626693717);
        if (showSecondaryAction) {
            Modifier boxModifier = rowScope.weight(companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(boxFactory);
            } else {
                $composer2.useNode();
            }
            Composer boxUpdater = A1_2.a($composer2);
            A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // $changed >> 12 & 0x380 moves the secondary handler's slot (0x380000) into the
            // button's third-parameter slot.
            DropDownItemComposables.renderOutlinedButton(k1.i_2.a(2131952305, $composer2, 0), 0, secondaryHandler, $composer2,
                    $changed >> 12 & 0x380, 2);
            $composer2.endNode();
        }
        $composer2.endReplaceGroup();
        // The first call closes the button row and the second closes the outer column opened
        // before the header.
        $composer2.endNode();
        $composer2.endNode();
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            String finalTitle = shownTitle;
            int finalKind = kind;
            boolean finalShowSecondary = showSecondaryAction;
            boolean finalShowCoordinate = showCoordinate;
            Function0 finalSecondary = secondaryHandler;
            // The replay receives the resolved handler, title and flags along with the original
            // $default, so defaulted values are substituted again on restart.
            scope.updateScope((scopeComposer, scopeChanged) -> coordinatorsSectionRestart(finalTitle, coordinators, finalKind,
                    finalShowSecondary, finalShowCoordinate, handler, finalSecondary, onCoordinate, $changed, $default,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Default coordinator-click handler; it drops the id.
     */
    private static final Unit ignoreLong(long it) {
        return Unit.INSTANCE;
    }

    /**
     * Default secondary action; it does nothing.
     */
    private static final Unit ignore() {
        return Unit.INSTANCE;
    }

    /**
     * Passes the unboxed id on to the current coordinator-click handler.
     */
    private static final Unit forwardLong(Function1 handler, long value) {
        handler.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Replays coordinatorsSection with bit 0 OR-ed into the original flags before
     * updateChangedFlags.
     */
    private static final Unit coordinatorsSectionRestart(String title, List $coordinators, int kind,
            boolean showSecondaryAction, boolean showCoordinate, Function1 onCoordinatorClick,
            Function0 onSecondaryAction, Function0 $onCoordinate, int $changed, int $default, Composer $composer,
            int ignoredChanged) {
        Intrinsics.checkNotNullParameter($coordinators, "$coordinators");
        Intrinsics.checkNotNullParameter($onCoordinate, "$onCoordinate");
        coordinatorsSection(title, $coordinators, kind, showSecondaryAction, showCoordinate, onCoordinatorClick,
                onSecondaryAction, $onCoordinate, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
