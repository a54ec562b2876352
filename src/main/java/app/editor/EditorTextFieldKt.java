/*
 * Builds two composable text fields on BasicTextField whose decoration lambda also passes a second
 * string, a label or a placeholder, with a color whose alpha animates toward 0.5 while the text is
 * empty and the field unfocused, and toward 0.0 otherwise. Each composable folds its changed and
 * defaults masks into dirty flags and skips its body when every argument is unchanged and the
 * composer allows it. Otherwise it substitutes defaults for omitted arguments and remembers a
 * Boolean focus flag that an onFocusChanged modifier keeps current. EditorTextField hands the
 * caller's text and callback straight through, while PlaceholderTextField keeps a remembered copy
 * of the text and forwards each edit. Both end by registering a restart lambda that calls them
 * again with the resolved arguments.
 */
package app.editor;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import androidx.compose.animation.core.AnimateAsStateKt;

import app.coroutines.BasicTextFieldKt;
import app.coroutines.KeyboardActions;
import app.coroutines.KeyboardOptions;

import app.focus.FocusState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;
import P0.Color;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;

import material.TextKt;

import z1.TextOverflow;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

public abstract class EditorTextFieldKt {

    /**
     * Composable whose sixteen parameters each own one bit of defaults, in order from value (bit
     * 0) to onValueChange (bit 15); a set bit means the caller omitted that argument and the
     * default below applies. Change status arrives as three bits per parameter, after a low bit:
     * in changed for value through maxLines, and in changed1 for minLines through onValueChange.
     */
    public static final void EditorTextField(String value, String label, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function1 onValueChange, Composer parentComposer, int changed, int changed1, int defaults) {
        // dirty and dirty1Start start as the caller's flags and gain a three-bit status for every
        // parameter whose status the caller left undetermined.
        int dirty = changed;
        int dirty1Start = changed1;
        // Opens a restart group that must be closed by endRestartGroup on both the skip path and
        // the compose path; both paths reach the end of the method.
        Composer composer = parentComposer.startRestartGroup(660192063);
        // This pattern repeats for each parameter. An omitted argument gets both bits of its group
        // set (6 here), so it counts as unchanging. Otherwise, if the caller's bits are zero,
        // composer.changed compares the argument with the previous composition and records 4 when
        // it differs or 2 when it is the same; for example, a new value string sets dirty to
        // changed | 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        int labelMask = defaults & 2;
        String labelValue;
        if (labelMask != 0) {
            dirty |= 0x30;
            labelValue = label;
        } else if ((changed & 0x70) == 0) {
            labelValue = label;
            dirty |= composer.changed(label) ? 32 : 16;
        } else {
            labelValue = label;
        }
        int modifierMask = defaults & 4;
        Modifier modifierValue;
        if (modifierMask != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int enabledMask = defaults & 8;
        // This is the same-value bit for enabled in dirty; it is reused later as the same-value
        // bit for interactionSource in dirty1, whose group sits at the same position.
        int uncertainFlag3 = 1024;
        if (enabledMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyMask = defaults & 0x10;
        // Likewise, 8192 serves readOnly in dirty and cursorBrush in dirty1.
        int uncertainFlag4 = 8192;
        if (readOnlyMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int textStyleMask = defaults & 0x20;
        TextStyle textStyleValue;
        if (textStyleMask != 0) {
            dirty |= 0x30000;
            textStyleValue = textStyle;
        } else {
            textStyleValue = textStyle;
            if ((changed & 0x70000) == 0) {
                dirty |= composer.changed(textStyle) ? 131072 : 65536;
            }
        }
        int keyboardOptionsMask = defaults & 0x40;
        KeyboardOptions keyboardOptionsValue;
        if (keyboardOptionsMask != 0) {
            dirty |= 0x180000;
            keyboardOptionsValue = keyboardOptions;
        } else {
            keyboardOptionsValue = keyboardOptions;
            if ((changed & 0x380000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
            }
        }
        int keyboardActionsMask = defaults & 0x80;
        if (keyboardActionsMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 8388608 : 4194304;
        }
        int singleLineMask = defaults & 0x100;
        if (singleLineMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        int maxLinesMask = defaults & 0x200;
        if (maxLinesMask != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(maxLines) ? 536870912 : 268435456;
        }
        // minLines is the first parameter of the second flag word, so its group uses bits 1 to 3
        // of changed1, just as value does in changed.
        int minLinesMask = defaults & 0x400;
        if (minLinesMask != 0) {
            dirty1Start = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1Start = changed1 | (composer.changed(minLines) ? 4 : 2);
        }
        int visualTransformationMask = defaults & 0x800;
        if (visualTransformationMask != 0) {
            dirty1Start |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1Start |= composer.changed(visualTransformation) ? 32 : 16;
        }
        int onTextLayoutMask = defaults & 0x1000;
        int dirty1;
        if (onTextLayoutMask != 0) {
            dirty1 = dirty1Start | 0x180;
        } else {
            dirty1 = (changed1 & 0x380) == 0 ? dirty1Start | (composer.changedInstance(onTextLayout) ? 256 : 128)
                    : dirty1Start;
        }
        int interactionSourceMask = defaults & 0x2000;
        if (interactionSourceMask != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 2048 : uncertainFlag3;
        }
        int cursorBrushMask = defaults & 0x4000;
        if (cursorBrushMask != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.changed(cursorBrush) ? 16384 : uncertainFlag4;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.changedInstance(onValueChange) ? 131072 : 65536;
        }
        KeyboardActions keyboardActionsValue;
        Function1 onTextLayoutValue;
        VisualTransformation visualTransformationValue;
        MutableInteractionSource interactionSourceValue;
        Brush cursorBrushValue;
        // Skips composing only when the masked words show every parameter as same (2) or omitted
        // (6) and none as different (4), and the composer reports that it may skip. On this path
        // the values handed to the restart scope are the raw arguments.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            keyboardActionsValue = keyboardActions;
            onTextLayoutValue = onTextLayout;
            visualTransformationValue = visualTransformation;
            interactionSourceValue = interactionSource;
            cursorBrushValue = cursorBrush;
        } else {
            // Defaults are substituted only on this compose path, and each omitted argument is
            // overwritten; for example, an omitted maxLines becomes Integer.MAX_VALUE and an
            // omitted minLines becomes 1.
            if (labelMask != 0) {
                labelValue = "";
            }
            if (modifierMask != 0) {
                modifierValue = Modifier.Companion;
            }
            if (enabledMask != 0) {
                enabled = true;
            }
            readOnly = readOnlyMask != 0 ? false : readOnly;
            if (textStyleMask != 0) {
                textStyleValue = TextStyle.Companion.getDefault();
            }
            if (keyboardOptionsMask != 0) {
                keyboardOptionsValue = KeyboardOptions.Companion.getDefault();
            }
            if (keyboardActionsMask != 0) {
                keyboardActionsValue = KeyboardActions.Companion.getDefault();
            } else {
                keyboardActionsValue = keyboardActions;
            }
            singleLine = singleLineMask != 0 ? false : singleLine;
            maxLines = maxLinesMask != 0 ? Integer.MAX_VALUE : maxLines;
            minLines = minLinesMask != 0 ? 1 : minLines;
            visualTransformationValue = visualTransformationMask != 0 ? VisualTransformation.Companion.getNone()
                    : visualTransformation;
            // The default onTextLayout accepts the TextLayoutResult and discards it.
            onTextLayoutValue = onTextLayoutMask != 0 ? (layout -> ignoreTextLayout((TextLayoutResult) layout))
                    : onTextLayout;
            // An omitted interactionSource is created once and kept in the slot table, so
            // recompositions reuse the same object; a supplied one bypasses this group.
            if (interactionSourceMask != 0) {
                composer.startReplaceGroup(-1894575778);
                Object rememberedSource = composer.rememberedValue();
                if (rememberedSource == Composer.Companion.getEmpty()) {
                    rememberedSource = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSource);
                }
                interactionSourceValue = (MutableInteractionSource) rememberedSource;
                composer.endReplaceGroup();
            } else {
                interactionSourceValue = interactionSource;
            }
            // An omitted cursorBrush becomes a new SolidColor built on each composition.
            if (cursorBrushMask != 0) {
                cursorBrushValue = new SolidColor(Color.Companion.a(), null);
            } else {
                cursorBrushValue = cursorBrush;
            }
            // The focus flag starts false and is remembered, so it survives recomposition; the
            // focus handler writes it and the alpha target reads it.
            composer.startReplaceGroup(-1894570887);
            Object rememberedFocus = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedFocus == companion.getEmpty()) {
                rememberedFocus = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusState = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            // The label is dimmed while the field is empty and unfocused, and hidden otherwise.
            State alpha = AnimateAsStateKt.animateFloatAsState(
                    value.length() > 0 || isLabelFocused(focusState) ? 0.0F : 0.5F, null, 0.0F, null, null, composer,
                    0, 30);
            // The handler captures only the remembered focusState object, so creating it on the
            // first composition and reusing it afterwards keeps it pointing at the right state.
            composer.startReplaceGroup(-1894561656);
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == companion.getEmpty()) {
                rememberedHandler = (Function1) focus -> onLabelFocusChanged(focusState, (FocusState) focus);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 onFocusChange = (Function1) rememberedHandler;
            composer.endReplaceGroup();
            // Wrapping the caller's modifier keeps the caller's modifiers and adds focus tracking.
            // For example, focusing an empty field flips the flag to true and moves the alpha
            // target from 0.5 to 0.0.
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(modifierValue, onFocusChange);
            String labelText = labelValue;
            // The caller's value and onValueChange go through unchanged, so the text state lives
            // with the caller. The flag arguments regroup dirty bits into BasicTextField's
            // parameter order: onValueChange's group at 0x70000 in dirty1 shifts right by 12 to
            // 0x70, the second slot. The modifier group is left out because focusModifier is a new
            // value built here.
            BasicTextFieldKt.BasicTextField(value, onValueChange, focusModifier, enabled, readOnly, textStyleValue,
                    keyboardOptionsValue, keyboardActionsValue, singleLine, maxLines, minLines,
                    visualTransformationValue, onTextLayoutValue, interactionSourceValue, cursorBrushValue,
                    ComposableLambdaKt.rememberComposableLambda(-1128401732, true, new Function3() {
                // Skips when the innerTextField lambda is unchanged and skipping is allowed.
                // Otherwise it invokes innerTextField, then passes labelText with an
                // alpha-adjusted color to TextKt.b. Because alpha is read inside this lambda,
                // animation frames invalidate this lambda's scope rather than the enclosing field.
                public final void content(Function2 innerTextField, Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    // Only innerTextField's own bit group is passed on to it.
                    innerTextField.invoke(innerComposer, innerChanged & 0xe);
                    long labelColor = Color.l(Color.Companion.a(), EditorTextFieldKt.getLabelAlpha(alpha), 0.0F,
                            0.0F, 0.0F, 14, null);
                    int overflow = TextOverflow.Companion.b();
                    TextKt.b(labelText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                            1, 0, null, null, innerComposer, 0, 3120, 120826);
                }

                // Adapts the untyped Function3 call to content by unboxing the changed flags, and
                // always returns Unit.
                @Override
                public Object invoke(Object textField, Object composerArg, Object changedArg) {
                    content((Function2) textField, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer,
                    dirty & 0xe | dirty1 >> 12 & 0x70 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000
                    | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe000 | (dirty1 & 0xe | 0x30000 | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00), 0);
        }
        // When endRestartGroup yields a scope, the lambda registered below is what the runtime
        // calls to recompose this field on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These effectively final copies are required because a lambda cannot capture a local
            // that was reassigned, as labelValue may be after defaulting.
            String finalLabel = labelValue;
            Modifier finalModifier = modifierValue;
            boolean finalEnabled = enabled;
            boolean finalReadOnly = readOnly;
            TextStyle finalTextStyle = textStyleValue;
            KeyboardOptions finalKeyboardOptions = keyboardOptionsValue;
            KeyboardActions finalKeyboardActions = keyboardActionsValue;
            boolean finalSingleLine = singleLine;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            VisualTransformation finalVisualTransformation = visualTransformationValue;
            Function1 finalOnTextLayout = onTextLayoutValue;
            MutableInteractionSource finalInteractionSource = interactionSourceValue;
            Brush finalCursorBrush = cursorBrushValue;
            // The restart passes the original changed and defaults, so omitted arguments receive
            // their defaults again rather than keeping the captured ones; an omitted
            // interactionSource still resolves to the remembered instance.
            scope.updateScope((restartComposer, force) -> restartEditorTextField(value, finalLabel, finalModifier,
                    finalEnabled, finalReadOnly, finalTextStyle, finalKeyboardOptions, finalKeyboardActions,
                    finalSingleLine, finalMaxLines, finalMinLines, finalVisualTransformation, finalOnTextLayout,
                    finalInteractionSource, finalCursorBrush, onValueChange, changed, changed1, defaults,
                    (Composer) restartComposer, (Integer) force));
        }
    }

    private static final Unit ignoreTextLayout(TextLayoutResult it) {
        return Unit.INSTANCE;
    }

    /**
     * Reads the remembered focus flag. The cast relies on the state holding a Boolean, which both
     * the initial value and setLabelFocused supply.
     */
    private static final boolean isLabelFocused(MutableState focusState) {
        return (Boolean) focusState.getValue();
    }

    private static final void setLabelFocused(MutableState focusState, boolean focused) {
        focusState.setValue(focused);
    }

    /**
     * Unboxes the current animated Float from the State produced by animateFloatAsState.
     */
    private static final float labelAlpha(State alpha) {
        return ((Number) alpha.getValue()).floatValue();
    }

    /**
     * Copies FocusState.isFocused into the flag on every focus event, so losing focus while the
     * text is empty sends the alpha target back to 0.5.
     */
    private static final Unit onLabelFocusChanged(MutableState focusState, FocusState it) {
        setLabelFocused(focusState, it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets the low force bit, which the skip test requires to be clear, before the
     * flags go through updateChangedFlags; changed1 is passed through updateChangedFlags alone.
     */
    private static final Unit restartEditorTextField(String value, String label, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function1 onValueChange, int changed, int changed1, int defaults, Composer composer, int force) {
        EditorTextField(value, label, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
                onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composable with seven parameters mapped to defaults bits 0 to 6 in order, all sharing one
     * changed word. Unlike EditorTextField, it keeps a remembered copy of the text seeded from
     * value, and an omitted singleLine defaults to true.
     */
    public static final void PlaceholderTextField(String value, String placeholder, TextStyle textStyle,
            boolean readOnly, boolean singleLine, Modifier modifier, Function1 onValueChange, Composer parentComposer,
            int changed, int defaults) {
        String initialValue = value;
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1977622211);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        int textStyleMask = defaults & 4;
        TextStyle textStyleValue;
        if (textStyleMask != 0) {
            dirty |= 0x180;
            textStyleValue = textStyle;
        } else if ((changed & 0x380) == 0) {
            textStyleValue = textStyle;
            dirty |= composer.changed(textStyle) ? 256 : 128;
        } else {
            textStyleValue = textStyle;
        }
        int readOnlyMask = defaults & 8;
        if (readOnlyMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        int singleLineMask = defaults & 0x10;
        if (singleLineMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(singleLine) ? 16384 : 8192;
        }
        int modifierMask = defaults & 0x20;
        Modifier modifierValue;
        if (modifierMask != 0) {
            dirty |= 0x30000;
            modifierValue = modifier;
        } else if ((changed & 0x70000) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifierValue = modifier;
        }
        // 1572864 is 0x180000, both bits of onValueChange's group, the same marking other omitted
        // arguments get.
        int changedFlag;
        if ((defaults & 0x40) != 0) {
            changedFlag = 1572864;
            dirty |= changedFlag;
        } else if ((changed & 0x380000) == 0) {
            changedFlag = composer.changedInstance(onValueChange) ? 1048576 : 524288;
            dirty |= changedFlag;
        }
        // Skips only when every parameter reads same (2) or omitted (6) and the composer may skip;
        // otherwise the defaults below are applied.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (textStyleMask != 0) {
                textStyleValue = TextStyle.Companion.getDefault();
            }
            readOnly = readOnlyMask != 0 ? false : readOnly;
            singleLine = singleLineMask != 0 ? true : singleLine;
            modifierValue = modifierMask != 0 ? Modifier.Companion : modifierValue;
            composer.startReplaceGroup(2137574436);
            // valueChanged is 1 when value's bits read 4 (different). For example, the caller
            // passing "b" after "a" reseeds the state with "b", discarding any local edits that
            // were not echoed back.
            int valueChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composer.rememberedValue();
            // The local text state is recreated whenever the incoming value changes.
            if (valueChanged != 0 || rememberedText == Composer.Companion.getEmpty()) {
                // A null value seeds the state with an empty string instead of null.
                MutableState initialState = SnapshotStateKt.mutableStateOf$default(
                        value == null ? "" : initialValue, null, 2, null);
                composer.updateRememberedValue(initialState);
                rememberedText = initialState;
            }
            MutableState textState = (MutableState) rememberedText;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2137576633);
            Object rememberedFocus = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedFocus == companion.getEmpty()) {
                rememberedFocus = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusState = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            // The alpha target reads the local text rather than value, so typing into an empty
            // field drops the target to 0.0 at once, even if the caller never writes the text
            // back.
            float targetAlpha = getTextValue(textState).length() > 0 || isPlaceholderFocused(focusState) ? 0.0F
                    : 0.5F;
            MutableState focusStateRef = focusState;
            State alpha = AnimateAsStateKt.animateFloatAsState(targetAlpha, null, 0.0F, null, null, composer, 0, 30);
            String currentText = getTextValue(textState);
            composer.startReplaceGroup(2137590856);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == companion.getEmpty()) {
                rememberedFocusHandler = (Function1) focus -> onPlaceholderFocusChanged(focusStateRef,
                        (FocusState) focus);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 onFocusChange = (Function1) rememberedFocusHandler;
            composer.endReplaceGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(modifierValue, onFocusChange);
            composer.startReplaceGroup(2137584283);
            // The change handler is rebuilt when textState is a different object or when
            // onValueChange's bits read 4 (1048576 is 4 in that group). Reusing the old handler
            // would write to a stale state or call a stale callback.
            boolean handlerChanged = composer.changed(textState) | (dirty & 0x380000) == 1048576;
            Object rememberedChangeHandler = composer.rememberedValue();
            if (handlerChanged || rememberedChangeHandler == companion.getEmpty()) {
                rememberedChangeHandler = (Function1) text -> onTextChanged(onValueChange, textState, (String) text);
                composer.updateRememberedValue(rememberedChangeHandler);
            }
            Function1 onTextChange = (Function1) rememberedChangeHandler;
            composer.endReplaceGroup();
            // BasicTextField receives the local currentText and reports edits through
            // onTextChange. The flag argument moves each group into BasicTextField's order:
            // readOnly at 0x1c00 shifts left 3 to 0xe000, textStyle at 0x380 shifts left 9 to
            // 0x70000, and singleLine at 0xe000 shifts left 12 to 0xe000000.
            BasicTextFieldKt.BasicTextField(currentText, onTextChange, focusModifier, false, readOnly, textStyleValue,
                    null, null, singleLine, 0, 0, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1160325222, true, new Function3() {
                // Follows the same decoration structure as EditorTextField: the inner text field
                // is invoked first, then placeholder and an alpha-adjusted color go to TextKt.b.
                public final void content(Function2 innerTextField, Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    innerTextField.invoke(innerComposer, innerChanged & 0xe);
                    long placeholderColor = Color.l(Color.Companion.a(), EditorTextFieldKt.getPlaceholderAlpha(alpha),
                            0.0F, 0.0F, 0.0F, 14, null);
                    TextKt.b(placeholder, null, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, innerComposer, 0, 0, 131066);
                }

                @Override
                public Object invoke(Object textField, Object composerArg, Object changedArg) {
                    content((Function2) textField, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, dirty << 3 & 0xe000 | dirty << 9 & 0x70000 | dirty << 12 & 0xe000000, 196608,
                    32456);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies for the restart lambda, needed because readOnly and
            // singleLine may have been reassigned to their defaults.
            TextStyle finalTextStyle = textStyleValue;
            boolean finalReadOnly = readOnly;
            boolean finalSingleLine = singleLine;
            Modifier finalModifier = modifierValue;
            // Like the other restart, this passes the original defaults, so omitted arguments are
            // defaulted again on each restart.
            scope.updateScope((restartComposer, force) -> restartPlaceholderTextField(value, placeholder,
                    finalTextStyle, finalReadOnly, finalSingleLine, finalModifier, onValueChange, changed, defaults,
                    (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Reads the local text; the state holds a String because its only writers are the seeding step
     * and setTextValue.
     */
    private static final String getTextValue(MutableState textState) {
        return (String) textState.getValue();
    }

    /**
     * Stores the edit locally before notifying the caller, so the field already holds the new text
     * when onValueChange runs, and a caller that ignores the edit does not revert the local text.
     */
    private static final Unit onTextChanged(Function1 onValueChange, MutableState textState, String it) {
        setTextValue(textState, it);
        onValueChange.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Sets the low force bit in changed, which the skip test requires to be clear, before calling
     * PlaceholderTextField again.
     */
    private static final Unit restartPlaceholderTextField(String value, String placeholder, TextStyle textStyle,
            boolean readOnly, boolean singleLine, Modifier modifier, Function1 onValueChange, int changed,
            int defaults, Composer composer, int force) {
        PlaceholderTextField(value, placeholder, textStyle, readOnly, singleLine, modifier, onValueChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final void setTextValue(MutableState textState, String text) {
        textState.setValue(text);
    }

    /**
     * Mirrors the label flag accessors, but operates on this field's own remembered focus state.
     */
    private static final boolean isPlaceholderFocused(MutableState focusState) {
        return (Boolean) focusState.getValue();
    }

    private static final void setPlaceholderFocused(MutableState focusState, boolean focused) {
        focusState.setValue(focused);
    }

    private static final float placeholderAlpha(State alpha) {
        return ((Number) alpha.getValue()).floatValue();
    }

    /**
     * Copies isFocused into the flag, so focusing an empty field drops the placeholder alpha
     * target from 0.5 to 0.0.
     */
    private static final Unit onPlaceholderFocusChanged(MutableState focusState, FocusState it) {
        setPlaceholderFocused(focusState, it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Public accessor the label decoration lambda uses; it forwards to labelAlpha.
     */
    public static final float getLabelAlpha(State alpha) {
        return labelAlpha(alpha);
    }

    /**
     * Counterpart used by the placeholder decoration lambda.
     */
    public static final float getPlaceholderAlpha(State alpha) {
        return placeholderAlpha(alpha);
    }
}
