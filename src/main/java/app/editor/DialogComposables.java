/*
 * Builds status dialogs and popups as Compose functions written directly against the runtime's
 * Composer. Most entries open a restart group and record per-argument change flags in $dirty. They
 * skip when nothing changed; otherwise they resolve defaults from the $default bit mask, pick an
 * icon from StatusKind, emit their layout nodes and register a restart lambda. User input leaves
 * only through the callbacks each function receives, wrapped in remembered lambdas so their
 * identity stays stable across passes. The two popup entries share the private DialogWindowContent
 * through a public pass-through, and the two PopUp entries forward unchanged to StatusCard and
 * showDialogWindow. Every start call on the composer must be matched by its end call on each path,
 * in nesting order.
 */
package app.editor;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambda;
import D0.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.Color;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.c_2;
import androidx.compose.ui.window.PopupProperties;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.theme.ThemeColors;
import app.ui.ModifierExtensions;

import f0.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import j0.RoundedCornerShapeKt;

import java.util.List;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.text.selection.SelectionContainerKt;

import r0.ProgressIndicatorKt;
import r0.TextKt;

import ru.valridex.intradesk.common.data.model.StringValueKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.SnapshotStateKt;
import app.frame.Updater;

import z1.TextAlign;

/**
 * Dialog, popup and card composables that show a status icon, a title and actions.
 */
public abstract class DialogComposables {

    /** The name the screens call StatusCard by: a status card with two actions and its content. */
    public static final void PopUpDialogInformer(String title, StatusKind status, Function0 primaryAction,
            Function0 secondaryAction, int buttonText, Function3 leading, Function3 trailing, Composer composer,
            int $changed, int $default) {
        // Passes every argument through unchanged, $changed and $default included, so the caller's
        // change flags and default bits land in the slots StatusCard reads. Bit 0x1 of $default
        // defaults the title, 0x2 the status and 0x4 the first action, up to 0x40 for trailing.
        StatusCard(title, status, primaryAction, secondaryAction, buttonText, leading, trailing, composer,
                $changed, $default);
    }

    /** The name the screens call showDialogWindow by: a loader window with its content. */
    public static final void PopUpInformer(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        // Forwards to showDialogWindow with the same argument order, so the default mask keeps its
        // meaning there: 0x2 makes status PROCESS and 0x4 makes sizeToContent false.
        showDialogWindow(title, status, sizeToContent, leading, trailing, composer, $changed, $default);
    }

