/*
 * Draws a set of icon buttons for the editor: each public composable picks a fixed drawable or
 * takes a painter, sizes it, and either draws it with ImageKt.Image behind a remembered wrapper
 * around onClick, or passes onClick and a TintedIcon content lambda to IconButtonKt.IconButton.
 * Most of them share one Composer protocol: open a restart group, merge the caller's $changed
 * flags with fresh comparisons into a dirty mask, skip when every argument reads unchanged, and
 * otherwise apply the defaults flagged in $default. The click wrapper lives in the Composer's
 * remembered slot and is rebuilt only when onClick's flag reads changed or nothing is stored yet.
 * After endRestartGroup, each method that opened a group registers a private recompose* helper
 * that calls the same method again with the resolved arguments and bit 0 of the flags set.
 * LabelledButton instead emits its own row layout node holding an icon and a string label, and the
 * BackButton entries forward to components.BackButtonKt.BackButton.
 */
package app.editor;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import f0.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import P0.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import d9.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import material.IconButtonKt;
import material.IconKt;
import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import res.DrawableIds;
import res.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;

import j0.RoundedCornerShapeKt;

import z1.TextOverflow;

import theme.AppColors;
import theme.AppFonts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables and has no fields, so no state is shared between calls beyond what
 * each Composer stores for its own groups.
 */
public abstract class IconButtons {

