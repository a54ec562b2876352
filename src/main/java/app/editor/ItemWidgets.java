/*
 * Builds clickable, bordered row composables on the Compose runtime and one row that combines an
 * animated progress value, a text label and a Crossfade between two buttons. ClickableCard is the
 * shared base: PrimaryButton and SecondaryButton call it with fixed content from
 * RecordButtonComposables and differ only in border colour, and ItemRow shows one of them
 * depending on active. Each composable opens a restart group and folds the per-parameter change
 * bits into dirty. It skips when nothing changed, otherwise emits or reuses its layout node and
 * runs its children. It then registers a render* helper that the runtime calls to re-run it with
 * the force bit set.
 */
package app.editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import D0.ComposableLambdaKt;
import A1.h_2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.animation.CrossfadeKt;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material.ProgressIndicatorDefaults;
import r0.v0_2;

import theme.Palette;

import app.frame.A1_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only static composables and their helper lambdas.
 */
public abstract class ItemWidgets {

    /**
     * Change bits follow the Compose convention: bit 0 is the force flag, then three bits per
     * parameter, so onClick uses 0xe, borderColor 0x70 and composable 0x380. In a slot, 2, 16 or
     * 128 means unchanged, 4, 32 or 256 means changed, and 6, 0x30 or 0x180 means static. Bits 1,
     * 2 and 4 of defaults mark the arguments the caller omitted.
     */
    public static final void ClickableCard(Function0 onClick, long borderColor, Function3 composable, Composer composer, int changed, int defaults) {
        int dirty = changed;
        d9.p_2.g(onClick, "onClick");
        d9.p_2.g(composable, "composable");
        Composer restartComposer = composer.startRestartGroup(-76434500);
        // An omitted argument is marked static, so it never reads as changed.
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }

