/*
 * Stateless helpers for the app's text: parsing colors, reading and rewriting HTML with jsoup,
 * formatting and parsing dates, grouping digits, shortening names and decoding JSON with Gson.
 * Display dates travel as "dd.MM.yyyy HH:mm" strings. formatDateTime produces that shape.
 * formatDateForDisplay first asks getRelativeDayLabel for a today, yesterday or tomorrow label,
 * and otherwise falls back to formatDateWithMonthAndHour, which relies on getMonthName. Every
 * SimpleDateFormat is created inside the call that uses it, and the class has no field besides
 * INSTANCE, so calls share no mutable state.
 */
package app.hints;

import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import logging.AppLogger;

import m9.n_2;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.data.model.task.rules.ValidationData;

public final class ParseUtil {
    public static final ParseUtil INSTANCE = new ParseUtil();

    private ParseUtil() {
    }

    /**
     * Maps a two-digit month "01" to "12" to its localized name from string resources. The outer
     * switch on hashCode covers "01" to "09" (1537 to 1545: '0' is 48, 48*31 is 1488, plus the
     * second digit's code, so "03" gives 1539). Its default branch switches again for "10" to "12"
     * (1567 to 1569). equals guards against other strings that share a hash. "3", "13" or any
     * other text reaches the IllegalArgumentException, which formatDateWithMonthAndHour catches.
     */
    private final String getMonthName(String month, Context context) {
        switch (month.hashCode()) {
            case 1537:
                if (month.equals("01")) {
                    String string = context.getString(R.string.month_january);
                    d9.p_2.f(string, "getString(...)");
                    return string;
                }
                break;
            case 1538:
                if (month.equals("02")) {
                    String string2 = context.getString(R.string.month_february);
                    d9.p_2.f(string2, "getString(...)");
                    return string2;
                }
                break;
            case 1539:
                if (month.equals("03")) {
                    String string3 = context.getString(R.string.month_march);
                    d9.p_2.f(string3, "getString(...)");
                    return string3;
                }
                break;
            case 1540:
                if (month.equals("04")) {
                    String string4 = context.getString(R.string.month_april);
                    d9.p_2.f(string4, "getString(...)");
                    return string4;
                }
                break;
            case 1541:
                if (month.equals("05")) {
                    String string5 = context.getString(R.string.month_may);
                    d9.p_2.f(string5, "getString(...)");
                    return string5;
                }
                break;
            case 1542:
                if (month.equals("06")) {
                    String string6 = context.getString(R.string.month_june);
                    d9.p_2.f(string6, "getString(...)");
                    return string6;
                }
                break;
            case 1543:
                if (month.equals("07")) {
                    String string7 = context.getString(R.string.month_july);
                    d9.p_2.f(string7, "getString(...)");
                    return string7;
                }
                break;
            case 1544:
                if (month.equals("08")) {
                    String string8 = context.getString(R.string.month_august);
                    d9.p_2.f(string8, "getString(...)");
                    return string8;
                }
                break;
            case 1545:
                if (month.equals("09")) {
                    String string9 = context.getString(R.string.month_september);
                    d9.p_2.f(string9, "getString(...)");
                    return string9;
                }
                break;
            default:
                switch (month.hashCode()) {
                    case 1567:
                        if (month.equals("10")) {
                            String string10 = context.getString(R.string.month_october);
                            d9.p_2.f(string10, "getString(...)");
                            return string10;
                        }
                        break;
                    case 1568:
                        if (month.equals("11")) {
                            String string11 = context.getString(R.string.month_november);
                            d9.p_2.f(string11, "getString(...)");
                            return string11;
                        }
                        break;
                    case 1569:
                        if (month.equals("12")) {
                            String string12 = context.getString(R.string.month_december);
                            d9.p_2.f(string12, "getString(...)");
                            return string12;
                        }
                        break;
                }
        }
        throw new IllegalArgumentException("There is no such month with value: " + month + "!");
    }

