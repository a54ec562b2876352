/*
 * Supplies the content of a text-button preview. Given the button's row scope, it resolves a
 * string resource and passes it to f1_2.b with a fixed color, a 15 sp size, medium weight and the
 * app font family.
 */
package app.taskdetail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import P0.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.Fonts;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import r0.f1_2;

final class TextButtonPreview implements Function3 {
   public static final TextButtonPreview INSTANCE = new TextButtonPreview();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The flags arrive boxed and are unboxed to int, so a null flags value throws here.
      this.render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(RowScope textButtonScope, Composer composer, int changed) {
      // The row scope must be non-null even though nothing below uses it.
      Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
      // When the masked flags equal 16 and skipping is allowed, the earlier output is reused and
      // no resource or font lookup happens.
      if ((changed & 0x51) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FontFamily fontFamily = Fonts.getFontFamily();
         FontWeight fontWeight = FontWeight.Companion.getMedium();
         long color = Color.Companion.f();
         // The size is given in sp, so it scales with the user's font-size setting.
         long fontSize = TextUnitKt.getSp(15);
         f1_2.b(StringResources_androidKt.stringResource(2131951782, composer, 0), null, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
      }

   }
}
