/*
 * Renders a horizontal, lazily composed row of tag chips. TagRow hands the tag list to LazyRow,
 * and for each index TagItemContent reads the UniversalTag at that position and composes TagChip
 * with the tag's name and id. Each chip is a clipped, rounded text label whose click calls
 * onSelectTag with that id and name. Both composables register a restart lambda that re-runs them
 * with the same arguments.
 */
package app.editor;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import D0.ComposableLambdaKt;
import A1.h_2;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListScope;

import j0.g_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.UniversalTag;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.Colors;
import theme.FontFamilies;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class TagChips {
    /**
     * The int parameter is passed to onSelectTag as its first argument. TagRow passes the tag's id
     * here, and the value becomes 0 when bit 1 of i3 is set.
     */
    public static final void TagChip(final String tagName, int i, final Function2 onSelectTag, Composer composer, final int i2, final int i3) {
        int i4 = i2;
        d9.p_2.g(tagName, "tagName");
        d9.p_2.g(onSelectTag, "onSelectTag");
        Composer composerQ = composer.startRestartGroup(-1292070263);
        // The slot masks are 14 for tagName, 112 for the index and 896 for onSelectTag. A changed
        // value gives 4, 32 or 256, an unchanged one gives 2, 16 or 128, and a set defaults bit
        // marks the slot as static.
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerQ.changed(tagName) ? 4 : 2) | i2;
        }
        int i5 = i3 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerQ.changed(i) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            // changedInstance compares the callback by reference, so a new lambda object from the
            // caller counts as a change even if it behaves the same.
            i4 |= composerQ.changedInstance(onSelectTag) ? 256 : 128;
        }
        // Example: when tagName, index and callback all report unchanged, the bits are 2 | 16 |
        // 128 = 146, so a skipping composer skips the chip entirely.
        if ((i4 & 731) == 146 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                i = 0;
            }
            Modifier d_2VarA = Modifier.Companion;
            Modifier d_2VarF = b0.e_2.f(ClipKt.clip(n_2.m(d_2VarA, 0.0f, 0.0f, h_2.o(4), 0.0f, 11, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(25)), h_2.o(2), Colors.chipBorder(), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(25));
            composerQ.startReplaceGroup(-491608175);
            int i8 = i4 & 14;
            // the click callback is recreated when the tag name, index or callback changed
            boolean zZ = ((i4 & 896) == 256) | ((i4 & 112) == 32) | (i8 == 4);
            Object objF = composerQ.rememberedValue();
            // Composer.Companion.getEmpty() is returned when nothing has been remembered yet in
            // this slot, as on the first composition, so a lambda is stored even though no input
            // changed.
            if (zZ || objF == Composer.Companion.getEmpty()) {
                final int i7 = i;
                // Copying the index into the final variable i7 lets the lambda capture it, so a
                // click reports the index and name from the composition that stored the lambda.
                objF = (Function0) () -> TagChips.TagChip$lambda$1$lambda$0(onSelectTag, i7, tagName);
                composerQ.updateRememberedValue(objF);
            }
            Function0 action = (Function0) objF;
            composerQ.endReplaceGroup();
            Modifier d_2VarH = n_2.j(b_2.b(androidx.compose.foundation.d_2.d(d_2VarF, false, null, null, action, 7, null), t0_2.b.f(), null, 2, null), h_2.o(8), h_2.o(4));
            FontFamily fontFamilyA = FontFamilies.primary();
            FontWeight fontWeightE = FontWeight.Companion.getNormal();
            long jE = TextUnitKt.getSp(12);
            // The value 130964 clears bits 0, 1, 3, 5 and 6, the positions of the text, modifier,
            // 12 sp size, normal weight and primary font family arguments that carry values.
            r0.f1_2.b(tagName, d_2VarH, 0L, jE, null, fontWeightE, fontFamilyA, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, i8 | 1772544, 0, 130964);
        }
        ScopeUpdateScope scopeUpdateX = composerQ.endRestartGroup();
        if (scopeUpdateX != null) {
            final int i9 = i;
            scopeUpdateX.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TagChips.TagChip$lambda$2(tagName, i9, onSelectTag, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Calls onSelectTag with the index boxed as an Integer first and the tag name second.
     */
    private static final Unit TagChip$lambda$1$lambda$0(Function2 function2, int i, String str) {
        function2.invoke(Integer.valueOf(i), str);
        return Unit.INSTANCE;
    }

    private static final Unit TagChip$lambda$2(String str, int i, Function2 function2, int i2, int i3, Composer composer, int i4) {
        TagChip(str, i, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * When bit 0 of i2 is set, the modifier falls back to Modifier.Companion. Unlike TagChip, this
     * function computes no changed bits and has no skip path, so every call runs its body.
     */
    public static final void TagRow(Modifier d_2Var, final List tags, final Function2 onSelectTag, Composer composer, final int i, final int i2) {
        Modifier d_2VarA;
        d9.p_2.g(tags, "tags");
        d9.p_2.g(onSelectTag, "onSelectTag");
        Composer composerQ = composer.startRestartGroup(812709308);
        if ((i2 & 1) != 0) {
            d_2VarA = Modifier.Companion;
        } else {
            d_2VarA = d_2Var;
        }
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(androidx.compose.ui.ZIndexModifierKt.zIndex(n_2.m(d_2VarA, 0.0f, h_2.o(8), 0.0f, 0.0f, 13, null), 1.0f), null, null, false, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), null, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TagChips.TagRow$lambda$4(tags, onSelectTag, (LazyListScope) obj);
            }
        }, composerQ, 221184, 206);
        ScopeUpdateScope scopeUpdateX = composerQ.endRestartGroup();
        if (scopeUpdateX != null) {
            final Modifier d_2Var2 = d_2VarA;
            scopeUpdateX.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return TagChips.TagRow$lambda$5(d_2Var2, tags, onSelectTag, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit TagRow$lambda$4(final List list, final Function2 function2, LazyListScope LazyRow) {
        d9.p_2.g(LazyRow, "$this$LazyRow");
        // items receives the list size as the count, no key, TagItems as the content-type function
        // and TagItemContent as the per-index content. The item lambda is tracked under key
        // -632812321, the same key its trace event uses.
        LazyRow.items(list.size(), null, new TagItems(Key.INSTANCE, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TagItemContent(list, function2)));
        return Unit.INSTANCE;
    }

    private static final Unit TagRow$lambda$5(Modifier d_2Var, List list, Function2 function2, int i, int i2, Composer composer, int i3) {
        TagRow(d_2Var, list, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * This content-type selector returns null for every tag, so all chips share one content type.
     */
    public static final class Key extends Lambda implements Function1 {
        public static final Key INSTANCE = new Key();

        public Key() {
            super(1);
        }

        @Override
        public final Void invoke(Object obj) {
            return null;
        }
    }

    public static final class TagItems extends Lambda implements Function1 {
        final Function1 keySelector;
        final List tags;

        public TagItems(Function1 function1, List list) {
            super(1);
            this.keySelector = function1;
            this.tags = list;
        }

        /**
         * Looks up the tag at index i and passes it to keySelector; with Key as the selector, the
         * result is always null. An index outside the list throws from List.get.
         */
        public final Object itemAt(int i) {
            return this.keySelector.invoke(this.tags.get(i));
        }

        @Override
        public Object invoke(Object obj) {
            return itemAt(((Number) obj).intValue());
        }
    }

    public static final class TagItemContent extends Lambda implements Function4 {
        final List tags;
        final Function2 onSelectTag;

        public TagItemContent(List list, Function2 function2) {
            super(4);
            this.tags = list;
            this.onSelectTag = function2;
        }

        /**
         * When the caller left the slots empty, this builds changed bits for the item scope (mask
         * 6) and the index (mask 48). If the bits masked by 147 equal 146 and the composer is
         * skipping, the item is skipped.
         */
        public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope items, int i, Composer composer, int i2) {
            int i3;
            if ((i2 & 6) == 0) {
                i3 = (composer.changed(items) ? 4 : 2) | i2;
            } else {
                i3 = i2;
            }
            if ((i2 & 48) == 0) {
                i3 |= composer.changed(i) ? 32 : 16;
            }
            if ((i3 & 147) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The cast assumes every element of the list is a UniversalTag; any other type throws
            // ClassCastException here.
            UniversalTag universalTag = (UniversalTag) this.tags.get(i);
            composer.startReplaceGroup(1049228911);
            // Passes the tag's id as TagChip's int argument, so onSelectTag receives (id, name).
            // The changed and defaults masks are passed as 0 and 0, so TagChip computes its own
            // changed bits.
            TagChips.TagChip(universalTag.getName(), universalTag.getId(), this.onSelectTag, composer, 0, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }
}
