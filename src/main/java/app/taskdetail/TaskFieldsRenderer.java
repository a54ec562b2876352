/*
 * Builds a three-cell header row in Jetpack Compose and reports section taps through a navigation
 * callback. renderFields emits the row node and fills it with the status cell, then the planned
 * date column and the priority column, each weighted 0.33, and ends with a separator. The three
 * open* helpers read the same permissions map as the renderer and decide whether to pass a
 * PageNavigation event to the callback. The date string and the priority color are parsed once and
 * cached in the composer's slot table until their source string changes. renderFieldsWrapper is
 * the restart entry that Compose calls to recompose the function with the same arguments.
 */
package app.taskdetail;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import graphics.TextDecoration;
import androidx.compose.ui.graphics.ColorKt;

import app.editor.SeparatorLine;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import app.task.Task;
import app.task.TaskField;

import app.hints.ParseUtil;

import androidx.compose.ui.res.StringResources_androidKt;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import logging.AppLogger;

import kotlin.Unit;

import theme.ThemeColors;
import theme.TextStyles;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import material.TextFieldCore;

import com.google.accompanist.placeholder.PlaceholderHighlight;

import placeholder.PlaceholderHighlights;
import placeholder.PlaceholderModifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.data.model.task.additionalfields.Fields;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import z1.TextOverflow;
import z1.TextAlign;

/**
 * Renders the header row of the task detail screen with the status, the
 * planned resolution date and the priority of a task.
 *
 * <p>Field permissions decide which sections are shown and which of them
 * navigate through the given callback when clicked.
 */
public abstract class TaskFieldsRenderer {

    /**
     * Default navigation callback, used when the caller supplies none: it only checks that the
     * event is non-null and drops it, so a tap does nothing.
     */
    private static final Unit consumeEvent(PageNavigation event) {
        Intrinsics.checkNotNullParameter(event, "it");
        return Unit.INSTANCE;
    }

