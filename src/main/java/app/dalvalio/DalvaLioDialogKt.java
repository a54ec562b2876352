/*
 * Renders a settings panel for the article list: a raised element, an accent title bar, a weighted
 * column of three check rows, and a close text button. Each row toggles one flag by passing a
 * modified copy of `ArticleListConfig` to `onSaveConfig`. `config` itself is never changed, so a
 * row only appears toggled once the caller supplies the new config. `CheckRow` builds a clickable
 * row with a label, an optional highlighted substring and an optional checkbox, and the row click
 * and the checkbox both lead to the same listener. Both composables register restart lambdas that
 * call them again with refreshed change flags.
 */
package app.dalvalio;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import appmodel.ArticleListConfig;

import d9.p_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import r0.N_2;
import r0.f1_2;
import androidx.compose.material.CheckboxColors;

import resources.Strings;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.Colors;
import theme.Fonts;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import z1.t_2;

public abstract class DalvaLioDialogKt {

    /**
     * Must be called from a `ColumnScope` because the option column takes weight 1 with fill true
     * from this receiver, so it stretches over the height left between the title bar and the
     * button.
     */
    public static final void ArticleDrawableSettings(
            final ColumnScope $this$ArticleDrawableSettings,
            final ArticleListConfig config,
            final kotlin.jvm.functions.Function0 onClose,
            final Function1 onSaveConfig,
            final Composer composer,
            final int $changed
    ) {
        // Each parameter has a 3-bit slot in `$dirty` (receiver 0xe, config 0x70, onClose 0x380,
        // onSaveConfig 0x1c00). A slot is filled by asking the composer only when the caller left
        // it zero: the higher bit means changed, the lower bit means the same.
        int $dirty = $changed;
        p_2.g($this$ArticleDrawableSettings, "<this>");
        p_2.g(config, "config");
        p_2.g(onClose, "onClose");
        p_2.g(onSaveConfig, "onSaveConfig");
        Composer $composer = composer.startRestartGroup(-2121433662);
        if (($changed & 0xe) == 0) {
            $dirty |= $composer.changed($this$ArticleDrawableSettings) ? 0x4 : 0x2;
        }

        if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(config) ? 0x20 : 0x10;
        }