        int borderColorDefault = defaults & 2;
        if(borderColorDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(borderColor) ? 32 : 16;
        }

        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(composable) ? 256 : 128;
        }

        // Mask 0x2db keeps the force bit and the low two bits of each slot, so 146 = 2 + 16 + 128
        // means every argument reads unchanged and the force bit is clear. A static slot also
        // passes: 6 & 0xe keeps only bit 1 within the mask, giving 2.
        if((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // The default border is resolved only after the skip test, so a skipped call never
            // reads Palette.accent(). PrimaryButton relies on this when it passes 0L together with
            // defaults bit 2.
            if(borderColorDefault != 0) {
                borderColor = Palette.accent();
            }

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // The same radius feeds the clip shape and the border shape, so the border follows the
            // clipped corners; it is reused below as the vertical padding.
            float radius = 8;
            Modifier bordered = b0.e_2.f(ClipKt.clip(companion, j0.g_2.c(h_2.o(radius))), h_2.o(1), borderColor, j0.g_2.c(h_2.o(radius)));

            restartComposer.startReplaceGroup(-1208611485);
            // The click wrapper is rebuilt only when the onClick slot reads changed (4). When
            // onClick is marked unchanged or static, the first wrapper is kept along with the
            // onClick it captured.
            int onClickChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = restartComposer.rememberedValue();
            if(onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeOnClick(onClick);
                restartComposer.updateRememberedValue(remembered);
            }

            Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            Modifier clickable = BackgroundKt.b(ClickableKt.d(bordered, false, null, null, clickAction, 7, null), t0_2.b.f(), null, 2, null);
            float vertical = h_2.o(radius);
            Modifier padded = PaddingKt.j(clickable, h_2.o(16), vertical);
            // Moves the composable's slot (0x380) three bits up to 0x1c00 for the content call
            // below. Example: composable unchanged (128) gives 1024 here, then 1024 >> 6 & 0x70 =
            // 16, and | 6 gives 22. The lambda thus sees the RowScope receiver as static and its
            // own slot as unchanged.
            int contentFlags = dirty << 3 & 0x1c00 | 0x180;
            // 48 (0x30) marks the second argument, the vertical alignment, as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, padded);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // Node emission follows the inlined Row layout pattern. It fails when there is no
            // applier and creates the node on first insertion or reuses it on recomposition. It
            // then hands the measure policy, composition locals, key hash and modifier to the node
            // setters before the children run, and closes with endNode.
            if(restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if(restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }

            Composer updater = A1_2.a(restartComposer);
            A1_2.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            A1_2.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash setter runs only on insertion or when d9.p_2.b reports that the
            // remembered hash differs, so an unchanged node is not updated on every pass.
            if(updater.getInserting() || !d9.p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.getSetModifier());
            composable.invoke(RowScopeInstance.INSTANCE, restartComposer, contentFlags >> 6 & 0x70 | 6);
            restartComposer.endNode();
        }

        // Copied after default substitution so the restart lambda can capture a final local.
        // Because defaults is passed unchanged, a defaulted colour is resolved again on restart
        // anyway.
        long borderColorValue = borderColor;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            // The runtime calls this lambda to recompose just this card, independently of its
            // parent.
            scope.updateScope((nextComposer, unused) -> renderClickableCard(onClick, borderColorValue, composable, changed, defaults, (Composer) nextComposer, (Integer) unused));
        }
    }

    private static final Unit invokeOnClick(Function0 onClick) {
        d9.p_2.g(onClick, "$onClick");
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Slots: active 0xe, progress 0x70, label 0x380, padding 0x1c00, onEvent 0xe000. Defaults bits
     * 2, 4, 8 and 16 mark progress, label, padding and onEvent as omitted; active has no default
     * value, only a static mark.
     */
    public static final void ItemRow(boolean active, float progress, String label, PaddingValues padding, Function1 onEvent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(188704487);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(active) ? 4 : 2) | changed;
        }

        int progressDefault = defaults & 2;
        if(progressDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(progress) ? 32 : 16;
        }

        int labelDefault = defaults & 4;
        String labelValue;
        if(labelDefault != 0) {
            dirty |= 0x180;
            labelValue = label;
        }
        else if((changed & 0x380) == 0) {
            labelValue = label;
            dirty |= restartComposer.changed(label) ? 256 : 128;
        }
        else {
            labelValue = label;
        }

        PaddingValues paddingValue;
        // The padding slot is examined whenever the caller left it uncertain, even when padding is
        // defaulted. In that case it is set to unchanged (1024) without a comparison and is
        // cleared again once the default value is substituted.
        if((changed & 0x1c00) == 0) {
            int paddingFlag;
            if((defaults & 8) == 0) {
                paddingValue = padding;
                if(restartComposer.changed(padding)) {
                    paddingFlag = 2048;
                }
                else {
                    paddingFlag = 1024;
                }
            }
            else {
                paddingValue = padding;
                paddingFlag = 1024;
            }

            dirty |= paddingFlag;
        }
        else {
            paddingValue = padding;
        }

        int onEventDefault = defaults & 0x10;
        Function1 onEventValue;
        if(onEventDefault != 0) {
            dirty |= 0x6000;
            onEventValue = onEvent;
        }
        else if((0xe000 & changed) == 0) {
            onEventValue = onEvent;
            dirty |= restartComposer.changedInstance(onEvent) ? 16384 : 8192;
        }
        else {
            onEventValue = onEvent;
        }

        // Mask 0xb6db keeps the force bit and the low two bits of all five slots; 9362 = 2 + 16 +
        // 128 + 1024 + 8192 means all five read unchanged.
        if((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            restartComposer.startDefaults();
            // On a forced restart (bit 0) with valid defaults, the default expressions are
            // skipped. The values captured by the restart lambda already hold the resolved
            // defaults, and the padding slot is cleared here exactly as in the fresh path.
            if((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            }
            else {
                if(progressDefault != 0) {
                    progress = 0.1F;
                }

                if(labelDefault != 0) {
                    labelValue = "00:00";
                }

                if((defaults & 8) != 0) {
                    float side = 16;
                    float start = h_2.o(side);
                    float end = h_2.o(side);
                    float bottom = h_2.o(side);
                    // The second argument is 8 and the other three are 16, each passed through
                    // h_2.o.
                    paddingValue = PaddingKt.d(start, h_2.o(8), end, bottom);
                    dirty &= ~0x1c00;
                }

                if(onEventDefault != 0) {
                    // The default handler drops every event, so the buttons still respond to
                    // clicks but report nothing.
                    onEventValue = event -> ignoreEvent((ToolbarMarker) event);
                }
            }

            restartComposer.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.padding(companion, paddingValue);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // SpaceBetween places the first child at the start and the Crossfade at the end, with
            // the free space between them; 54 (6 | 48) marks both arguments static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if(restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if(restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }

            Composer updater = A1_2.a(restartComposer);
            A1_2.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            A1_2.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if(updater.getInserting() || !d9.p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.getSetModifier());
            // The animation call below receives dirty >> 3 & 0xe, which moves the progress slot
            // into slot 0: for an unchanged progress, 16 >> 3 = 2.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Progress bar takes 60% of the row, animated towards the current value
            v0_2.g(((Number) androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(progress, ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec(), 0.0F, null, null, restartComposer, dirty >> 3 & 0xe, 28).getValue()).floatValue(),
                    Q_2.b(rowScope, companion, 0.6F, false, 2, null), Palette.progress(), Palette.track(), 0, restartComposer, 3456, 16);
            // dirty >> 6 & 0xe moves the label slot into slot 0, so the text is compared only when
            // the label changed; 0x30 marks the padded modifier static.
            r0.f1_2.b(labelValue, PaddingKt.k(companion, h_2.o(8), 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, dirty >> 6 & 0xe | 0x30, 0, 131068);
            // Copied into a final local so the anonymous content class can capture it.
            Function1 eventHandler = onEventValue;
            // Crossfade is keyed on active. Its content lambda is remembered under a fixed key and
            // passed with active's slot (dirty & 0xe) plus 0x6000, which marks the lambda itself
            // static.
            CrossfadeKt.Crossfade(active, null, null, null, ComposableLambdaKt.rememberComposableLambda(1406434442, true, new Function3() {
                private static final Unit sendSpacer(Function1 handler) {
                    handler.invoke(ToolbarMarker.SpacerMarker.INSTANCE);
                    return Unit.INSTANCE;
                }

                private static final Unit sendDivider(Function1 handler) {
                    handler.invoke(ToolbarMarker.DividerMarker.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void content(boolean targetState, Composer contentComposer, int contentChanged) {
                    // targetState is compared only when Crossfade left its slot uncertain. The
                    // body is skipped when the 0x5b-masked bits equal 18, meaning the first two
                    // slots read unchanged and the force bit is clear.
                    if((((contentChanged & 0xe) == 0 ? contentChanged | (contentComposer.changed(targetState) ? 4 : 2) : contentChanged) & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }

                    // When inactive it shows the primary button, which reports SpacerMarker; when
                    // active it shows the secondary button, which reports DividerMarker. The
                    // branches use different replace-group keys so their remembered click lambdas
                    // never share a slot.
                    if(!targetState) {
                        contentComposer.startReplaceGroup(-1217319084);
                        contentComposer.startReplaceGroup(-454909438);
                        // The click lambda is rebuilt whenever the handler changes; otherwise the
                        // remembered lambda keeps calling the handler it captured first.
                        boolean handlerChanged = contentComposer.changed(eventHandler);
                        Function1 handler = eventHandler;
                        Object remembered = contentComposer.rememberedValue();
                        if(handlerChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0) () -> sendSpacer(handler);
                            contentComposer.updateRememberedValue(remembered);
                        }

                        Function0 onClick = (Function0) remembered;
                        contentComposer.endReplaceGroup();
                        ItemWidgets.PrimaryButton(onClick, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                        return;
                    }

                    contentComposer.startReplaceGroup(-1217177290);
                    contentComposer.startReplaceGroup(-454904895);
                    boolean handlerChanged = contentComposer.changed(eventHandler);
                    Function1 handler = eventHandler;
                    Object remembered = contentComposer.rememberedValue();
                    if(handlerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> sendDivider(handler);
                        contentComposer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    contentComposer.endReplaceGroup();
                    ItemWidgets.SecondaryButton(onClick, contentComposer, 0);
                    contentComposer.endReplaceGroup();
                }

                @Override
                public Object invoke(Object targetState, Object contentComposer, Object contentChanged) {
                    // Unboxes the generic Function3 arguments and forwards them to content.
                    content((Boolean) targetState, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x6000, 14);
            restartComposer.endNode();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            // Resolved values, after any default substitution, are captured so that a restart with
            // valid defaults renders the same progress, label, padding and handler.
            float progressValue = progress;
            String labelFinal = labelValue;
            PaddingValues paddingFinal = paddingValue;
            Function1 onEventFinal = onEventValue;
            scope.updateScope((nextComposer, unused) -> renderItemRow(active, progressValue, labelFinal, paddingFinal, onEventFinal, changed, defaults, (Composer) nextComposer, (Integer) unused));
        }
    }

    /**
     * Target of the default onEvent lambda; the event is discarded.
     */
    private static final Unit ignoreEvent(ToolbarMarker event) {
        d9.p_2.g(event, "it");
        return Unit.INSTANCE;
    }

    /**
     * Only onClick has a slot (0xe). Mask 0xb keeps the force bit and the slot's low two bits, so
     * 2 means onClick is unchanged and the call is not forced.
     */
    public static final void PrimaryButton(Function0 onClick, Composer composer, int changed) {
        d9.p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1987343625);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // Defaults value 2 leaves the border to ClickableCard's Palette.accent() default, so
            // the 0L is never used. 0x180 marks the fixed content static, and dirty & 0xe forwards
            // onClick's state.
            ClickableCard(onClick, 0L, RecordButtonComposables.INSTANCE.getFirstButtonContent(), restartComposer, dirty & 0xe | 0x180, 2);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            scope.updateScope((nextComposer, unused) -> renderPrimaryButton(onClick, changed, (Composer) nextComposer, (Integer) unused));
        }
    }

    /**
     * Restart entry: changed | 1 sets the force bit so the card recomposes instead of skipping.
     * The trailing int is not read.
     */
    private static final Unit renderClickableCard(Function0 onClick, long borderColor, Function3 composable, int changed, int defaults, Composer composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        d9.p_2.g(composable, "$composable");
        ClickableCard(onClick, borderColor, composable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same restart entry for ItemRow; defaults is passed through, so omitted arguments are still
     * treated as defaulted.
     */
    private static final Unit renderItemRow(boolean active, float progress, String label, PaddingValues padding, Function1 onEvent, int changed, int defaults, Composer composer, int unused) {
        ItemRow(active, progress, label, padding, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PrimaryButton, with the force bit added to changed.
     */
    private static final Unit renderPrimaryButton(Function0 onClick, int changed, Composer composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        PrimaryButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void SecondaryButton(Function0 onClick, Composer composer, int changed) {
        d9.p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1421771637);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // With defaults 0 the border colour t0_2.b.c() is used as passed. 0x1b0 (0x30 | 0x180)
            // marks both that colour and the fixed content static.
            ClickableCard(onClick, t0_2.b.c(), RecordButtonComposables.INSTANCE.getSecondButtonContent(), restartComposer, dirty & 0xe | 0x1b0, 0);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            scope.updateScope((nextComposer, unused) -> renderSecondaryButton(onClick, changed, (Composer) nextComposer, (Integer) unused));
        }
    }

    /**
     * Restart entry for SecondaryButton, with the force bit added to changed.
     */
    private static final Unit renderSecondaryButton(Function0 onClick, int changed, Composer composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        SecondaryButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
