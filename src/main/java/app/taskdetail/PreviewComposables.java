/*
 * Wraps the three preview renderers in composable lambdas once, when the class loads, and stores
 * them in public static fields. Only the text-button lambda has a getter.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PreviewComposables {
   public static final PreviewComposables INSTANCE = new PreviewComposables();
   public static Function3 textButtonContent;
   public static Function2 checkBoxHistoryPreview;
   public static Function2 checkBoxListPreview;

   public final Function3 getTextButtonContent() {
      return textButtonContent;
   }

   static {
      // Each wrapper gets its own fixed key. The fields stay non-final, so code outside can still
      // replace them.
      textButtonContent = ComposableLambdaKt.composableLambdaInstance(1721530667, false, TextButtonPreview.INSTANCE);
      checkBoxHistoryPreview = ComposableLambdaKt.composableLambdaInstance(1973281096, false, CheckBoxHistoryPreview.INSTANCE);
      checkBoxListPreview = ComposableLambdaKt.composableLambdaInstance(-1372128130, false, CheckBoxListPreview.INSTANCE);
   }
}
