/*
 * Compose UI for the date and member rows of a task detail screen, built directly on the runtime's
 * composer calls. renderTaskFields draws up to five rows in a fixed order: creation date, client,
 * initiator, executors and observers. For each row it reads a permission code from the permissions
 * map, and it tints the row from notValidatedFields and taskChangesState. Every name in those rows
 * goes through renderNameRow, which pairs an icon chosen by type with a formatted name. Taps reach
 * the caller only through onClickEvent, carrying an OpenPage built from a screen tag, and each
 * composable registers a restart lambda so the runtime can recompose it alone.
 */
package app.taskdetail;

import androidx.compose.ui.Alignment;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.editor.EmptyStateKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.google.accompanist.placeholder.PlaceholderHighlight;

import androidx.compose.foundation.ImageKt;

import d9.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import logging.AppLogger;

import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.taskdetail.OpenPageKey.OpenPage;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import app.hints.ParseUtil;

import placeholder.PlaceholderHighlights;
import placeholder.PlaceholderModifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ru.valridex.intradesk.common.data.model.DropDownList;
import ru.valridex.intradesk.data.model.task.additionalfields.Fields;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import app.frame.Updater;

import z1.TextOverflow;

import app.task.ClientCompanyInfo;
import app.task.ShortUserInfo;
import app.task.TaskField;

import theme.ThemeColors;
import theme.ThemeFonts;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static members and no fields; any state kept between compositions lives in the
 * composer's slot table through rememberedValue and updateRememberedValue.
 */
public abstract class TaskDetailComposables {