    /**
     * Card dialog with a status icon, a title and one button. A non-null {@code leading} replaces
     * the default content, {@code trailing} is shown below the title.
     */
    public static final void StatusCard(String title, StatusKind status, Function0 primaryAction,
            Function0 secondaryAction, int buttonText, Function3 leading, Function3 trailing, Composer composer,
            int $changed, int $default) {
        // $dirty starts from the caller's flags. Bit 0 is the force bit, and each parameter owns
        // the next three bits: title 0xe, status 0x70, primaryAction 0x380, secondaryAction
        // 0x1c00, buttonText 0xe000, leading 0x70000 and trailing 0x380000. The blocks below fill
        // each slot the caller left at zero, either from the default mask or by asking the
        // composer.
        int $dirty = $changed;
        // Only title is checked for null. Leading and trailing may be null, and null is exactly
        // how the body tells that no slot content was given.
        Intrinsics.checkNotNullParameter(title, "title");
        // Opens the restart group under a fixed key. Every path through the method, skipping or
        // not, reaches endRestartGroup at the bottom, and the group must close there to keep the
        // composer's groups balanced.
        Composer $composer = composer.startRestartGroup(-1564977769);
        // A defaulted title records 6 in its slot, which the skip test below treats as unchanged.
        // Otherwise, if the caller left the slot at zero, the composer compares title with the
        // value stored on the last pass: 4 means changed and 2 means the same.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        // statusDefault keeps the mask bit so the defaults block further down can replace the
        // value with ERROR. Until then effectiveStatus holds the passed status, which is why all
        // three branches assign it.
        int statusDefault = $default & 2;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x30;
            effectiveStatus = status;
        } else if (($changed & 0x70) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 32 : 16;
        } else {
            effectiveStatus = status;
        }
        int primaryDefault = $default & 4;
        Function0 effectivePrimaryAction;
        if (primaryDefault != 0) {
            $dirty |= 0x180;
            effectivePrimaryAction = primaryAction;
        } else if (($changed & 0x380) == 0) {
            effectivePrimaryAction = primaryAction;
            // changedInstance compares the lambda instance with the one stored on the last pass. A
            // caller that builds a fresh lambda each time therefore makes this slot read 256
            // (changed), and that value later forces the remembered dismiss wrapper to be rebuilt.
            $dirty |= $composer.changedInstance(primaryAction) ? 256 : 128;
        } else {
            effectivePrimaryAction = primaryAction;
        }
        int secondaryDefault = $default & 8;
        Function0 effectiveSecondaryAction;
        if (secondaryDefault != 0) {
            $dirty |= 0xc00;
            effectiveSecondaryAction = secondaryAction;
        } else if (($changed & 0x1c00) == 0) {
            effectiveSecondaryAction = secondaryAction;
            $dirty |= $composer.changedInstance(secondaryAction) ? 2048 : 1024;
        } else {
            effectiveSecondaryAction = secondaryAction;
        }
        // buttonText is a plain int, so it is compared with changed(int) only when it is not
        // defaulted. Both the defaulted and the unchanged case record 8192, the value the skip
        // test expects in this slot; only a real change records 16384.
        if ((0xe000 & $changed) == 0) {
            int buttonTextFlag;
            if (($default & 0x10) == 0 && $composer.changed(buttonText)) {
                buttonTextFlag = 16384;
            } else {
                buttonTextFlag = 8192;
            }
            $dirty |= buttonTextFlag;
        }
        int leadingDefault = $default & 0x20;
        Function3 effectiveLeading;
        if (leadingDefault != 0) {
            $dirty |= 0x30000;
            effectiveLeading = leading;
        } else if ((0x70000 & $changed) == 0) {
            effectiveLeading = leading;
            $dirty |= $composer.changedInstance(leading) ? 131072 : 65536;
        } else {
            effectiveLeading = leading;
        }
        int trailingDefault = $default & 0x40;
        Function3 effectiveTrailing;
        if (trailingDefault != 0) {
            $dirty |= 0x180000;
            effectiveTrailing = trailing;
        } else {
            effectiveTrailing = trailing;
            if (($changed & 0x380000) == 0) {
                $dirty |= $composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        // Skips only when the force bit is clear, every slot reads unchanged or static, and the
        // composer allows skipping. The unchanged codes of the seven slots are 2, 16, 128, 1024,
        // 8192, 65536 and 524288, which sum to 599186. The mask 0x2db6db keeps bit 0 and the
        // lowest and highest bit of each slot but drops the middle bit that changed codes set. So
        // static 6 masks to 2 and passes, while changed 4 masks to 0 and fails.
        if (($dirty & 0x2db6db) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket default resolution. When bit 0 of $changed is
            // set (a forced restart) and the composer does not report the defaults as invalid, the
            // block is skipped and the arguments are used as given. The restart lambda at the
            // bottom supplies the values resolved on the earlier pass, so nothing is lost.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    // When the button text comes from a default, its slot is cleared to zero so it
                    // no longer claims a comparison result that was never made.
                    $dirty &= ~0xe000;
                }
            } else {
                // Default values: status ERROR, both actions no-op lambdas returning Unit, button
                // text StringIds.dialog_button, and leading and trailing null. Each default
                // applies only where its mask bit is set; supplied arguments keep the values
                // assigned above.
                if (statusDefault != 0) {
                    effectiveStatus = StatusKind.ERROR;
                }
                if (primaryDefault != 0) {
                    effectivePrimaryAction = () -> StatusCard$lambda$2();
                }
                if (secondaryDefault != 0) {
                    effectiveSecondaryAction = () -> StatusCard$lambda$3();
                }
                if (($default & 0x10) != 0) {
                    buttonText = StringIds.dialog_button;
                    $dirty &= ~0xe000;
                }
                if (leadingDefault != 0) {
                    effectiveLeading = null;
                }
                if (trailingDefault != 0) {
                    effectiveTrailing = null;
                }
            }
            // currentPrimaryAction is a separate local because effectivePrimaryAction is
            // reassigned above, and Java lambdas may only capture effectively final locals. The
            // remembered dismiss wrapper below captures this copy.
            Function0 currentPrimaryAction = effectivePrimaryAction;
            $composer.endDefaults();
            int icon;
            // Chooses the icon from the status: PROCESS and INFORM share the info icon, and
            // COMPLETE and ERROR each have their own. The default branch throws
            // NoWhenBranchMatchedException and is not reached for these four constants.
            switch (effectiveStatus) {
                case PROCESS:
                case INFORM:
                    icon = DrawableIds.ic_status_info;
                    break;
                case COMPLETE:
                    icon = DrawableIds.ic_status_complete;
                    break;
                case ERROR:
                    icon = DrawableIds.ic_status_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // cardModifier and containerColor are built outside the content lambda and passed
            // alongside it. The same 300, 120 and 8 values and the dialog_background colour appear
            // in every card in this class, so a change to the card frame has to be repeated in
            // each of them.
            Modifier cardModifier = ClipKt.clip(SizeKt.b(SizeKt.x(Modifier.Companion, Dp.o(300)), 0.0F, Dp.o(120), 1,
                    null), RoundedCornerShapeKt.c(Dp.o(8)));
            long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
            // The replace group gives the remembered dismiss wrapper a fixed slot. invalid is 1
            // only when the primaryAction slot reads 256 (changed). For example, a caller passing
            // the same instance gets 128, the stored wrapper is reused, and onDismissRequest keeps
            // its identity between passes.
            $composer.startReplaceGroup(-1547668323);
            int invalid = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedDismiss = $composer.rememberedValue();
            if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
                // The dismiss path runs primaryAction, not the button's action; secondaryAction is
                // what the button in the content calls. A caller that wants both paths to do the
                // same thing must pass the same lambda twice.
                rememberedDismiss = (Function0) () -> StatusCard$lambda$5(currentPrimaryAction);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            $composer.endReplaceGroup();
            // Final copies of the values reassigned above, taken so the anonymous content class
            // can capture them. The content therefore sees the resolved defaults, not the raw
            // arguments.
            Function3 trailingContent = effectiveTrailing;
            Function0 buttonAction = effectiveSecondaryAction;
            int buttonTextRes = buttonText;
            Function3 leadingContent = effectiveLeading;
            int iconRes = icon;
            // The content is a remembered composable lambda under a fixed key with tracking on, so
            // one instance persists across passes while its block is refreshed. It is passed with
            // onDismissRequest, cardModifier and containerColor plus fixed integer arguments.
            r0.d_2.a(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(-539017137, true, new Function2() {
                // Click body for the card's single button. It runs the captured action, which is
                // secondaryAction from StatusCard, and returns Unit.
                private static final Unit invoke$lambda$5$lambda$4(Function0 action) {
                    action.invoke();
                    return Unit.INSTANCE;
                }

                // Entry of the content body. ($changed2 & 0xb) == 2 holds when the force bit is
                // clear and the caller reports the content unchanged. If skipping is also allowed,
                // the whole body is skipped and the previous nodes stay as they are.
                public final void invoke(Composer $composer2, int $changed2) {
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
                    // padding 16 is used here for the column and again for the button's modifier.
                    // spacing 8 further down serves the title, the button's corner and the button
                    // itself, so changing either value moves several elements at once.
                    float padding = 16;
                    Modifier columnModifier = ScrollKt.f(PaddingKt.i(fillWidth, Dp.o(padding)),
                            ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null);
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
                    Function3 leadingSlot = leadingContent;
                    int iconId = iconRes;
                    String titleText = title;
                    Function3 trailingSlot = trailingContent;
                    Function0 onButtonClick = buttonAction;
                    int buttonTextId = buttonTextRes;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment,
                            $composer2, 48);
                    // Emits the column's layout node by hand in a fixed order. It reads the
                    // composite key hash and the current composition locals, then materializes the
                    // modifier against this composer. After that it opens a reusable node,
                    // creating it only while inserting and reusing the existing node on later
                    // passes.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    // Without an applier the composer cannot build UI nodes. invalidApplier is
                    // called first, so that case is reported before any node work starts.
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    // The measure policy, composition locals and modifier are each passed to
                    // Updater.c with the matching ComposeUiNode setter. The composite key hash is
                    // written only while inserting or when it differs from the remembered one, so
                    // an unchanged node skips that update.
                    Composer updater = Updater.a($composer2);
                    Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // A non-null leadingSlot replaces the whole default body, including the title,
                    // trailing content and button. Each branch has its own replace-group key, so
                    // switching between them discards the other branch's slots instead of
                    // misreading them.
                    if (leadingSlot == null) {
                        $composer2.startReplaceGroup(199800176);
                        // The status image is drawn from iconId, chosen from the status before the
                        // content lambda was built. The bold title follows directly under it.
                        Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                        float iconSize = 45;
                        ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                                Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                        float spacing = 8;
                        TextKt.b(titleText, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L, 0L,
                                null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer2, 196656, 0, 131036);
                        // Trailing content gets its own nested column node with start alignment,
                        // so it lines up on the left while the outer column centers its other
                        // children. The replace group keeps this optional node at a fixed slot
                        // whether or not trailing is present.
                        $composer2.startReplaceGroup(-963368471);
                        if (trailingSlot != null) {
                            Modifier trailingModifier = SizeKt.h(companion, 0.0F, 1, null);
                            Alignment.Horizontal trailingAlignment = alignments.getStart();
                            MeasurePolicy trailingPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                                    trailingAlignment, $composer2, 48);
                            int trailingKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                            CompositionLocalMap trailingLocalMap = $composer2.getCurrentCompositionLocalMap();
                            Modifier trailingMaterialized = ComposedModifierKt.materializeModifier($composer2,
                                    trailingModifier);
                            Function0 trailingFactory = node.getConstructor();
                            if ($composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.startReusableNode();
                            if ($composer2.getInserting()) {
                                $composer2.createNode(trailingFactory);
                            } else {
                                $composer2.useNode();
                            }
                            Composer trailingUpdater = Updater.a($composer2);
                            Updater.c(trailingUpdater, trailingPolicy, node.getSetMeasurePolicy());
                            Updater.c(trailingUpdater, trailingLocalMap, node.getSetResolvedCompositionLocals());
                            Function2 trailingSetHash = node.getSetCompositeKeyHash();
                            if (trailingUpdater.getInserting()
                                    || !Intrinsics.areEqual(trailingUpdater.rememberedValue(), trailingKeyHash)) {
                                trailingUpdater.updateRememberedValue(trailingKeyHash);
                                trailingUpdater.apply(trailingKeyHash, trailingSetHash);
                            }
                            Updater.c(trailingUpdater, trailingMaterialized, node.getSetModifier());
                            // 6 marks columnScope as static in the lambda's first slot;
                            // ColumnScopeInstance.INSTANCE is a singleton and never changes
                            // between passes.
                            trailingSlot.invoke(columnScope, $composer2, 6);
                            // Closes the nested trailing node. It must pair with the
                            // startReusableNode above; if left open, the button below would become
                            // a child of the trailing column.
                            $composer2.endNode();
                        }
                        $composer2.endReplaceGroup();
                        Modifier buttonBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.h(companion, 0.0F, 1,
                                null), 0.0F, Dp.o(padding), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))),
                                ThemeColors.getAccent(), null, 2, null);
                        // The button's click wrapper is remembered and rebuilt only when changed()
                        // reports a different action, so the same action instance keeps the same
                        // wrapper across passes.
                        $composer2.startReplaceGroup(-963348646);
                        Function0 clickAction = onButtonClick;
                        boolean clickChanged = $composer2.changed(clickAction);
                        Object rememberedClick = $composer2.rememberedValue();
                        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> invoke$lambda$5$lambda$4(clickAction);
                            $composer2.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        $composer2.endReplaceGroup();
                        Modifier buttonModifier = PaddingKt.k(ClickableKt.d(buttonBackground, false, null, null, onClick,
                                7, null), 0.0F, Dp.o(spacing), 1, null);
                        int textAlign = TextAlign.Companion.a();
                        TextKt.b(StringResources_androidKt.stringResource(buttonTextId, $composer2, 0), buttonModifier,
                                0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null,
                                null, $composer2, 0, 0, 130556);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-963339302);
                        leadingSlot.invoke(columnScope, $composer2, 6);
                        $composer2.endReplaceGroup();
                    }
                    // Closes the outer column node. It is reached after either branch, so it pairs
                    // with the single startReusableNode near the top of the body.
                    $composer2.endNode();
                }

                // Generic Function2 entry used by the runtime. It unboxes the flag word, runs the
                // typed body and returns Unit.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), cardModifier, null, null, null, containerColor, 0L, null, $composer, 48, 440);
            // Writes the copies back into the method's locals, so the restart lambda below
            // captures the values the content actually used.
            effectivePrimaryAction = currentPrimaryAction;
            effectiveTrailing = trailingContent;
            effectiveLeading = leadingContent;
            buttonText = buttonTextRes;
            effectiveSecondaryAction = buttonAction;
        }
        // endRestartGroup closes the group opened at the top. When it returns null there is
        // nothing to restart, and no restart lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            Function0 finalPrimaryAction = effectivePrimaryAction;
            Function0 finalSecondaryAction = effectiveSecondaryAction;
            int finalButtonText = buttonText;
            Function3 finalLeading = effectiveLeading;
            Function3 finalTrailing = effectiveTrailing;
            // A restart re-enters through restartStatusCard with the resolved values and the
            // original $changed and $default. StatusCard$lambda$1 then adds bit 0 through
            // updateChangedFlags($changed | 1), which is the forced-restart case the defaults
            // block checks.
            scope.updateScope((scopeComposer, force) -> restartStatusCard(title, finalStatus, finalPrimaryAction,
                    finalSecondaryAction, finalButtonText, finalLeading, finalTrailing, $changed, $default,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Card dialog with a status icon, a title, an optional message and yes/no buttons that report
     * the choice to {@code result}.
     */
    public static final void ConfirmationCard(String title, String message, StatusKind status, Function0 action,
            Function1 result, Composer composer, int $changed, int $default) {
        // Slots: title 0xe, message 0x70, status 0x380, action 0x1c00 and result 0xe000. As in
        // StatusCard, 6 marks a defaulted title, 4 a changed one and 2 an unchanged one.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer = composer.startRestartGroup(-2114574894);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        // A defaulted message only marks its slot static. Nothing replaces the value later, so the
        // passed message is used either way, and null leaves the message line out.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(message) ? 32 : 16;
        }
        int statusDefault = $default & 4;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x180;
            effectiveStatus = status;
        } else if (($changed & 0x380) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 256 : 128;
        } else {
            effectiveStatus = status;
        }
        // action and result are lambdas and are compared by instance with changedInstance, so a
        // new lambda on every call reads as changed (2048 and 16384).
        int actionDefault = $default & 8;
        Function0 effectiveAction;
        if (actionDefault != 0) {
            $dirty |= 0xc00;
            effectiveAction = action;
        } else if (($changed & 0x1c00) == 0) {
            effectiveAction = action;
            $dirty |= $composer.changedInstance(action) ? 2048 : 1024;
        } else {
            effectiveAction = action;
        }
        int resultDefault = $default & 0x10;
        Function1 effectiveResult;
        if (resultDefault != 0) {
            $dirty |= 0x6000;
            effectiveResult = result;
        } else if ((0xe000 & $changed) == 0) {
            effectiveResult = result;
            $dirty |= $composer.changedInstance(result) ? 16384 : 8192;
        } else {
            effectiveResult = result;
        }
        // Five slots, so the unchanged codes sum to 2 + 16 + 128 + 1024 + 8192 = 9362 under the
        // mask 0xb6db. There is no startDefaults block here, so every pass that runs the body
        // builds the default lambdas again.
        if ((0xb6db & $dirty) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults: status ERROR, a no-op action, and a result handler that discards the
            // Boolean choice through ignoreConfirmationResult.
            if (statusDefault != 0) {
                effectiveStatus = StatusKind.ERROR;
            }
            if (actionDefault != 0) {
                effectiveAction = () -> ConfirmationCard$lambda$0();
            }
            if (resultDefault != 0) {
                effectiveResult = choice -> ignoreConfirmationResult((Boolean) choice);
            }
            // Same icon choice as StatusCard: PROCESS and INFORM share the info icon.
            int icon;
            switch (effectiveStatus) {
                case PROCESS:
                case INFORM:
                    icon = DrawableIds.ic_status_info;
                    break;
                case COMPLETE:
                    icon = DrawableIds.ic_status_complete;
                    break;
                case ERROR:
                    icon = DrawableIds.ic_status_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier cardModifier = ClipKt.clip(SizeKt.b(SizeKt.x(Modifier.Companion, Dp.o(300)), 0.0F, Dp.o(120), 1,
                    null), RoundedCornerShapeKt.c(Dp.o(8)));
            long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
            $composer.startReplaceGroup(-1547581859);
            // The dismiss wrapper is rebuilt only when the action slot reads 2048 (changed). It
            // runs action and never calls result, so dismissing reports neither yes nor no.
            int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedDismiss = $composer.rememberedValue();
            if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
                Function0 dismissAction = effectiveAction;
                rememberedDismiss = (Function0) () -> ConfirmationCard$lambda$2(dismissAction);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            $composer.endReplaceGroup();
            int iconRes = icon;
            Function1 resultCallback = effectiveResult;
            r0.d_2.a(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(-1975482342, true, new Function2() {
                // Yes handler: reports Boolean.TRUE to the result callback. The handler after it
                // reports Boolean.FALSE to the same callback, so each click delivers exactly one
                // value.
                private static final Unit invoke$lambda$2$lambda$1(Function1 $result) {
                    $result.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                private static final Unit invoke$lambda$4$lambda$3(Function1 $result) {
                    $result.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                // Content body with the same skip check as StatusCard's content: force bit clear
                // and no change reported by the caller.
                public final void invoke(Composer $composer2, int $changed2) {
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
                    float padding = 16;
                    Modifier columnModifier = ScrollKt.f(PaddingKt.i(fillWidth, Dp.o(padding)),
                            ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                    int iconId = iconRes;
                    String titleText = title;
                    String messageText = message;
                    Function1 onResult = resultCallback;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            columnAlignment, $composer2, 48);
                    // The column node is emitted with the same hand-written sequence as in
                    // StatusCard. Here the image, title, message and both buttons are all direct
                    // children.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater = Updater.a($composer2);
                    Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                    float spacing = 8;
                    Modifier titleModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null);
                    FontWeight.Companion fontWeights = FontWeight.Companion;
                    TextKt.b(titleText, titleModifier, 0L, 0L, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer2, 196656, 0, 131036);
                    $composer2.startReplaceGroup(-963285190);
                    // The message is optional; null leaves the second text out, so the buttons
                    // follow the title directly. The message uses normal weight and the title
                    // bold.
                    if (messageText != null) {
                        TextKt.b(messageText, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L, 0L,
                                null, fontWeights.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer2, 196656, 0, 131036);
                    }
                    $composer2.endReplaceGroup();
                    // The yes button has ThemeColors.getSuccess() behind its text and the no
                    // button has ThemeColors.getSecondary(). Both use the same 16 and 8 layout
                    // values and Color.Companion.f() for the text.
                    Modifier yesBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null),
                            0.0F, Dp.o(padding), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))),
                            ThemeColors.getSuccess(), null, 2, null);
                    $composer2.startReplaceGroup(-963267689);
                    // Each button's remembered wrapper sits in its own replace group, so their
                    // slots never collide. Both are keyed on the same callback (noResult is the
                    // same object as yesResult), so a new result instance rebuilds both.
                    Function1 yesResult = onResult;
                    boolean yesChanged = $composer2.changed(yesResult);
                    Object rememberedYes = $composer2.rememberedValue();
                    if (yesChanged || rememberedYes == Composer.Companion.getEmpty()) {
                        rememberedYes = (Function0) () -> invoke$lambda$2$lambda$1(yesResult);
                        $composer2.updateRememberedValue(rememberedYes);
                    }
                    Function0 onYes = (Function0) rememberedYes;
                    $composer2.endReplaceGroup();
                    Modifier yesModifier = PaddingKt.k(ClickableKt.d(yesBackground, false, null, null, onYes, 7, null),
                            0.0F, Dp.o(spacing), 1, null);
                    TextAlign.Companion textAligns = TextAlign.Companion;
                    int yesAlign = textAligns.a();
                    Color.Companion colors = Color.Companion;
                    long yesTextColor = colors.f();
                    TextKt.b(StringResources_androidKt.stringResource(StringIds.confirm_yes, $composer2, 0), yesModifier,
                            yesTextColor, 0L, null, null, null, 0L, null, TextAlign.h(yesAlign), 0L, 0, false, 0, 0,
                            null, null, $composer2, 384, 0, 130552);
                    Modifier noBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null),
                            0.0F, Dp.o(padding), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))),
                            ThemeColors.getSecondary(), null, 2, null);
                    $composer2.startReplaceGroup(-963249352);
                    Function1 noResult = yesResult;
                    boolean noChanged = $composer2.changed(noResult);
                    Object rememberedNo = $composer2.rememberedValue();
                    if (noChanged || rememberedNo == Composer.Companion.getEmpty()) {
                        rememberedNo = (Function0) () -> invoke$lambda$4$lambda$3(noResult);
                        $composer2.updateRememberedValue(rememberedNo);
                    }
                    Function0 onNo = (Function0) rememberedNo;
                    $composer2.endReplaceGroup();
                    Modifier noModifier = PaddingKt.k(ClickableKt.d(noBackground, false, null, null, onNo, 7, null),
                            0.0F, Dp.o(spacing), 1, null);
                    long noTextColor = colors.f();
                    int noAlign = textAligns.a();
                    TextKt.b(StringResources_androidKt.stringResource(StringIds.confirm_no, $composer2, 0), noModifier,
                            noTextColor, 0L, null, null, null, 0L, null, TextAlign.h(noAlign), 0L, 0, false, 0, 0, null,
                            null, $composer2, 384, 0, 130552);
                    // Closes the column node opened at the top of the content body.
                    $composer2.endNode();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), cardModifier, null, null, null, containerColor, 0L, null, $composer, 48, 440);
        }
        // Same registration as StatusCard. A restart passes the resolved status, action and result
        // back through restartConfirmationCard, which leads to the body that sets the force bit
        // before re-entering.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            Function0 finalAction = effectiveAction;
            Function1 finalResult = effectiveResult;
            scope.updateScope((scopeComposer, force) -> restartConfirmationCard(title, message, finalStatus,
                    finalAction, finalResult, $changed, $default, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * No-op default used when StatusCard's first action is not supplied.
     */
    private static final Unit StatusCard$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for StatusCard's button action.
     */
    private static final Unit StatusCard$lambda$3() {
        return Unit.INSTANCE;
    }

    /**
     * Dismiss wrapper body: runs the primary action captured when the wrapper was remembered.
     */
    private static final Unit StatusCard$lambda$5(Function0 $primaryAction) {
        $primaryAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for StatusCard. It rechecks title for null because the value crosses a lambda
     * boundary, then re-enters with bit 0 set through updateChangedFlags, so the defaults block
     * can be skipped.
     */
    private static final Unit StatusCard$lambda$1(String $title, StatusKind $status, Function0 $primaryAction,
            Function0 $secondaryAction, int $buttonText, Function3 $leading, Function3 $trailing, int $changed,
            int $default, Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        StatusCard($title, $status, $primaryAction, $secondaryAction, $buttonText, $leading, $trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * No-op default for ConfirmationCard's action.
     */
    private static final Unit ConfirmationCard$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default result body: takes the choice and discards it.
     */
    private static final Unit ConfirmationCard$lambda$1(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * Dismiss wrapper body for ConfirmationCard: runs only the captured action.
     */
    private static final Unit ConfirmationCard$lambda$2(Function0 $action) {
        $action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ConfirmationCard. It adds the force bit through updateChangedFlags and
     * re-enters with the same $default mask, so defaulted arguments are resolved again.
     */
    private static final Unit ConfirmationCard$lambda$3(String $title, String $message, StatusKind $status,
            Function0 $action, Function1 $result, int $changed, int $default, Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        ConfirmationCard($title, $message, $status, $action, $result, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shows the status content in a centered popup.
     */
    public static final void showDialogWindow(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        // Slots: title 0xe, status 0x70, sizeToContent 0x380, leading 0x1c00 and trailing 0xe000.
        // The boolean is compared by value with changed(boolean), giving 256 for changed and 128
        // for the same.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer = composer.startRestartGroup(1068253712);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        int statusDefault = $default & 2;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x30;
            effectiveStatus = status;
        } else if (($changed & 0x70) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 32 : 16;
        } else {
            effectiveStatus = status;
        }
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(sizeToContent) ? 256 : 128;
        }
        int leadingDefault = $default & 8;
        Function3 effectiveLeading;
        if (leadingDefault != 0) {
            $dirty |= 0xc00;
            effectiveLeading = leading;
        } else if (($changed & 0x1c00) == 0) {
            effectiveLeading = leading;
            $dirty |= $composer.changedInstance(leading) ? 2048 : 1024;
        } else {
            effectiveLeading = leading;
        }
        int trailingDefault = $default & 0x10;
        Function3 effectiveTrailing;
        if (trailingDefault != 0) {
            $dirty |= 0x6000;
            effectiveTrailing = trailing;
        } else if ((0xe000 & $changed) == 0) {
            effectiveTrailing = trailing;
            $dirty |= $composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            effectiveTrailing = trailing;
        }
        // Same five-slot test as ConfirmationCard: the unchanged codes 2 + 16 + 128 + 1024 + 8192
        // = 9362 under the mask 0xb6db.
        if (($dirty & 0xb6db) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults differ from the cards: status PROCESS rather than ERROR, sizeToContent
            // false, and leading and trailing null.
            if (statusDefault != 0) {
                effectiveStatus = StatusKind.PROCESS;
            }
            if (sizeDefault != 0) {
                sizeToContent = false;
            }
            if (leadingDefault != 0) {
                effectiveLeading = null;
            }
            if (trailingDefault != 0) {
                effectiveTrailing = null;
            }
            // A new PopupProperties with four fixed booleans is built on each pass that runs the
            // body. It is handed to c_2.c together with the center alignment and 0L.
            PopupProperties properties = new PopupProperties(false, true, true, true);
            // Final copies of the resolved values, for capture by the anonymous content class.
            StatusKind popupStatus = effectiveStatus;
            boolean popupSizeToContent = sizeToContent;
            Function3 popupLeading = effectiveLeading;
            Function3 popupTrailing = effectiveTrailing;
            // The content lambda holds only a box node around DialogWindowContent, which does all
            // the status-specific drawing. showBlockingDialogWindow reuses that body without this
            // box.
            c_2.c(Alignment.Companion.getCenter(), 0L, null, properties,
                    ComposableLambdaKt.rememberComposableLambda(1679356365, true, new Function2() {
                        public final void invoke(Composer $composer2, int $changed2) {
                            if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                                return;
                            }
                            // Uses the same hand-written node sequence as StatusCard's column,
                            // here for a box. Its policy comes from maybeCachedBoxMeasurePolicy
                            // with center alignment and false as the second argument.
                            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
                            Alignment center = Alignment.Companion.getCenter();
                            String titleText = title;
                            StatusKind statusKind = popupStatus;
                            boolean contentSized = popupSizeToContent;
                            Function3 leadingSlot = popupLeading;
                            Function3 trailingSlot = popupTrailing;
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0 factory = node.getConstructor();
                            if ($composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.startReusableNode();
                            if ($composer2.getInserting()) {
                                $composer2.createNode(factory);
                            } else {
                                $composer2.useNode();
                            }
                            Composer updater = Updater.a($composer2);
                            Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                            if (updater.getInserting()
                                    || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            Updater.c(updater, materialized, node.getSetModifier());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // Passes 0 for both $changed and $default, so DialogWindowContent
                            // compares every argument itself and applies none of its own defaults.
                            // The values already carry the defaults resolved above.
                            DialogComposables.access$DialogWindowContent(titleText, statusKind, contentSized,
                                    leadingSlot, trailingSlot, $composer2, 0, 0);
                            $composer2.endNode();
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer, 54), $composer, 27654, 6);
        }
        // Registers the restart lambda with the resolved status, sizeToContent, leading and
        // trailing. restartDialogWindow leads to showDialogWindow$lambda$7, which sets the force
        // bit.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            boolean finalSizeToContent = sizeToContent;
            Function3 finalLeading = effectiveLeading;
            Function3 finalTrailing = effectiveTrailing;
            scope.updateScope((scopeComposer, force) -> restartDialogWindow(title, finalStatus, finalSizeToContent,
                    finalLeading, finalTrailing, $changed, $default, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart body for showDialogWindow: rechecks title for null and re-enters with bit 0 added to
     * $changed.
     */
    private static final Unit showDialogWindow$lambda$7(String $title, StatusKind $status, boolean $sizeToContent,
            Function3 $leading, Function3 $trailing, int $changed, int $default, Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        showDialogWindow($title, $status, $sizeToContent, $leading, $trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Bordered popup body: a progress indicator while {@code sizeToContent} is set, else the status icon.
     */
    private static final void DialogWindowContent(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        // Same slot layout as showDialogWindow. There is no null check on title here; both callers
        // pass a title they have already checked.
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(2022811457);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        int statusDefault = $default & 2;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x30;
            effectiveStatus = status;
        } else if (($changed & 0x70) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 32 : 16;
        } else {
            effectiveStatus = status;
        }
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(sizeToContent) ? 256 : 128;
        }
        int leadingDefault = $default & 8;
        Function3 effectiveLeading;
        if (leadingDefault != 0) {
            $dirty |= 0xc00;
            effectiveLeading = leading;
        } else if (($changed & 0x1c00) == 0) {
            effectiveLeading = leading;
            $dirty |= $composer.changedInstance(leading) ? 2048 : 1024;
        } else {
            effectiveLeading = leading;
        }
        int trailingDefault = $default & 0x10;
        Function3 effectiveTrailing;
        if (trailingDefault != 0) {
            $dirty |= 0x6000;
            effectiveTrailing = trailing;
        } else {
            effectiveTrailing = trailing;
            if (($changed & 0xe000) == 0) {
                $dirty |= $composer.changedInstance(trailing) ? 16384 : 8192;
            }
        }
        // Five-slot skip test as in showDialogWindow: 9362 under mask 0xb6db.
        if (($dirty & 0xb6db) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults mirror showDialogWindow. Both callers pass $default 0, so none of these
            // fire on those paths.
            if (statusDefault != 0) {
                effectiveStatus = StatusKind.PROCESS;
            }
            if (sizeDefault != 0) {
                sizeToContent = false;
            }
            if (leadingDefault != 0) {
                effectiveLeading = null;
            }
            if (trailingDefault != 0) {
                effectiveTrailing = null;
            }
            // The switches key on WhenMappings' table entry for the ordinal, not on the ordinal
            // itself. That keeps case numbers 1 to 4 tied to PROCESS, INFORM, COMPLETE and ERROR
            // whatever their declaration order.
            int[] ordinals = WhenMappings.$EnumSwitchMapping$0;
            int icon;
            // PROCESS (1) shows ic_status_popup and COMPLETE (3) shows the complete icon. INFORM
            // shows the info icon and ERROR shows the error icon.
            switch (ordinals[effectiveStatus.ordinal()]) {
                case 1:
                    icon = DrawableIds.ic_status_popup;
                    break;
                case 3:
                    icon = DrawableIds.ic_status_complete;
                    break;
                case 2:
                    icon = DrawableIds.ic_status_info;
                    break;
                case 4:
                    icon = DrawableIds.ic_status_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Border colour: PROCESS and INFORM share the accent colour, COMPLETE uses the success
            // colour, and ERROR uses Color.Companion.c(). A table entry of 0 reaches the default
            // branch and throws.
            long borderColor;
            switch (ordinals[effectiveStatus.ordinal()]) {
                case 1:
                case 2:
                    borderColor = ThemeColors.getAccent();
                    break;
                case 3:
                    borderColor = ThemeColors.getSuccess();
                    break;
                case 4:
                    borderColor = Color.Companion.c();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier.Companion companion = Modifier.Companion;
            // Combines the size values 300 and 120 with a corner of spacing 8 and the
            // dialog_background colour. It adds a border of 1 in borderColor with the same corner,
            // and 16 at the end of the chain. The whole chain goes to the outer box node.
            Modifier sizeModifier = SizeKt.b(SizeKt.x(companion, Dp.o(300)), 0.0F, Dp.o(120), 1, null);
            float spacing = 8;
            Modifier boxModifier = PaddingKt.i(BorderKt.f(BackgroundKt.b(ClipKt.clip(sizeModifier,
                    RoundedCornerShapeKt.c(Dp.o(spacing))), ColorResources_androidKt.colorResource(
                    ColorIds.dialog_background, $composer, 0), null, 2, null), Dp.o(1), borderColor,
                    RoundedCornerShapeKt.c(Dp.o(spacing))), Dp.o(16));
            Alignment.Companion alignments = Alignment.Companion;
            // The outer box uses top-start alignment. Its only child is a column that centers its
            // own children horizontally.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Two nodes are opened in turn, this box and then the column inside it. The two
            // endNode calls at the end of the body close them in reverse order.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.a($composer);
            Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier columnModifier = ScrollKt.f(SizeKt.h(companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1),
                    false, null, false, 14, null);
            Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment,
                    $composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // With no leading slot, the column shows the status visual, the bold title in
            // ThemeColors.getSecondary() and then optional trailing content. A leading slot
            // replaces all three but stays inside the same box and column.
            if (effectiveLeading == null) {
                $composer.startReplaceGroup(-1984203930);
                // sizeToContent picks ProgressIndicatorKt.a over the status image, so the icon
                // chosen above is drawn only when sizeToContent is false. With the defaults,
                // PROCESS and false, ic_status_popup is shown.
                if (sizeToContent) {
                    $composer.startReplaceGroup(-1984200024);
                    float progressSize = 38;
                    ProgressIndicatorKt.a(SizeKt.s(SizeKt.u(companion, Dp.o(progressSize), Dp.o(45)),
                            Dp.o(progressSize)), ThemeColors.getProgress(), 0.0F, 0L, 0, $composer, 54, 28);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1983923225);
                    Painter painter = PainterResources_androidKt.painterResource(icon, $composer, 0);
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer, 440, 120);
                    $composer.endReplaceGroup();
                }
                Modifier titleModifier = PaddingKt.k(companion, 0.0F, Dp.o(spacing), 1, null);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                // $dirty & 0xe forwards the title's own change flags into the first slot of the
                // text call, so the text can skip when the title is unchanged. 0x301b0 adds the
                // flags for the other fixed arguments.
                TextKt.b(title, titleModifier, ThemeColors.getSecondary(), 0L, null, titleWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer, $dirty & 0xe | 0x301b0, 0, 131032);
                // Optional trailing content gets its own nested start-aligned column node, opened
                // and closed inside this branch.
                if (effectiveTrailing != null) {
                    Modifier trailingModifier = SizeKt.h(companion, 0.0F, 1, null);
                    Alignment.Horizontal trailingAlignment = alignments.getStart();
                    MeasurePolicy trailingPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            trailingAlignment, $composer, 48);
                    int trailingKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap trailingLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier trailingMaterialized = ComposedModifierKt.materializeModifier($composer,
                            trailingModifier);
                    Function0 trailingFactory = node.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(trailingFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer trailingUpdater = Updater.a($composer);
                    Updater.c(trailingUpdater, trailingPolicy, node.getSetMeasurePolicy());
                    Updater.c(trailingUpdater, trailingLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 trailingSetHash = node.getSetCompositeKeyHash();
                    if (trailingUpdater.getInserting()
                            || !Intrinsics.areEqual(trailingUpdater.rememberedValue(), trailingKeyHash)) {
                        trailingUpdater.updateRememberedValue(trailingKeyHash);
                        trailingUpdater.apply(trailingKeyHash, trailingSetHash);
                    }
                    Updater.c(trailingUpdater, trailingMaterialized, node.getSetModifier());
                    effectiveTrailing.invoke(columnScope, $composer, 6);
                    $composer.endNode();
                    Unit trailingShown = Unit.INSTANCE;
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1726536171);
                // 6 marks the scope as static. $dirty >> 6 & 0x70 moves the leading slot from
                // 0x1c00 down six bits into the lambda's second slot, so a leading flagged changed
                // as 2048 arrives as 32.
                effectiveLeading.invoke(columnScope, $composer, 6 | $dirty >> 6 & 0x70);
                $composer.endReplaceGroup();
                Unit leadingShown = Unit.INSTANCE;
            }
            // Closes the column, then the box, in reverse of the order they were opened.
            $composer.endNode();
            $composer.endNode();
        }
        // Captures for the restart lambda. They hold resolved values, and together with the
        // original $default they let a restart resolve the same defaults again.
        Function3 finalTrailing = effectiveTrailing;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            boolean finalSizeToContent = sizeToContent;
            Function3 finalLeading = effectiveLeading;
            scope.updateScope((scopeComposer, force) -> restartDialogWindowContent(title, finalStatus,
                    finalSizeToContent, finalLeading, finalTrailing, $changed, $default, (Composer) scopeComposer,
                    (Integer) force));
        }
    }

    private static final Unit DialogWindowContent$lambda$0(String $title, StatusKind $status, boolean $sizeToContent,
            Function3 $leading, Function3 $trailing, int $changed, int $default, Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        DialogWindowContent($title, $status, $sizeToContent, $leading, $trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Like {@link #showDialogWindow}, but first covers the whole screen with a box that swallows clicks.
     */
    public static final void showBlockingDialogWindow(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        // Same slot layout and five-slot skip test as showDialogWindow.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer = composer.startRestartGroup(2081967691);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        int statusDefault = $default & 2;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x30;
            effectiveStatus = status;
        } else if (($changed & 0x70) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 32 : 16;
        } else {
            effectiveStatus = status;
        }
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(sizeToContent) ? 256 : 128;
        }
        int leadingDefault = $default & 8;
        Function3 effectiveLeading;
        if (leadingDefault != 0) {
            $dirty |= 0xc00;
            effectiveLeading = leading;
        } else if (($changed & 0x1c00) == 0) {
            effectiveLeading = leading;
            $dirty |= $composer.changedInstance(leading) ? 2048 : 1024;
        } else {
            effectiveLeading = leading;
        }
        int trailingDefault = $default & 0x10;
        Function3 effectiveTrailing;
        if (trailingDefault != 0) {
            $dirty |= 0x6000;
            effectiveTrailing = trailing;
        } else if ((0xe000 & $changed) == 0) {
            effectiveTrailing = trailing;
            $dirty |= $composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            effectiveTrailing = trailing;
        }
        if (($dirty & 0xb6db) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults match showDialogWindow: status PROCESS, sizeToContent false, and leading
            // and trailing null.
            if (statusDefault != 0) {
                effectiveStatus = StatusKind.PROCESS;
            }
            if (sizeDefault != 0) {
                sizeToContent = false;
            }
            if (leadingDefault != 0) {
                effectiveLeading = null;
            }
            if (trailingDefault != 0) {
                effectiveTrailing = null;
            }
            // overlayModifier gives the box zIndex 1.0 and a click handler that is the no-op
            // showBlockingDialogWindow$lambda$0, so clicks that reach it do nothing. The popup is
            // then composed as the box's child.
            Modifier overlayModifier = ModifierExtensions.clickable(androidx.compose.ui.ZIndexModifierKt.zIndex(SizeKt.f(Modifier.Companion, 0.0F, 1,
                    null), 1.0F), false, null, null, () -> showBlockingDialogWindow$lambda$0(), 7, null);
            Alignment.Companion alignments = Alignment.Companion;
            // The box node is emitted with the same hand-written sequence as the other layouts,
            // using center alignment.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, overlayModifier);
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
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            PopupProperties properties = new PopupProperties(false, true, true, true);
            Alignment center = alignments.getCenter();
            StatusKind popupStatus = effectiveStatus;
            boolean popupSizeToContent = sizeToContent;
            Function3 popupLeading = effectiveLeading;
            Function3 popupTrailing = effectiveTrailing;
            // Unlike showDialogWindow, the popup content calls DialogWindowContent directly with
            // no box of its own. Passing 0, 0 again leaves comparison and defaults to the callee.
            c_2.c(center, 0L, null, properties,
                    ComposableLambdaKt.rememberComposableLambda(1984008142, true, new Function2() {
                        public final void invoke(Composer $composer2, int $changed2) {
                            if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                                return;
                            }
                            DialogComposables.access$DialogWindowContent(title, popupStatus, popupSizeToContent,
                                    popupLeading, popupTrailing, $composer2, 0, 0);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer, 54), $composer, 27654, 6);
            // Closes the overlay box after the popup call, so the popup is composed while the box
            // node is still open.
            $composer.endNode();
        }
        // Registration mirrors showDialogWindow, here through restartBlockingDialogWindow.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            boolean finalSizeToContent = sizeToContent;
            Function3 finalLeading = effectiveLeading;
            Function3 finalTrailing = effectiveTrailing;
            scope.updateScope((scopeComposer, force) -> restartBlockingDialogWindow(title, finalStatus,
                    finalSizeToContent, finalLeading, finalTrailing, $changed, $default, (Composer) scopeComposer,
                    (Integer) force));
        }
    }

    /**
     * No-op click handler for the overlay box.
     */
    private static final Unit showBlockingDialogWindow$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart body for showBlockingDialogWindow: rechecks title and re-enters with the force bit
     * added.
     */
    private static final Unit showBlockingDialogWindow$lambda$1(String $title, StatusKind $status,
            boolean $sizeToContent, Function3 $leading, Function3 $trailing, int $changed, int $default,
            Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        showBlockingDialogWindow($title, $status, $sizeToContent, $leading, $trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Card dialog asking for a text value: a plain input field, or the editor field when
     * {@code useEditor} is set. The entered value goes to {@code onResult}.
     */
    public static final void InputCard(String title, String message, String hint, String initialValue,
            boolean trimInput, boolean singleLine, boolean useEditor, StatusKind status, Function0 onDismiss,
            Function1 onResult, Composer composer, int $changed, int $default) {
        // Ten slots: title 0xe, message 0x70, hint 0x380, initialValue 0x1c00, trimInput 0xe000,
        // singleLine 0x70000, useEditor 0x380000, status 0x1c00000, onDismiss 0xe000000 and
        // onResult 0x70000000. The last slot ends at bit 30, inside the 32-bit flag word.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer = composer.startRestartGroup(58850421);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        // Default mask bits run the same way: 0x2 message, 0x4 hint, 0x8 initialValue, 0x10
        // trimInput, 0x20 singleLine, 0x40 useEditor, 0x80 status, 0x100 onDismiss and 0x200
        // onResult.
        int messageDefault = $default & 2;
        String effectiveMessage;
        if (messageDefault != 0) {
            $dirty |= 0x30;
            effectiveMessage = message;
        } else if (($changed & 0x70) == 0) {
            effectiveMessage = message;
            $dirty |= $composer.changed(message) ? 32 : 16;
        } else {
            effectiveMessage = message;
        }
        int hintDefault = $default & 4;
        String effectiveHint;
        if (hintDefault != 0) {
            $dirty |= 0x180;
            effectiveHint = hint;
        } else if (($changed & 0x380) == 0) {
            effectiveHint = hint;
            $dirty |= $composer.changed(hint) ? 256 : 128;
        } else {
            effectiveHint = hint;
        }
        int initialDefault = $default & 8;
        String effectiveInitialValue;
        if (initialDefault != 0) {
            $dirty |= 0xc00;
            effectiveInitialValue = initialValue;
        } else if (($changed & 0x1c00) == 0) {
            effectiveInitialValue = initialValue;
            $dirty |= $composer.changed(initialValue) ? 2048 : 1024;
        } else {
            effectiveInitialValue = initialValue;
        }
        int trimDefault = $default & 0x10;
        if (trimDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.changed(trimInput) ? 16384 : 8192;
        }
        int singleLineDefault = $default & 0x20;
        if (singleLineDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= $composer.changed(singleLine) ? 131072 : 65536;
        }
        int editorDefault = $default & 0x40;
        if (editorDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= $composer.changed(useEditor) ? 1048576 : 524288;
        }
        int statusDefault = $default & 0x80;
        if (statusDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= $composer.changed(status) ? 8388608 : 4194304;
        }
        int dismissDefault = $default & 0x100;
        if (dismissDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        int resultDefault = $default & 0x200;
        if (resultDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= $composer.changedInstance(onResult) ? 536870912 : 268435456;
        }
        Function0 effectiveOnDismiss;
        StatusKind effectiveStatus;
        Function1 effectiveOnResult;
        // Skips only when all ten slots read unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 + 33554432 + 268435456 = 306783378 under mask 0x5b6db6db. The skip path
        // still fills the three effective variables from the raw arguments, because the restart
        // lambda captures them.
        if (($dirty & 0x5b6db6db) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            effectiveOnDismiss = onDismiss;
            effectiveStatus = status;
            effectiveOnResult = onResult;
        } else {
            // Defaults: message null, so no message text is shown; trimInput, singleLine and
            // useEditor false; status ERROR; a no-op dismiss; and a result handler that ignores
            // the value.
            if (messageDefault != 0) {
                effectiveMessage = null;
            }
            if (hintDefault != 0) {
                effectiveHint = "";
            }
            if (initialDefault != 0) {
                effectiveInitialValue = "";
            }
            if (trimDefault != 0) {
                trimInput = false;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            if (editorDefault != 0) {
                useEditor = false;
            }
            if (statusDefault != 0) {
                effectiveStatus = StatusKind.ERROR;
            } else {
                effectiveStatus = status;
            }
            if (dismissDefault != 0) {
                effectiveOnDismiss = () -> InputCard$lambda$0();
            } else {
                effectiveOnDismiss = onDismiss;
            }
            if (resultDefault != 0) {
                effectiveOnResult = value -> ignoreInputResult((String) value);
            } else {
                effectiveOnResult = onResult;
            }
            // The icon choice matches StatusCard: PROCESS and INFORM share the info icon.
            int icon;
            switch (effectiveStatus) {
                case PROCESS:
                case INFORM:
                    icon = DrawableIds.ic_status_info;
                    break;
                case COMPLETE:
                    icon = DrawableIds.ic_status_complete;
                    break;
                case ERROR:
                    icon = DrawableIds.ic_status_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The replace group surrounds the branch that calls rememberScrollState. Toggling
            // useEditor then adds or drops that remembered scroll state at a fixed slot instead of
            // shifting later slots.
            $composer.startReplaceGroup(924614156);
            Modifier contentModifier;
            // The editor handles its own scrolling, so the column only scrolls for the plain field.
            if (!useEditor) {
                contentModifier = ScrollKt.f(PaddingKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.o(16)),
                        ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            } else {
                contentModifier = PaddingKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.o(16));
            }
            $composer.endReplaceGroup();
            Modifier widthModifier = SizeKt.x(Modifier.Companion, Dp.o(300));
            float maxHeight = Dp.o(120);
            Modifier columnModifier = contentModifier;
            // The card frame uses the same 300, 120 and 8 values as the other cards.
            // columnModifier, the one chosen above, goes into the content instead.
            Modifier cardModifier = ClipKt.clip(SizeKt.b(widthModifier, 0.0F, maxHeight, 1, null),
                    RoundedCornerShapeKt.c(Dp.o(8)));
            long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
            $composer.startReplaceGroup(924627846);
            // The dismiss wrapper is rebuilt only when the onDismiss slot reads 67108864
            // (changed). It runs onDismiss and never onResult.
            int invalid = ($dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object rememberedDismiss = $composer.rememberedValue();
            if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
                Function0 dismissAction = effectiveOnDismiss;
                rememberedDismiss = (Function0) () -> InputCard$lambda$2(dismissAction);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            $composer.endReplaceGroup();
            int iconRes = icon;
            String messageText = effectiveMessage;
            boolean editorMode = useEditor;
            boolean singleLineMode = singleLine;
            String hintText = effectiveHint;
            boolean trimMode = trimInput;
            String initialText = effectiveInitialValue;
            Function1 resultCallback = effectiveOnResult;
            Function0 cancelAction = effectiveOnDismiss;
            r0.d_2.a(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(1604963517, true, new Function2() {
                // Static forwarders from the remembered lambdas to the private helpers. They take
                // the state object as an argument, so the lambdas capture only the state and the
                // trim flag.
                public static Unit applyEditActionBridge(MutableState state, EditAction editAction) {
                    return applyEditAction(state, editAction);
                }

                public static Unit updateValueBridge(MutableState state, boolean trim, String value) {
                    return updateValue(state, trim, value);
                }

                // Submit handler: reads the state at click time and passes that value to the
                // callback. It therefore reports the latest typed or edited text, not the text
                // present when the content was composed.
                private static final Unit submitResult(Function1 callback, MutableState $resultValue) {
                    Intrinsics.checkNotNullParameter($resultValue, "$resultValue");
                    callback.invoke($resultValue.getValue());
                    return Unit.INSTANCE;
                }

                // Cancel handler: runs the captured dismiss callback and writes nothing to the
                // state.
                private static final Unit cancel(Function0 action) {
                    action.invoke();
                    return Unit.INSTANCE;
                }

                // Plain field change handler. With trim set it stores StringsKt.trim(it), so "  ab
                // " is stored as "ab"; otherwise the text is stored as given. The next pass reads
                // this stored value back as the field's value.
                private static final Unit updateValue(MutableState $resultValue, boolean trim, String it) {
                    Intrinsics.checkNotNullParameter($resultValue, "$resultValue");
                    Intrinsics.checkNotNullParameter(it, "it");
                    $resultValue.setValue(trim ? StringsKt.trim(it).toString() : it);
                    return Unit.INSTANCE;
                }

                // Editor change handler: only EditAction.TextChanged updates the state, and its
                // text is stored untrimmed. Every other action type leaves the value unchanged.
                private static final Unit applyEditAction(MutableState $resultValue, EditAction editAction) {
                    Intrinsics.checkNotNullParameter($resultValue, "$resultValue");
                    Intrinsics.checkNotNullParameter(editAction, "editAction");
                    if (editAction instanceof EditAction.TextChanged) {
                        $resultValue.setValue(((EditAction.TextChanged) editAction).getText());
                    }
                    return Unit.INSTANCE;
                }

                // Same skip check as the other content bodies: force bit clear and no change
                // reported by the caller.
                public final void invoke(Composer $composer2, int $changed2) {
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    Modifier outerModifier = columnModifier;
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                    int iconId = iconRes;
                    String titleText = title;
                    String messageValue = messageText;
                    boolean editor = editorMode;
                    boolean oneLine = singleLineMode;
                    String placeholder = hintText;
                    boolean trim = trimMode;
                    String startText = initialText;
                    Function1 onValue = resultCallback;
                    Function0 onCancel = cancelAction;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            columnAlignment, $composer2, 48);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, outerModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater = Updater.a($composer2);
                    Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                    float spacing = 8;
                    Modifier titleModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null);
                    FontWeight.Companion fontWeights = FontWeight.Companion;
                    TextKt.b(titleText, titleModifier, 0L, 0L, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer2, 196656, 0, 131036);
                    $composer2.startReplaceGroup(1246282403);
                    // The optional message is shown in normal weight under the bold title; null
                    // leaves it out.
                    if (messageValue != null) {
                        TextKt.b(messageValue, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L,
                                0L, null, fontWeights.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer2, 196656, 0, 131036);
                        Unit messageShown = Unit.INSTANCE;
                    }
                    $composer2.endReplaceGroup();
                    // resultState is remembered without a key. It is created once from startText
                    // when this content first enters composition and kept afterwards, so a later
                    // initialValue does not overwrite what was typed.
                    $composer2.startReplaceGroup(1246291814);
                    Object rememberedResult = $composer2.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedResult == composerCompanion.getEmpty()) {
                        rememberedResult = SnapshotStateKt.h(startText, null, 2, null);
                        $composer2.updateRememberedValue(rememberedResult);
                    }
                    MutableState resultState = (MutableState) rememberedResult;
                    $composer2.endReplaceGroup();
                    MutableState valueState;
                    // The two branches carry different replace-group keys, so switching useEditor
                    // discards the other branch's remembered slots. resultState is remembered
                    // before the branch and survives the switch.
                    if (!editor) {
                        $composer2.startReplaceGroup(-19515464);
                        String value = (String) resultState.getValue();
                        KeyboardOptions keyboardOptions = app.coroutines.KeyboardOptionsKt.c(KeyboardOptions.Companion.getDefault(), 0,
                                Boolean.FALSE, 0, 0, null, null, null, 125, null);
                        // maxLines is 1 when singleLine is set and 3 otherwise; oneLine is also
                        // passed to the field directly.
                        int maxLines = oneLine ? 1 : 3;
                        Modifier fieldModifier = BackgroundKt.b(PaddingKt.i(BorderKt.f(ClipKt.clip(PaddingKt.k(
                                SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.o(spacing), 1, null),
                                RoundedCornerShapeKt.RoundedCornerShape(5)), Dp.o(2), ThemeColors.getInputBorder(),
                                RoundedCornerShapeKt.RoundedCornerShape(5)), Dp.o(spacing)), Color.Companion.d(), null, 2, null);
                        // The change handler is keyed only on the trim flag. resultState needs no
                        // key because the same remembered object comes back on every pass.
                        $composer2.startReplaceGroup(1246301832);
                        boolean trimValue = trim;
                        boolean trimChanged = $composer2.changed(trimValue);
                        Object rememberedChange = $composer2.rememberedValue();
                        if (trimChanged || rememberedChange == composerCompanion.getEmpty()) {
                            rememberedChange = (Function1) text -> updateValueBridge(resultState, trimValue,
                                    (String) text);
                            $composer2.updateRememberedValue(rememberedChange);
                        }
                        Function1 onValueChange = (Function1) rememberedChange;
                        $composer2.endReplaceGroup();
                        // The field gets the state's current value and writes back through
                        // onValueChange. With trimming on, the next pass passes the trimmed text
                        // as value.
                        InputFields.InputField(value, placeholder, fieldModifier, false, false, null, keyboardOptions,
                                null, oneLine, 6, maxLines, null, null, null, null, onValueChange, $composer2,
                                805306368, 0, 30904);
                        $composer2.endReplaceGroup();
                        valueState = resultState;
                    } else {
                        valueState = resultState;
                        // Editor branch. Four more states are remembered once each: a buffer, a
                        // copy of startText, and two flags starting false. They are handed to
                        // EditorFields.EditorField, and only that call reads or writes them here.
                        $composer2.startReplaceGroup(-18521914);
                        $composer2.startReplaceGroup(1246328517);
                        Object rememberedBuffer = $composer2.rememberedValue();
                        if (rememberedBuffer == composerCompanion.getEmpty()) {
                            rememberedBuffer = SnapshotStateKt.h("", null, 2, null);
                            $composer2.updateRememberedValue(rememberedBuffer);
                        }
                        MutableState editorBufferState = (MutableState) rememberedBuffer;
                        $composer2.endReplaceGroup();
                        $composer2.startReplaceGroup(1246332302);
                        Object rememberedText = $composer2.rememberedValue();
                        if (rememberedText == composerCompanion.getEmpty()) {
                            rememberedText = SnapshotStateKt.h(startText, null, 2, null);
                            $composer2.updateRememberedValue(rememberedText);
                        }
                        MutableState editorTextState = (MutableState) rememberedText;
                        $composer2.endReplaceGroup();
                        $composer2.startReplaceGroup(1246336456);
                        Object rememberedFirstFlag = $composer2.rememberedValue();
                        if (rememberedFirstFlag == composerCompanion.getEmpty()) {
                            rememberedFirstFlag = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                            $composer2.updateRememberedValue(rememberedFirstFlag);
                        }
                        MutableState firstFlagState = (MutableState) rememberedFirstFlag;
                        $composer2.endReplaceGroup();
                        $composer2.startReplaceGroup(1246340507);
                        Object rememberedSecondFlag = $composer2.rememberedValue();
                        if (rememberedSecondFlag == composerCompanion.getEmpty()) {
                            rememberedSecondFlag = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                            $composer2.updateRememberedValue(rememberedSecondFlag);
                        }
                        MutableState secondFlagState = (MutableState) rememberedSecondFlag;
                        $composer2.endReplaceGroup();
                        Modifier editorModifier = BackgroundKt.b(BorderKt.f(ClipKt.clip(PaddingKt.k(SizeKt.h(companion,
                                0.0F, 1, null), 0.0F, Dp.o(spacing), 1, null), RoundedCornerShapeKt.RoundedCornerShape(5)), Dp.o(2),
                                ThemeColors.getInputBorder(), RoundedCornerShapeKt.RoundedCornerShape(5)), Color.Companion.d(), null, 2,
                                null);
                        float editorHeight = Dp.o(72);
                        $composer2.startReplaceGroup(1246371115);
                        // The edit-action handler is remembered once with no key and writes into
                        // valueState, the same object the submit handler reads. Edits in the
                        // editor therefore become the submitted value.
                        Object rememberedEditAction = $composer2.rememberedValue();
                        if (rememberedEditAction == composerCompanion.getEmpty()) {
                            MutableState targetState = valueState;
                            rememberedEditAction = (Function1) action -> applyEditActionBridge(targetState,
                                    (EditAction) action);
                            $composer2.updateRememberedValue(rememberedEditAction);
                        }
                        Function1 onEditAction = (Function1) rememberedEditAction;
                        $composer2.endReplaceGroup();
                        EditorFields.EditorField(null, editorModifier, editorHeight, startText, null, editorTextState,
                                editorBufferState, firstFlagState, secondFlagState, true, true, onEditAction,
                                $composer2, 920322432, 54, 17);
                        $composer2.endReplaceGroup();
                    }
                    // Buttons follow the field in both modes: submit on ThemeColors.getSuccess()
                    // and cancel on ThemeColors.getSecondary(), each with 16 above and 8 as corner
                    // and inner value.
                    Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
                    float padding = 16;
                    Modifier submitBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(fillWidth, 0.0F, Dp.o(padding),
                            0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))), ThemeColors.getSuccess(),
                            null, 2, null);
                    $composer2.startReplaceGroup(1246387504);
                    // The submit wrapper is keyed on the result callback. It captures valueState,
                    // which is resultState in both branches.
                    Function1 submitCallback = onValue;
                    boolean submitChanged = $composer2.changed(submitCallback);
                    Object rememberedSubmit = $composer2.rememberedValue();
                    if (submitChanged || rememberedSubmit == composerCompanion.getEmpty()) {
                        MutableState submittedState = valueState;
                        rememberedSubmit = (Function0) () -> submitResult(submitCallback, submittedState);
                        $composer2.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 onSubmit = (Function0) rememberedSubmit;
                    $composer2.endReplaceGroup();
                    Modifier submitModifier = PaddingKt.k(ClickableKt.d(submitBackground, false, null, null, onSubmit,
                            7, null), 0.0F, Dp.o(spacing), 1, null);
                    TextAlign.Companion textAligns = TextAlign.Companion;
                    int submitAlign = textAligns.a();
                    Color.Companion colors = Color.Companion;
                    long submitTextColor = colors.f();
                    TextKt.b(StringResources_androidKt.stringResource(StringIds.input_submit, $composer2, 0),
                            submitModifier, submitTextColor, 0L, null, null, null, 0L, null, TextAlign.h(submitAlign),
                            0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 130552);
                    Modifier cancelBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.h(companion, 0.0F, 1,
                            null), 0.0F, Dp.o(padding), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))),
                            ThemeColors.getSecondary(), null, 2, null);
                    $composer2.startReplaceGroup(1246406372);
                    // The cancel wrapper is keyed on the dismiss callback and runs the same
                    // callback as dismissing the card.
                    Function0 cancelCallback = onCancel;
                    boolean cancelChanged = $composer2.changed(cancelCallback);
                    Object rememberedCancel = $composer2.rememberedValue();
                    if (cancelChanged || rememberedCancel == composerCompanion.getEmpty()) {
                        rememberedCancel = (Function0) () -> cancel(cancelCallback);
                        $composer2.updateRememberedValue(rememberedCancel);
                    }
                    Function0 onCancelClick = (Function0) rememberedCancel;
                    $composer2.endReplaceGroup();
                    Modifier cancelModifier = PaddingKt.k(ClickableKt.d(cancelBackground, false, null, null,
                            onCancelClick, 7, null), 0.0F, Dp.o(spacing), 1, null);
                    long cancelTextColor = colors.f();
                    int cancelAlign = textAligns.a();
                    TextKt.b(StringResources_androidKt.stringResource(StringIds.input_cancel, $composer2, 0),
                            cancelModifier, cancelTextColor, 0L, null, null, null, 0L, null, TextAlign.h(cancelAlign),
                            0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 130552);
                    // Closes the content column opened at the top of the body.
                    $composer2.endNode();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), cardModifier, null, null, null, containerColor, 0L, null, $composer, 48, 440);
        }
        // The restart lambda captures all ten resolved values. restartInputCard forwards to
        // InputCard$lambda$3, which adds the force bit.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            String finalMessage = effectiveMessage;
            String finalHint = effectiveHint;
            String finalInitialValue = effectiveInitialValue;
            boolean finalTrim = trimInput;
            boolean finalSingleLine = singleLine;
            boolean finalUseEditor = useEditor;
            StatusKind finalStatus = effectiveStatus;
            Function0 finalOnDismiss = effectiveOnDismiss;
            Function1 finalOnResult = effectiveOnResult;
            scope.updateScope((scopeComposer, force) -> restartInputCard(title, finalMessage, finalHint,
                    finalInitialValue, finalTrim, finalSingleLine, finalUseEditor, finalStatus, finalOnDismiss,
                    finalOnResult, $changed, $default, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * No-op default for onDismiss.
     */
    private static final Unit InputCard$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default onResult body: checks that the value is non-null and discards it.
     */
    private static final Unit InputCard$lambda$1(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Dismiss wrapper body: runs the captured onDismiss.
     */
    private static final Unit InputCard$lambda$2(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for InputCard. It rechecks title and re-enters with bit 0 added to $changed and
     * the original $default.
     */
    private static final Unit InputCard$lambda$3(String $title, String $message, String $hint, String $initialValue,
            boolean $trimInput, boolean $singleLine, boolean $useEditor, StatusKind $status, Function0 $onDismiss,
            Function1 $onResult, int $changed, int $default, Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        InputCard($title, $message, $hint, $initialValue, $trimInput, $singleLine, $useEditor, $status, $onDismiss,
                $onResult, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Card dialog with a status icon, a title and one button per option.
     */
    public static final void OptionsCard(String title, StatusKind status, List options, Function0 onDismiss,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        // Both title and options are checked for null; status, onDismiss, leading and trailing may
        // be omitted through the mask.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        // There is no $dirty and no skip test, so each call that reaches this point resolves
        // defaults and emits the whole card again.
        Composer $composer = composer.startRestartGroup(-1097156702);
        StatusKind effectiveStatus;
        // Mask bits: 0x2 status (default ERROR), 0x8 onDismiss (no-op), 0x10 leading and 0x20
        // trailing (both null). Title and options have no defaults.
        if (($default & 2) != 0) {
            effectiveStatus = StatusKind.ERROR;
        } else {
            effectiveStatus = status;
        }
        Function0 effectiveOnDismiss;
        if (($default & 8) != 0) {
            effectiveOnDismiss = () -> OptionsCard$lambda$0();
        } else {
            effectiveOnDismiss = onDismiss;
        }
        Function3 effectiveLeading = ($default & 0x10) != 0 ? null : leading;
        Function3 effectiveTrailing = ($default & 0x20) != 0 ? null : trailing;
        int icon;
        switch (effectiveStatus) {
            case PROCESS:
            case INFORM:
                icon = DrawableIds.ic_status_info;
                break;
            case COMPLETE:
                icon = DrawableIds.ic_status_complete;
                break;
            case ERROR:
                icon = DrawableIds.ic_status_error;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Modifier cardModifier = ClipKt.clip(SizeKt.b(SizeKt.x(Modifier.Companion, Dp.o(300)), 0.0F, Dp.o(120), 1,
                null), RoundedCornerShapeKt.c(Dp.o(8)));
        long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
        $composer.startReplaceGroup(-497348719);
        // With no $dirty, the onDismiss flags are read straight from $changed. For slot 0
        // (uncertain), 0 ^ 0xc00 gives 3072 > 2048, so changed() decides. For 1024 (same) the xor
        // gives 2048 and for 3072 (static) it gives 0, so neither asks. 2048 (changed) fails the
        // first test but matches the second and rebuilds the wrapper.
        int invalid = ($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(effectiveOnDismiss)
                || ($changed & 0xc00) == 2048 ? 1 : 0;
        Object rememberedDismiss = $composer.rememberedValue();
        if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
            Function0 dismissAction = effectiveOnDismiss;
            rememberedDismiss = (Function0) () -> OptionsCard$lambda$1(dismissAction);
            $composer.updateRememberedValue(rememberedDismiss);
        }
        Function0 onDismissRequest = (Function0) rememberedDismiss;
        $composer.endReplaceGroup();
        Function3 leadingContent = effectiveLeading;
        int iconRes = icon;
        Function3 trailingContent = effectiveTrailing;
        // The content is remembered before the card call and passed in as content. It captures the
        // resolved leading, trailing and icon.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-412290982, true, new Function2() {
            // Option click body: runs the option's own onClick.
            private static final Unit onOptionClick(DialogOption $option) {
                Intrinsics.checkNotNullParameter($option, "$option");
                $option.getOnClick().invoke();
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer2, int $changed2) {
                if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return;
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = ScrollKt.f(PaddingKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.o(16)),
                        ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null);
                Alignment.Companion alignments = Alignment.Companion;
                Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
                Function3 leadingSlot = leadingContent;
                int iconId = iconRes;
                String titleText = title;
                Function3 trailingSlot = trailingContent;
                List optionList = options;
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment,
                        $composer2, 48);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Composer updater = Updater.a($composer2);
                Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.c(updater, materialized, node.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // As in StatusCard, a non-null leading slot replaces the default body, here
                // including the option buttons.
                if (leadingSlot == null) {
                    $composer2.startReplaceGroup(1382626207);
                    Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                    float spacing = 8;
                    TextKt.b(titleText, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L, 0L,
                            null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer2, 196656, 0, 131036);
                    $composer2.startReplaceGroup(1845733597);
                    if (trailingSlot != null) {
                        Modifier trailingModifier = SizeKt.h(companion, 0.0F, 1, null);
                        Alignment.Horizontal trailingAlignment = alignments.getStart();
                        MeasurePolicy trailingPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                                trailingAlignment, $composer2, 48);
                        int trailingKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap trailingLocalMap = $composer2.getCurrentCompositionLocalMap();
                        Modifier trailingMaterialized = ComposedModifierKt.materializeModifier($composer2,
                                trailingModifier);
                        Function0 trailingFactory = node.getConstructor();
                        if ($composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(trailingFactory);
                        } else {
                            $composer2.useNode();
                        }
                        Composer trailingUpdater = Updater.a($composer2);
                        Updater.c(trailingUpdater, trailingPolicy, node.getSetMeasurePolicy());
                        Updater.c(trailingUpdater, trailingLocalMap, node.getSetResolvedCompositionLocals());
                        Function2 trailingSetHash = node.getSetCompositeKeyHash();
                        if (trailingUpdater.getInserting()
                                || !Intrinsics.areEqual(trailingUpdater.rememberedValue(), trailingKeyHash)) {
                            trailingUpdater.updateRememberedValue(trailingKeyHash);
                            trailingUpdater.apply(trailingKeyHash, trailingSetHash);
                        }
                        Updater.c(trailingUpdater, trailingMaterialized, node.getSetModifier());
                        trailingSlot.invoke(columnScope, $composer2, 6);
                        $composer2.endNode();
                    }
                    $composer2.endReplaceGroup();
                    // A spacer separates the title and trailing content from the first option.
                    SpacerKt.Spacer(PaddingKt.m(companion, 0.0F, Dp.o(spacing), 0.0F, 0.0F, 13, null), $composer2, 6);
                    // Options are emitted in list order, each as a clickable text using the
                    // option's own background and text colours; an empty list leaves only the
                    // spacer. The unchecked cast means an element that is not a DialogOption fails
                    // here with ClassCastException.
                    for (DialogOption option : (List<DialogOption>) optionList) {
                        Modifier optionModifier = PaddingKt.k(ClickableKt.d(BackgroundKt.b(ClipKt.clip(PaddingKt.m(
                                SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.o(spacing), 0.0F, 0.0F, 13,
                                null), RoundedCornerShapeKt.c(Dp.o(spacing))), option.getBackgroundColor(), null, 2,
                                null), false, null, null, () -> onOptionClick(option), 7, null), 0.0F, Dp.o(spacing),
                                1, null);
                        DialogOption currentOption = option;
                        long textColor = currentOption.getTextColor();
                        int textAlign = TextAlign.Companion.a();
                        // The label comes from StringValueKt.asString on the option's text,
                        // resolved in this composition.
                        TextKt.b(StringValueKt.asString(currentOption.getText(), $composer2, 0), optionModifier,
                                textColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0,
                                null, null, $composer2, 0, 0, 130552);
                    }
                    // Closes the replace group of the no-leading branch; the nested trailing group
                    // was closed earlier.
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(1845770862);
                    leadingSlot.invoke(columnScope, $composer2, 6);
                    $composer2.endReplaceGroup();
                }
                $composer2.endNode();
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }, $composer, 54);
        Function0 finalOnDismiss = effectiveOnDismiss;
        // The card call sits outside any skip branch, so it runs on every call of OptionsCard.
        r0.d_2.a(onDismissRequest, content, cardModifier, null, null, null, containerColor, 0L, null, $composer, 48,
                440);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            // The restart lambda passes the resolved values with the original $changed and
            // $default, so defaulted arguments are resolved again on restart.
            scope.updateScope((scopeComposer, force) -> restartOptionsCard(title, finalStatus, options,
                    finalOnDismiss, leadingContent, trailingContent, $changed, $default, (Composer) scopeComposer,
                    (Integer) force));
        }
    }

    /**
     * Card dialog with a status icon, a title, an optional selectable message and one button per option.
     */
    public static final void MessageOptionsCard(String title, String message, StatusKind status, List options,
            Function0 onDismiss, Function3 leading, Composer composer, int $changed, int $default) {
        // Mask bits: 0x4 status (default ERROR), 0x10 onDismiss (no-op) and 0x20 leading (null).
        // message has no default handling and is used as passed.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        // No $dirty and no skip test; each call emits the card again.
        Composer $composer = composer.startRestartGroup(161447913);
        StatusKind effectiveStatus;
        if (($default & 4) != 0) {
            effectiveStatus = StatusKind.ERROR;
        } else {
            effectiveStatus = status;
        }
        Function0 effectiveOnDismiss;
        if (($default & 0x10) != 0) {
            effectiveOnDismiss = () -> MessageOptionsCard$lambda$0();
        } else {
            effectiveOnDismiss = onDismiss;
        }
        Function3 effectiveLeading = ($default & 0x20) != 0 ? null : leading;
        int icon;
        switch (effectiveStatus) {
            case PROCESS:
            case INFORM:
                icon = DrawableIds.ic_status_info;
                break;
            case COMPLETE:
                icon = DrawableIds.ic_status_complete;
                break;
            case ERROR:
                icon = DrawableIds.ic_status_error;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Modifier cardModifier = ClipKt.clip(SizeKt.b(SizeKt.x(Modifier.Companion, Dp.o(300)), 0.0F, Dp.o(120), 1,
                null), RoundedCornerShapeKt.c(Dp.o(8)));
        long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
        $composer.startReplaceGroup(-497252079);
        // Same flag test as OptionsCard, one slot higher: onDismiss sits in 0xe000, so static is
        // 0x6000 and changed is 16384. For example, a slot of 0 gives 0x6000, which is 24576 >
        // 16384, so changed() decides.
        int invalid = (0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(effectiveOnDismiss)
                || ($changed & 0x6000) == 16384 ? 1 : 0;
        Object rememberedDismiss = $composer.rememberedValue();
        if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
            Function0 dismissAction = effectiveOnDismiss;
            rememberedDismiss = (Function0) () -> MessageOptionsCard$lambda$1(dismissAction);
            $composer.updateRememberedValue(rememberedDismiss);
        }
        Function0 onDismissRequest = (Function0) rememberedDismiss;
        $composer.endReplaceGroup();
        Function3 leadingContent = effectiveLeading;
        int iconRes = icon;
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(956791857, true, new Function2() {
            private static final Unit onOptionClick(DialogOption $option) {
                Intrinsics.checkNotNullParameter($option, "$option");
                $option.getOnClick().invoke();
                return Unit.INSTANCE;
            }

            // Content body with the usual skip check on its own flag word.
            public final void invoke(Composer $composer2, int $changed2) {
                if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return;
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = ScrollKt.f(PaddingKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.o(16)),
                        ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null);
                Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                Function3 leadingSlot = leadingContent;
                int iconId = iconRes;
                String titleText = title;
                String messageText = message;
                List optionList = options;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        columnAlignment, $composer2, 48);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Composer updater = Updater.a($composer2);
                Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.c(updater, materialized, node.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // A non-null leading slot replaces the icon, title, message and option buttons.
                if (leadingSlot == null) {
                    $composer2.startReplaceGroup(1385627131);
                    Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                    float spacing = 8;
                    TextKt.b(titleText, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L, 0L,
                            null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer2, 196656, 0, 131036);
                    $composer2.startReplaceGroup(1845830355);
                    if (messageText != null) {
                        // A non-null message is wrapped in a SelectionContainer with
                        // MessageContent as its body; null leaves it out.
                        SelectionContainerKt.SelectionContainer(null, ComposableLambdaKt.rememberComposableLambda(876676993, true,
                                new MessageContent(messageText), $composer2, 54), $composer2, 48, 1);
                    }
                    $composer2.endReplaceGroup();
                    SpacerKt.Spacer(PaddingKt.m(companion, 0.0F, Dp.o(spacing), 0.0F, 0.0F, 13, null), $composer2, 6);
                    // Options are emitted in list order as in OptionsCard, with the same unchecked
                    // cast and the same empty-list result.
                    for (DialogOption option : (List<DialogOption>) optionList) {
                        Modifier optionModifier = PaddingKt.k(ClickableKt.d(BackgroundKt.b(ClipKt.clip(PaddingKt.m(
                                SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.o(spacing), 0.0F, 0.0F, 13,
                                null), RoundedCornerShapeKt.c(Dp.o(spacing))), option.getBackgroundColor(), null, 2,
                                null), false, null, null, () -> onOptionClick(option), 7, null), 0.0F, Dp.o(spacing),
                                1, null);
                        // Option labels here use 16 sp, passed with the flag word 3072;
                        // OptionsCard leaves the font size unset.
                        long fontSize = TextUnitKt.getSp(16);
                        DialogOption currentOption = option;
                        long textColor = currentOption.getTextColor();
                        int textAlign = TextAlign.Companion.a();
                        TextKt.b(StringValueKt.asString(currentOption.getText(), $composer2, 0), optionModifier,
                                textColor, fontSize, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false,
                                0, 0, null, null, $composer2, 3072, 0, 130544);
                    }
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(1845872750);
                    leadingSlot.invoke(columnScope, $composer2, 6);
                    $composer2.endReplaceGroup();
                }
                $composer2.endNode();
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }, $composer, 54);
        // Captured for the restart lambda, which passes the original message and options back
        // unchanged.
        Function0 finalOnDismiss = effectiveOnDismiss;
        r0.d_2.a(onDismissRequest, content, cardModifier, null, null, null, containerColor, 0L, null, $composer, 48,
                440);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            StatusKind finalStatus = effectiveStatus;
            scope.updateScope((scopeComposer, force) -> restartMessageOptionsCard(title, message, finalStatus, options,
                    finalOnDismiss, leadingContent, $changed, $default, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit OptionsCard$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit OptionsCard$lambda$1(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit OptionsCard$lambda$2(String $title, StatusKind $status, List $options,
            Function0 $onDismiss, Function3 $leading, Function3 $trailing, int $changed, int $default,
            Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        Intrinsics.checkNotNullParameter($options, "$options");
        OptionsCard($title, $status, $options, $onDismiss, $leading, $trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit MessageOptionsCard$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the restart lambda; forwards to MessageOptionsCard$lambda$2.
     */
    public static Unit restartMessageOptionsCard(String title, String message, StatusKind status, List options,
            Function0 onDismiss, Function3 leading, int $changed, int $default, Composer composer, int force) {
        return MessageOptionsCard$lambda$2(title, message, status, options, onDismiss, leading, $changed, $default,
                composer, force);
    }

    private static final Unit MessageOptionsCard$lambda$1(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart body: rechecks title and options and re-enters with the force bit added.
     */
    private static final Unit MessageOptionsCard$lambda$2(String $title, String $message, StatusKind $status,
            List $options, Function0 $onDismiss, Function3 $leading, int $changed, int $default, Composer composer,
            int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        Intrinsics.checkNotNullParameter($options, "$options");
        MessageOptionsCard($title, $message, $status, $options, $onDismiss, $leading, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for InputCard's restart lambda; forwards unchanged to InputCard$lambda$3.
     */
    public static Unit restartInputCard(String title, String message, String hint, String initialValue,
            boolean trimInput, boolean singleLine, boolean useEditor, StatusKind status, Function0 onDismiss,
            Function1 onResult, int $changed, int $default, Composer composer, int force) {
        return InputCard$lambda$3(title, message, hint, initialValue, trimInput, singleLine, useEditor, status,
                onDismiss, onResult, $changed, $default, composer, force);
    }

    /**
     * Bordered card dialog with a status icon, a title, an optional selectable message and one button.
     */
    public static final void NoticeCard(String title, String message, StatusKind status, Function0 onDismiss,
            Function0 onButtonClick, int buttonText, Composer composer, int $changed, int $default) {
        // Slots: title 0xe, message 0x70, status 0x380, onDismiss 0x1c00, onButtonClick 0xe000 and
        // buttonText 0x70000.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer = composer.startRestartGroup(-1002937823);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        }
        int messageDefault = $default & 2;
        String effectiveMessage;
        if (messageDefault != 0) {
            $dirty |= 0x30;
            effectiveMessage = message;
        } else if (($changed & 0x70) == 0) {
            effectiveMessage = message;
            $dirty |= $composer.changed(message) ? 32 : 16;
        } else {
            effectiveMessage = message;
        }
        int statusDefault = $default & 4;
        StatusKind effectiveStatus;
        if (statusDefault != 0) {
            $dirty |= 0x180;
            effectiveStatus = status;
        } else if (($changed & 0x380) == 0) {
            effectiveStatus = status;
            $dirty |= $composer.changed(status) ? 256 : 128;
        } else {
            effectiveStatus = status;
        }
        int dismissDefault = $default & 8;
        Function0 effectiveOnDismiss;
        if (dismissDefault != 0) {
            $dirty |= 0xc00;
            effectiveOnDismiss = onDismiss;
        } else if (($changed & 0x1c00) == 0) {
            effectiveOnDismiss = onDismiss;
            $dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            effectiveOnDismiss = onDismiss;
        }
        int clickDefault = $default & 0x10;
        Function0 effectiveOnButtonClick;
        if (clickDefault != 0) {
            $dirty |= 0x6000;
            effectiveOnButtonClick = onButtonClick;
        } else if ((0xe000 & $changed) == 0) {
            effectiveOnButtonClick = onButtonClick;
            $dirty |= $composer.changedInstance(onButtonClick) ? 16384 : 8192;
        } else {
            effectiveOnButtonClick = onButtonClick;
        }
        // buttonText follows the StatusCard pattern one slot higher: 65536 for defaulted or
        // unchanged and 131072 for changed.
        if ((0x70000 & $changed) == 0) {
            int buttonTextFlag;
            if (($default & 0x20) == 0 && $composer.changed(buttonText)) {
                buttonTextFlag = 131072;
            } else {
                buttonTextFlag = 65536;
            }
            $dirty |= buttonTextFlag;
        }
        // Six slots: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898 under mask 0x5b6db.
        if (($dirty & 0x5b6db) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults group as in StatusCard: a forced restart with valid defaults keeps the
            // values it was given.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
            } else {
                // Defaults: message null, status ERROR, no-op dismiss and button handlers, and
                // button text StringIds.dialog_button.
                if (messageDefault != 0) {
                    effectiveMessage = null;
                }
                if (statusDefault != 0) {
                    effectiveStatus = StatusKind.ERROR;
                }
                if (dismissDefault != 0) {
                    effectiveOnDismiss = () -> NoticeCard$lambda$0();
                }
                if (clickDefault != 0) {
                    effectiveOnButtonClick = () -> NoticeCard$lambda$1();
                }
                if (($default & 0x20) != 0) {
                    buttonText = StringIds.dialog_button;
                    $dirty &= ~0x70000;
                }
            }
            $composer.endDefaults();
            // Icon by table entry: 1 and 2 (PROCESS, INFORM) share the info icon, 3 is COMPLETE
            // and 4 is ERROR.
            int[] ordinals = WhenMappings.$EnumSwitchMapping$0;
            int icon;
            switch (ordinals[effectiveStatus.ordinal()]) {
                case 1:
                case 2:
                    icon = DrawableIds.ic_status_info;
                    break;
                case 3:
                    icon = DrawableIds.ic_status_complete;
                    break;
                case 4:
                    icon = DrawableIds.ic_status_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long borderColor;
            // ERROR (table entry 4) gets Color.Companion.c(). Every other entry, including an
            // unmapped 0, gets ThemeColors.getOutline() rather than throwing.
            switch (ordinals[effectiveStatus.ordinal()]) {
                case 4:
                    borderColor = Color.Companion.c();
                    break;
                default:
                    borderColor = ThemeColors.getOutline();
                    break;
            }
            Modifier sizeModifier = SizeKt.b(SizeKt.x(Modifier.Companion, Dp.o(300)), 0.0F, Dp.o(120), 1, null);
            float cornerRadius = 8;
            // Unlike the other cards, the border is part of the card modifier itself, with width
            // 2, the colour chosen above and the same corner value as the clip.
            Modifier cardModifier = BorderKt.f(ClipKt.clip(sizeModifier, RoundedCornerShapeKt.c(Dp.o(cornerRadius))),
                    Dp.o(2), borderColor, RoundedCornerShapeKt.c(Dp.o(cornerRadius)));
            long containerColor = ColorResources_androidKt.colorResource(ColorIds.dialog_background, $composer, 0);
            $composer.startReplaceGroup(632967248);
            // The dismiss wrapper is rebuilt when the onDismiss slot reads 2048 (changed). It runs
            // onDismiss, not onButtonClick.
            int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedDismiss = $composer.rememberedValue();
            if (invalid != 0 || rememberedDismiss == Composer.Companion.getEmpty()) {
                Function0 dismissAction = effectiveOnDismiss;
                rememberedDismiss = (Function0) () -> NoticeCard$lambda$2(dismissAction);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            $composer.endReplaceGroup();
            Function0 buttonAction = effectiveOnButtonClick;
            int buttonTextRes = buttonText;
            int iconRes = icon;
            String messageText = effectiveMessage;
            r0.d_2.a(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(7889001, true, new Function2() {
                // Button click body: runs the captured action, which is onButtonClick from
                // NoticeCard.
                private static final Unit onButtonClick(Function0 action) {
                    action.invoke();
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // This column has no scroll state, unlike the other cards.
                    Modifier columnModifier = PaddingKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.o(16));
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
                    int iconId = iconRes;
                    String titleText = title;
                    String messageValue = messageText;
                    Function0 clickAction = buttonAction;
                    int buttonTextId = buttonTextRes;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment,
                            $composer2, 48);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater = Updater.a($composer2);
                    Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // An inner start-aligned column carrying weight 1 is emitted and closed
                    // straight away. The icon, title, message and button that follow are children
                    // of the outer column.
                    Modifier weighted = columnScope.weight(companion, 1.0F, false);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(),
                            $composer2, 0);
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap innerLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer2, weighted);
                    Function0 innerFactory = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(innerFactory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer innerUpdater = Updater.a($composer2);
                    Updater.c(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
                    Updater.c(innerUpdater, innerLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 innerSetHash = node.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting()
                            || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                        innerUpdater.updateRememberedValue(innerKeyHash);
                        innerUpdater.apply(innerKeyHash, innerSetHash);
                    }
                    Updater.c(innerUpdater, innerMaterialized, node.getSetModifier());
                    $composer2.endNode();
                    Painter painter = PainterResources_androidKt.painterResource(iconId, $composer2, 0);
                    float iconSize = 45;
                    ImageKt.Image(painter, "", SizeKt.s(SizeKt.u(companion, Dp.o(iconSize), Dp.o(iconSize)),
                            Dp.o(iconSize)), null, null, 0.0F, null, $composer2, 440, 120);
                    float spacing = 8;
                    TextKt.b(titleText, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.o(spacing), 7, null), 0L, 0L,
                            null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer2, 196656, 0, 131036);
                    $composer2.startReplaceGroup(-1788913477);
                    if (messageValue != null) {
                        // The message goes through WeightedMessageContent, which receives the
                        // column scope as well as the text, inside a SelectionContainer.
                        SelectionContainerKt.SelectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-856573986, true,
                                new WeightedMessageContent(columnScope, messageValue), $composer2, 54), $composer2, 48,
                                1);
                    }
                    $composer2.endReplaceGroup();
                    Modifier buttonBackground = BackgroundKt.b(ClipKt.clip(PaddingKt.m(SizeKt.h(companion, 0.0F, 1,
                            null), 0.0F, Dp.o(spacing), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(Dp.o(spacing))),
                            ThemeColors.getSecondary(), null, 2, null);
                    // The button wrapper is remembered and keyed on the action instance, as in
                    // StatusCard.
                    $composer2.startReplaceGroup(-1788888699);
                    Function0 currentAction = clickAction;
                    boolean actionChanged = $composer2.changed(currentAction);
                    Object rememberedClick = $composer2.rememberedValue();
                    if (actionChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = (Function0) () -> onButtonClick(currentAction);
                        $composer2.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    $composer2.endReplaceGroup();
                    Modifier buttonModifier = PaddingKt.k(ClickableKt.d(buttonBackground, false, null, null, onClick,
                            7, null), 0.0F, Dp.o(spacing), 1, null);
                    // The button text uses ThemeColors.getButtonText() on the secondary
                    // background.
                    long buttonTextColor = ThemeColors.getButtonText();
                    int textAlign = TextAlign.Companion.a();
                    TextKt.b(StringResources_androidKt.stringResource(buttonTextId, $composer2, 0), buttonModifier,
                            buttonTextColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0,
                            0, null, null, $composer2, 384, 0, 130552);
                    $composer2.endNode();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), cardModifier, null, null, null, containerColor, 0L, null, $composer, 48, 440);
            // Writes back the copies so the restart lambda captures the values the content used.
            buttonText = buttonTextRes;
            effectiveOnButtonClick = buttonAction;
        }
        // Registration as in StatusCard, through restartNoticeCard.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            String finalMessage = effectiveMessage;
            StatusKind finalStatus = effectiveStatus;
            Function0 finalOnDismiss = effectiveOnDismiss;
            Function0 finalOnButtonClick = effectiveOnButtonClick;
            int finalButtonText = buttonText;
            scope.updateScope((scopeComposer, force) -> restartNoticeCard(title, finalMessage, finalStatus,
                    finalOnDismiss, finalOnButtonClick, finalButtonText, $changed, $default, (Composer) scopeComposer,
                    (Integer) force));
        }
    }

    /**
     * Public entry for the blocking window's restart lambda; forwards unchanged.
     */
    public static Unit restartBlockingDialogWindow(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, int $changed, int $default, Composer composer, int force) {
        return showBlockingDialogWindow$lambda$1(title, status, sizeToContent, leading, trailing, $changed, $default,
                composer, force);
    }

    private static final Unit NoticeCard$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit NoticeCard$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Dismiss wrapper body for NoticeCard: runs the captured onDismiss.
     */
    private static final Unit NoticeCard$lambda$2(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Public form of ConfirmationCard's default result handler; the choice is discarded.
     */
    public static Unit ignoreConfirmationResult(boolean choice) {
        return ConfirmationCard$lambda$1(choice);
    }

    /**
     * Restart body for NoticeCard: rechecks title and re-enters with bit 0 set.
     */
    private static final Unit NoticeCard$lambda$3(String $title, String $message, StatusKind $status,
            Function0 $onDismiss, Function0 $onButtonClick, int $buttonText, int $changed, int $default,
            Composer composer, int force) {
        Intrinsics.checkNotNullParameter($title, "$title");
        NoticeCard($title, $message, $status, $onDismiss, $onButtonClick, $buttonText, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for showDialogWindow's restart lambda.
     */
    public static Unit restartDialogWindow(String title, StatusKind status, boolean sizeToContent, Function3 leading,
            Function3 trailing, int $changed, int $default, Composer composer, int force) {
        return showDialogWindow$lambda$7(title, status, sizeToContent, leading, trailing, $changed, $default, composer,
                force);
    }

    /**
     * Public pass-through to the private DialogWindowContent, called from the content of both
     * popup windows with $changed and $default of 0.
     */
    public static final void access$DialogWindowContent(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        DialogWindowContent(title, status, sizeToContent, leading, trailing, composer, $changed, $default);
    }

    /**
     * Public entry for NoticeCard's restart lambda.
     */
    public static Unit restartNoticeCard(String title, String message, StatusKind status, Function0 onDismiss,
            Function0 onButtonClick, int buttonText, int $changed, int $default, Composer composer, int force) {
        return NoticeCard$lambda$3(title, message, status, onDismiss, onButtonClick, buttonText, $changed, $default,
                composer, force);
    }

    /**
     * Public entry for OptionsCard's restart lambda.
     */
    public static Unit restartOptionsCard(String title, StatusKind status, List options, Function0 onDismiss,
            Function3 leading, Function3 trailing, int $changed, int $default, Composer composer, int force) {
        return OptionsCard$lambda$2(title, status, options, onDismiss, leading, trailing, $changed, $default, composer,
                force);
    }

    /**
     * Public entry for StatusCard's restart lambda.
     */
    public static Unit restartStatusCard(String title, StatusKind status, Function0 primaryAction,
            Function0 secondaryAction, int buttonText, Function3 leading, Function3 trailing, int $changed,
            int $default, Composer composer, int force) {
        return StatusCard$lambda$1(title, status, primaryAction, secondaryAction, buttonText, leading, trailing,
                $changed, $default, composer, force);
    }

    /**
     * Public form of InputCard's default result handler; the null check happens in
     * InputCard$lambda$1.
     */
    public static Unit ignoreInputResult(String value) {
        return InputCard$lambda$1(value);
    }

    /**
     * Public entry for DialogWindowContent's restart lambda.
     */
    public static Unit restartDialogWindowContent(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, int $changed, int $default, Composer composer, int force) {
        return DialogWindowContent$lambda$0(title, status, sizeToContent, leading, trailing, $changed, $default,
                composer, force);
    }

    /**
     * Public entry for ConfirmationCard's restart lambda.
     */
    public static Unit restartConfirmationCard(String title, String message, StatusKind status, Function0 action,
            Function1 result, int $changed, int $default, Composer composer, int force) {
        return ConfirmationCard$lambda$3(title, message, status, action, result, $changed, $default, composer, force);
    }

    /**
     * Maps {@link StatusKind} ordinals to the case numbers used by the switches above.
     */
    public abstract static class WhenMappings {
        /**
         * One entry per StatusKind ordinal, giving the case number 1 to 4 that the switches in
         * DialogWindowContent and NoticeCard use.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by StatusKind.values().length, so every ordinal has an entry. Entries not
            // assigned below stay 0; the icon switches reject 0 with NoWhenBranchMatchedException,
            // and NoticeCard's border switch sends it to the outline colour.
            int[] mapping = new int[StatusKind.values().length];
            // Each assignment is guarded on its own, so a constant the runtime StatusKind lacks
            // leaves its entry at 0 instead of failing class initialisation.
            try {
                mapping[StatusKind.PROCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StatusKind.INFORM.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StatusKind.COMPLETE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StatusKind.ERROR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
