/*
 * Reduces HTML comment bodies to plain text with Jsoup, returning "" if parsing throws, and
 * shortens long text with a trailing "...".
 */
package app.hints;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.Jsoup;

public final class CommentUtils {
    public static final CommentUtils INSTANCE = new CommentUtils();

    private CommentUtils() {
    }

    public final String extractPlainText(String content) {
        Intrinsics.checkNotNullParameter(content, "comment");
        try {
            String text = Jsoup.parse(content).text();
            return text;
        } catch (Exception ignore) {
        }
        return "";
    }

    public final String truncateText(String text, int maxLength, int cutIndex) {
        Intrinsics.checkNotNullParameter(text, "text");

        // A length of maxLength or more keeps the first cutIndex characters plus "...", e.g.
        // maxLength 10 and cutIndex 7 turn 12 characters into 10; a cutIndex past the length
        // throws.
        if (text.length() >= maxLength) {
            String substring = text.substring(0, cutIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            text = substring + "...";
        }
        return text ;
    }
}
