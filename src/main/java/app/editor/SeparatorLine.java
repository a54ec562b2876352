/*
 * Draws a separator through N_2.a, filling in a default for each parameter marked in the defaults
 * mask: Modifier.Companion, Colors.divider(), and a thickness of 1 passed through h_2.o. The
 * modifier gets zIndex 1 so the line is drawn over siblings that have a lower zIndex. After each
 * run it registers a restart lambda that calls Separator again with the resolved arguments and the
 * force bit set.
 */
package app.editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import A1.h_2;

import theme.Colors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import r0.N_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class SeparatorLine {
    /** Not instantiable, so Kotlin callers of SeparatorLine() reach the composable in SectionHeaders.kt. */
    private SeparatorLine() {
    }

    /** The name the status list calls the separator by. */
    public static final void draw(Modifier modifier, long color, int thickness, Composer composer, int changed, int defaults) {
        Separator(modifier, color, thickness, composer, changed, defaults);
    }

    public static final void Separator(Modifier d_2Var, long j, int i, Composer composer, final int i2, final int i3) {
        int i4 = i2;
        Composer composerQ = composer.startRestartGroup(1425061452);
        // A set defaults bit marks its parameter as static (6, 48 or 384 in that parameter's
        // slot). Otherwise, if the caller left the slot empty, the composer is asked whether the
        // value changed, giving 4, 32 or 256 for changed and 2, 16 or 128 for unchanged.
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerQ.changed(d_2Var) ? 4 : 2) | i2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerQ.changed(j) ? 32 : 16;
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerQ.changed(i) ? 256 : 128;
        }
        // The mask 731 keeps the force bit and the low two bits of each slot. A result of 146 (2 |
        // 16 | 128) means all three slots report unchanged, and only then can a skipping composer
        // skip.
        if ((i4 & 731) == 146 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                d_2Var = Modifier.Companion;
            }
            if (i6 != 0) {
                j = Colors.divider();
            }
            if (i7 != 0) {
                i = 1;
            }
            // The colour is the only argument forwarded as it is, so only its changed bits (i4 &
            // 112) are passed on; the modifier is wrapped and the thickness is converted.
            N_2.a(androidx.compose.ui.ZIndexModifierKt.zIndex(d_2Var, 1.0f), j, h_2.o(i), 0.0f, composerQ, i4 & 112, 8);
        }
        ScopeUpdateScope scopeUpdateX = composerQ.endRestartGroup();
        if (scopeUpdateX != null) {
            final Modifier d_2Var2 = d_2Var;
            final long j2 = j;
            final int i9 = i;
            scopeUpdateX.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SeparatorLine.Separator$lambda$0(d_2Var2, j2, i9, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit Separator$lambda$0(Modifier d_2Var, long j, int i, int i2, int i3, Composer composer, int i4) {
        Separator(d_2Var, j, i, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