    /**
     * Draws one row: an icon picked by type, then the name text, with space between them. The
     * changed mask holds three bits per parameter starting at bit 1: name under mask 14, type
     * under 112 and showDisplayName under 896. In defaults, bit 1 stands for name, bit 2 for type
     * (default 1) and bit 4 for showDisplayName (default true). The callers in renderTaskFields
     * pass defaults 0, 4 or 6, and that choice decides whether their literal type and flag
     * survive.
     */
    public static final void renderNameRow(String name, int type, boolean showDisplayName, Composer composer, int changed, int defaults) {
        String originalName = name;
        int dirty = changed;
        Intrinsics.g(name, "name");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1158155470);
        // Bit 1 of defaults marks name as static (6) so it is never compared, yet no default value
        // is ever assigned to name.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Runs only when the caller left name's slot at 0 (uncertain). The composer then
            // compares it with the last value and stores 4 if it differs or 2 if it is the same.
            dirty = (composerStartRestartGroup.changed(name) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means type takes its default. Its slot is then marked static with 48,
        // which is 6 shifted left by three.
        int typeDefault = defaults & 2;
        if (typeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(type) ? 32 : 16;
        }
        // Bit 4 of defaults means showDisplayName takes its default. 384 is 6 shifted left by six,
        // the static mark for the third slot.
        int showDisplayNameDefault = defaults & 4;
        if (showDisplayNameDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(showDisplayName) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: every slot reads as same and the force bit (bit 0) is clear.
        // Example: a caller passes 432 with defaults 0 and an unchanged name adds 2, giving 434;
        // 434 & 731 = 146, so the row is skipped whenever the composer allows it.
        if ((dirty & 731) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on this composing path. In the skip branch the raw
            // arguments are only captured for the restart lambda.
            if (typeDefault != 0) {
                type = 1;
            }
            if (showDisplayNameDefault != 0) {
                showDisplayName = true;
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Outer row: children are spread with space between and centred vertically. The
            // measure policy is built before the node so it can be installed as soon as the node
            // exists.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerStartRestartGroup, 54);
            // The key hash, the current composition locals and the materialized modifier are read
            // before startReusableNode and installed on the node after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // ComposablesKt.invalidApplier is reached only when the composer has no applier,
            // before any node work starts.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a node is created from ComposeUiNode's constructor; later
            // compositions reuse the existing node. Every path through here must reach endNode, or
            // the slot table goes out of step.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, the locals and the modifier are each handed over together with
            // the matching ComposeUiNode setter.
            Composer updater = Updater.a(composerStartRestartGroup);
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when the remembered value
            // differs, so an unchanged hash triggers no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Type 1 picks one drawable; every other type (0, 2 or any list entry's type) picks
            // the other. Both are read through painterResource during composition.
            Painter painter = PainterResources_androidKt.painterResource(type == 1 ? 2131231096 : 2131231098, composerStartRestartGroup, 0);
            // The one value 18 feeds all three size arguments used to build iconModifier below.
            float iconSize = 18;
            Modifier iconModifier = q.s(q.u(companion, Dp.o(iconSize), Dp.o(iconSize)), Dp.o(iconSize));
            ImageKt.Image(painter, "", iconModifier, null, null, 0.0f, null, composerStartRestartGroup, 440, 120);
            Modifier textModifier = PaddingKt.m(companion, Dp.o(6), 0.0f, 0.0f, 0.0f, 14, null);
            // 11 sp here, while the date and fallback texts in renderTaskFields use 12 sp.
            long fontSize = TextUnitKt.getSp(11);
            int overflow = TextOverflow.Companion.b();
            // Type 1 gets the short form of the name, otherwise the display form when requested
            TextKt.b(type == 1 ? ParseUtil.INSTANCE.formatShortName(name) : showDisplayName ? ParseUtil.INSTANCE.formatDisplayName(name) : originalName,
                    textModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null,
                    composerStartRestartGroup, 3120, 3120, 120820);
            // Closes the row node opened above. It sits inside the non-skip branch because the
            // skip branch never opened a node.
            composerStartRestartGroup.endNode();
        }
        // endRestartGroup returns a scope only when the runtime may re-run this function on its
        // own. The stored lambda then calls back with the captured arguments.
        ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved type and flag are captured, but defaults is passed again as well. The
            // restart therefore applies the same defaults a second time and ends with the same
            // values.
            int restartType = type;
            boolean restartShowDisplayName = showDisplayName;
            scopeUpdate.updateScope((obj, obj2) -> renderNameRowDefault(name, restartType, restartShowDisplayName, changed, defaults, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Restart entry for renderNameRow. It ORs the force bit (1) into changed so the re-run
     * recomposes instead of skipping, and passes defaults through unchanged. The runtime's
     * changedArgument is not read.
     */
    private static final Unit renderNameRowDefault(String name, int type, boolean showDisplayName, int changed, int defaults, Composer composer, int changedArgument) {
        Intrinsics.g(name, "$name");
        renderNameRow(name, type, showDisplayName, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the task's date and member rows in a fixed order, each composed only when its
     * permission code allows it. For the four member rows, a code of 2 removes the trailing icon
     * and stops the open helpers from forwarding taps. Values sit under a placeholder until
     * isLoaded is true, and for executors and observers also until their list is non-null. The
     * function never checks for skipping: its body always recomposes, and skipping happens inside
     * the row lambdas and renderNameRow.
     */
    public static final void renderTaskFields(
            List fields,
            Map permissions,
            String dateCreate,
            ShortUserInfo taskInitiator,
            ClientCompanyInfo companyInitiator,
            ClientCompanyInfo companyClient,
            List executors,
            List observers,
            Map taskChangesState,
            Set isRequiredFields,
            Set notValidatedFields,
            boolean isLoaded,
            Function1 parsDateHandler,
            Function1 onClickEvent,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        Intrinsics.g(fields, "fields");
        Intrinsics.g(permissions, "permissions");
        Intrinsics.g(taskChangesState, "taskChangesState");
        Intrinsics.g(isRequiredFields, "isRequiredFields");
        Intrinsics.g(notValidatedFields, "notValidatedFields");
        Intrinsics.g(parsDateHandler, "parsDateHandler");
        Intrinsics.g(onClickEvent, "onClickEvent");
        // One restart group spans the whole body and is closed by endRestartGroup at the end.
        // Every replace group opened in between must be closed on all paths.
        Composer composerStartRestartGroup = composer.startRestartGroup(12504511);
        // 2048 is 1 << 11, and isLoaded is parameter 11 when fields is counted as 0. When that bit
        // is set, isLoaded is forced to true.
        if ((defaults & 2048) != 0) {
            isLoaded = true;
        }
        // Logged on every composition of this function, not only the first.
        AppLogger.logger.debug("TaskDetailFragment", "initComposableContent TaskMembers");
        // Appended to the labels of required fields
        String requiredMark = String.valueOf((char) 42);
        // Each row has its own replace group with a fixed key. A row appearing or disappearing
        // after a permission change therefore does not shift the slots of the rows after it.
        composerStartRestartGroup.startReplaceGroup(1691034770);
        // A permission of 4 hides the row, a permission of 2 makes it read-only
        Integer createDatePermission = (Integer) permissions.get(TaskField.CREATE_DATE.getKey());
        // A missing key (null) counts as visible, so a permissions map without this field still
        // shows the row.
        if (createDatePermission == null || createDatePermission.intValue() != 4) {
            // Java lambdas can only capture effectively final locals, and isLoaded may have been
            // reassigned above; this copy is what the content lambda reads.
            boolean loaded = isLoaded;
            // Unlike the member rows, the date row passes null where they pass an alignment and
            // the clickable modifier. It therefore gets no tint and no tap handler.
            EmptyStateKt.RowBase(null, null, null, null, ComposableLambdaKt.rememberComposableLambda(179801232, true, new Function3() {
                public final void invoke(RowScope $this$RowBase, Composer innerComposer, int flags) {
                    Intrinsics.g($this$RowBase, "$this$RowBase");
                    // The RowScope receiver is never used in this row, so its change state is not
                    // computed first. The skip test looks only at the bits selected by 81.
                    if ((flags & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    boolean showPlaceholder;
                    // The label is fixed and comes from a string resource. Unlike the member rows,
                    // this row never consults fields or isRequiredFields.
                    EmptyStateKt.BodyText(StringResources_androidKt.stringResource(2131952310, innerComposer, 0), null, innerComposer, 0, 2);
                    innerComposer.startReplaceGroup(1183381716);
                    // The formatted date is cached in the slot table, keyed only on dateCreate. It
                    // is recomputed on first composition or when dateCreate changes; a new
                    // parsDateHandler with the same date keeps the cached string.
                    boolean dateChanged = innerComposer.changed(dateCreate);
                    Function1 handler = parsDateHandler;
                    String date = dateCreate;
                    Object remembered = innerComposer.rememberedValue();
                    if (dateChanged || remembered == Composer.Companion.getEmpty()) {
                        // Any exception thrown in this block is logged and turned into an empty
                        // string. That string is cached like a real result until dateCreate
                        // changes.
                        try {
                            Intrinsics.d(date);
                            remembered = (String) handler.invoke(date);
                        } catch (Exception e) {
                            AppLogger.logger.error("TaskDetailFragment", "parseDateWithMonthAndHour " + e.getLocalizedMessage());
                            remembered = "";
                        }
                        innerComposer.updateRememberedValue(remembered);
                    }
                    String formattedDate = (String) remembered;
                    innerComposer.endReplaceGroup();
                    // The placeholder shows while the date is empty or data is not loaded. For
                    // example, a handler that threw leaves a zero-length string, so the
                    // placeholder stays even after isLoaded turns true.
                    if (formattedDate.length() != 0 && loaded) {
                        showPlaceholder = false;
                    } else {
                        showPlaceholder = true;
                    }
                    Modifier textModifier = PlaceholderModifier.placeholder(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, Dp.o(8), 0.0f, 11, null), showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0f, innerComposer, 8, 3), null, null, 54, null);
                    long textColor = ThemeColors.textColor();
                    FontFamily fontFamily = ThemeFonts.defaultFontFamily();
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    TextKt.b(formattedDate, textModifier, textColor, TextUnitKt.getSp(12), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 130960);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 24576, 15);
        }
        // Closes the date row's group whether or not the row was drawn, so the start and end calls
        // stay balanced on both paths.
        composerStartRestartGroup.endReplaceGroup();
        composerStartRestartGroup.startReplaceGroup(1691071037);
        TaskField clientField = TaskField.CLIENT;
        Integer clientPermission = (Integer) permissions.get(clientField.getKey());
        if (clientPermission == null || clientPermission.intValue() != 4) {
            // Background priority: an entry in notValidatedFields gives the error colour and wins
            // over a pending change in taskChangesState, which gives the changed colour. Otherwise
            // the row has no background.
            Modifier background = notValidatedFields.contains(clientField.getKey())
                    ? BackgroundKt.b(Modifier.Companion, ThemeColors.errorColor(), null, 2, null)
                    : taskChangesState.containsKey(clientField.getKey())
                    ? BackgroundKt.b(Modifier.Companion, ThemeColors.changedColor(), null, 2, null) : Modifier.Companion;
            // The client value shows a placeholder only while data is not loaded. A null
            // companyClient does not trigger it; it shows fallback text instead.
            boolean showPlaceholder = !isLoaded;
            // The tap lambda calls openClientsScreen, which re-reads the permission at tap time.
            // On a read-only row (code 2) it forwards nothing.
            Modifier clickableModifier = ClickableKt.d(background, false, null, null, () -> openClientsScreen(permissions, onClickEvent), 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Function3 content = new Function3() {
                public final void invoke(RowScope $this$RowBase, Composer innerComposer, int flags) {
                    Intrinsics.g($this$RowBase, "$this$RowBase");
                    // This row reads the RowScope receiver for weight, so the receiver's change
                    // state is computed first: 4 if it changed, 2 if it is the same.
                    if ((flags & 14) == 0) {
                        flags |= innerComposer.changed($this$RowBase) ? 4 : 2;
                    }
                    // Skips only when the bits under 91 equal 18 (2 + 16): the receiver reads as
                    // same, the force bit is clear, and the composer reports it may skip.
                    if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    // Finds the first entry in fields whose key equals the client key. An empty
                    // list or no match leaves next null. Each element is cast to Fields, so the
                    // list must hold only that type.
                    Iterator iterator = ((Iterable) fields).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.b(((Fields) next).getKey(), TaskField.CLIENT.getKey()));
                    Fields field = (Fields) next;
                    String label = field != null ? field.getName() : null;
                    innerComposer.startReplaceGroup(1183438323);
                    // The name from fields wins; the string resource is used when no entry matched
                    // or its name was null. The replace group is opened on both paths so the slot
                    // layout stays the same.
                    if (label == null) {
                        label = StringResources_androidKt.stringResource(2131952302, innerComposer, 0);
                    }
                    innerComposer.endReplaceGroup();
                    // A required field gets requiredMark appended to whichever label was chosen.
                    // The check uses the same key as the lookup above.
                    if (isRequiredFields.contains(TaskField.CLIENT.getKey())) {
                        label = label + requiredMark;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Label and value each get weight 1, so they split the row evenly. Fill is
                    // true for the label and false for the value.
                    EmptyStateKt.BodyText(label, $this$RowBase.weight(companion, 1.0f, true), innerComposer, 0, 0);
                    // The placeholder is applied before the weight, so it covers the whole value
                    // area, including the trailing icon.
                    Modifier valueModifier = $this$RowBase.weight(PlaceholderModifier.placeholder(companion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0f, innerComposer, 8, 3), null, null, 54, null), 1.0f, false);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    Map permissionMap = permissions;
                    ClientCompanyInfo clientCompanyInfo = companyClient;
                    // Inner value row: a column of names followed by the trailing icon, spread
                    // with space between.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(innerComposer, valueModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = Updater.a(innerComposer);
                    Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    Updater.c(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
                    // Inside the value row, the column gets weight 1 without fill, while the icon
                    // composed after it gets no weight.
                    Modifier columnWeight = RowScopeInstance.INSTANCE.weight(companion, 1.0f, false);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(innerComposer, columnWeight);
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(columnFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer columnUpdater = Updater.a(innerComposer);
                    Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
                    }
                    Updater.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // When a client company is present, its name is drawn through renderNameRow;
                    // otherwise a fallback resource text goes in the same column. Each branch has
                    // its own group key, so switching branches replaces the content instead of
                    // reusing it.
                    if (clientCompanyInfo != null) {
                        innerComposer.startReplaceGroup(-384667154);
                        // 432 marks type and showDisplayName as static, and defaults 0 keeps both
                        // literals. The company therefore gets the non-type-1 icon and its raw,
                        // unformatted name.
                        TaskDetailComposables.renderNameRow(clientCompanyInfo.getName(), 2, false, innerComposer, 432, 0);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-384553167);
                        Modifier emptyModifier = PaddingKt.m(companion, Dp.o(2), 0.0f, Dp.o(8), 0.0f, 10, null);
                        long fontSize = TextUnitKt.getSp(12);
                        int overflow = TextOverflow.Companion.b();
                        TextKt.b(StringResources_androidKt.stringResource(2131952151, innerComposer, 0), emptyModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, innerComposer, 3120, 3120, 120820);
                        innerComposer.endReplaceGroup();
                    }
                    // Closes the column first. The icon composed next becomes the column's sibling
                    // inside the value row, and the second endNode closes that row.
                    innerComposer.endNode();
                    innerComposer.startReplaceGroup(-2087390723);
                    Integer permission = (Integer) permissionMap.get(TaskField.CLIENT.getKey());
                    // The icon shows for every permission except 2, including a missing key. This
                    // matches the check openClientsScreen applies to taps.
                    if (permission == null || permission.intValue() != 2) {
                        EmptyStateKt.PlaceholderIcon(null, innerComposer, 0, 1);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            };
            // The client row is centred vertically. The initiator, executor and observer rows use
            // top alignment, and those rows can hold several stacked names.
            EmptyStateKt.RowBase(verticalAlignment, null, null, clickableModifier, ComposableLambdaKt.rememberComposableLambda(-1891730759, true, content, composerStartRestartGroup, 54), composerStartRestartGroup, 24582, 6);
        }
        composerStartRestartGroup.endReplaceGroup();
        composerStartRestartGroup.startReplaceGroup(1691147304);
        TaskField initiatorField = TaskField.INITIATOR;
        Integer initiatorPermission = (Integer) permissions.get(initiatorField.getKey());
        // Initiator row: the same visibility and background rules as the client row, keyed on the
        // initiator field.
        if (initiatorPermission == null || initiatorPermission.intValue() != 4) {
            Modifier background = notValidatedFields.contains(initiatorField.getKey())
                    ? BackgroundKt.b(Modifier.Companion, ThemeColors.errorColor(), null, 2, null)
                    : taskChangesState.containsKey(initiatorField.getKey())
                    ? BackgroundKt.b(Modifier.Companion, ThemeColors.changedColor(), null, 2, null) : Modifier.Companion;
            boolean showPlaceholder = !isLoaded;
            composerStartRestartGroup.startReplaceGroup(1691160633);
            // The bitwise OR evaluates all three changed calls on every composition, which keeps
            // their slots in order. The derived state is rebuilt when taskInitiator,
            // companyInitiator or the permissions map instance changes.
            boolean inputsChanged = composerStartRestartGroup.changed(taskInitiator) | composerStartRestartGroup.changed(companyInitiator) | composerStartRestartGroup.changed(permissions);
            Object remembered = composerStartRestartGroup.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                // The derived state yields isInitiatorVisible(permissions): true unless the
                // initiator permission is 2. The row content below reads it to choose both the
                // layout and the icon.
                remembered = SnapshotStateKt.derivedStateOf(() -> isInitiatorVisible(permissions));
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            State state = (State) remembered;
            composerStartRestartGroup.endReplaceGroup();
            // Taps go through openInitiatorScreen, which applies the same permission test as the
            // derived state.
            Modifier clickableModifier = ClickableKt.d(background, false, null, null, () -> openInitiatorScreen(permissions, onClickEvent), 7, null);
            // Top alignment, because the value column may stack a user name and a company name.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            EmptyStateKt.RowBase(verticalAlignment, null, null, clickableModifier, ComposableLambdaKt.rememberComposableLambda(-180452392, true, new Function3() {
                public final void invoke(RowScope $this$RowBase, Composer innerComposer, int flags) {
                    Intrinsics.g($this$RowBase, "$this$RowBase");
                    if ((flags & 14) == 0) {
                        flags |= innerComposer.changed($this$RowBase) ? 4 : 2;
                    }
                    if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    // Same lookup as the client row, keyed on the initiator field and falling back
                    // to its own resource label.
                    Iterator iterator = ((Iterable) fields).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.b(((Fields) next).getKey(), TaskField.INITIATOR.getKey()));
                    Fields field = (Fields) next;
                    String label = field != null ? field.getName() : null;
                    innerComposer.startReplaceGroup(1183522295);
                    if (label == null) {
                        label = StringResources_androidKt.stringResource(2131952311, innerComposer, 0);
                    }
                    innerComposer.endReplaceGroup();
                    if (isRequiredFields.contains(TaskField.INITIATOR.getKey())) {
                        label = label + requiredMark;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    EmptyStateKt.BodyText(label, $this$RowBase.weight(companion, 1.0f, true), innerComposer, 0, 0);
                    Modifier valueModifier = $this$RowBase.weight(PlaceholderModifier.placeholder(companion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0f, innerComposer, 8, 3), null, null, 54, null), 1.0f, false);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    State visibleState = state;
                    ShortUserInfo shortUserInfo = taskInitiator;
                    ClientCompanyInfo clientCompanyInfo = companyInitiator;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(innerComposer, valueModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = Updater.a(innerComposer);
                    Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    Updater.c(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    Modifier columnLayoutModifier;
                    // When the initiator is read-only (permission 2), the column gets a PaddingKt
                    // modifier carrying 16 instead of weight 1, and no icon follows it. Otherwise
                    // the column is weighted like the client column.
                    if (!TaskDetailComposables.isStateTrue(visibleState)) {
                        columnLayoutModifier = PaddingKt.m(companion, 0.0f, 0.0f, Dp.o(16), 0.0f, 11, null);
                    } else {
                        columnLayoutModifier = rowScope.weight(companion, 1.0f, false);
                    }
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(innerComposer, columnLayoutModifier);
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(columnFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer columnUpdater = Updater.a(innerComposer);
                    Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
                    }
                    Updater.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    innerComposer.startReplaceGroup(2065886741);
                    // Long.valueOf never returns null, so this test amounts to a null check on
                    // shortUserInfo.
                    if ((shortUserInfo != null ? Long.valueOf(shortUserInfo.getId()) : null) != null) {
                        // defaults 6 sets bits 2 and 4, so renderNameRow replaces the 0 and false
                        // passed here with type 1 and showDisplayName true. The initiator user
                        // therefore gets the type-1 icon and the name from formatShortName.
                        TaskDetailComposables.renderNameRow(shortUserInfo.getName(), 0, false, innerComposer, 0, 6);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.startReplaceGroup(2065890667);
                    // The company initiator is drawn under the user with 432 and defaults 0,
                    // keeping type 2 and the raw name. Both entries can appear together in the
                    // column.
                    if ((clientCompanyInfo != null ? Long.valueOf(clientCompanyInfo.getId()) : null) != null) {
                        TaskDetailComposables.renderNameRow(clientCompanyInfo.getName(), 2, false, innerComposer, 432, 0);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                    innerComposer.startReplaceGroup(-2087313278);
                    // The icon reads the same derived state as the layout choice above, so the two
                    // always change together.
                    if (TaskDetailComposables.isStateTrue(visibleState)) {
                        EmptyStateKt.PlaceholderIcon(null, innerComposer, 0, 1);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 24582, 6);
        }
        composerStartRestartGroup.endReplaceGroup();
        composerStartRestartGroup.startReplaceGroup(1691222658);
        TaskField executorField = TaskField.EXECUTOR;
        Integer executorPermission = (Integer) permissions.get(executorField.getKey());
        // Executor row: hidden only for the executor field's own permission. The executor group
        // key does not affect visibility.
        if (executorPermission == null || executorPermission.intValue() != 4) {
            Modifier background;
            // Both the executor key and the executor group key are checked. An invalid entry under
            // either gives the error colour; otherwise a pending change under either gives the
            // changed colour.
            if (!notValidatedFields.contains(executorField.getKey())) {
                TaskField executorGroupField = TaskField.EXECUTOR_GROUP;
                if (!notValidatedFields.contains(executorGroupField.getKey())) {
                    background = !taskChangesState.containsKey(executorField.getKey()) && !taskChangesState.containsKey(executorGroupField.getKey()) ? Modifier.Companion
                            : BackgroundKt.b(Modifier.Companion, ThemeColors.changedColor(), null, 2, null);
                } else {
                    background = BackgroundKt.b(Modifier.Companion, ThemeColors.errorColor(), null, 2, null);
                }
            } else {
                background = BackgroundKt.b(Modifier.Companion, ThemeColors.errorColor(), null, 2, null);
            }
            // The placeholder stays on while executors is null, even after loading. For example,
            // isLoaded true with executors null still shows it.
            boolean showPlaceholder = executors == null || !isLoaded;
            // Taps go to openExecutorScreen, which forwards nothing when the executor permission
            // is 2.
            Modifier clickableModifier = ClickableKt.d(background, false, null, null, () -> openExecutorScreen(permissions, onClickEvent), 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            EmptyStateKt.RowBase(verticalAlignment, null, null, clickableModifier, ComposableLambdaKt.rememberComposableLambda(1530825975, true, new Function3() {
                public final void invoke(RowScope $this$RowBase, Composer innerComposer, int flags) {
                    Intrinsics.g($this$RowBase, "$this$RowBase");
                    if ((flags & 14) == 0) {
                        flags |= innerComposer.changed($this$RowBase) ? 4 : 2;
                    }
                    if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    Iterator iterator = ((Iterable) fields).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.b(((Fields) next).getKey(), TaskField.EXECUTOR.getKey()));
                    Fields field = (Fields) next;
                    String label = field != null ? field.getName() : null;
                    innerComposer.startReplaceGroup(1183597271);
                    if (label == null) {
                        label = StringResources_androidKt.stringResource(2131952322, innerComposer, 0);
                    }
                    innerComposer.endReplaceGroup();
                    if (isRequiredFields.contains(TaskField.EXECUTOR.getKey())) {
                        label = label + requiredMark;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    EmptyStateKt.BodyText(label, $this$RowBase.weight(companion, 1.0f, true), innerComposer, 0, 0);
                    // Unlike the client and initiator rows, the executor value area gets no
                    // weight, and the column inside it gets a plain modifier.
                    Modifier valueModifier = PlaceholderModifier.placeholder(companion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0f, innerComposer, 8, 3), null, null, 54, null);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    Map permissionMap = permissions;
                    List executorList = executors;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(innerComposer, valueModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = Updater.a(innerComposer);
                    Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    Updater.c(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(innerComposer, companion);
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(columnFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer columnUpdater = Updater.a(innerComposer);
                    Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
                    }
                    Updater.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    innerComposer.startReplaceGroup(2065957156);
                    // A null list draws no names, and the placeholder covers the area. Each
                    // DropDownList entry becomes one renderNameRow call, in list order.
                    if (executorList != null) {
                        for (DropDownList dropDownList : (List<DropDownList>) executorList) {
                            // defaults 4 sets only bit 4: the entry's own type is kept, but
                            // showDisplayName becomes true. Type 1 entries get formatShortName and
                            // every other type gets formatDisplayName.
                            TaskDetailComposables.renderNameRow(dropDownList.getName(), dropDownList.getType(), false, innerComposer, 0, 4);
                        }
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                    innerComposer.startReplaceGroup(-2087247937);
                    // This icon check mirrors openExecutorScreen: the icon is left out only for
                    // permission 2.
                    Integer permission = (Integer) permissionMap.get(TaskField.EXECUTOR.getKey());
                    if (permission == null || permission.intValue() != 2) {
                        EmptyStateKt.PlaceholderIcon(null, innerComposer, 0, 1);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 24582, 6);
        }
        composerStartRestartGroup.endReplaceGroup();
        // Unlike the rows above, the observer block has no replace group of its own. It is the
        // last block before the restart group closes.
        TaskField observerField = TaskField.OBSERVER_LIST;
        Integer observerPermission = (Integer) permissions.get(observerField.getKey());
        if (observerPermission == null || observerPermission.intValue() != 4) {
            // The error colour comes only from the observer list key. The changed colour also
            // reacts to the observer group list key.
            Modifier background = notValidatedFields.contains(observerField.getKey())
                    ? BackgroundKt.b(Modifier.Companion, ThemeColors.errorColor(), null, 2, null)
                    : !taskChangesState.containsKey(observerField.getKey())
                    && !taskChangesState.containsKey(TaskField.OBSERVER_GROUP_LIST.getKey()) ? Modifier.Companion
                    : BackgroundKt.b(Modifier.Companion, ThemeColors.changedColor(), null, 2, null);
            // As with executors, a null observers list keeps the placeholder on regardless of
            // isLoaded.
            boolean showPlaceholder = observers == null || !isLoaded;
            // Taps go to openManagerScreen, which checks the observer list permission, not a
            // separate manager field.
            Modifier clickableModifier = ClickableKt.d(background, false, null, null, () -> openManagerScreen(permissions, onClickEvent), 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            EmptyStateKt.RowBase(verticalAlignment, null, null, clickableModifier, ComposableLambdaKt.rememberComposableLambda(-1052862954, true, new Function3() {
                public final void invoke(RowScope $this$RowBase, Composer innerComposer, int flags) {
                    Intrinsics.g($this$RowBase, "$this$RowBase");
                    if ((flags & 14) == 0) {
                        flags |= innerComposer.changed($this$RowBase) ? 4 : 2;
                    }
                    if ((flags & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    // Same lookup as the other member rows, keyed on the observer list field.
                    Iterator iterator = ((Iterable) fields).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.b(((Fields) next).getKey(), TaskField.OBSERVER_LIST.getKey()));
                    Fields field = (Fields) next;
                    String label = field != null ? field.getName() : null;
                    innerComposer.startReplaceGroup(1183662077);
                    if (label == null) {
                        label = StringResources_androidKt.stringResource(2131952341, innerComposer, 0);
                    }
                    innerComposer.endReplaceGroup();
                    if (isRequiredFields.contains(TaskField.OBSERVER_LIST.getKey())) {
                        label = label + requiredMark;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    EmptyStateKt.BodyText(label, $this$RowBase.weight(companion, 1.0f, true), innerComposer, 0, 0);
                    Modifier valueModifier = PlaceholderModifier.placeholder(companion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0f, innerComposer, 8, 3), null, null, 54, null);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    Map permissionMap = permissions;
                    List observerList = observers;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(innerComposer, valueModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = Updater.a(innerComposer);
                    Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                    }
                    Updater.c(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(innerComposer, companion);
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(columnFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer columnUpdater = Updater.a(innerComposer);
                    Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
                    }
                    Updater.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    innerComposer.startReplaceGroup(2066022308);
                    // Same per-entry rendering as the executor row, with defaults 4 forcing
                    // showDisplayName to true.
                    if (observerList != null) {
                        for (DropDownList dropDownList : (List<DropDownList>) observerList) {
                            TaskDetailComposables.renderNameRow(dropDownList.getName(), dropDownList.getType(), false, innerComposer, 0, 4);
                        }
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                    innerComposer.startReplaceGroup(-2087182780);
                    // The icon is left out only for permission 2 on the observer list key,
                    // matching openManagerScreen.
                    Integer permission = (Integer) permissionMap.get(TaskField.OBSERVER_LIST.getKey());
                    if (permission == null || permission.intValue() != 2) {
                        EmptyStateKt.PlaceholderIcon(null, innerComposer, 0, 1);
                    }
                    innerComposer.endReplaceGroup();
                    innerComposer.endNode();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 24582, 6);
        }
        // Registers the restart lambda, which re-enters through renderTaskFieldsWithArgs with the
        // captured arguments.
        ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // isLoaded is captured after its default was applied. Because defaults is passed again
            // unchanged, bit 11 still forces true on the re-run.
            boolean restartLoaded = isLoaded;
            scopeUpdate.updateScope((obj, obj2) -> renderTaskFieldsWithArgs(fields, permissions, dateCreate, taskInitiator, companyInitiator, companyClient, executors, observers,
                    taskChangesState, isRequiredFields, notValidatedFields, restartLoaded, parsDateHandler, onClickEvent, changed, changed1, defaults, (Composer) obj,
                    (Integer) obj2));
        }
    }

    /**
     * Tap handler for the client row. It forwards an OpenPage built from the clients tag unless
     * the client permission is exactly 2. A missing key counts as editable, so the event is
     * forwarded.
     */
    private static final Unit openClientsScreen(Map permissions, Function1 onClickEvent) {
        Intrinsics.g(permissions, "$permissions");
        Intrinsics.g(onClickEvent, "$onClickEvent");
        Integer permission = (Integer) permissions.get(TaskField.CLIENT.getKey());
        if (permission == null || permission.intValue() != 2) {
            onClickEvent.invoke(OpenPage.of(OpenPage.requireTag("ClientsFragment")));
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs the initiator derived state: true for a missing key or for any permission other than
     * 2.
     */
    private static final boolean isInitiatorVisible(Map permissions) {
        Intrinsics.g(permissions, "$permissions");
        Integer permission = (Integer) permissions.get(TaskField.INITIATOR.getKey());
        return permission == null || permission.intValue() != 2;
    }

    /**
     * Unboxes the state's value, so a state holding null throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    private static final boolean readBooleanState(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Initiator tap handler: the same rule as openClientsScreen, keyed on the initiator field and
     * its own tag.
     */
    private static final Unit openInitiatorScreen(Map permissions, Function1 onClickEvent) {
        Intrinsics.g(permissions, "$permissions");
        Intrinsics.g(onClickEvent, "$onClickEvent");
        Integer permission = (Integer) permissions.get(TaskField.INITIATOR.getKey());
        if (permission == null || permission.intValue() != 2) {
            onClickEvent.invoke(OpenPage.of(OpenPage.requireTag("InitiatorFragment")));
        }
        return Unit.INSTANCE;
    }

    /**
     * Executor tap handler. It checks only the executor key, not the executor group key used for
     * the row's background.
     */
    private static final Unit openExecutorScreen(Map permissions, Function1 onClickEvent) {
        Intrinsics.g(permissions, "$permissions");
        Intrinsics.g(onClickEvent, "$onClickEvent");
        Integer permission = (Integer) permissions.get(TaskField.EXECUTOR.getKey());
        if (permission == null || permission.intValue() != 2) {
            onClickEvent.invoke(OpenPage.of(OpenPage.requireTag("ExecutorFragment")));
        }
        return Unit.INSTANCE;
    }

    /**
     * Observer tap handler. It checks the observer list key and forwards the manager tag.
     */
    private static final Unit openManagerScreen(Map permissions, Function1 onClickEvent) {
        Intrinsics.g(permissions, "$permissions");
        Intrinsics.g(onClickEvent, "$onClickEvent");
        Integer permission = (Integer) permissions.get(TaskField.OBSERVER_LIST.getKey());
        if (permission == null || permission.intValue() != 2) {
            onClickEvent.invoke(OpenPage.of(OpenPage.requireTag("ManagerFragment")));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for renderTaskFields. changed gets the force bit ORed in, changed1 is passed
     * through updateChangedFlags without it, and defaults is reused so the same defaults apply
     * again.
     */
    private static final Unit renderTaskFieldsWithArgs(List fields, Map permissions, String dateCreate, ShortUserInfo taskInitiator,
            ClientCompanyInfo companyInitiator, ClientCompanyInfo companyClient, List executors, List observers, Map taskChangesState,
            Set isRequiredFields, Set notValidatedFields, boolean isLoaded, Function1 parsDateHandler, Function1 onClickEvent,
            int changed, int changed1, int defaults, Composer composer, int changedArgument) {
        Intrinsics.g(fields, "$fields");
        Intrinsics.g(permissions, "$permissions");
        Intrinsics.g(taskChangesState, "$taskChangesState");
        Intrinsics.g(isRequiredFields, "$isRequiredFields");
        Intrinsics.g(notValidatedFields, "$notValidatedFields");
        Intrinsics.g(parsDateHandler, "$parsDateHandler");
        Intrinsics.g(onClickEvent, "$onClickEvent");
        renderTaskFields(fields, permissions, dateCreate, taskInitiator, companyInitiator, companyClient, executors, observers, taskChangesState,
                isRequiredFields, notValidatedFields, isLoaded, parsDateHandler, onClickEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public read of a Boolean state, used by the initiator row content. It delegates to
     * readBooleanState and so throws in the same cases.
     */
    public static final boolean isStateTrue(State state) {
        return readBooleanState(state);
    }
}
