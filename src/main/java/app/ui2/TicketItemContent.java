/*
 * Draws one ticket card for the list in TicketListContent. content wraps a column in a modifier
 * chain built from the 3 dp, 6 dp corner, 1 dp borderColor and 16 dp values plus a navigation
 * lambda. Inside the column, a header row holds a nested row with the ticket number and status,
 * then the date, and a second row holds the type label. Each layout node is opened by hand with
 * startReusableNode and closed with endNode, so the opens and closes must stay paired and in
 * order.
 */
package app.ui2;

import f0.BackgroundKt;
import f0.BorderKt;
import f0.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import f0.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import j0.RoundedCornerShapeKt;
import r0.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.frame.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import P0.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import z1.TextAlign;
import z1.TextOverflow;
import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.informer.Screen;
import app.scrollbar.FragmentExtensionsKt;
import app.theme.AppColors;
import support.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class TicketItemContent implements Function3 {
    final SupportFragment this$0;

    TicketItemContent(SupportFragment supportFragment) {
        this.this$0 = supportFragment;
    }

    /**
     * Navigates to SupportTicketDetailScreen with the number parsed as a long. For example, number
     * "1024" gives 1024L, while a value that is not a decimal long, such as "A-5", makes
     * Long.parseLong throw NumberFormatException.
     */
    private static final Unit invoke$lambda$0(SupportFragment this$0, Ticket $ticketItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($ticketItem, "$ticketItem");
        FragmentExtensionsKt.navigateTo(this$0, Screen.SupportTicketDetailScreen.boxImpl(Screen.SupportTicketDetailScreen.constructorImpl(Long.parseLong($ticketItem.getNumber()))));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((Ticket) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Ticket ticketItem, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(ticketItem, "ticketItem");
        int $dirty = $changed;
        // Zero in these bits means the caller does not know whether ticketItem changed, so
        // composer.changed compares it with the stored value and records 4 for changed or 2 for
        // same.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(ticketItem) ? 4 : 2;
        }
        // The body is skipped only when the masked flags are exactly 18 and the composer is
        // skipping; otherwise the whole card is rebuilt.
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierBottomPadding = PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.o(3), 7, null);
            // The 6 dp radius is used twice, for ClipKt.clip and for the shape argument of
            // BorderKt.f, so both get identical corners.
            float cornerRadius = 6;
            Modifier modifierBorder = BorderKt.f(ClipKt.clip(modifierBottomPadding, RoundedCornerShapeKt.c(Dp.o(cornerRadius))), Dp.o(1), AppColors.borderColor(), RoundedCornerShapeKt.c(Dp.o(cornerRadius)));
            Color.Companion colors = Color.Companion;
            // The navigation lambda captures this card's own ticketItem, so each card leads to its
            // own ticket; the 16 dp value comes last in the chain, after that lambda.
            Modifier modifierPaddingAll = PaddingKt.i(ClickableKt.d(BackgroundKt.b(modifierBorder, colors.f(), null, 2, null), false, null, null, () -> invoke$lambda$0(this.this$0, ticketItem), 7, null), Dp.o(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion alignment = Alignment.Companion;
            ComposeUiNode.Companion node = ComposeUiNode.Companion;

            // Card column
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            // The node's inputs are read before startReusableNode: the composite key hash of this
            // position, the current composition locals and the materialized card modifier.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, modifierPaddingAll);
            Function0 factory = node.getConstructor();
            // Emitting a node without an applier is invalid, and invalidApplier throws in that
            // case.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and updated below.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is re-applied only on insert or when it differs from the remembered
            // value, so an unchanged node is not set again on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifierMaterialize, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Header row: number with status, then the date
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), $composer, 54);
            // Same node emission steps as the card column, here for the header row.
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 factory2 = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.a($composer);
            Updater.c(updater2, headerPolicy, node.getSetMeasurePolicy());
            Updater.c(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.c(updater2, modifierMaterialize2, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Number and status row
            MeasurePolicy numberPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), $composer, 54);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 factory3 = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = Updater.a($composer);
            Updater.c(updater3, numberPolicy, node.getSetMeasurePolicy());
            Updater.c(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.c(updater3, modifierMaterialize3, node.getSetModifier());
            // The 8 dp value is reused for the number's end padding and for both PaddingKt.k calls
            // around the status.
            float horizontalPadding = 8;
            FontWeight.Companion fontWeights = FontWeight.Companion;
            TextAlign.Companion textAligns = TextAlign.Companion;
            Modifier modifierEndPadding = PaddingKt.m(companion, 0.0f, 0.0f, Dp.o(horizontalPadding), 0.0f, 11, null);
            TextKt.b(ticketItem.getNumber(), modifierEndPadding, colors.a(), TextUnitKt.getSp(12), null, fontWeights.getNormal(), null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, null, $composer, 200112, 3120, 120784);
            // RoundedCornerShape(25) is a percentage shape: a status 20 dp high gets 5 dp corners.
            Modifier modifierStatus = PaddingKt.k(BackgroundKt.b(ClipKt.clip(PaddingKt.k(companion, Dp.o(horizontalPadding), 0.0f, 2, null), RoundedCornerShapeKt.RoundedCornerShape(25)), colors.c(), null, 2, null), Dp.o(horizontalPadding), 0.0f, 2, null);
            TextKt.b(ticketItem.getStatus(), modifierStatus, colors.f(), TextUnitKt.getSp(10), null, null, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 130544);
            // Closes the number and status row; the date that follows belongs to the header row.
            $composer.endNode();
            // As the header row's only weighted child, the date claims all leftover width whatever
            // the 0.7 value is, and its text is aligned within that width.
            TextKt.b(ticketItem.getShowDate(), rowScope.weight(companion, 0.7f, true), 0L, TextUnitKt.getSp(11), null, fontWeights.getNormal(), null, 0L, null, TextAlign.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130516);
            // Closes the header row; the type row opens next at column level.
            $composer.endNode();

            // Ticket type row
            MeasurePolicy typePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), $composer, 54);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 factory4 = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory4);
            } else {
                $composer.useNode();
            }
            Composer updater4 = Updater.a($composer);
            Updater.c(updater4, typePolicy, node.getSetMeasurePolicy());
            Updater.c(updater4, localMap4, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.c(updater4, modifierMaterialize4, node.getSetModifier());
            // Maps support.TicketType, a separate enum, onto this package's TicketType. ERROR and
            // QUESTION get their own labels, and any other constant falls to OTHER; a null type
            // makes the switch throw NullPointerException.
            support.TicketType category = ticketItem.getTicketType();
            int typeLabelRes;
            switch (category) {
                case ERROR:
                    typeLabelRes = TicketType.ERROR.getLabelRes();
                    break;
                case QUESTION:
                    typeLabelRes = TicketType.QUESTION.getLabelRes();
                    break;
                default:
                    typeLabelRes = TicketType.OTHER.getLabelRes();
                    break;
            }
            TextKt.b(StringResources_androidKt.stringResource(typeLabelRes, $composer, 0), companion, 0L, TextUnitKt.getSp(12), null, fontWeights.getBold(), null, 0L, null, TextAlign.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130516);
            // These two endNode calls close the type row and then the card column; removing either
            // one unbalances the node tree.
            $composer.endNode();
            $composer.endNode();
            return;
        }
        $composer.skipToGroupEnd();
    }
}
