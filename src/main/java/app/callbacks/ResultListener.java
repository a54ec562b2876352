package app.callbacks;

import appmodel.CustomPushConfig;

import kotlin.jvm.functions.Function1;

import app.InformerState;
import kotlin.Unit;

/**
 * The block gets what the push service gave: InformerState.Completed with the token, or Confirmation.
 */
public interface ResultListener {
    void onResult(CustomPushConfig pushConfig, Function1<? super InformerState, Unit> block);
}
