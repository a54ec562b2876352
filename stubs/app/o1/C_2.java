// Bridge: stands in for o1.C_2 of the shrunk build of Compose ui-text (its SpanStyle). Java cannot
// call the real constructor with defaults, so C_2 holds the real androidx.compose.ui.text.SpanStyle
// built from the same arguments and hands it to o1.d_2.a_2 (the builder bridge).
package o1;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

public final class C_2 {
    final androidx.compose.ui.text.SpanStyle style;

    /** SpanStyle(color, fontSize, ..., drawStyle) with the shrunk build's default mask. */
    public C_2(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
               FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
               TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
               TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle,
               int mask, Object marker) {
        style = SpanStyle.create(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
                platformStyle, drawStyle, mask, marker);
    }
}