        if (($changed & 0x380) == 0) {
            // The callbacks are compared with `changedInstance`, so a caller that creates a new
            // lambda object on every pass marks them changed each time, even if the behaviour is
            // the same.
            $dirty |= $composer.changedInstance(onClose) ? 0x100 : 0x80;
        }

        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onSaveConfig) ? 0x800 : 0x400;
        }

        // 1170 is 0x2|0x10|0x80|0x400, the "same" bit of all four slots with the force bit clear.
        // The body is skipped only when every input is reported unchanged.
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // A z-index of 1 makes the element drawn with this modifier stack above siblings left
            // at the default 0.
            Modifier dividerModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, 1.0F);
            t0_2.a_2 palette = t0_2.b;
            N_2.a(dividerModifier, palette.f(), A1.h_2.o(1), 0.0F, $composer, 438, 0x8);
            Modifier headerModifier = b_2.b(q.h(modifier, 0.0F, 1, null), Colors.accent(), null, 2, null);
            // The same value of 16 is passed through `A1.h_2.o` for both padding arguments of the
            // title modifier.
            float titlePadding = 16;
            float verticalPadding = A1.h_2.o(titlePadding);
            Modifier titleModifier = n_2.j(headerModifier, A1.h_2.o(titlePadding), verticalPadding);
            long titleColor = palette.f();
            FontFamily family = Fonts.family();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            long fontSize = TextUnitKt.getSp(16);
            f1_2.b(
                    k1.i_2.a(Strings.dalvaLio, $composer, 0),
                    titleModifier,
                    titleColor,
                    fontSize,
                    null,
                    fontWeight,
                    family,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    200064,
                    0,
                    130960
            );

            // Column holding one check row per option
            Modifier columnModifier = $this$ArticleDrawableSettings.weight(modifier, 1.0F, true);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(),
                    $composer,
                    0
            );
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            // Reports an invalid applier when none is set.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // While inserting, a new layout node is built from the factory; on later passes the
            // existing node is reused and only the properties below are updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer updater = A1_2.a($composer);
            A1_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
            A1_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered one, so unchanged passes don't touch the node.
            if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materializedModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Mask 28 is 0x4|0x8|0x10, so `stylizedTitle`, `enabled` and `showCheckbox` take their
            // defaults inside `CheckRow` (empty highlight, enabled, checkbox shown). Only
            // `checked`, `title` and the listener come from here.
            CheckRow(
                    config.getShowTitle(),
                    k1.i_2.a(Strings.showTitle, $composer, 0),
                    null,
                    false,
                    false,
                    () -> toggleFirstOption(onSaveConfig, config),
                    $composer,
                    0,
                    28
            );
            // On screen the rows appear in the order title, tags, description. The copy arguments
            // are ordered title, description, tags, which is why the tags row uses
            // `toggleThirdOption`.
            CheckRow(
                    config.getShowTags(),
                    k1.i_2.a(Strings.showTags, $composer, 0),
                    null,
                    false,
                    false,
                    () -> toggleThirdOption(onSaveConfig, config),
                    $composer,
                    0,
                    28
            );
            CheckRow(
                    config.getShowDesc(),
                    k1.i_2.a(Strings.showDesc, $composer, 0),
                    null,
                    false,
                    false,
                    () -> toggleSecondOption(onSaveConfig, config),
                    $composer,
                    0,
                    28
            );
            // Closes the column node, so the button below becomes its sibling rather than its
            // child.
            $composer.endNode();

            Modifier buttonWidth = q.h(modifier, 0.0F, 1, null);
            float buttonPadding = 8;
            // `$dirty >> 6 & 0xe` moves the onClose slot (bits 7–9) into bits 1–3, the slot of
            // `TextButton`'s first parameter. An unchanged `onClose` therefore stays marked
            // unchanged for the button.
            androidx.compose.material.ButtonKt.TextButton(
                    onClose,
                    ClipKt.clip(
                            n_2.m(buttonWidth, A1.h_2.o(buttonPadding), 0.0F, A1.h_2.o(buttonPadding), A1.h_2.o(buttonPadding), 2, null),
                            j0.g_2.c(A1.h_2.o(buttonPadding))
                    ),
                    false,
                    null,
                    null,
                    null,
                    null,
                    r0.n_2.a.a(Colors.buttonContainer(), Colors.buttonContent(), 0L, 0L, $composer, r0.n_2.l << 12, 0xc),
                    n_2.a(A1.h_2.o(10)),
                    ButtonContentHolder.instance.getContent(),
                    $composer,
                    $dirty >> 6 & 0xe | 0x36000000,
                    0x7c
            );
        }

        // `endRestartGroup` returns null when nothing in the group can trigger a restart.
        // Otherwise, the lambda re-runs the whole panel with the original flags plus the force
        // bit.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, nextChanged) -> renderSettings(
                    $this$ArticleDrawableSettings,
                    config,
                    onClose,
                    onSaveConfig,
                    $changed,
                    (Composer) nextComposer,
                    (Integer) nextChanged
            ));
        }

    }

    /**
     * `copy$default` with mask 6 (binary 110) keeps the second and third fields from `$config`.
     * Only the first field is replaced by the negated `showTitle`; the two `false` placeholders
     * are ignored.
     */
    private static final Unit toggleFirstOption(Function1 $onSaveConfig, ArticleListConfig $config) {
        p_2.g($onSaveConfig, "$onSaveConfig");
        p_2.g($config, "$config");
        $onSaveConfig.invoke(ArticleListConfig.copy$default($config, !$config.getShowTitle(), false, false, 6, null));
        return Unit.INSTANCE;
    }

    /**
     * Mask 3 (binary 011) keeps the first two fields, so only the third field receives the negated
     * `showTags`.
     */
    private static final Unit toggleThirdOption(Function1 $onSaveConfig, ArticleListConfig $config) {
        p_2.g($onSaveConfig, "$onSaveConfig");
        p_2.g($config, "$config");
        $onSaveConfig.invoke(ArticleListConfig.copy$default($config, false, false, !$config.getShowTags(), 3, null));
        return Unit.INSTANCE;
    }

    /**
     * Mask 5 (binary 101) keeps the first and third fields, so only the second field receives the
     * negated `showDesc`.
     */
    private static final Unit toggleSecondOption(Function1 $onSaveConfig, ArticleListConfig $config) {
        p_2.g($onSaveConfig, "$onSaveConfig");
        p_2.g($config, "$config");
        $onSaveConfig.invoke(ArticleListConfig.copy$default($config, false, !$config.getShowDesc(), false, 5, null));
        return Unit.INSTANCE;
    }

    /**
     * The `force` argument from the runtime is not used; `changed | 1` sets the force bit, so the
     * restarted call recomposes instead of skipping.
     */
    private static final Unit renderSettings(
            ColumnScope settingsScope,
            ArticleListConfig config,
            kotlin.jvm.functions.Function0 onClose,
            Function1 onSaveConfig,
            int changed,
            Composer composer,
            int force
    ) {
        p_2.g(settingsScope, "$this_ArticleDrawableSettings");
        p_2.g(config, "$config");
        p_2.g(onClose, "$onClose");
        p_2.g(onSaveConfig, "$onSaveConfig");
        ArticleDrawableSettings(settingsScope, config, onClose, onSaveConfig, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * `scopes` is the default-argument mask: bit 0x4 selects an empty highlight, 0x8 selects
     * enabled true and 0x10 selects a shown checkbox. The lower bits only mark slots as static,
     * without changing any value.
     */
    private static final void CheckRow(
            final boolean checked,
            final String title,
            final String stylizedTitle,
            boolean enabled,
            boolean showCheckbox,
            final kotlin.jvm.functions.Function0 onCheckListener,
            final Composer composer,
            final int changed,
            final int scopes
    ) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(1197064523);
        // A parameter whose `scopes` bit is set gets a fixed slot value (0x6, 0x30 and so on)
        // without consulting the composer.
        if ((scopes & 0x1) != 0) {
            $dirty = changed | 0x6;
        } else if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(checked) ? 0x4 : 0x2) | changed;
        }

        if ((scopes & 0x2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $dirty |= $composer.changed(title) ? 0x20 : 0x10;
        }

        // `highlight` starts as `stylizedTitle` and becomes "" only when the default bit is set
        // and the body runs. When the body is skipped it keeps the passed value, which may be
        // null.
        int highlightDefault = scopes & 0x4;
        String highlight;
        if (highlightDefault != 0) {
            $dirty |= 0x180;
            highlight = stylizedTitle;
        } else if ((changed & 0x380) == 0) {
            highlight = stylizedTitle;
            $dirty |= $composer.changed(stylizedTitle) ? 0x100 : 0x80;
        } else {
            highlight = stylizedTitle;
        }

        int enabledDefault = scopes & 0x8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changed(enabled) ? 0x800 : 0x400;
        }

        int showCheckboxDefault = scopes & 0x10;
        if (showCheckboxDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            $dirty |= $composer.changed(showCheckbox) ? 0x4000 : 0x2000;
        }

        if ((scopes & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            $dirty |= $composer.changedInstance(onCheckListener) ? 0x20000 : 0x10000;
        }

        // 74898 is 0x12492: the "same" bit in all six slots with the force bit clear.
        if (($dirty & 0x5b6db) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The defaults are applied only here, after the skip check; restarts pass the same
            // `scopes`, so they are recomputed each time.
            if (highlightDefault != 0) {
                highlight = "";
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            if (showCheckboxDefault != 0) {
                showCheckbox = true;
            }

            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = q.h(modifier, 0.0F, 1, null);
            // A replace group keeps the remembered click lambda in its own slot position.
            $composer.startReplaceGroup(-556668433);
            int listenerDirty = $dirty & 0x70000;
            // The lambda is rebuilt when the enabled slot reads 0x800 or the listener slot reads
            // 0x20000 (both meaning changed). From the settings column, enabled is defaulted
            // (0xc00), so only a new listener instance, or the first composition, rebuilds it.
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (listenerDirty == 131072 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // A copy is captured because `enabled` is a reassigned parameter and cannot be
                // captured by the lambda directly.
                boolean isEnabled = enabled;
                // Clicking the row only notifies while the row is enabled
                remembered = (kotlin.jvm.functions.Function0) () -> notifyIfChecked(isEnabled, onCheckListener);
                $composer.updateRememberedValue(remembered);
            }

            kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) remembered;
            $composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.d_2.d(rowModifier, false, null, null, onRowClick, 7, null);
            // Space-between places the label at the start and pushes the checkbox to the far end;
            // both are centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 0x36);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer updater = A1_2.a($composer);
            A1_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
            A1_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materializedModifier, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            float padding = 16;
            // The label takes weight 1 without fill, with 16 on both padding arguments, leaving
            // its natural width for the checkbox.
            Modifier textModifier = rowScope.weight(n_2.j(modifier, A1.h_2.o(padding), A1.h_2.o(padding)), 1.0F, false);
            FontFamily family = Fonts.family();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long fontSize = TextUnitKt.getSp(14);
            t0_2.a_2 palette = t0_2.b;
            long color = palette.a();
            int align = t_2.a.b();
            int overflow = z1.j_2.b.f();
            o1.d_2.a_2 builder = new o1.d_2.a_2(0, 1, null);
            builder.f(title);
            // Highlight the first case-insensitive match of the highlight text
            if (highlight != null && highlight.length() != 0 && m9.n_2.O(title, highlight, true)) {
                // Example: title "Show tags" with highlight "TAG" gives start 5, so the style
                // covers [5, 8). Only the first match is styled; a null or empty highlight, or no
                // match, leaves the label plain.
                int start = m9.n_2.a0(title, highlight, 0, true, 2, null);
                builder.b(
                        new o1.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, palette.g(), null, null, null, null, 63487, null),
                        start,
                        highlight.length() + start
                );
            }

            f1_2.c(
                    builder.m(),
                    textModifier,
                    color,
                    fontSize,
                    null,
                    fontWeight,
                    family,
                    0L,
                    null,
                    z1.j_2.h(overflow),
                    0L,
                    align,
                    false,
                    2,
                    0,
                    null,
                    null,
                    null,
                    $composer,
                    200064,
                    3120,
                    251280
            );
            // Wrapping the optional checkbox in a group keeps the slot layout consistent whether
            // or not it is shown.
            $composer.startReplaceGroup(-2007294380);
            if (showCheckbox) {
                CheckboxColors checkboxColors = r0.t_2.a.a(
                        Colors.accent(),
                        0L,
                        0L,
                        0L,
                        0L,
                        $composer,
                        r0.t_2.b << 15,
                        0x1e
                );
                $composer.startReplaceGroup(-2007289694);
                // Unlike the row click, this callback depends only on the listener, so it is
                // rebuilt only when the listener slot reads changed.
                int invalidListener = listenerDirty == 131072 ? 1 : 0;
                Object rememberedListener = $composer.rememberedValue();
                if (invalidListener != 0 || rememberedListener == Composer.Companion.getEmpty()) {
                    // The new checked value from the checkbox is discarded. The listener is called
                    // with no argument, and the toggled value is derived from the config by the
                    // caller.
                    rememberedListener = (Function1) isChecked -> notifyCheck(onCheckListener, (Boolean) isChecked);
                    $composer.updateRememberedValue(rememberedListener);
                }

                Function1 onCheckedChange = (Function1) rememberedListener;
                $composer.endReplaceGroup();
                // Masking with 0x1c0e passes on only the checked slot (bits 1–3) and the enabled
                // slot (bits 10–12), which match the positions of those arguments in `Checkbox`.
                androidx.compose.material.CheckboxKt.Checkbox(
                        checked,
                        onCheckedChange,
                        null,
                        enabled,
                        null,
                        checkboxColors,
                        $composer,
                        $dirty & 0x1c0e,
                        0x14
                );
            }

            $composer.endReplaceGroup();
            $composer.endNode();
        }

        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The values effective in this pass are captured for the restart lambda; the original
            // `changed` and `scopes` are also passed through.
            String scopeHighlight = highlight;
            boolean scopeEnabled = enabled;
            boolean scopeShowCheckbox = showCheckbox;
            scopeUpdate.updateScope((nextComposer, nextChanged) -> drawCheckRow(
                    checked,
                    title,
                    scopeHighlight,
                    scopeEnabled,
                    scopeShowCheckbox,
                    onCheckListener,
                    changed,
                    scopes,
                    (Composer) nextComposer,
                    (Integer) nextChanged
            ));
        }

    }

    /**
     * The boolean from the checkbox is received but never read.
     */
    private static final Unit notifyCheck(kotlin.jvm.functions.Function0 $onCheckListener, boolean it) {
        p_2.g($onCheckListener, "$onCheckListener");
        $onCheckListener.invoke();
        return Unit.INSTANCE;
    }

    /**
     * As in `renderSettings`, the runtime's `force` is ignored, and the force bit is set on the
     * original flags before calling `CheckRow` again.
     */
    private static final Unit drawCheckRow(
            boolean checked,
            String title,
            String stylizedTitle,
            boolean enabled,
            boolean showCheckbox,
            kotlin.jvm.functions.Function0 onCheckListener,
            int changed,
            int scopes,
            Composer composer,
            int force
    ) {
        p_2.g(title, "$title");
        p_2.g(onCheckListener, "$onCheckListener");
        CheckRow(checked, title, stylizedTitle, enabled, showCheckbox, onCheckListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), scopes);
        return Unit.INSTANCE;
    }

    /**
     * Calls the listener only if `$enabled` was true when the lambda was created; the checked
     * state plays no part.
     */
    private static final Unit notifyIfChecked(boolean $enabled, kotlin.jvm.functions.Function0 $onCheckListener) {
        p_2.g($onCheckListener, "$onCheckListener");
        if ($enabled) {
            $onCheckListener.invoke();
        }

        return Unit.INSTANCE;
    }
}
