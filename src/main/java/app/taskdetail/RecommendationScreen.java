package app.taskdetail;

import I0.c_2;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;
import androidx.compose.ui.viewinterop.f_2;

import app.compose.focus.e_2;

import d9.p_2;

import f0.O_2;
import f0.S_2;

import r0.j0_2;

import ru.valridex.intradesk.R;

import theme.AppColors;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

public abstract class RecommendationScreen {
    /**
     * Draws one full-width panel row with the rendered quote on the left and a square close button
     * on the right; onClose is run only from that button's click.
     */
    public static final void showQuoteBox(Spanned text, c9.a_2 onClose, m_2 composer, int changed) {
        m_2 current = composer.q(-590683966);
        d_2.a_2 modifierCompanion = d_2.a_6;
        // The background and the 16 inset wrap the whole row, so the text and the button both sit
        // inside the panel colour.
        d_2 rowModifier = q.h(androidx.compose.foundation.layout.n_2.i(androidx.compose.foundation.b_2.b(modifierCompanion,
                AppColors.getPanelBackground(), null, 2, null), A1.h_2.o(16)), 0.0f, 1, null);
        c_2.a_2 alignments = c_2.a;
        c_2.c_3 verticalAlignment = alignments.a();
        f1.F_2 rowPolicy = O_2.b(f0.a_2.a.c(), verticalAlignment, current, 54);
        int rowKeyHash = v0.j_2.a(current, 0);
        y_2 rowLocals = current.G();
        d_2 rowMaterialized = androidx.compose.ui.c_2.e(current, rowModifier);
        h1.g_2.a_2 nodeFactory = h1.g_2.S;
        c9.a_2 rowConstructor = nodeFactory.a();
        // Row: quote text on the left, close button on the right
        if (current.v() == null) {
            v0.j_2.c();
        }
        current.s();
        if (current.m()) {
            current.u(rowConstructor);
        } else {
            current.I();
        }
        m_2 rowUpdater = A1_2.a(current);
        A1_2.c(rowUpdater, rowPolicy, nodeFactory.c());
        A1_2.c(rowUpdater, rowLocals, nodeFactory.e());
        c9.p_2 setRowKeyHash = nodeFactory.b();
        if (rowUpdater.m() || !p_2.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.K(Integer.valueOf(rowKeyHash));
            rowUpdater.A(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        A1_2.c(rowUpdater, rowMaterialized, nodeFactory.d());
        // Weight 1.0 with fill set to true gives the text all the width left over after the fixed
        // 28-wide close box.
        d_2 weightedModifier = S_2.a.a(modifierCompanion, 1.0f, true);
        // Used both as the gap after the text and as the corner size of the close button border,
        // so changing it changes both.
        float spacing = 8;
        d_2 textModifier = q.h(androidx.compose.foundation.layout.n_2.m(weightedModifier, 0.0f, 0.0f, A1.h_2.o(spacing), 0.0f,
                11, null), 0.0f, 1, null);
        // The TextView is built once by the factory, while the update lambda sets the text again
        // on each pass, so a new Spanned replaces the shown content.
        f_2.b(context -> showQuoteBox$lambda$4$lambda$1((Context) context), textModifier,
                view -> showQuoteBox$lambda$4$lambda$3(text, (TextView) view), current, 6, 0);
        // Width and height both take this value, keeping the button square.
        float closeSize = 28;
        d_2 closeModifier = androidx.compose.foundation.d_2.d(e_2.f(q.s(q.t(modifierCompanion, A1.h_2.o(closeSize)),
                A1.h_2.o(closeSize)), A1.h_2.o(1), AppColors.getControlColor(), j0.g_2.c(A1.h_2.o(spacing))), false, null,
                m1.g_2.h(m1.g_2.b.a()), onClose, 3, null);
        f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignments.e(), false);
        int boxKeyHash = v0.j_2.a(current, 0);
        y_2 boxLocals = current.G();
        d_2 boxMaterialized = androidx.compose.ui.c_2.e(current, closeModifier);
        c9.a_2 boxConstructor = nodeFactory.a();
        // Close button box
        if (current.v() == null) {
            v0.j_2.c();
        }
        current.s();
        if (current.m()) {
            current.u(boxConstructor);
        } else {
            current.I();
        }
        m_2 boxUpdater = A1_2.a(current);
        A1_2.c(boxUpdater, boxPolicy, nodeFactory.c());
        A1_2.c(boxUpdater, boxLocals, nodeFactory.e());
        c9.p_2 setBoxKeyHash = nodeFactory.b();
        if (boxUpdater.m() || !p_2.b(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.K(Integer.valueOf(boxKeyHash));
            boxUpdater.A(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        A1_2.c(boxUpdater, boxMaterialized, nodeFactory.d());
        androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
        j0_2.a(k1.e_2.c(R.drawable.ic_close, current, 0), "", null, AppColors.getControlColor(), current, 56, 4);
        // Two calls pair with the two current.s() calls above, box first and then row; keep the
        // counts equal or the groups stay open.
        current.R();
        current.R();
        // The restart lambda re-runs with the same text and onClose, with the lowest bit of
        // changed set.
        V0_2 scopeUpdate = current.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> showQuoteBox$lambda$5(text, onClose, changed, (m_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final TextView showQuoteBox$lambda$4$lambda$1(Context context) {
        p_2.g(context, "context");
        TextView textView = new TextView(context);
        // setTextSize(float) takes scaled pixels, so the text follows the user's font scale.
        textView.setTextSize(14.0f);
        return textView;
    }

    private static final P8.C_2 showQuoteBox$lambda$4$lambda$3(Spanned text, TextView textView) {
        p_2.g(textView, "textView");
        textView.setText(text);
        return P8.C_2.a;
    }

    private static final P8.C_2 showQuoteBox$lambda$5(Spanned text, c9.a_2 onClose, int changed, m_2 composer, int force) {
        showQuoteBox(text, onClose, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * Shows the quote box only for a Recommendation state whose box has not been closed; any other
     * state draws nothing.
     */
    public static final void showRecommendation(RecommendationState recommendationState, m_2 composer, int changed) {
        int dirty;
        p_2.g(recommendationState, "recommendationState");
        m_2 current = composer.q(-80953636);
        // Bits 14 carry what the caller knows about recommendationState; with none, the state is
        // compared here, giving 4 when it differs and 2 when it is equal.
        if ((changed & 14) == 0) {
            dirty = (current.T(recommendationState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the whole body only when dirty & 11 equals 2 (state unchanged) and current.t()
        // allows skipping.
        if ((dirty & 11) != 2 || !current.t()) {
            current.U(-749006226);
            boolean stateChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && current.T(recommendationState));
            Object rememberedFlag = current.f();
            // A new flag set to TRUE is stored whenever the state changes, so a fresh
            // recommendation shows the box again even after the previous one was closed.
            if (stateChanged || rememberedFlag == m_2.a.a()) {
                rememberedFlag = k1_2.h(Boolean.TRUE, null, 2, null);
                current.K(rememberedFlag);
            }
            // Whether the quote box is still shown
            s0_2 isShowBox = (s0_2) rememberedFlag;
            current.J();
            if ((recommendationState instanceof RecommendationState.Recommendation) && ((Boolean) isShowBox.getValue()).booleanValue()) {
                RecommendationState.Recommendation recommendation = (RecommendationState.Recommendation) recommendationState;
                String quote = recommendation.getQuote();
                current.U(-748999580);
                boolean quoteChanged = current.T(quote);
                Object rememberedText = current.f();
                // The Spanned is rebuilt only when the quote string changes; otherwise the stored
                // value is reused.
                if (quoteChanged || rememberedText == m_2.a.a()) {
                    rememberedText = k1_2.h(Z1.b_2.a(m9.n_2.E(recommendation.getQuote(), "intradesk-quote", "blockquote", false, 4, null), 63), null, 2, null);
                    current.K(rememberedText);
                }
                s0_2 quoteState = (s0_2) rememberedText;
                current.J();
                Object value = quoteState.getValue();
                p_2.f(value, "<get-value>(...)");
                Spanned spanned = (Spanned) value;
                current.U(-748986397);
                boolean flagChanged = current.T(isShowBox);
                Object rememberedClose = current.f();
                if (flagChanged || rememberedClose == m_2.a.a()) {
                    // Tied to this flag instance; it sets the flag to false, which hides the box
                    // until recommendationState changes.
                    rememberedClose = (c9.a_2) () -> showRecommendation$lambda$1$lambda$0(isShowBox);
                    current.K(rememberedClose);
                }
                c9.a_2 onClose = (c9.a_2) rememberedClose;
                current.J();
                // 8 is passed as changed whatever the incoming bits were.
                showQuoteBox(spanned, onClose, current, 8);
            }
        } else {
            current.C();
        }
        V0_2 scopeUpdate = current.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> showRecommendation$lambda$2(recommendationState, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 showRecommendation$lambda$1$lambda$0(s0_2 isShowBox) {
        isShowBox.setValue(Boolean.FALSE);
        return P8.C_2.a;
    }

    private static final P8.C_2 showRecommendation$lambda$2(RecommendationState recommendationState, int changed, m_2 composer, int force) {
        showRecommendation(recommendationState, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }
}
