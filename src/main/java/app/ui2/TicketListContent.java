/*
 * Builds the body of SupportFragment's scaffold from the padding it receives. content collects the
 * view model's loader state and ticket list as Compose state and first renders any loader dialog.
 * It then emits a padded column holding PagedItemsList.PagedItems, weighted to fill, with a
 * new-ticket button beneath it. Each ticket is drawn by TicketItemContent, and the static lambdas
 * supply a per-ticket string, a refresh callback and the button's navigation.
 */
package app.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.frame.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.editor.PagedItemsList;
import app.editor.TitleButtons;
import app.informer.LoaderState;
import app.informer.Screen;
import app.res.StringRes;
import app.scrollbar.FragmentExtensionsKt;
import support.Ticket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class TicketListContent implements Function3 {
    final SupportFragment this$0;

    TicketListContent(SupportFragment supportFragment) {
        this.this$0 = supportFragment;
    }

    /**
     * Ignores the index and joins id and updatedAt with a dash. For example, id 7 and updatedAt 3
     * give "7-3", so an edited ticket yields a new string even at the same position.
     */
    private static final String invoke$lambda$0(int i, Ticket ticketItem) {
        Intrinsics.checkNotNullParameter(ticketItem, "ticketItem");
        return ticketItem.getId() + "-" + ticketItem.getUpdatedAt();
    }

    /**
     * Unwraps the collected State; the cast assumes the flow emits a LoaderState, as the next
     * helper assumes a List.
     */
    private static final LoaderState invoke$lambda$1(State state) {
        return (LoaderState) state.getValue();
    }

    private static final List invoke$lambda$2(State state) {
        return (List) state.getValue();
    }

    /**
     * Asks the view model to refresh; it is passed to PagedItems alongside the list.
     */
    private static final Unit invoke$lambda$3(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    /**
     * Runs for the new-ticket button and navigates to Screen.SettingsScreen.
     */
    private static final Unit invoke$lambda$4(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateTo(this$0, Screen.SettingsScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(PaddingValues it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        int $dirty = $changed;
        // When the caller's flags for the padding are zero, composer.changed decides: 4 if the
        // padding differs from last time, 2 if it is equal.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            // Collecting here subscribes this scope to both flows, so a new loader state or ticket
            // list recomposes the body.
            State loaderStateValue = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getState(), null, $composer, 8, 1);
            State ticketsValue = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getTickets(), null, $composer, 8, 1);
            // The dialog is composed on every pass of this body with the state just read, and the
            // list below is emitted whatever that state is.
            SupportFragment.access$renderLoaderState(this.this$0, invoke$lambda$1(loaderStateValue), $composer, LoaderState.$stable | 64);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = PaddingKt.padding(companion, it);
            SupportFragment supportFragment = this.this$0;
            // Column holding the ticket list and the button below it
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Same node emission steps as in TicketItemContent: read the hash, locals and
            // modifier, create or reuse the node, then set the policy, locals, hash and modifier.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, modifierPadding);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifierMaterialize, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            List tickets = invoke$lambda$2(ticketsValue);
            // A weight of 1 with fill gives the list all the height the button does not use, which
            // keeps the button at the column's bottom.
            Modifier modifierWeight = columnScope.weight(companion, 1.0f, true);
            PagedItemsList.PagedItems(tickets, 10, 11, null, null, null, (index, ticketItem) -> invoke$lambda$0((Integer) index, (Ticket) ticketItem), () -> invoke$lambda$3(supportFragment), null, modifierWeight, (Function3) ComposableLambdaKt.rememberComposableLambda(1457996257, true, new TicketItemContent(supportFragment), $composer, 54), $composer, 1573304, 6, 312);
            TitleButtons.TitleButton(StringResources_androidKt.stringResource(StringRes.newTicketButton, $composer, 0), () -> invoke$lambda$4(supportFragment), $composer, 0);
            // Closes the column; the button must be emitted before this call to sit inside it.
            $composer.endNode();
            return;
        }
        $composer.skipToGroupEnd();
    }
}
