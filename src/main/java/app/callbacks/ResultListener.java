package app.callbacks;

import appmodel.CustomPushConfig;

import kotlin.jvm.functions.Function1;

/**
 * Function1 is used raw here, so its argument and result types are not checked at compile time.
 */
public interface ResultListener {
    void onResult(CustomPushConfig pushConfig, Function1 block);
}
