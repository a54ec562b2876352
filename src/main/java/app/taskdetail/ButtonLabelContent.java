/*
 * Label content for a Button's row scope. It passes a string resource to TextKt.b together with a
 * modifier from SizeKt.h, an alignment wrapped by TextAlign.h and a value from TextOverflow. The
 * receiver scope is only checked and plays no other part in the layout.
 */
package app.taskdetail;

import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import androidx.compose.runtime.Composer;

import z1.TextAlign;
import z1.TextOverflow;

final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent();

    public final void Content(RowScope Button, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // 81 keeps bits 0, 4 and 6. Only exactly 16 with a skipping composer skips, so a forced
        // call (bit 0 set) fails the test and draws the text.
        if (($changed & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        int overflow = TextOverflow.a.b();
        int textAlign = TextAlign.b.a();
        TextKt.b(StringResources_androidKt.stringResource(2131952317, it, 0), modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, overflow, false, 2, 0, null, null, it, 48, 3120, 120316);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