    /**
     * Turns a color string into a packed ARGB int. When n_2.K(color, "rgba", ...) is true, the
     * text is read as an rgba(...) form. Otherwise a seven-character string goes straight to
     * Color.parseColor and a shorter one gets "000" appended first. A longer one, or one for which
     * n_2.c0 is true, yields -16777216, which is 0xFF000000, the value of Color.BLACK.
     */
    public final int parseColor(String color) {
        d9.p_2.g(color, "color");
        if (!n_2.K(color, "rgba", false, 2, null)) {
            if (n_2.c0(color) || color.length() != 7) {
                if (n_2.c0(color) || color.length() >= 7) {
                    return -16777216;
                }
                // Example: "#FFF" becomes "#FFF000", which Color.parseColor reads as six hex
                // digits. Padded text of any other length makes Color.parseColor throw
                // IllegalArgumentException.
                return Color.parseColor(color + "000");
            }
            return Color.parseColor(color);
        }
        // The pieces left by n_2.M0, n_2.U0 and n_2.F0 with a comma are read in order as red,
        // green, blue and alpha. Alpha is a fraction scaled by 255 and rounded, so "0.5" gives
        // 128. A non-numeric piece throws NumberFormatException and fewer than four pieces throw
        // IndexOutOfBoundsException; neither is caught here.
        List parts = n_2.F0(n_2.U0(n_2.M0(color, "(", null, 2, null), ")", null, 2, null), new String[]{","}, false, 0, 6, null);
        int argb = Color.argb(Math.round(Float.parseFloat((String) parts.get(3)) * 255f), Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2)));
        // Integer.toHexString drops leading zeros: alpha 0 with red 0x12 gives "120000", which
        // would be read as an opaque six-digit color without the padding below.
        String hexString = Integer.toHexString(argb);
        // Pad the hex value with leading zeros up to eight digits, so the alpha part is kept
        int length = hexString.length();
        // For example, argb 0xFF gives "ff", which becomes "000000ff".
        if (length == 1) {
            hexString = "0000000" + hexString;
        } else if (length == 2) {
            hexString = "000000" + hexString;
        } else if (length == 3) {
            hexString = "00000" + hexString;
        } else if (length == 4) {
            hexString = "0000" + hexString;
        } else if (length == 5) {
            hexString = "000" + hexString;
        } else if (length == 6) {
            hexString = "00" + hexString;
        } else if (length == 7) {
            hexString = 0 + hexString;
        }
        // Color.parseColor reads eight hex digits as AARRGGBB, giving back the same int as argb.
        return Color.parseColor('#' + hexString);
    }

    /**
     * Returns the text jsoup extracts from the parsed document, with tags dropped. Any exception
     * during parsing yields an empty string instead of propagating.
     */
    public final String htmlToText(String comment) {
        d9.p_2.g(comment, "comment");
        try {
            return Jsoup.parse(comment).text();
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Rewrites each img inside an intradesk_image element: width and height are taken from
     * api_size_w_attr and api_size_h_attr, and those two attributes and src are removed. Only the
     * body's inner HTML is returned, so anything jsoup puts in head is absent from the result.
     */
    public final String resizeImages(String html) {
        d9.p_2.g(html, "html");
        Element root = Jsoup.parse(html).body();
        Iterable imageTags = root.select("intradesk_image");
        d9.p_2.f(imageTags, "select(...)");
        for (Element imageTag : (Iterable<Element>) imageTags) {
            try {
                Elements images = imageTag.select("img");
                // Elements.attr(name) reads the first img that has the attribute, while attr(name,
                // value) writes to every img in the group. So all images in one intradesk_image
                // get the first one's size, or an empty value if none has it. A failure here is
                // swallowed, so the remaining intradesk_image elements are still processed.
                images.attr("width", images.attr("api_size_w_attr"));
                images.attr("height", images.attr("api_size_h_attr"));
                images.removeAttr("api_size_w_attr");
                images.removeAttr("api_size_h_attr");
                images.removeAttr("src");
            } catch (Exception unused) {
            }
        }
        String result = root.html();
        d9.p_2.f(result, "html(...)");
        return result;
    }

    /**
     * Returns the current moment. A Date holds an instant with no zone, so the configured zone
     * does not affect the result.
     */
    public final Date getCurrentDate() {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar calendar = Calendar.getInstance();
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").setTimeZone(timeZone);
        try {
            return calendar.getTime();
        } catch (Exception unused) {
            return new Date();
        }
    }

    /**
     * Formats now in UTC with milliseconds. The Z pattern letter writes the offset as "+0000",
     * giving the shape yyyy-MM-ddTHH:mm:ss.SSS+0000.
     */
    public final String getCurrentTimestamp() {
        String timestamp;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timestamp = simpleDateFormat.format(Calendar.getInstance().getTime());
        d9.p_2.d(timestamp);
        return timestamp;
    }

    /**
     * Formats the calendar's instant in GMT to whole seconds, dropping milliseconds and the
     * calendar's own zone. It then appends a literal "Z" when n_2.w(isoDate, "Z", ...) is false.
     */
    public final String formatIsoDateTime(Calendar calendar) {
        String isoDate;
        d9.p_2.g(calendar, "calendar");
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        isoDate = simpleDateFormat.format(calendar.getTime());
        d9.p_2.d(isoDate);
        if (!n_2.w(isoDate, "Z", false, 2, null)) {
            isoDate = isoDate + "Z";
        }
        d9.p_2.d(isoDate);
        return isoDate;
    }

    /**
     * Groups the decimal digits of j in threes from the right, separated by single spaces.
     */
    public final String formatWithThousandsSpaces(long j) {
        String digits = String.valueOf(j);
        // Positions where a space is inserted, every three digits from the right
        int position = digits.length() - 3;
        ArrayList positions = new ArrayList();
        // getProgressionLastElement gives the smallest value not below 1 that can be reached from
        // position in steps of -3, so the first group keeps one to three characters. For 1234567,
        // position is 4 and last is 1, so positions holds 4 and then 1. When position is below 1
        // the list stays empty and the digits are returned unchanged, as for 999.
        int lastPosition = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(position, 1, -3);
        if (lastPosition <= position) {
            while (true) {
                positions.add(Integer.valueOf(position));
                if (position == lastPosition) {
                    break;
                }
                position -= 3;
            }
        }
        if (positions.isEmpty()) {
            return digits;
        }
        // Reversed into ascending order so substrings are cut left to right. For 1234567 the loop
        // emits "1 ", then "234 ", and on the final position appends the tail "567", giving "1 234
        // 567".
        kotlin.collections.CollectionsKt.reverse(positions);
        Iterator it = positions.iterator();
        int start = 0;
        String str = "";
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            int intValue = ((Number) it.next()).intValue();
            String group = digits.substring(start, intValue);
            d9.p_2.f(group, "substring(...)");
            str = str + group + " ";
            if (index == positions.size() - 1) {
                String tail = digits.substring(intValue);
                d9.p_2.f(tail, "substring(...)");
                str = str + tail;
            }
            index = nextIndex;
            start = intValue;
        }
        return str;
    }

    /**
     * Returns null for null input, when n_2.c0(json) is true, or when Gson throws
     * JsonSyntaxException, which is logged under the ParseUtil tag. Other Gson failures are not
     * caught here.
     */
    public final ValidationData parseValidationData(String json) {
        if (json == null || n_2.c0(json)) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return (ValidationData) gson.fromJson(json, ValidationData.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            AppLogger.logger.error("ParseUtil", String.valueOf(e));
            return null;
        }
    }

    /**
     * True as soon as one of the n_2.O or n_2.Q tests on the listed tag fragments, entity or
     * closing tags succeeds. The || chain stops at the first hit, so later tests run only when all
     * earlier ones fail.
     */
    public final boolean containsHtml(String text) {
        d9.p_2.g(text, "text");
        return n_2.O(text, "<html>", true) || n_2.Q(text, "</html>", false, 2, null) || n_2.O(text, "<head>", true) || n_2.Q(text, "</head>", false, 2, null) || n_2.O(text, "<body>", true) || n_2.Q(text, "</body>", false, 2, null) || n_2.O(text, "<br>", true) || n_2.Q(text, "<p>", false, 2, null) || n_2.O(text, "<font ", true) || n_2.Q(text, "<font>", false, 2, null) || n_2.O(text, "<span ", true) || n_2.Q(text, "<span>", false, 2, null) || n_2.O(text, "<h2 ", true) || n_2.Q(text, "<h2>", false, 2, null) || n_2.O(text, "<div>", true) || n_2.Q(text, "</a>", false, 2, null) || n_2.O(text, "<ol>", true) || n_2.Q(text, "<li>", false, 2, null) || n_2.O(text, "<b", true) || n_2.Q(text, "</b>", false, 2, null) || n_2.O(text, "<b>", true) || n_2.Q(text, "<i>", false, 2, null) || n_2.O(text, "<img ", true) || n_2.Q(text, "</style>", false, 2, null) || n_2.O(text, "<img>", true) || n_2.Q(text, "</intradesk_image>", false, 2, null) || n_2.O(text, "&nbsp", true) || n_2.Q(text, "</br>", false, 2, null) || n_2.Q(text, "<br/>", false, 2, null) || n_2.O(text, "</p>", true) || n_2.O(text, "</div>", true);
    }

    /**
     * Decodes a JSON array into Attachment objects; AttachmentListType gives Gson the element type
     * despite erasure. Malformed JSON throws JsonSyntaxException to the caller.
     */
    public final List parseAttachments(String json) {
        d9.p_2.g(json, "json");
        Object parsed = new Gson().fromJson(json, new AttachmentListType().getType());
        d9.p_2.d(parsed);
        return (List) parsed;
    }

    /**
     * Expects "dd.MM.yyyy HH:mm", the shape formatDateTime produces. A relative label wins; a null
     * or empty one means another day, shown as day and month name. For day 05, month 03 and time
     * 14:30 on such a day, the result is "05 ", the March name and ", 14:30". A ParseException
     * from getRelativeDayLabel passes through uncaught.
     */
    public final String formatDateForDisplay(String date, Context context) {
        d9.p_2.g(date, "date");
        d9.p_2.g(context, "context");
        String relativeDayLabel = getRelativeDayLabel(date, context);
        if (TextUtils.isEmpty(relativeDayLabel)) {
            return formatDateWithMonthAndHour(date, context);
        }
        d9.p_2.d(relativeDayLabel);
        return relativeDayLabel;
    }

    /**
     * Returns the today, yesterday or tomorrow label, with ", " and the time appended unless the
     * time is "00:00", or null for any other day. Only the date part is compared, because
     * DateFormat.parse(String) reads "dd.MM.yyyy" from the start of the text and ignores the rest.
     * The time is the element at index 1 of n_2.F0(date, {" "}), so text without one throws
     * IndexOutOfBoundsException once a day matches.
     */
    public final String getRelativeDayLabel(String date, Context context) {
        try {
            d9.p_2.g(date, "date");
            d9.p_2.g(context, "context");
            DateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
            Date parsedDate = simpleDateFormat.parse(date);
            // Formatting and reparsing truncates now to midnight in the default zone, so equals
            // compares whole days.
            Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            if (parsedDate.equals(today)) {
                if (d9.p_2.b(String.valueOf(n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1)), "00:00")) {
                    return String.valueOf(context.getString(R.string.today));
                }
                return context.getString(R.string.today) + ", " + n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1);
            }
            DateFormat monthFormat = new SimpleDateFormat("MM.yyyy");
            String parsedMonth = monthFormat.format(parsedDate);
            String currentMonth = monthFormat.format(today);
            // Yesterday is recognized within the same month and year, or as the previous calendar day.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            Date yesterdayDate = simpleDateFormat.parse(simpleDateFormat.format(yesterday.getTime()));
            // Example: on the 1st of a month, a date on the last day of the previous month fails
            // the month test but equals yesterdayDate.
            if (d9.p_2.b(parsedMonth, currentMonth) || parsedDate.equals(yesterdayDate)) {
                // Day numbers are taken through n_2.U0 from the formatted dates. Parsed 14 and
                // today 15 in the same month give a difference of 1.
                int parsedDay = Integer.parseInt(n_2.U0(simpleDateFormat.format(parsedDate), ".", null, 2, null));
                int currentDay = Integer.parseInt(n_2.U0(simpleDateFormat.format(today), ".", null, 2, null));
                if (currentDay - parsedDay == 1 || parsedDate.equals(yesterdayDate)) {
                    if (d9.p_2.b(String.valueOf(n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1)), "00:00")) {
                        return String.valueOf(context.getString(R.string.yesterday));
                    }
                    return context.getString(R.string.yesterday) + ", " + n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1);
                }
            }
            Calendar instance = Calendar.getInstance();
            // 6 is Calendar.DAY_OF_YEAR, so this yields tomorrow's date. A date matching none of
            // the three days returns null.
            instance.add(6, 1);
            if (!d9.p_2.b(simpleDateFormat.parse(date), simpleDateFormat.parse(simpleDateFormat.format(instance.getTime())))) {
                return null;
            }
            if (d9.p_2.b(String.valueOf(n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1)), "00:00")) {
                return String.valueOf(context.getString(R.string.tomorrow));
            }
            return context.getString(R.string.tomorrow) + ", " + n_2.F0(date, new String[]{" "}, false, 0, 6, null).get(1);
        } catch (Throwable throwable) {
            // A checked ParseException from an unparsable date leaves unchanged through
            // sneakyThrow, although the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Day-only form dd.MM.yyyy in the default zone, the date part that getRelativeDayLabel parses.
     */
    public final String formatDate(Calendar calendar) {
        String isoDate;
        d9.p_2.g(calendar, "calendar");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        isoDate = simpleDateFormat.format(calendar.getTime());
        d9.p_2.f(isoDate, "run(...)");
        return isoDate;
    }

    /**
     * Produces "dd.MM.yyyy HH:mm" in the default zone, the input shape formatDateForDisplay
     * expects. With 24-hour HH, midnight is "00:00", which the display methods show without a
     * time.
     */
    public final String formatDateTime(Calendar calendar) {
        String isoDate;
        d9.p_2.g(calendar, "calendar");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        isoDate = simpleDateFormat.format(calendar.getTime());
        d9.p_2.f(isoDate, "run(...)");
        return isoDate;
    }

    /**
     * Builds "day monthName, time" from "dd.MM.yyyy HH:mm", or just "day monthName" when the time
     * is "00:00"; the day keeps its leading zero. Any failure, such as a missing time or a month
     * getMonthName rejects, is logged and returns an empty string.
     */
    public final String formatDateWithMonthAndHour(String date, Context context) {
        d9.p_2.g(date, "date");
        d9.p_2.g(context, "context");
        try {
            List<String> parts = n_2.F0(date, new String[]{" "}, false, 0, 6, null);
            String time = parts.get(1);
            List<String> dateParts = n_2.F0(parts.get(0), new String[]{"."}, false, 0, 6, null);
            String day = dateParts.get(0);
            String month = dateParts.get(1);
            String.valueOf(dateParts.get(2));
            if (d9.p_2.b(time, "00:00")) {
                return day + " " + getMonthName(month, context);
            }
            return day + " " + getMonthName(month, context) + ", " + time;
        } catch (Exception e) {
            AppLogger.logger.error("ParseUtil", "parseDateWithMonthAndHour is " + date + " exception " + e.getLocalizedMessage() + " ");
            return "";
        }
    }

    /**
     * Works on the parts n_2.F0 returns after n_2.Y0 and n_2.E. "A Bb Cc" becomes "A B.C." and "A
     * Bb" becomes "A B.", while a single part returns fullName unchanged. Parts past the third are
     * dropped. An empty part makes charAt throw, which is logged and gives an empty string.
     */
    public final String formatShortName(String fullName) {
        d9.p_2.g(fullName, "fullName");
        try {
            List<String> parts = n_2.F0(n_2.E(n_2.Y0(fullName).toString(), "  ", " ", false, 4, null), new String[]{" "}, false, 0, 6, null);
            if (parts.size() > 3) {
                return parts.get(0) + " " + parts.get(1).charAt(0) + "." + parts.get(2).charAt(0) + ".";
            }
            if (parts.size() == 3) {
                return parts.get(0) + " " + parts.get(1).charAt(0) + "." + parts.get(2).charAt(0) + ".";
            }
            if (parts.size() != 2) {
                return fullName;
            }
            return parts.get(0) + " " + parts.get(1).charAt(0) + ".";
        } catch (Exception e) {
            AppLogger.logger.error("ParseUtil", "parseFullName", e);
            return "";
        }
    }

    /**
     * Same as formatShortName for three or more parts, but two parts are kept whole, so "A Bb"
     * stays "A Bb". Errors are logged under another message and also give an empty string.
     */
    public final String formatDisplayName(String fullName) {
        d9.p_2.g(fullName, "fullName");
        try {
            List<String> parts = n_2.F0(n_2.E(n_2.Y0(fullName).toString(), "  ", " ", false, 4, null), new String[]{" "}, false, 0, 6, null);
            if (parts.size() > 3) {
                return parts.get(0) + " " + parts.get(1).charAt(0) + "." + parts.get(2).charAt(0) + ".";
            }
            if (parts.size() == 3) {
                return parts.get(0) + " " + parts.get(1).charAt(0) + "." + parts.get(2).charAt(0) + ".";
            }
            if (parts.size() != 2) {
                return fullName;
            }
            return parts.get(0) + " " + ((Object) parts.get(1));
        } catch (Exception e) {
            AppLogger.logger.error("ParseUtil", "parseName", e);
            return "";
        }
    }

    /**
     * Each non-negative index that n_2.a0(taskId, " ", indexOf) returns gets a
     * RelativeSizeSpan(0.6f) over that one character, and the next search starts one past it; a
     * negative index ends the loop. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: for "1
     * 234" one span covers index 1 to 2.
     */
    public final SpannableString makeSpacesSmaller(String taskId) {
        d9.p_2.g(taskId, "taskId");
        SpannableString spannableString = new SpannableString(taskId);
        int indexOf = 0;
        while (indexOf != -1) {
            indexOf = n_2.a0(taskId, " ", indexOf, false, 4, null);
            if (indexOf >= 0) {
                int end = indexOf + 1;
                spannableString.setSpan(new RelativeSizeSpan(0.6f), indexOf, end, 33);
                indexOf = end;
            }
        }
        return spannableString;
    }

    /**
     * New Calendar in the default zone and locale, set to the date's instant.
     */
    public final Calendar toCalendar(Date date) {
        d9.p_2.g(date, "date");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        d9.p_2.d(instance);
        return instance;
    }

    /**
     * Parses "yyyy-MM-ddTHH:mm:ss" as UTC. Because parse(String) ignores trailing text,
     * milliseconds or a "Z" after the seconds are dropped. Null or unparsable input gives the
     * current moment instead of an error.
     */
    public final Date parseIsoDate(String dateText) {
        Date date;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            d9.p_2.d(dateText);
            date = simpleDateFormat.parse(dateText);
        } catch (Exception unused) {
            date = new Date();
        }
        d9.p_2.d(date);
        return date;
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