    /**
     * Draws paddedButtonIcon; size falls back to Dp.o(16) and iconSz to Dp.o(24). Bits 0, 1 and 2
     * of $default flag size, iconSz and onClick as left out by the caller.
     */
    public static final void PaddedIconButton(float size, float iconSz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        // dirty starts from the caller's flags. Each argument owns a 3-bit slot above bit 0 (masks
        // 0xe, 0x70, 0x380), and a slot left at 0 means the caller could not tell, so this method
        // compares the value itself.
        int dirty = $changed;
        Composer g = composer.startRestartGroup(127133955);
        int sizeDefault = $default & 1;
        // A defaulted argument gets 6 in its slot, because its value does not come from the
        // caller; the skip test below accepts 6 the same way as "unchanged".
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // After g.changed compares size with the value stored on the last pass, the slot
            // records 2 for unchanged or 4 for changed.
            dirty = (g.changed(size) ? 4 : 2) | $changed;
        }
        int iconSizeDefault = $default & 2;
        if (iconSizeDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changed(iconSz) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object on each caller
            // pass counts as changed even if it does the same thing.
            dirty |= g.changedInstance(onClick) ? 256 : 128;
        }
        // 0x2db keeps bit 0 plus the low and high bit of each slot, and 146 is 2+16+128. A slot
        // holding 2 or 6 masks to 2 (6 & 0xa = 2), while a slot holding 4 masks to 0. So the body
        // is skipped only when no argument changed, bit 0 is clear and the Composer allows
        // skipping.
        if ((dirty & 0x2db) == 146 && g.getSkipping()) {
            // Skipping leaves the content emitted earlier in place; size and iconSz keep their
            // passed values and are not defaulted on this path.
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                size = Dp.o(16);
            }
            if (iconSizeDefault != 0) {
                iconSz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.paddedButtonIcon, g, 0);
            // With the defaults, SizeKt.s receives Dp.o(24 + 16) = Dp.o(40), while SizeKt.u gets
            // iconSz for both sides. zIndex(1.0F) lifts the image above siblings left at the
            // default 0.
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(PaddingKt.m(Modifier.Companion, 0.0F, 0.0F, size, 0.0F, 11, null),
                    iconSz, iconSz), Dp.o(iconSz + size)), 1.0F);
            // The replace group brackets the remembered click wrapper so that its slot stays
            // aligned with the same position on every pass.
            g.startReplaceGroup(1210851587);
            // 256 is 2 << 7, the "changed" value in the onClick slot. A defaulted onClick (0x180)
            // or an unchanged one (128) reuses the stored wrapper.
            boolean invalid = (dirty & 0x380) == 256;
            Object remembered = g.rememberedValue();
            // Composer.Companion.getEmpty() marks a first pass with nothing stored yet, so a
            // wrapper is always created once.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The wrapper returns Unit.INSTANCE because Function0 must yield a value; it calls
                // the onClick captured on the pass that built it.
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            // The empty string is the content description. The final 120 is 8+16+32+64: bits 3 to
            // 6 under the same per-argument default scheme this file reads, covering the four
            // arguments after the modifier that are passed as null and 0.0F.
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        // endRestartGroup returns null when the group needs no restart hook; otherwise the hook
        // re-runs this method.
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            // size and iconSz are reassigned above, so Java requires these effectively final
            // copies before the lambda can capture them.
            float sz = size;
            float isz = iconSz;
            sc.updateScope((aq, ar) -> recomposePaddedIconButton(sz, isz, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Shows trailingButtonIcon, drawn by TintedIcon at sz (Dp.o(24) by default), inside
     * IconButtonKt.IconButton. The caller's modifier is applied to the IconButton, not to the
     * icon.
     */
    public static final void BorderedIconButton(Modifier modifier, float sz, Function0 onClick, Composer composer,
            int $changed, int $default) {
        Composer g = composer.startRestartGroup(-371696792);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int sizeDefault = $default & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changed(sz) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= g.changedInstance(onClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if ((dirty & 0x2db) == 146 && g.getSkipping()) {
            g.skipToGroupEnd();
            // On the skip path the modifier is kept as passed, and the restart hook receives it as
            // is. Bit 0 of $default still makes the next full pass substitute Modifier.Companion.
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            // iconSize is an effectively final copy of the resolved sz, so the anonymous content
            // class can read it.
            float iconSize = sz;
            // The flag expression shifts dirty's onClick slot (bits 7-9) down by 6 into slot 0 and
            // the modifier slot (bits 1-3) up by 3 into slot 1, matching IconButton's argument
            // order; 0x6000 fills slot 4 for the content lambda. The trailing 12 is 4+8, marking
            // arguments 2 and 3, the false and the null, as defaulted.
            IconButtonKt.IconButton(onClick, resolvedModifier, false, null, ComposableLambdaKt.rememberComposableLambda(-474013692, true, new Function2() {
                public final void content(Composer aq, int changed1) {
                    // This is the outer skip test reduced to a single slot: 0xb keeps bit 0 plus
                    // bits 1 and 3, and 2 means bit 0 is clear and the slot reads unchanged.
                    if ((changed1 & 0xb) == 2 && aq.getSkipping()) {
                        aq.skipToGroupEnd();
                        return;
                    }
                    // TintedIcon gets tint 0L with $default 4, so bit 2 makes it use
                    // Color.Companion.f() and the 0L is never read.
                    TintedIcon(PainterResources_androidKt.painterResource(DrawableIds.trailingButtonIcon, aq, 0), iconSize, 0L, aq,
                            8, 4);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Adapts the generic Function2 signature by unboxing the flags Integer and
                    // returning Unit.INSTANCE.
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, g, 54), g, dirty >> 6 & 0xe | 0x6000 | dirty << 3 & 0x70, 12);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            Modifier _m = resolvedModifier;
            // sz was reassigned during the full pass, so a fresh effectively final copy is
            // captured for the hook.
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeBorderedIconButton(_m, sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /** The top bar's back arrow (components.BackButton), at the callers' modifier and size. */
    public static final void BackButton(Modifier modifier, float size, Function0 onClick, Composer composer, int $changed,
            int $default) {
        // Passes every argument through untouched, flags included, because the argument order is
        // the same as components.BackButtonKt.BackButton.
        components.BackButtonKt.BackButton(modifier, size, onClick, composer, $changed, $default);
    }

    /** The back arrow without a modifier, under the name the search screens call. */
    public static final void backButton(float size, Function0 onClick, Composer composer, int $changed, int $default) {
        // Forwards to the three-argument BackButton below with the same flags and default bits.
        BackButton(size, onClick, composer, $changed, $default);
    }

    /** The back arrow without a modifier: bit 0 of $default gives the default size. */
    public static final void BackButton(float size, Function0 onClick, Composer composer, int $changed, int $default) {
        // The modifier goes in as null with bit 0 of $default set to mark it defaulted. The
        // caller's size-default bit moves from bit 0 to bit 1 because size becomes the second
        // argument: $default 1 becomes 3, and 0 becomes 1. $changed goes in as 0, since the
        // caller's slots would no longer line up with the shifted arguments.
        components.BackButtonKt.BackButton(null, size, onClick, composer, 0, 1 | (($default & 1) << 1));
    }

    /**
     * Draws trailingButtonIcon as a plain image at sz, Dp.o(24) unless given. With only two
     * arguments, the flag slots are 0xe for sz and 0x70 for onClick.
     */
    public static final void TrailingIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-1855359324);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        // 0x5b is bit 0 plus bits 1, 3, 4 and 6, and 18 is 2+16: the body is skipped only when sz
        // and onClick both read unchanged or defaulted and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.trailingButtonIcon, g, 0);
            // SizeKt.u and SizeKt.s both receive sz alone, so unlike PaddedIconButton nothing is
            // added to the size.
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(-1819179694);
            // 32 is 2 << 4, the "changed" value in the onClick slot of this two-argument layout.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            // Copy of the possibly defaulted sz for the restart lambda, as Java capture requires.
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeTrailingIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Same shape as TrailingIconButton, but with smallButtonIcon and its own group keys. The keys
     * passed to startRestartGroup and startReplaceGroup tell the Composer which stored group is
     * which, so they stay distinct from the other methods'.
     */
    public static final void SmallIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-2109627329);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.smallButtonIcon, g, 0);
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(1351893453);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeSmallIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Same shape as TrailingIconButton with largeButtonIcon, the drawable LabelledButton also
     * shows.
     */
    public static final void LargeIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-1679007323);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.largeButtonIcon, g, 0);
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(-1474368653);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeLargeIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Same two-argument layout with compactButtonIcon, which SurfaceIconButton also draws inside
     * IconButtonKt.IconButton.
     */
    public static final void CompactIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-1155053754);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.compactButtonIcon, g, 0);
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(-806224478);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeCompactIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Same structure as BorderedIconButton, differing only in its group keys and in drawing
     * compactButtonIcon; the modifier again goes to IconButton.
     */
    public static final void SurfaceIconButton(Modifier modifier, float sz, Function0 onClick, Composer composer,
            int $changed, int $default) {
        Composer g = composer.startRestartGroup(-1324420474);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int sizeDefault = $default & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changed(sz) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= g.changedInstance(onClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if ((dirty & 0x2db) == 146 && g.getSkipping()) {
            g.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            float iconSize = sz;
            IconButtonKt.IconButton(onClick, resolvedModifier, false, null, ComposableLambdaKt.rememberComposableLambda(-20408214, true, new Function2() {
                public final void content(Composer aq, int changed1) {
                    if ((changed1 & 0xb) == 2 && aq.getSkipping()) {
                        aq.skipToGroupEnd();
                        return;
                    }
                    // As in BorderedIconButton, $default 4 makes TintedIcon ignore the 0L tint.
                    TintedIcon(PainterResources_androidKt.painterResource(DrawableIds.compactButtonIcon, aq, 0), iconSize, 0L, aq,
                            8, 4);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, g, 54), g, dirty >> 6 & 0xe | 0x6000 | dirty << 3 & 0x70, 12);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            Modifier _m = resolvedModifier;
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeSurfaceIconButton(_m, sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Draws a framed row holding largeButtonIcon, tinted with AppColors.accent(), and the
     * labelledButtonText string. The click wrapper goes on the framed outer modifier rather than
     * on either child.
     */
    public static final void LabelledButton(Modifier modifier, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-1853862493);
        int modifierDefault = $default & 1;
        // resolvedModifier starts as the caller's modifier so that the skip path and the restart
        // hook both have a value. The full pass swaps in Modifier.Companion when bit 0 of $default
        // is set.
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier sized = SizeKt.i(PaddingKt.k(resolvedModifier, Dp.o(16), 0.0F, 2, null), Dp.o(24));
            float radius = 8;
            // The same radius, 8, feeds both RoundedCornerShapeKt.c calls, so the shape given to
            // ClipKt.clip and the one given to BorderKt.f stay equal; changing only one would make
            // them differ.
            Modifier framed = BackgroundKt.b(BorderKt.f(ClipKt.clip(sized, RoundedCornerShapeKt.c(Dp.o(radius))), Dp.o(1),
                    AppColors.border(), RoundedCornerShapeKt.c(Dp.o(radius))), Color.Companion.f(), null, 2, null);
            g.startReplaceGroup(-1359084566);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            Modifier mod = ClickableKt.d(framed, false, null, null, clickAction, 7, null);
            float spacing = 4;
            // spacing is reused for the text padding further down, so this value and the gap
            // before the label change together.
            Modifier padded = PaddingKt.j(mod, Dp.o(spacing), Dp.o(2));

            // Row layout: icon followed by the label
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // rowMeasurePolicy with start arrangement and centre vertical alignment is the policy
            // written onto the layout node below, and it places the Image and Text children.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, g, 54);
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node opens, because they describe this position in the composition
            // and are written onto the node afterwards.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(g, 0);
            CompositionLocalMap compositionLocals = g.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(g, padded);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Without an applier no node can be attached, so invalidApplier is called before any
            // node work starts.
            if (g.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with endNode below; the Image and Text emitted between them
            // become this node's children.
            g.startReusableNode();
            // A node is created from ComposeUiNode's constructor only while new content is being
            // inserted; on later passes the existing node is used.
            if (g.getInserting()) {
                g.createNode(factory);
            } else {
                g.useNode();
            }
            Composer a = Updater.a(g);
            // Measure policy, composition locals and modifier are each passed to Updater.c
            // together with their setter from ComposeUiNode.Companion.
            Updater.c(a, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(a, compositionLocals, companion.getSetResolvedCompositionLocals());
            Function2 set = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the stored value,
            // so an unchanged hash does not call the setter again on every pass.
            if (a.getInserting() || !Intrinsics.areEqual(a.rememberedValue(), compositeKeyHash)) {
                a.updateRememberedValue(compositeKeyHash);
                a.apply(compositeKeyHash, set);
            }
            Updater.c(a, materialized, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.largeButtonIcon, g, 0);
            // This ColorFilter fills Image's colour filter argument, which is why that call's
            // default mask is 56 (8+16+32) without bit 6.
            ColorFilter tint = P0.ColorFilterKt.b(ColorFilter.Companion, AppColors.accent(), 0, 2, null);
            Modifier.Companion base = Modifier.Companion;
            // The icon size is fixed at 20 here and is not tied to any argument of LabelledButton.
            float iconSize = 20;
            ImageKt.Image(icon, "", ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(base, Dp.o(iconSize), Dp.o(iconSize)), Dp.o(iconSize)),
                    1.0F), null, null, 0.0F, tint, g, 1573304, 56);
            Modifier textModifier = PaddingKt.k(base, Dp.o(spacing), 0.0F, 2, null);
            long textColor = AppColors.accent();
            FontFamily fontFamily = AppFonts.family();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            int overflow = TextOverflow.Companion.b();
            // The label is 13 sp from TextUnitKt.getSp; its colour, family and weight come from
            // AppColors and AppFonts.
            long fontSize = TextUnitKt.getSp(13);
            TextKt.b(StringResources_androidKt.stringResource(StringIds.labelledButtonText, g, 0), textModifier, textColor,
                    fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow, false, 1, 0, null, null, g,
                    1772976, 3120, 120720);
            // Closes the node opened by startReusableNode; it must come before endRestartGroup so
            // that the groups nest.
            g.endNode();
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            // The hook receives the resolved modifier, with $default unchanged, so bit 0 still
            // selects Modifier.Companion on the re-run.
            Modifier _m = resolvedModifier;
            sc.updateScope((aq, ar) -> recomposeLabelledButton(_m, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Draws a painter square at sz through IconKt.a. It has no dirty mask and no skip, so it runs
     * on every pass its caller runs it. Bit 2 of $default replaces tint with Color.Companion.f().
     */
    private static final void TintedIcon(Painter icon, float sz, long tint, Composer composer, int $changed,
            int $default) {
        Composer g = composer.startRestartGroup(-734330836);
        long color = ($default & 4) != 0 ? Color.Companion.f() : tint;
        Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
        // colorx is the effectively final copy of the chosen colour that the restart lambda
        // captures.
        long colorx = color;
        // $changed << 3 & 0x1c00 moves the tint slot (bits 7-9) to bits 10-12, the slot of
        // IconKt.a's fourth argument where colorx sits; 0x38 fills the painter and description
        // slots.
        IconKt.a(icon, "", m, colorx, g, $changed << 3 & 0x1c00 | 0x38, 0);
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            // The hook passes the already chosen colour, but with the same $default, so bit 2
            // still decides the colour on the re-run.
            sc.updateScope((aq, ar) -> recomposeIconPainter(icon, sz, colorx, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Same two-argument layout as TrailingIconButton with leadingButtonIcon.
     */
    public static final void LeadingIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(-209661044);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.leadingButtonIcon, g, 0);
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(1187547688);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeLeadingIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }

    /**
     * Draws a painter supplied by the caller, inside padding, with neither a dirty mask nor a
     * skip, so its body runs on every pass. Only bit 0 (sz) and bit 2 (padding) of $default are
     * read.
     */
    public static final void InsetIconButton(float sz, Painter icon, PaddingValues padding, Function0 onClick,
            Composer composer, int $changed, int $default) {
        Composer g = composer.startRestartGroup(967090408);
        if (($default & 1) != 0) {
            sz = Dp.o(24);
        }
        PaddingValues resolvedPadding;
        if (($default & 4) != 0) {
            // When padding is left out, PaddingKt.c receives 0.0F, 0.0F and mask 3.
            resolvedPadding = PaddingKt.c(0.0F, 0.0F, 3, null);
        } else {
            resolvedPadding = padding;
        }
        // PaddingKt.padding applies resolvedPadding to Modifier.Companion first, and the sizing
        // calls then receive sz.
        Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(PaddingKt.padding(Modifier.Companion, resolvedPadding), sz, sz), sz), 1.0F);
        g.startReplaceGroup(-1756877220);
        // onClick is the fourth argument, in slot 0x1c00. Slot 0 gives 0 ^ 0xc00 = 3072 > 2048, so
        // g.changed decides. Slot 2048 (changed) fails the first test but matches the second. Slot
        // 1024 (unchanged) gives 2048 and fails both, as does slot 3072, which gives 0; both reuse
        // the stored wrapper.
        boolean invalid = (($changed & 0x1c00) ^ 0xc00) > 2048 && g.changed(onClick) || ($changed & 0xc00) == 2048;
        Object remembered = g.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> {
                onClick.invoke();
                return Unit.INSTANCE;
            };
            g.updateRememberedValue(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        g.endReplaceGroup();
        // IconKt.a gets the wrapped modifier and 0L with default mask 8, which under the
        // per-argument scheme flags the fourth argument, the 0L, as defaulted.
        IconKt.a(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), 0L, g, 56, 8);
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            // Effectively final copies of the resolved size and padding for the restart lambda.
            float szx = sz;
            PaddingValues _padding = resolvedPadding;
            sc.updateScope((aq, ar) -> recomposeInsetIconButton(szx, icon, _padding, onClick, $changed, $default,
                    (Composer) aq, (Integer) ar));
        }
    }

    /**
     * Restart hook for SmallIconButton. The | 1 sets bit 0 before updateChangedFlags; while that
     * bit survives, the 0x5b test cannot equal the even value 18, so the body runs again. The
     * trailing $changed argument is not read.
     */
    private static final Unit recomposeSmallIconButton(float $sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        SmallIconButton($sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs BorderedIconButton with the modifier and size captured after the full pass or the
     * skip.
     */
    private static final Unit recomposeBorderedIconButton(Modifier _m, float sz, Function0 $onClick, int $changed$,
            int $default, Composer $composer, int $changed) {
        BorderedIconButton(_m, sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs PaddedIconButton with both captured sizes; 146 is even too, so bit 0 keeps it from
     * skipping.
     */
    private static final Unit recomposePaddedIconButton(float sz, float isz, Function0 $onClick, int $changed$,
            int $default, Composer $composer, int $changed) {
        PaddedIconButton(sz, isz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The long named $default is the colour TintedIcon already chose, and $default_mask holds its
     * real default bits. With bit 2 still set, TintedIcon picks Color.Companion.f() again rather
     * than this value.
     */
    private static final Unit recomposeIconPainter(Painter _c, float sz, long $default, int $changed$,
            int $default_mask, Composer $composer, int $changed) {
        TintedIcon(_c, sz, $default, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default_mask);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs LeadingIconButton with the captured size and the stored flags.
     */
    private static final Unit recomposeLeadingIconButton(float sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        LeadingIconButton(sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs TrailingIconButton; only the stored $changed$ feeds the new flags, not the incoming
     * $changed.
     */
    private static final Unit recomposeTrailingIconButton(float sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        TrailingIconButton(sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs LabelledButton with the modifier captured at the end of the pass.
     */
    private static final Unit recomposeLabelledButton(Modifier _m, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        LabelledButton(_m, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs LargeIconButton with the captured size and the stored flags.
     */
    private static final Unit recomposeLargeIconButton(float sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        LargeIconButton(sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart hook for MediumIconButton, declared further down in the class.
     */
    private static final Unit recomposeMediumIconButton(float sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        MediumIconButton(sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs CompactIconButton with the captured size and the stored flags.
     */
    private static final Unit recomposeCompactIconButton(float sz, Function0 $onClick, int $changed$, int $default,
            Composer $composer, int $changed) {
        CompactIconButton(sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs SurfaceIconButton with the captured modifier and size.
     */
    private static final Unit recomposeSurfaceIconButton(Modifier _m, float sz, Function0 $onClick, int $changed$,
            int $default, Composer $composer, int $changed) {
        SurfaceIconButton(_m, sz, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * InsetIconButton never skips, so the | 1 here has no effect on skipping; the flags only reach
     * the click wrapper's test.
     */
    private static final Unit recomposeInsetIconButton(float sz, Painter _c, PaddingValues _padding, Function0 $onClick,
            int $changed$, int $default, Composer $composer, int $changed) {
        InsetIconButton(sz, _c, _padding, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed$ | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Same two-argument layout as TrailingIconButton with mediumButtonIcon; its restart hook is
     * recomposeMediumIconButton above.
     */
    public static final void MediumIconButton(float sz, Function0 onClick, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer g = composer.startRestartGroup(1661864970);
        int sizeDefault = $default & 1;
        if (sizeDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (g.changed(sz) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= g.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            if (sizeDefault != 0) {
                sz = Dp.o(24);
            }
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.mediumButtonIcon, g, 0);
            Modifier m = ZIndexModifierKt.zIndex(SizeKt.s(SizeKt.u(Modifier.Companion, sz, sz), sz), 1.0F);
            g.startReplaceGroup(1839543750);
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = g.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                g.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            g.endReplaceGroup();
            ImageKt.Image(icon, "", ClickableKt.d(m, false, null, null, clickAction, 7, null), null, null, 0.0F, null, g, 56,
                    120);
        }
        ScopeUpdateScope sc = g.endRestartGroup();
        if (sc != null) {
            float sz2 = sz;
            sc.updateScope((aq, ar) -> recomposeMediumIconButton(sz2, onClick, $changed, $default, (Composer) aq,
                    (Integer) ar));
        }
    }
}
