package norlalia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import okio.Buffer;

import java.io.EOFException;

// Читаем не более 64 байт и проверяем до 16 кодовых точек:
// любой управляющий символ, кроме пробельных, означает, что данные не текстовые.
public abstract class TextDetector {
    public static final boolean isProbablyText(Buffer source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        try {
            Buffer buffer = new Buffer();
            // copyTo leaves source unread; it copies at most 64 bytes, or fewer from a shorter
            // source.
            source.copyTo(buffer, 0L, RangesKt.coerceAtMost(source.size(), 64L));
            // An empty buffer skips the loop and counts as text.
            for (int i = 0; i < 16 && !buffer.exhausted(); i++) {
                int codePoint = buffer.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException eofErr) {
            return false;
        }
    }
}