    /**
     * Compose-style signature: composer, changedFlags and defaultMask are supplied by the runtime.
     * In defaultMask, bit 0x08 means isLoaded was omitted and bit 0x20 means onNavigate was
     * omitted. Each omitted argument is replaced by its default before use. For example, a mask of
     * 0x28 gives isLoaded false and the no-op consumeEvent callback. The restart group opened here
     * must be closed by endRestartGroup at the end of the method, after every node and group
     * inside it has been closed.
     */
    public static final void renderFields(List fields, Map permissions, Task task, boolean isLoaded, Function1 parsDateHandler, Function1 onNavigate, Composer composer, int changedFlags, int defaultMask) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(parsDateHandler, "parsDateHandler");
        Composer startRestartGroup = composer.startRestartGroup(-612675830);
        if ((defaultMask & 8) != 0) {
            isLoaded = false;
        }
        final Function1 navigate;
        if ((defaultMask & 0x20) != 0) {
            navigate = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return TaskFieldsRenderer.consumeEvent((PageNavigation) obj);
                }
            };
        } else {
            navigate = onNavigate;
        }
        // The not-set text is the shared fallback for a blank status name, a date that can't be
        // produced and a blank priority name.
        String stringResource = StringResources_androidKt.stringResource(R.string.not_set, startRestartGroup, 0);
        // The placeholder stays visible until a task is loaded
        boolean showPlaceholder;
        // Both a non-null task and a true isLoaded are needed to hide the shimmer. A loaded flag
        // with a null task still shows placeholders.
        if (task != null && isLoaded) {
            showPlaceholder = false;
        } else {
            showPlaceholder = true;
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier rowModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.dp(8));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionScope = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
        ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
        Function0 constructor = rowNode.getConstructor();
        // Every layout node below is emitted in the same order. Check the applier, start the node,
        // then create it on first composition or reuse it otherwise. After that, push the measure
        // policy, the composition locals, the key hash and the modifier.
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer rowUpdater = Updater.of(startRestartGroup);
        Updater.set(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
        Updater.set(rowUpdater, currentCompositionScope, rowNode.getSetResolvedCompositionLocals());
        Function2 function2 = rowNode.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged node skips that update.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash), function2);
        }
        Updater.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The lambda in this chain routes status taps through openStatuses with the same
        // permissions and the resolved callback. The placeholder covers the whole status cell
        // while showPlaceholder is true.
        Modifier statusModifier = PlaceholderModifier.placeholder(ClipKt.clip(ClickableKt.d(modifierCompanion, false, null, null, new Function0() {
            @Override
            public final Object invoke() {
                return TaskFieldsRenderer.openStatuses(permissions, navigate);
            }
        }, 7, null), RoundedCornerShapeKt.RoundedCornerShape(25)), showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0F, startRestartGroup, 8, 3), null, null, 54, null);
        String statusColor = task != null ? task.getStatusColor() : null;
        long statusBackground;
        // The task's own status color wins only when it is non-blank. A null task or a blank color
        // falls back to the theme's primary color.
        if (statusColor != null && !StringsKt.isBlank(statusColor)) {
            ParseUtil parseUtil = ParseUtil.INSTANCE;
            String statusColor2 = task != null ? task.getStatusColor() : null;
            Intrinsics.checkNotNull(statusColor2);
            statusBackground = ColorKt.Color(parseUtil.parseColor(statusColor2));
        } else {
            statusBackground = ThemeColors.getPrimaryColor();
        }
        Modifier backgroundModifier = BackgroundKt.b(statusModifier, statusBackground, null, 2, null);
        float f = Dp.dp(4);
        float f2 = 2;
        // The status cell takes weight 0.33 with fill enabled. It is always emitted, so the row
        // never loses this cell. When the other two sections are hidden, it gets the remaining
        // width alone.
        Modifier statusCell = rowScope.weight(PaddingKt.j(backgroundModifier, Dp.dp(f2), f), 0.33f, true);
        long statusTextColor = TextDecoration.Companion.white();
        int textAlign = TextAlign.Companion.center();
        long ve10sp = TextUnitKt.getSp(10);
        int overflow = TextOverflow.Companion.ellipsis();
        String statusName = task != null ? task.getStatusName() : null;
        String statusText;
        // A blank or missing status name shows the not-set text. Otherwise the name is read again
        // from the task for display.
        if (statusName != null && !StringsKt.isBlank(statusName)) {
            statusText = task != null ? task.getStatusName() : null;
            Intrinsics.checkNotNull(statusText);
        } else {
            statusText = stringResource;
        }
        TextFieldCore.render(statusText, statusCell, statusTextColor, ve10sp, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, overflow, false, 2, 0, null, null, startRestartGroup, 3456, 3120, 120304);
        // This replaceable group wraps the conditional date section. The slot table then stays
        // consistent whether the section is present or hidden between recompositions.
        startRestartGroup.startReplaceableGroup(-484545667);
        // A permission of 4 hides the section
        Integer num = (Integer) permissions.get(TaskField.RESOLUTION_DATE_PLAN.getKey());
        // A missing entry for the field counts as visible. Only an exact value of 4 removes the
        // column.
        if (num == null || num.intValue() != 4) {
            String resolutionDatePlan = task != null ? task.getResolutionDatePlan() : null;
            startRestartGroup.startReplaceableGroup(-484542493);
            boolean changed = startRestartGroup.changed(resolutionDatePlan);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The date is reformatted only when the raw string changed or on first composition,
            // when the slot holds the empty sentinel. Later recompositions reuse the cached text.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // A null task or date, a failure inside parsDateHandler, or a non-String result
                // all raise inside this try. In each case the message is logged and the not-set
                // text is cached instead.
                try {
                    String resolutionDatePlan2 = task != null ? task.getResolutionDatePlan() : null;
                    Intrinsics.checkNotNull(resolutionDatePlan2);
                    rememberedValue = (String) parsDateHandler.invoke(resolutionDatePlan2);
                } catch (Exception e) {
                    AppLogger.logger.log("TaskDetailFragment", "parse resolutionDatePlan " + e.getLocalizedMessage());
                    rememberedValue = stringResource;
                }
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The cached value is either the handler's formatted date or the not-set text, never
            // null.
            String str = (String) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion deadlineCompanion = Modifier.Companion;
            Modifier weight = rowScope.weight(PaddingKt.k(deadlineCompanion, Dp.dp(f2), 0.0f, 2, null), 0.33f, true);
            Function0 openDeadline = new Function0() {
                @Override
                public final Object invoke() {
                    return TaskFieldsRenderer.openResolutionDatePlan(permissions, navigate);
                }
            };
            // Taps on the date column go through openResolutionDatePlan, which checks the date
            // permission itself.
            Modifier deadlineCell = ClickableKt.d(weight, false, null, null, openDeadline, 7, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // A top-arranged column centered horizontally stacks the label above the value.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionScope2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier deadlineMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, deadlineCell);
            ComposeUiNode.Companion deadlineNode = ComposeUiNode.Companion;
            Function0 constructor2 = deadlineNode.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer deadlineUpdater = Updater.of(startRestartGroup);
            Updater.set(deadlineUpdater, columnMeasurePolicy, deadlineNode.getSetMeasurePolicy());
            Updater.set(deadlineUpdater, currentCompositionScope2, deadlineNode.getSetResolvedCompositionLocals());
            Function2 function22 = deadlineNode.getSetCompositeKeyHash();
            if (deadlineUpdater.getInserting() || !Intrinsics.areEqual(deadlineUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                deadlineUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                deadlineUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), function22);
            }
            Updater.set(deadlineUpdater, deadlineMaterialized, deadlineNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String stringResource2 = StringResources_androidKt.stringResource(R.string.deadline, startRestartGroup, 0);
            long primaryColor = ThemeColors.getPrimaryColor();
            FontFamily defaultStyle = TextStyles.defaultStyle();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight labelWeight = fontWeights.getMedium();
            // The label is drawn outside any placeholder modifier, so the caption stays readable
            // while loading.
            TextFieldCore.render(stringResource2, deadlineCompanion, primaryColor, TextUnitKt.getSp(11), null, labelWeight, defaultStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199728, 0, 130960);
            // Only the value line shimmers until the task is loaded.
            Modifier deadlineValueModifier = PlaceholderModifier.placeholder(deadlineCompanion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0F, startRestartGroup, 8, 3), null, null, 54, null);
            long secondaryColor = ThemeColors.getSecondaryColor();
            FontFamily defaultStyle2 = TextStyles.defaultStyle();
            FontWeight valueWeight = fontWeights.getMedium();
            TextFieldCore.render(str, deadlineValueModifier, secondaryColor, TextUnitKt.getSp(11), null, valueWeight, defaultStyle2, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199680, 0, 130960);
            // Closes the date column node opened above. It must stay inside the if so that it
            // pairs only with a node that was actually started.
            startRestartGroup.endNode();
        }
        // The group is closed outside the if, so it balances the start whether the section was
        // shown or hidden.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-484490708);
        Integer num2 = (Integer) permissions.get(TaskField.PRIORITY.getKey());
        // Same visibility rule as the date: a null or absent permission shows the priority column,
        // and 4 hides it.
        if (num2 == null || num2.intValue() != 4) {
            String priorityColor = task != null ? task.getPriorityColor() : null;
            startRestartGroup.startReplaceableGroup(-484488185);
            // The parsed priority color is cached and keyed on the raw color string. A blank or
            // missing color caches TextDecoration's unspecified value instead of a parsed one.
            boolean changed2 = startRestartGroup.changed(priorityColor);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                String priorityColor2 = task != null ? task.getPriorityColor() : null;
                long parsedColor;
                if (priorityColor2 != null && !StringsKt.isBlank(priorityColor2)) {
                    ParseUtil parseUtil = ParseUtil.INSTANCE;
                    String priorityColor3 = task != null ? task.getPriorityColor() : null;
                    Intrinsics.checkNotNull(priorityColor3);
                    parsedColor = ColorKt.Color(parseUtil.parseColor(priorityColor3));
                } else {
                    parsedColor = TextDecoration.Companion.unspecified();
                }
                // The color is boxed for storage in the slot table and unboxed right after the
                // cache check.
                rememberedValue2 = TextDecoration.box(parsedColor);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            long priorityTextColor = ((TextDecoration) rememberedValue2).unbox();
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion priorityCompanion = Modifier.Companion;
            // Taps on the priority column go through openPriority. The column takes the same 0.33
            // fill weight as the other cells.
            Modifier weight2 = rowScope.weight(ClickableKt.d(priorityCompanion, false, null, null, new Function0() {
                @Override
                public final Object invoke() {
                    return TaskFieldsRenderer.openPriority(permissions, navigate);
                }
            }, 7, null), 0.33f, true);
            Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally2, startRestartGroup, 48);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionScope3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier priorityMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, weight2);
            ComposeUiNode.Companion priorityNode = ComposeUiNode.Companion;
            Function0 constructor3 = priorityNode.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer priorityUpdater = Updater.of(startRestartGroup);
            Updater.set(priorityUpdater, columnMeasurePolicy2, priorityNode.getSetMeasurePolicy());
            Updater.set(priorityUpdater, currentCompositionScope3, priorityNode.getSetResolvedCompositionLocals());
            Function2 function23 = priorityNode.getSetCompositeKeyHash();
            if (priorityUpdater.getInserting() || !Intrinsics.areEqual(priorityUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                priorityUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                priorityUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), function23);
            }
            Updater.set(priorityUpdater, priorityMaterialized, priorityNode.getSetModifier());
            BoxScope boxScope2 = BoxScopeInstance.INSTANCE;
            // Linear search for the first element whose alias equals the priority key. Each
            // element is cast to Fields. If the list is empty or no alias matches, next ends as
            // null. For example, with two entries where only the second has the priority alias,
            // the second entry's name becomes the label.
            Iterator iterator = fields.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((Fields) next).getAlias(), TaskField.PRIORITY.getKey()));
            Fields priorityField = (Fields) next;
            String name = priorityField != null ? priorityField.getName() : null;
            // This group wraps the string resource lookup because that composable call happens
            // only when no matching field name exists.
            startRestartGroup.startReplaceableGroup(-1226177867);
            // A found field name is used as is, even if blank. Only a null name falls back to the
            // built-in priority caption.
            String priorityLabel = name == null ? StringResources_androidKt.stringResource(R.string.priority, startRestartGroup, 0) : name;
            startRestartGroup.endReplaceableGroup();
            long primaryColor2 = ThemeColors.getPrimaryColor();
            FontFamily defaultStyle3 = TextStyles.defaultStyle();
            FontWeight.Companion fontWeights2 = FontWeight.Companion;
            FontWeight labelWeight2 = fontWeights2.getMedium();
            TextFieldCore.render(priorityLabel, priorityCompanion, primaryColor2, TextUnitKt.getSp(11), null, labelWeight2, defaultStyle3, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199728, 0, 130960);
            // The placeholder is attached only to the priority value, matching the date column.
            Modifier priorityValueModifier = PlaceholderModifier.placeholder(Modifier.Companion, showPlaceholder, 0L, null, PlaceholderHighlights.highlight(PlaceholderHighlight.Companion, null, 0.0F, startRestartGroup, 8, 3), null, null, 54, null);
            FontFamily defaultStyle4 = TextStyles.defaultStyle();
            FontWeight valueWeight2 = fontWeights2.getNormal();
            long ve11sp = TextUnitKt.getSp(11);
            String priorityName = task != null ? task.getPriorityName() : null;
            // The value text starts as not-set and is replaced only by a non-blank priority name.
            // It is drawn in the cached priority color at normal weight, unlike the medium-weight
            // label.
            String priorityText = stringResource;
            if (priorityName != null && !StringsKt.isBlank(priorityName)) {
                priorityText = task != null ? task.getPriorityName() : null;
                Intrinsics.checkNotNull(priorityText);
            }
            TextFieldCore.render(priorityText, priorityValueModifier, priorityTextColor, ve11sp, null, valueWeight2, defaultStyle4, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199680, 0, 130960);
            // Closes the priority column node; it pairs with the startNode inside this branch.
            startRestartGroup.endNode();
        }
        startRestartGroup.endReplaceableGroup();
        // Closes the row node. The separator below is emitted after it, so it is not a row child
        // and takes none of the row weights.
        startRestartGroup.endNode();
        SeparatorLine.Separator(null, 0L, 0, startRestartGroup, 0, 7);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means the runtime keeps no restart scope for this call, so there is nothing
        // to register.
        if (endRestartGroup != null) {
            // This captures isLoaded after the default has been applied, so a recomposition reuses
            // the value this pass used.
            final boolean loaded = isLoaded;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The resolved navigate is passed back with the original defaultMask. When bit
                    // 0x20 is set, it is swapped for a fresh no-op again.
                    return TaskFieldsRenderer.renderFieldsWrapper(fields, permissions, task, loaded, parsDateHandler, navigate, changedFlags, defaultMask, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The restart callback runs renderFields with the saved arguments and marks the changed flags
     * through updateChangedFlags with bit 1 set. This makes the rerun recompose the scope rather
     * than skip it.
     */
    private static final Unit renderFieldsWrapper(List fields, Map permissions, Task task, boolean isLoaded, Function1 parsDateHandler, Function1 onNavigate, int changedFlags, int defaultMask, Composer composer, int changed) {
        TaskFieldsRenderer.renderFields(fields, permissions, task, isLoaded, parsDateHandler, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Navigates to the statuses page unless the status permission is exactly 2. In that case it
     * navigates only when the universal permission is exactly 3. Examples: status 2 with universal
     * 3 opens the page; status 2 with universal 1 or absent does nothing; status absent or 4 opens
     * the page.
     */
    private static final Unit openStatuses(Map permissions, Function1 navigate) {
        Integer num = (Integer) permissions.get(TaskField.STATUS.getKey());
        if (num != null && num.intValue() == 2) {
            // A read-only status is still editable with a universal permission of 3
            Integer num2 = (Integer) permissions.get(TaskField.UNIVERSAL.getKey());
            if (num2 != null && num2.intValue() == 3) {
                navigate.invoke(PageNavigation.OpenPage.of(PageNavigation.OpenPage.requireTag("StatusesFragment")));
            }
        } else {
            navigate.invoke(PageNavigation.OpenPage.of(PageNavigation.OpenPage.requireTag("StatusesFragment")));
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other two helpers, this one sends the NoPage event instead of a tagged OpenPage.
     * A missing permission or any value other than 2 sends it.
     */
    private static final Unit openResolutionDatePlan(Map permissions, Function1 navigate) {
        // A permission of 2 makes the field read-only
        Integer num = (Integer) permissions.get(TaskField.RESOLUTION_DATE_PLAN.getKey());
        if (num == null || num.intValue() != 2) {
            navigate.invoke(PageNavigation.NoPage.instance);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the priority page for any permission other than exactly 2, including an absent entry.
     * A value of 4 never reaches here in practice, because the column that calls this helper is
     * not emitted for it.
     */
    private static final Unit openPriority(Map permissions, Function1 navigate) {
        Integer num = (Integer) permissions.get(TaskField.PRIORITY.getKey());
        if (num == null || num.intValue() != 2) {
            navigate.invoke(PageNavigation.OpenPage.of(PageNavigation.OpenPage.requireTag("PriorityFragment")));
        }
        return Unit.INSTANCE;
    }
}
