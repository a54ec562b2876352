/*
 * Rewrites comment HTML with Jsoup and turns URL spans into clickable in-app links. Embedded
 * images are intradesk_image elements carrying a fileid attribute and an inner img;
 * replaceImageSource, attachFileUris and extractFileIds read or rewrite those. numberOrderedLists
 * writes list numbers into the text of ordered list items. linkifyUrls sorts each URLSpan by its
 * path into a LinkParseResult and swaps it for a LinkSpan that hands that result to a callback on
 * click.
 */
package app.hints;

import appmodel.LinkParseResult;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import m9.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HtmlUtils {
    public static final HtmlUtils INSTANCE = new HtmlUtils();

    private HtmlUtils() {
    }

    // Points the image of the given file id at customPath.
    public final String replaceImageSource(String html, String fileId, String customPath) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(customPath, "customPath");

        // Jsoup wraps the fragment in html, head and body, so selection runs on the body.
        Element doc = Jsoup.parse(html).body();
        Iterable<Element> elements = doc.select("intradesk_image");
        Intrinsics.checkNotNullExpressionValue(elements, "select(...)");

        for (Element element : elements) {
            // Every element whose fileid equals fileId exactly is rewritten; with no match the
            // HTML comes back only re-serialised by Jsoup.
            if (Intrinsics.areEqual(element.attr("fileid").toString(), fileId)) {
                element.select("img").attr("src", customPath);
            }
        }

        // toString gives the body's outer HTML, body tag included, whereas attachFileUris and
        // numberOrderedLists return its inner HTML.
        String adaptedHtml = doc.toString();
        Intrinsics.checkNotNullExpressionValue(adaptedHtml, "toString(...)");
        return adaptedHtml;
    }

    public String attachFileUris(Context context, String html) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(html, "html");

        Element doc = Jsoup.parse(html).body();
        Iterable<Element> elements = doc.select("intradesk_image");
        Intrinsics.checkNotNullExpressionValue(elements, "select(...)");

        for (Element element : elements) {
            try {
                // The img src is taken as a local file path and replaced by a FileProvider content
                // URI under the authority packageName + ".fileprovider"; the original width and
                // height are copied to api_size_w_attr and api_size_h_attr before the image is set
                // to full width.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(element.select("img").attr("src")));
                if (uri != null) {
                    Elements img = element.select("img");
                    img.attr("api_size_w_attr", img.attr("width"));
                    img.attr("api_size_h_attr", img.attr("height"));
                    img.attr("width", "100%");
                    img.attr("height", "auto");
                    img.attr("src", String.valueOf(uri));
                }
            } catch (Exception ignored) {
            }
        }

        String adaptedHtml = doc.html();
        Intrinsics.checkNotNullExpressionValue(adaptedHtml, "html(...)");
        return adaptedHtml;
    }

    /**
     * Every li directly under an ol is handled with a label counting from 1 within that list, e.g. the
     * third item gets "3. ". Returns the body's inner HTML.
     */
    public final String numberOrderedLists(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Element doc = Jsoup.parse(comment).body();
        Iterable<Element> orderedLists = doc.select("ol");
        Intrinsics.checkNotNullExpressionValue(orderedLists, "select(...)");
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderedLists, 10));
        for (Element orderedList : orderedLists) {
            // The "> li" selector takes direct children only; nested ol elements are also in
            // orderedLists, so each nested list gets its own count.
            Iterable<Element> listItems = orderedList.select("> li");
            Intrinsics.checkNotNullExpressionValue(listItems, "select(...)");
            Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listItems, 10));
            int i = 0;
            for (Object obj : listItems) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // tagName("li") keeps the element as is, and prependText inserts the number as a
                // text node before the existing content.
                collection2.add(((Element) obj).tagName("li").prependText(i2 + ". "));
                i = i2;
            }
            collection.add(collection2);
        }
        String adaptedHtml = doc.html();
        Intrinsics.checkNotNullExpressionValue(adaptedHtml, "html(...)");
        return adaptedHtml;
    }

    public final List<String> extractFileIds(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // eachAttr skips elements without a fileid, and the ids come in document order; with no
        // images the list is empty.
        List g = Jsoup.parse(html).select("intradesk_image").eachAttr("fileid");
        Intrinsics.checkNotNull(g);

        return g;
    }

    public final Spanned linkifyUrls(Spanned spannedString, int color, Function1 onClickListener) {
        Intrinsics.checkNotNullParameter(spannedString, "spannedString");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        // Spans are replaced on a copy, leaving the passed text unchanged.
        SpannableString spannableString = new SpannableString(spannedString);
        URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);

        int length = urlSpans.length;
        for (int i = 0; i < length; i++) {
            URLSpan urlSpan = urlSpans[i];

            String url = urlSpan.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            // The last path segment becomes the link's value, e.g. ".../task/list/123" gives
            // "123".
            String path = StringsKt.substringAfterLast$default(url,
                    "/", null, 2, null);

            LinkParseResult linkStringParts;

            String url2 = urlSpan.getURL();
            Intrinsics.checkNotNullExpressionValue(url2, "getURL(...)");
            // Four path markers are checked in order through StringsKt.Q: the first two give a
            // TaskLink and the next two an ArticleLink, and a URL passing none becomes a
            // NotValidLink built from the whole URL rather than the last segment.
            if (StringsKt.Q(url2, "/task/list", false, 2, null)) {
                linkStringParts =
                        LinkParseResult.TaskLink.of(LinkParseResult.TaskLink.checkValue(path));
            } else {
                String url3 = urlSpan.getURL();
                Intrinsics.checkNotNullExpressionValue(url3, "getURL(...)");
                if (StringsKt.Q(url3, "/dashboard/task", false, 2, null)) {
                    linkStringParts =
                            LinkParseResult.TaskLink.of(LinkParseResult.TaskLink.checkValue(path));
                } else {
                    String url4 = urlSpan.getURL();
                    Intrinsics.checkNotNullExpressionValue(url4, "getURL(...)");
                    if (StringsKt.Q(url4, "/knowledge-base/view", false, 2, null)) {
                        linkStringParts =
                                LinkParseResult.ArticleLink.of(LinkParseResult.ArticleLink.checkValue(path));
                    } else {
                        String url5 = urlSpan.getURL();
                        Intrinsics.checkNotNullExpressionValue(url5, "getURL(...)");
                        if (StringsKt.Q(url5, "/dashboard/article", false, 2, null)) {
                            linkStringParts =
                                    LinkParseResult.ArticleLink.of(LinkParseResult.ArticleLink.checkValue(path));
                        } else {
                            String url6 = urlSpan.getURL();
                            Intrinsics.checkNotNullExpressionValue(url6, "getURL(...)");
                            linkStringParts =
                                    LinkParseResult.NotValidLink.of(LinkParseResult.NotValidLink.checkValue(url6));
                        }
                    }
                }
            }

            // Positions are read before removeSpan, which would otherwise lose them; the new span
            // covers the same range and, being exclusive at both ends, does not grow when text is
            // typed at its edges.
            int start = spannableString.getSpanStart(urlSpan);
            int end = spannableString.getSpanEnd(urlSpan);

            ClickableSpan linkSpan = new LinkSpan(color, onClickListener, linkStringParts);
            spannableString.removeSpan(urlSpan);
            spannableString.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
         return spannableString;
    }

    /**
     * Draws the link underlined in the given colour and, on click, passes the stored
     * LinkParseResult to the callback; the clicked view is not passed on.
     */
    private static final class LinkSpan extends ClickableSpan {
        private final Function1 onClickListener;
        private final int color;
        private final LinkParseResult result;

        LinkSpan(int color, Function1 onClickListener, LinkParseResult result) {
            this.color = color;
            this.onClickListener = onClickListener;
            this.result = result;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            onClickListener.invoke(result);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }
}
