package app.ui2;

import A1.w_2;

import kotlin.Unit;

import strings.InformerState;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import D0.c_2;

import f0.h_2;

import app.frame.m_2;

import app.images.i_2;

import r0.f1_2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Built once at class initialization and shared, so every caller gets the same function
     * instance.
     */
    public static Function3<h_2, m_2, Integer, Unit> lambda = c_2.c(
            -1789752439,
            false,
            ((Function3<h_2, m_2, Integer, Unit>) (h_2 $this$PopUpOptionsDialogInformer, m_2 $composer, Integer $changed) -> {
                p_2.g(
                        $this$PopUpOptionsDialogInformer,
                        "$this$PopUpOptionsDialogInformer");
                // Skip recomposition when nothing changed
                if ((($changed & 0b0_0101_0001) == 0b010000)
                        && $composer.t()) {
                    // Reached only when $changed masked with 0b101010001 equals 0b10000 (for
                    // example, $changed = 16) and $composer.t() is true.
                    $composer.C();
                } else {
                    // The message text comes from InformerState.messageId, with size w_2.e(14).
                    f1_2.b(
                            i_2.a(
                                    InformerState.messageId,
                                    $composer,
                                    0),
                            null,
                            0L,
                            w_2.e(14),
                            null,
                            null,
                            null,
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
                            0b0_0000_0000_0000_0000_0000_1100_0000_0000,
                            0,
                            0b0_0000_0000_0000_0001_1111_1111_1111_0110);
                }
                return Unit.INSTANCE;
            }
    ));

    /**
     * Returns the static field, so every call sees the same lambda, including any later
     * reassignment.
     */
    public final Function3<h_2, m_2, Integer, Unit> getPopUpOptionsDialogContent() {
        return this.lambda;
    }
}
