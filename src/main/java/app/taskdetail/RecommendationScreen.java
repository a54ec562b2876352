/*
 * Renders a dismissible recommendation quote with Jetpack Compose. showRecommendation remembers a
 * visibility flag that starts true and is recreated whenever the state argument changes. While the
 * state is a RecommendationState.Recommendation and the flag is true, it turns the quote into a
 * Spanned, remembered per quote string, and calls showQuoteBox. showQuoteBox lays out a Row
 * holding a platform TextView with that text and a fixed-size close box that receives onClose. The
 * remembered close callback sets the flag false, so the next recomposition drops the box.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.compose.focus.e_2;

import d9.p_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import r0.j0_2;

import ru.valridex.intradesk.R;

import theme.AppColors;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class RecommendationScreen {
    /**
     * Emits one Row node with a nested Box node. Each startReusableNode must be matched by an
     * endNode in reverse order, and the restart group opened here is closed at the end so Compose
     * can re-run just this function.
     */
    public static final void showQuoteBox(Spanned text, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-590683966);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Modifier chain for the row, built from the panel background colour and a 16 size value;
        // the innermost call supplies the first element of the chain.
        Modifier rowModifier = q.h(androidx.compose.foundation.layout.n_2.i(androidx.compose.foundation.b_2.b(modifierCompanion,
                AppColors.getPanelBackground(), null, 2, null), A1.h_2.o(16)), 0.0f, 1, null);
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignments.getBottom();
        // Row content is pushed to the end horizontally and aligned to the bottom vertically.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), verticalAlignment, current, 54);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(current, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowConstructor = nodeFactory.getConstructor();
        // Row: quote text on the left, close button on the right
        if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first insertion a new layout node is created from the factory; on later compositions
        // the existing node is reused, and only its properties are updated below.
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(rowConstructor);
        } else {
            current.useNode();
        }
        Composer rowUpdater = A1_2.a(current);
        A1_2.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        A1_2.c(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is written only on first insert or when it differs from the
        // remembered one, which avoids a redundant node update on every recomposition.
        if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        A1_2.c(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
        // Weight 1 with fill true gives the text all the width left after the close box, so the
        // close box keeps its fixed size.
        Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
        float spacing = 8;
        Modifier textModifier = q.h(androidx.compose.foundation.layout.n_2.m(weightedModifier, 0.0f, 0.0f, A1.h_2.o(spacing), 0.0f,
                11, null), 0.0f, 1, null);
        // The factory lambda creates the TextView once per node, and the update lambda reruns with
        // the current text, so a new Spanned is shown without recreating the view.
        AndroidView_androidKt.AndroidView(context -> showQuoteBox$lambda$4$lambda$1((Context) context), textModifier,
                view -> showQuoteBox$lambda$4$lambda$3(text, (TextView) view), current, 6, 0);
        float closeSize = 28;
        // The close box modifier combines the 28 size, the control colour and a shape built from
        // the 8 spacing, and hands onClose to androidx.compose.foundation.d_2.d.
        Modifier closeModifier = androidx.compose.foundation.d_2.d(e_2.f(q.s(q.t(modifierCompanion, A1.h_2.o(closeSize)),
                A1.h_2.o(closeSize)), A1.h_2.o(1), AppColors.getControlColor(), j0.g_2.c(A1.h_2.o(spacing))), false, null,
                m1.g_2.h(m1.g_2.b.a()), onClose, 3, null);
        // Centres the box content inside the close box.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(current, closeModifier);
        kotlin.jvm.functions.Function0 boxConstructor = nodeFactory.getConstructor();
        // Close button box
        if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(boxConstructor);
        } else {
            current.useNode();
        }
        Composer boxUpdater = A1_2.a(current);
        A1_2.c(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        A1_2.c(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        A1_2.c(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Passes the ic_close drawable, an empty string and the control colour to j0_2.a as the
        // only content of the box.
        j0_2.a(k1.e_2.c(R.drawable.ic_close, current, 0), "", null, AppColors.getControlColor(), current, 56, 4);
        // The first endNode closes the Box and the second closes the Row; dropping or reordering
        // one would misnest every node emitted after this.
        current.endNode();
        current.endNode();
        // endRestartGroup yields null when there is no scope to restart; otherwise the lambda lets
        // the recomposer call showQuoteBox again with the same arguments.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> showQuoteBox$lambda$5(text, onClose, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final TextView showQuoteBox$lambda$4$lambda$1(Context context) {
        p_2.g(context, "context");
        TextView textView = new TextView(context);
        // setTextSize with a float alone uses scaled sp, so the quote follows the user's font
        // scale.
        textView.setTextSize(14.0f);
        return textView;
    }

    private static final kotlin.Unit showQuoteBox$lambda$4$lambda$3(Spanned text, TextView textView) {
        p_2.g(textView, "textView");
        textView.setText(text);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry: adds bit 1 to the caller's flags through updateChangedFlags before calling
     * showQuoteBox again.
     */
    private static final kotlin.Unit showQuoteBox$lambda$5(Spanned text, kotlin.jvm.functions.Function0 onClose, int changed, Composer composer, int force) {
        showQuoteBox(text, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final void showRecommendation(RecommendationState recommendationState, Composer composer, int changed) {
        int dirty;
        p_2.g(recommendationState, "recommendationState");
        Composer current = composer.startRestartGroup(-80953636);
        // When the caller gives no information about the parameter (bits 14 clear), the composer
        // compares it itself: 4 marks it as changed, 2 as unchanged.
        if ((changed & 14) == 0) {
            dirty = (current.changed(recommendationState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the parameter is known to be unchanged and the composer may skip.
        // Example: changed 0 with the same state gives dirty 2, and 2&11 is 2, so it skips; a new
        // state gives dirty 4, and 4&11 is 0, so it runs.
        if ((dirty & 11) != 2 || !current.getSkipping()) {
            current.startReplaceGroup(-749006226);
            // True when the parameter is known to have changed (4), or is uncertain (bit 8) and
            // the composer sees a difference. The flag is then recreated as true, so a new state
            // shows the box again even after the user closed it.
            boolean stateChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && current.changed(recommendationState));
            Object rememberedFlag = current.rememberedValue();
            if (stateChanged || rememberedFlag == Composer.Companion.getEmpty()) {
                rememberedFlag = k1_2.h(Boolean.TRUE, null, 2, null);
                current.updateRememberedValue(rememberedFlag);
            }
            // Whether the quote box is still shown
            MutableState isShowBox = (MutableState) rememberedFlag;
            current.endReplaceGroup();
            if ((recommendationState instanceof RecommendationState.Recommendation) && ((Boolean) isShowBox.getValue()).booleanValue()) {
                RecommendationState.Recommendation recommendation = (RecommendationState.Recommendation) recommendationState;
                String quote = recommendation.getQuote();
                current.startReplaceGroup(-748999580);
                boolean quoteChanged = current.changed(quote);
                Object rememberedText = current.rememberedValue();
                // Keyed on the quote string, so the markup is converted only when the text
                // changes, not on every recomposition.
                if (quoteChanged || rememberedText == Composer.Companion.getEmpty()) {
                    // The quote and the strings intradesk-quote and blockquote go through
                    // m9.n_2.E, and HtmlCompat.fromHtml with flags 63 then turns the result into a
                    // Spanned.
                    rememberedText = k1_2.h(androidx.core.text.HtmlCompat.fromHtml(m9.n_2.E(recommendation.getQuote(), "intradesk-quote", "blockquote", false, 4, null), 63), null, 2, null);
                    current.updateRememberedValue(rememberedText);
                }
                MutableState quoteState = (MutableState) rememberedText;
                current.endReplaceGroup();
                Object value = quoteState.getValue();
                p_2.f(value, "<get-value>(...)");
                Spanned spanned = (Spanned) value;
                current.startReplaceGroup(-748986397);
                // The close callback is remembered per flag instance, so showQuoteBox receives the
                // same lambda object for as long as that flag lives.
                boolean flagChanged = current.changed(isShowBox);
                Object rememberedClose = current.rememberedValue();
                if (flagChanged || rememberedClose == Composer.Companion.getEmpty()) {
                    rememberedClose = (kotlin.jvm.functions.Function0) () -> showRecommendation$lambda$1$lambda$0(isShowBox);
                    current.updateRememberedValue(rememberedClose);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                current.endReplaceGroup();
                showQuoteBox(spanned, onClose, current, 8);
            }
        } else {
            current.skipToGroupEnd();
        }
        // Registers a restart that re-runs showRecommendation with the same state and the caller's
        // flags passed through updateChangedFlags.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> showRecommendation$lambda$2(recommendationState, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Writing false into the state schedules recomposition; on the next pass the check on the flag
     * fails and showQuoteBox is no longer called.
     */
    private static final kotlin.Unit showRecommendation$lambda$1$lambda$0(MutableState isShowBox) {
        isShowBox.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit showRecommendation$lambda$2(RecommendationState recommendationState, int changed, Composer composer, int force) {
        showRecommendation(recommendationState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
