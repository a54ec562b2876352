/*
 * Compose UI pieces: an upper-cased label, a placeholder image, a section header, a padded column
 * and row, and bold body text. Every composable here except RowBase opens a restart group and
 * turns the caller's changed and defaults masks into per-argument flags. If all arguments read as
 * unchanged and nothing forces a run, it skips its body; otherwise it resolves omitted arguments
 * and emits its content. Before returning it registers a lambda that calls the same function again
 * with the resolved arguments and the force bit set, so the runtime can redo only that call.
 * EmptyState builds its title with UppercaseText, and ContentColumn hosts caller content and then
 * a separator.
 */
package app.editor;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.Unit;

import res.ImageIds;
import res.StringIds;

import f0.BackgroundKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.Locale;

import material.DividerKt;
import material.TextKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import theme.Colors;
import theme.Fonts;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;

public abstract class EmptyStateKt {
    /**
     * Renders str upper-cased in bold 13 sp text. Bit 0 of changed forces a run, and each argument
     * owns three bits: str mask 14, modifier 112, spVar 896, spVar2 7168, j 57344. A set bit in
     * defaults marks that argument as omitted, so its slot is tagged static and the value is
     * filled in below.
     */
    public static final void UppercaseText(String str, Modifier modifier, float spVar, float spVar2, long j, Composer composer, int changed, int defaults) {
        int i = changed;
        Composer composer3 = composer.startRestartGroup(1309445844);
        int i3 = defaults & 1;
        String str2;
        if (i3 != 0) {
            i = changed | 6;
            str2 = str;
        } else if ((changed & 14) == 0) {
            str2 = str;
            i = (composer3.changed(str) ? 4 : 2) | changed;
        } else {
            str2 = str;
        }
        int i2 = defaults & 2;
        Modifier modifier2;
        if (i2 != 0) {
            i |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            i |= composer3.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i4 = defaults & 4;
        if (i4 != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composer3.changed(spVar) ? 256 : 128;
        }
        int i5 = defaults & 8;
        if (i5 != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composer3.changed(spVar2) ? 2048 : 1024;
        }
        int i6 = defaults & 16;
        if (i6 != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            i |= composer3.changed(j) ? 16384 : 8192;
        }
        // 46811 keeps the force bit and the low two bits of every slot; it equals 9362 only when
        // all five arguments read as same (2+16+128+1024+8192) and no run is forced, so the
        // previous output is kept.
        if ((46811 & i) == 9362 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            // Omitted arguments are resolved only on the path that emits, so a skipped call never
            // builds them.
            if (i3 != 0) {
                str2 = "";
            }
            if (i2 != 0) {
                // A null modifier stands for the default and is replaced just below by a built
                // modifier chain.
                modifier2 = null;
            }
            if (i4 != 0) {
                spVar = Dp.of(4);
            }
            if (i5 != 0) {
                spVar2 = Dp.of(8);
            }
            if (i6 != 0) {
                j = Colors.defaultColor();
            }
            // spVar and spVar2 feed only this default chain, so when a caller passes its own
            // modifier they have no effect, and neither do Colors.tintColor() or the alpha of 1.
            Modifier modifier4 = modifier2 == null
                    ? PaddingKt.j(BackgroundKt.b(AlphaKt.alpha(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 1.0f),
                    Colors.tintColor(), null, 2, null), spVar2, spVar) : modifier2;
            FontFamily fontFamily = Fonts.defaultFamily();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long sp = TextUnitKt.getSp(13);
            // Locale.ROOT keeps the upper-casing independent of the device language, so the label
            // reads the same for every user.
            String upperCase = str2.toUpperCase(Locale.ROOT);
            // Only j's flags are forwarded: shifting right by 6 moves its slot (bits 13–15) to
            // bits 7–9, the third argument's slot, which receives j. The text and modifier are new
            // values here, so their slots are not passed on.
            TextKt.textField(upperCase, modifier4, j, sp, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                    ((i >> 6) & 896) | 1772544, 0, 130960);
        }
        // When a restart scope is returned, the lambda re-runs this call with the resolved values
        // and the original defaults mask, so omitted arguments are resolved again.
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final String str4 = str2;
            final Modifier modifier5 = modifier2;
            final float f3 = spVar;
            final float f4 = spVar2;
            final long j3 = j;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> UppercaseText$lambda$0(str4, modifier5, f3, f4, j3, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Re-entry for recomposition: changed | 1 sets the force bit, and the flags pass through
     * updateChangedFlags before the call.
     */
    private static final Unit UppercaseText$lambda$0(String str, Modifier modifier, float f, float f2, long j, int changed, int defaults, Composer composer, int scopeChanged) {
        UppercaseText(str, modifier, f, f2, j, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the ImageIds.placeholder drawable after PaddingKt.m with Dp.of(6), then SizeKt.u and
     * SizeKt.s with Dp.of(24). The only tracked argument is modifier, in mask 14.
     */
    public static final void PlaceholderIcon(Modifier modifier, Composer composer, int changed, int defaults) {
        int i;
        Composer composer3 = composer.startRestartGroup(-997363888);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composer3.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // 11 selects the force bit and the low two bits of the modifier slot; 2 means the value is
        // the same and no run is forced.
        if ((i & 11) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            if (i2 != 0) {
                modifier = Modifier.Companion;
            }
            Modifier modifier2 = modifier;
            Painter loadPainter = PainterResources_androidKt.painterResource(ImageIds.placeholder, composer3, 0);
            Modifier padding = PaddingKt.m(modifier2, Dp.of(6), 0.0f, 0.0f, 0.0f, 14, null);
            float of = 24;
            ImageKt.Image(loadPainter, "",
                    SizeKt.s(SizeKt.u(padding, Dp.of(of), Dp.of(of)), Dp.of(of)), null, null, 0.0f, null, composer3, 56, 120);
            // Writing the resolved modifier back makes the restart lambda capture
            // Modifier.Companion rather than the omitted value.
            modifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> PlaceholderIcon$lambda$1(modifier3, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit PlaceholderIcon$lambda$1(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        PlaceholderIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a column that holds the upper-cased StringIds.sectionTitle and a Divider, both given
     * j, which defaults to Colors.surfaceColor(). modifier uses mask 14 and j uses mask 112.
     */
    public static final void EmptyState(Modifier modifier, long j, Composer composer, int changed, int defaults) {
        int i;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(-1036126384);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            i = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i = changed;
        }
        int i3 = defaults & 2;
        if (i3 != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer2.changed(j) ? 32 : 16;
        }
        // 91 selects the force bit and the low two bits of both slots; 18 (2 + 16) means both
        // arguments are the same and no run is forced.
        if ((i & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (i2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Reassigning j lets the restart lambda capture the resolved value, although the
            // defaults mask still marks it as omitted.
            j = i3 != 0 ? Colors.surfaceColor() : j;
            Modifier background = BackgroundKt.b(SizeKt.h(modifier2, 0.0f, 1, null), Colors.backgroundColor(), null, 2, null);
            float of = Dp.of(4);
            Modifier padding = PaddingKt.j(background, Dp.of(16), of);
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // 54 tags both argument slots of columnMeasurePolicy as static (6 and 48), which
            // matches the constant Top and Start passed in.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer2, 54);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padding);
            // Emits the layout node and applies its measure policy, locals, key hash and modifier
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.of(composer2);
            Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged node skips the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.set(updater, materialized, companion.getSetModifier());
            // Each child gets weight 1 with fill true, so the title and divider split the column's
            // height evenly.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(StringIds.sectionTitle, composer2, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // (i << 9) & 57344 moves j's slot from bits 4–6 to bits 13–15, where UppercaseText
            // keeps j. Defaults 12 (4 | 8) makes spVar and spVar2 fall back to Dp.of(4) and
            // Dp.of(8), so the 0.0f arguments are ignored. Because a weight modifier is passed,
            // those fallbacks do not reach the layout either.
            UppercaseText(title, columnScope.weight(modifierCompanion, 1.0f, true), 0.0f, 0.0f, j, composer2, (i << 9) & 57344, 12);
            // i & 112 forwards j's slot unchanged because j is also the Divider's second argument;
            // defaults 12 marks its third and fourth arguments as omitted.
            DividerKt.Divider(columnScope.weight(modifierCompanion, 1.0f, true), j, 0L, 0, composer2, i & 112, 12);
            // Closes the node opened by startReusableNode; children must be emitted between the
            // two calls to land inside the column.
            composer2.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final long j2 = j;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> EmptyState$lambda$3(modifier3, j2, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit EmptyState$lambda$3(Modifier modifier, long j, int changed, int defaults, Composer composer, int scopeChanged) {
        EmptyState(modifier, j, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out caller content in a column built from paddingValues, SizeKt.h and the modifier,
     * then emits a separator after it. The masks are horizontal 14, vertical 112, paddingValues
     * 896, modifier 7168 and content 57344.
     */
    public static final void ContentColumn(Alignment.Horizontal horizontal, Arrangement.Vertical vertical, PaddingValues paddingValues, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        int i = changed;
        Composer composer3 = composer.startRestartGroup(97449536);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composer3.changed(horizontal) ? 4 : 2) | changed;
        }
        int i3 = defaults & 2;
        if (i3 != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer3.changed(vertical) ? 32 : 16;
        }
        PaddingValues paddingValues3 = paddingValues;
        // paddingValues has no static branch because its default is built at run time. An omitted
        // value is tagged 128 (same), and its real state is settled inside the defaults group.
        if ((changed & 896) == 0) {
            int i4 = (defaults & 4) == 0 && composer3.changed(paddingValues3) ? 256 : 128;
            i |= i4;
        }
        int i5 = defaults & 8;
        Modifier modifier3 = modifier;
        if (i5 != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composer3.changed(modifier3) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            // content is a lambda, so it is compared with changedInstance, by identity.
            i |= composer3.changedInstance(content) ? 16384 : 8192;
        }
        Alignment.Horizontal horizontal2 = horizontal;
        Arrangement.Vertical vertical2;
        if ((46811 & i) == 9362 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            vertical2 = vertical;
        } else {
            // Defaults are computed in their own group so that a forced re-run can reuse them
            // instead of computing them again.
            composer3.startDefaults();
            // Bit 0 set means a re-run from the restart lambda. If the stored defaults are still
            // valid they are skipped and the captured arguments are used as they are. i &= -897
            // clears mask 896, so paddingValues reads as unknown again.
            if ((changed & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    i &= -897;
                }
                vertical2 = vertical;
            } else {
                if (i2 != 0) {
                    horizontal2 = Alignment.Companion.getStart();
                }
                vertical2 = i3 != 0 ? Arrangement.INSTANCE.getTop() : vertical;
                if ((defaults & 4) != 0) {
                    float f = 16;
                    float of = Dp.of(f);
                    float of2 = Dp.of(f);
                    float of3 = Dp.of(f);
                    // The default padding is PaddingKt.d given Dp.of(16), Dp.of(16), Dp.of(8) and
                    // Dp.of(16), in that order.
                    paddingValues3 = PaddingKt.d(of, of2, Dp.of(8), of3);
                    i &= -897;
                }
                if (i5 != 0) {
                    modifier3 = Modifier.Companion;
                }
            }
            composer3.endDefaults();
            Modifier modifier5 = SizeKt.h(PaddingKt.padding(modifier3, paddingValues3), 0.0f, 1, null);
            // Reorders flags for columnMeasurePolicy(vertical, horizontal). Vertical's bits 4–6
            // and horizontal's bits 1–3, first shifted left 6 to bits 7–9, are both moved right 3
            // into bits 1–3 and 4–6. The mask 126 then keeps just those six bits.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical2, horizontal2, composer3, ((((i & 112) | ((i << 6) & 896)) >> 3) & 126));
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier5);
            // Emits the layout node and applies its measure policy, locals, key hash and modifier
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            Composer updater = Updater.of(composer3);
            Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.set(updater, materialized, companion.getSetModifier());
            // Shifting right by 9 moves content's slot from bits 13–15 to bits 4–6. The 6 tags the
            // scope argument static, since ColumnScopeInstance.INSTANCE is one shared object.
            content.invoke(ColumnScopeInstance.INSTANCE, composer3, ((i >> 9) & 112) | 6);
            composer3.endNode();
            // Called after endNode, so the separator is a sibling that follows the column rather
            // than a child inside it; its defaults mask 7 covers its three leading arguments.
            SeparatorLine.Separator(null, 0L, 0, composer3, 0, 7);
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final Alignment.Horizontal horizontal6 = horizontal2;
            final Arrangement.Vertical vertical4 = vertical2;
            final PaddingValues paddingValues5 = paddingValues3;
            final Modifier modifier6 = modifier3;
            // content is captured as given, so a re-run invokes the same lambda.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> ContentColumn$lambda$7(horizontal6, vertical4, paddingValues5, modifier6, content, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit ContentColumn$lambda$7(Alignment.Horizontal horizontal, Arrangement.Vertical vertical, PaddingValues paddingValues, Modifier modifier, Function3 content, int changed, int defaults, Composer composer, int scopeChanged) {
        ContentColumn(horizontal, vertical, paddingValues, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A full-width form row (the row counterpart of ContentColumn), handed on to components.RowBase:
     * a null alignment, padding or modifier takes its default there; the arrangement is its own.
     */
    public static final void RowBase(Alignment.Vertical vertical, Arrangement.Horizontal horizontal, PaddingValues paddingValues, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        // Passes 0 as changed and builds the callee's defaults mask from nulls: 1 for a null
        // paddingValues and 4 for a null vertical. For example, a null padding with an alignment
        // set gives 1, and both null give 5. The arrangement and this method's own changed and
        // defaults are not forwarded.
        components.RowBaseKt.RowBase(paddingValues, modifier == null ? Modifier.Companion : modifier, vertical, content, composer, 0,
                (paddingValues == null ? 1 : 0) | (vertical == null ? 4 : 0));
    }

    /**
     * Renders str unchanged in case, as bold 14 sp text in Colors.textColor(); str uses mask 14
     * and modifier uses mask 112.
     */
    public static final void BodyText(String str, Modifier modifier, Composer composer, int changed, int defaults) {
        int i = changed;
        String str2;
        Modifier modifier2;
        Composer composer3 = composer.startRestartGroup(503479912);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
            str2 = str;
        } else if ((changed & 14) == 0) {
            str2 = str;
            i = (composer3.changed(str) ? 4 : 2) | changed;
        } else {
            str2 = str;
        }
        int i3 = defaults & 2;
        if (i3 != 0) {
            i |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            i |= composer3.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 91 covers the force bit and the low two bits of both slots; 18 (2 + 16) means both
        // arguments are the same and no run is forced.
        if ((i & 91) == 18 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            if (i2 != 0) {
                str2 = "";
            }
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            FontFamily fontFamily = Fonts.defaultFamily();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long sp = TextUnitKt.getSp(14);
            // str and modifier reach the text as given, so their slots (i & 14 and i & 112) are
            // forwarded unchanged, unlike in UppercaseText, which rewrites both.
            TextKt.textField(str2, modifier2, Colors.textColor(), sp, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                    (i & 14) | 1772928 | (i & 112), 0, 130960);
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final String str4 = str2;
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> BodyText$lambda$8(str4, modifier3, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Same re-entry as the other restart lambdas, with the force bit set through changed | 1.
     */
    private static final Unit BodyText$lambda$8(String str, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        BodyText(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
