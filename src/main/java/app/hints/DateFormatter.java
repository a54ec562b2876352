/*
 * Converts date strings for display: it turns day-first and ISO date strings into each other, and
 * turns "dd.MM.yyyy HH:mm" strings into Today, Yesterday or Tomorrow labels or a day with a month
 * name. The labels are in Russian when the default locale's language is "ru" and in English
 * otherwise. describeDate tries describeRelativeDay first and falls back to
 * formatDateWithMonthName when that gives null or empty. Each SimpleDateFormat is built inside the
 * call that uses it, so calls share no formatter state. Several methods log through AppLogger and
 * return "" on failure, while toIsoDate rethrows and describeRelativeDay and toGmtIsoDate let
 * ParseException through.
 */
package app.hints;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import m9.StringsKt;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    // Uses "dd.MM.yyyy" as the format when bit 2 of the mask is set.
    public static String toIsoDate$default(DateFormatter dateFormatter, String str, String format, int mask, Object marker) {
        return dateFormatter.toIsoDate(str, (mask & 2) != 0 ? "dd.MM.yyyy" : format);
    }

    /** toIsoDate with the default "dd.MM.yyyy" input form, as Kotlin callers call it. */
    public static String toIsoDate(String str) {
        return INSTANCE.toIsoDate(str, "dd.MM.yyyy");
    }

    /**
     * Parses value with the given pattern read in UTC and rewrites it as "yyyy-MM-dd" in the
     * default locale, also in UTC; a null parse gives "".
     */
    public String toIsoDate(String str, String format) {
        try {
            Intrinsics.checkNotNullParameter(str, "value");
            Intrinsics.checkNotNullParameter(format, "format");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // Parsing and printing both in UTC keeps the calendar day intact: "05.03.2024" becomes
            // midnight UTC and prints as "2024-03-05", while printing in a zone west of UTC could
            // give the previous day.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse reads only as much of str as the pattern needs, so trailing text such as a
            // time is ignored; unparsable text throws ParseException.
            Date parse = simpleDateFormat.parse(str);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (parse != null) {
                String format2 = simpleDateFormat2.format(parse);
                if (format2 == null) {
                    return "";
                }
                return format2;
            }
            return "";
        } catch (Throwable throwable) {
            // sneakyThrow throws the caught exception itself, so callers receive a ParseException
            // without it being declared; the throw keyword only lets the method end without a
            // return.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prints in the device time zone, unlike the UTC parsing elsewhere: a Date of
     * 2024-03-05T23:30Z shows as "06.03.2024" on a UTC+3 device. A null date gives "".
     */
    public String formatDate(Date date) {

        if (date != null) {
            String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Long.valueOf(date.getTime()));
            if (format == null) {
                return "";
            }
            return format;
        }
        return "";

    }

    /**
     * Maps a zero-padded month from "01" to "12" to its Russian or English name depending on
     * currentLanguage(); anything else, such as "3" or "13", throws IllegalArgumentException,
     * which formatDateWithMonthName catches.
     */
    private String monthName(String month) {

        if (Intrinsics.areEqual(currentLanguage(), "ru")) {
            // The case labels are the String hash codes of the month texts, e.g. "01" is 48*31+49
            // = 1537 and "10" is 1567, and each equals check rules out other strings with the same
            // hash.
            switch (month.hashCode()) {
                case 1537:
                    if (month.equals("01")) {
                        return "Января";
                    }
                    break;
                case 1538:
                    if (month.equals("02")) {
                        return "Февраля";
                    }
                    break;
                case 1539:
                    if (month.equals("03")) {
                        return "Марта";
                    }
                    break;
                case 1540:
                    if (month.equals("04")) {
                        return "Апреля";
                    }
                    break;
                case 1541:
                    if (month.equals("05")) {
                        return "Мая";
                    }
                    break;
                case 1542:
                    if (month.equals("06")) {
                        return "Июня";
                    }
                    break;
                case 1543:
                    if (month.equals("07")) {
                        return "Июля";
                    }
                    break;
                case 1544:
                    if (month.equals("08")) {
                        return "Августа";
                    }
                    break;
                case 1545:
                    if (month.equals("09")) {
                        return "Сентября";
                    }
                    break;
                case 1567:
                    if (month.equals("10")) {
                        return "Октября";
                    }
                    break;
                case 1568:
                    if (month.equals("11")) {
                        return "Ноября";
                    }
                    break;
                case 1569:
                    if (month.equals("12")) {
                        return "Декабря";
                    }
                    break;
            }
            throw new IllegalArgumentException("There is no such month with value: " + month + "!");
        }
        switch (month.hashCode()) {
            case 1537:
                if (month.equals("01")) {
                    return "January";
                }
                break;
            case 1538:
                if (month.equals("02")) {
                    return "February";
                }
                break;
            case 1539:
                if (month.equals("03")) {
                    return "March";
                }
                break;
            case 1540:
                if (month.equals("04")) {
                    return "April";
                }
                break;
            case 1541:
                if (month.equals("05")) {
                    return "May";
                }
                break;
            case 1542:
                if (month.equals("06")) {
                    return "June";
                }
                break;
            case 1543:
                if (month.equals("07")) {
                    return "July";
                }
                break;
            case 1544:
                if (month.equals("08")) {
                    return "August";
                }
                break;
            case 1545:
                if (month.equals("09")) {
                    return "September";
                }
                break;
            case 1567:
                if (month.equals("10")) {
                    return "October";
                }
                break;
            case 1568:
                if (month.equals("11")) {
                    return "November";
                }
                break;
            case 1569:
                if (month.equals("12")) {
                    return "December";
                }
                break;
        }
        throw new IllegalArgumentException("There is no such month with value: " + month + "!");
    }

    /**
     * The language is read on each call, so a locale change takes effect on the next label.
     */
    public String currentLanguage() {
            return Locale.getDefault().getLanguage();
    }

    /**
     * Formats the current instant in UTC with the default locale; an invalid pattern throws
     * IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String formatNow(String format) {
        Intrinsics.checkNotNullParameter(format, "format");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        String format2 = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format2, "run(...)");
        return format2;
    }

    // Turns "yyyy-MM-ddTHH:mm:ss..." into "dd.MM.yyyy HH:mm".
    public String formatIsoDateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
            // Fractional seconds are cut at the first "." before toGmtIsoDate shifts the time into
            // the device zone, and substring keeps "yyyy-MM-ddTHH:mm".
            String dateTime = toGmtIsoDate(StringsKt.substringBefore$default(value, ".", null, 2, null)).substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(dateTime, "substring(...)");
            List strings = StringsKt.split$default(StringsKt.replace$default(StringsKt.replace$default(dateTime, "-", ".", false, 4, null), "T", " ", false, 4, null), new String[]{" "}, false, 0, 6, null);
            List strings1 = StringsKt.split$default((CharSequence) strings.get(0), new String[]{"."}, false, 0, 6, null);
            // Trace on a UTC+3 device: "2024-03-05T10:15:30.123" becomes "2024-03-05T13:15", then
            // "2024.03.05 13:15", which is split into date and time, and the date parts are
            // reversed into "05.03.2024 13:15".
            return strings1.get(2) + "." + strings1.get(1) + "." + strings1.get(0) + " " +
                    strings.get(1);

        } catch (Exception e) {
            // Parse and index errors land here and yield "" after logging.
            AppLogger.logger.log("ParsDateUtil", "parseDate is " + value + " exception " + e.getLocalizedMessage() + " ");
        }

        return "";
    }
    /**
     * Expects "dd.MM.yyyy HH:mm"; a ParseException from describeRelativeDay propagates instead of
     * reaching the month-name fallback.
     */
    public String describeDate(String date) throws java.text.ParseException {
        Intrinsics.checkNotNullParameter(date, "date");
        String describeRelativeDay = describeRelativeDay(date);

        if (!TextUtils.isEmpty(describeRelativeDay)) {
            Intrinsics.checkNotNull(describeRelativeDay);
            return describeRelativeDay;
        }

        return formatDateWithMonthName(date);
    }

    /**
     * Returns a label with the time appended, a bare label when the time is "00:00", or null when
     * the date is not yesterday, today or tomorrow. The input must hold a space-separated time
     * part, or get(1) throws IndexOutOfBoundsException.
     */
    public String describeRelativeDay(String date) throws java.text.ParseException {
        Intrinsics.checkNotNullParameter(date, "date");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
            Date parse = simpleDateFormat.parse(date);
            // Today is formatted and reparsed so that, like the parsed input, it sits at local
            // midnight and equals compares whole days.
            Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            String str = Intrinsics.areEqual(currentLanguage(), "ru") ? "Сегодня" : "Today";

            if (parse.equals(parse2)) {
                String str2 = StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);

                // "00:00" is treated as no time, e.g. "05.03.2024 00:00" gives "Today" and
                // "05.03.2024 13:15" gives "Today, 13:15".
                if (String.valueOf(str2).equals("00:00")) {
                    return str;
                }

                return str + ", " + StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);
            } else {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM.yyyy");

                // Yesterday is found by day-of-month inside the same month and year, e.g.
                // 04.03.2024 against today 05.03.2024 gives 5 - 4 = 1, or as the previous calendar day.
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                boolean isYesterday = parse.equals(simpleDateFormat.parse(simpleDateFormat.format(yesterday.getTime())));
                // Inside the same month and year the day difference decides; across a month or
                // year boundary only isYesterday can succeed, e.g. 31.03 against 01.04.
                if (simpleDateFormat2.format(parse).equals(simpleDateFormat2.format(parse2)) || isYesterday) {
                    String format = simpleDateFormat.format(parse);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    int parseInt = Integer.parseInt(StringsKt.substringBefore$default(format, ".", null, 2, null));
                    String format2 = simpleDateFormat.format(parse2);
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    int parseInt2 = Integer.parseInt(StringsKt.substringBefore$default(format2, ".", null, 2, null));
                    String str3 = Intrinsics.areEqual(currentLanguage(), "ru") ? "Вчера" : "Yesterday";

                    // A date in the same month whose day is not one apart falls through to the
                    // tomorrow check below.
                    if (parseInt2 - parseInt == 1 || isYesterday) {
                        String str4 = StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);

                        if (String.valueOf(str4).equals("00:00")) {
                            return str3;
                        }

                        return str3 + ", " + StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);
                    }
                }

                Calendar calendar = Calendar.getInstance();
                // Field 6 is Calendar.DAY_OF_YEAR, so this adds one day and rolls into the next
                // month or year as needed.
                calendar.add(6, 1);
                Date parse3 = simpleDateFormat.parse(date);
                Date parse4 = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                String str5 = Intrinsics.areEqual(currentLanguage(), "ru") ? "Завтра" : "Tomorrow";

                if (parse3.equals(parse4)) {
                    String str6 = StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);

                    if (String.valueOf(str6).equals("00:00")) {
                        return str5;
                    }

                    return str5 + ", " + StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null).get(1);
                }

                // This is the only null return; describeDate treats it as a miss.
                return null;
            }
    }

    /**
     * Builds a day plus month name from "dd.MM.yyyy HH:mm", e.g. "05.03.2024 13:15" gives "05
     * March, 13:15" in English and "05.03.2024 00:00" gives "05 March"; the year is checked for
     * but not shown.
     */
    public  String formatDateWithMonthName(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            List<String> strings = StringsKt.split$default(date, new String[]{" "}, false, 0, 6, null);
            List<String> strings2 = StringsKt.split$default(strings.get(0), new String[]{"."}, false, 0, 6, null);
            // A date without a year part is treated as malformed.
            strings2.get(2);
            if (Intrinsics.areEqual(strings.get(1), "00:00")) {
                return strings2.get(0) + " " + monthName(strings2.get(1));
            }
            return strings2.get(0) + " " + monthName(strings2.get(1)) + ", " + strings.get(1);
        } catch (Exception e) {
            AppLogger.logger.log("ParsDateUtil", "parseDateWithMonthAndHour is " + date + " exception " + e.getLocalizedMessage() + " ");
            return "";
        }
    }

    /**
     * Drops fractional seconds, parses in UTC and prints through formatDate in the device zone,
     * e.g. "2024-03-05T21:00:00.5" gives "05.03.2024" at UTC and "06.03.2024" at UTC+3.
     */
    public String formatIsoDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(StringsKt.substringBefore$default(value, ".", null, 2, null));

            // A null parse result fails here and is caught below like a parse error.
            Intrinsics.checkNotNull(parse);
            return formatDate(parse);
        } catch (Exception e) {
            AppLogger.logger.log("ParsDateUtil", "parseSingleDate " + value + " exception " + e);
        }

        return "";
    }

    /**
     * Reads the time as GMT and writes it back in the device zone with the same pattern, e.g.
     * "2024-03-05T22:00:00" becomes "2024-03-06T01:00:00" at UTC+3; unparsable text throws
     * ParseException.
     */
    public String toGmtIsoDate(String date) throws java.text.ParseException {
        Intrinsics.checkNotNullParameter(date, "date");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date parse = simpleDateFormat.parse(date);
            String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(parse);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and never checked, and T is inferred as
        // RuntimeException at the call, so any Throwable leaves unwrapped.
        throw (T) thrown;
    }

}
