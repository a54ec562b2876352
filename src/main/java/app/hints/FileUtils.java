/*
 * Formats byte counts for display, maps file names to type codes, and builds FileField and
 * Attachment objects from JSON with Gson. JSON lists are split by hand on "},{" instead of being
 * parsed as arrays, and each piece is parsed alone with its braces restored. parseFileField fills
 * each FileField's note with its formatted size and, when Gson rejects the text, retries once
 * after quoting every key and value.
 */
package app.hints;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.AppLogger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import m9.StringsKt;

import ru.valridex.intradesk.common.data.model.Attachment;
import ru.valridex.intradesk.common.data.model.FileField;

public final class FileUtils  {
    public static final FileUtils INSTANCE = new FileUtils();

    /** The icon of a file by its name (the support request form's attachments). */
    public static int getIconRes(String name) {
        return app.files.FileIcons.iconForFileName(name);
    }

    private FileUtils() {
    }

    /**
     * Below 1024 bytes the count prints as is, below 1048576 as whole kilobytes rounded down, and
     * above that as megabytes rounded up to two places, e.g. 1500 gives "1KB", 1572865 gives
     * "1.51MB" and 2097152 gives "2.0MB"; negative input stays in the first branch.
     */
    public final String formatSize(int i) {
        if (i < 1024) {
            return i + "b";
        }
        if (i < 1048576) {
            return (i / 1024) + "KB";
        }
        double d = ((i / 1024.0d) / 1024.0d);
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.UP).doubleValue() + "MB";
    }

    /**
     * Uses the same thresholds and output as the int version, for sizes past the int range.
     */
    public final String formatSize(long j) {
        if (j < 1024) {
            return j + "b";
        }
        if (j < 1048576) {
            return (j / 1024) + "KB";
        }
        double d = ((j / 1024.0d) / 1024.0d);
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.UP).doubleValue() + "MB";
    }

    public final FileField parseFileField(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Gson gson = new Gson();
        try {
            FileField parsedData = (FileField) gson.fromJson(json, FileField.class);

            // Gson returns null for empty input, which comes back here as null rather than as an
            // error.
            if (parsedData == null) {
                return null;
            }
            FileField item = parsedData;
            // A missing size is shown as "0b".
            item.setNote(FileUtils.INSTANCE.formatSize(item.getSize() != null ? item.getSize().intValue() : 0));
            return parsedData;
        } catch (com.google.gson.JsonSyntaxException e) {
            AppLogger.logger.log("ParsFilesUtil", "fromJsonToFileField before trim is " + e + " and " + json);
            // Rebuilds the object with every value quoted and parses it again.
            StringBuilder sb = new StringBuilder();
            // Strips one outer brace pair and splits on every comma, so each piece must be a
            // single key:value pair.
            List split = StringsKt.split$default(StringsKt.removeSuffix(StringsKt.removePrefix(json, "{"), "}"), new String[]{","}, false, 0, 6, null);
            int i = 0;
            for (Object obj : split) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                List split2 = StringsKt.split$default((String) obj, new String[]{":"}, false, 0, 6, null);
                // A piece with no colon ends the retry with null.
                if (split2.size() < 2) {
                    AppLogger.logger.log("ParsFilesUtil", "fromJsonToFileField piece without colon in " + json);
                    return null;
                }
                // Quotes the key and value of each piece and restores the braces on the first and
                // last piece, or on both sides of a lone piece, e.g. {size:12,name:a.txt} becomes
                // {"size":"12","name":"a.txt"}; trimIndent drops the template's line breaks and
                // indent.
                sb.append(split.size() == 1 ? "{\"" + split2.get(0) + "\":\"" + split2.get(1) + "\"}" : i == 0 ? StringsKt.trimIndent("\n                    {\"" + split2.get(0) + "\":\"" + split2.get(1) + "\",\n                ") : i == split.size() - 1 ? StringsKt.trimIndent("\n                    \"" + split2.get(0) + "\":\"" + split2.get(1) + "\"}\n                ") : StringsKt.trimIndent("\n                    \"" + split2.get(0) + "\":\"" + split2.get(1) + "\",\n                "));
                i = i2;
            }
            String obj2 = StringsKt.trim((CharSequence) sb).toString();
            try {
                FileField parsedData2 = (FileField) gson.fromJson(obj2, FileField.class);

                FileField item2 = parsedData2;
                item2.setNote(FileUtils.INSTANCE.formatSize(item2.getSize() != null ? item2.getSize().intValue() : 0));
                return parsedData2;
            } catch (com.google.gson.JsonSyntaxException e2) {
                // A second syntax error is logged and gives null.
                AppLogger.logger.log("ParsFilesUtil", "fromJsonToFileField after trim is " + e2 + " and " + obj2);
                return null;
            }
        }
    }

    /**
     * Handles three shapes: several objects, e.g. "[{a:1},{b:2}]", are split into "{a:1}" and
     * "{b:2}" with null results dropped; "[]" gives an empty list; anything else is taken as one
     * object with its brackets removed, and its parse result is kept even when null.
     */
    public final List<FileField> parseFileFieldList(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        if (StringsKt.contains((CharSequence) json, (CharSequence) "},{", true)) {
            List<String> split = StringsKt.split$default(StringsKt.removeSurrounding(StringsKt.trim((CharSequence) json).toString(), "[{", "}]"), new String[]{"},{"}, false, 0, 6, null);
            ArrayList arrayList = new ArrayList();
            for (String str : split) {
                FileField fileField = INSTANCE.parseFileField("{" + str + "}");
                if (fileField != null) {
                    arrayList.add(fileField);
                }
            }
            return arrayList;
        } else if (Intrinsics.areEqual(StringsKt.trim((CharSequence) json).toString(), "[]")) {
            return CollectionsKt.emptyList();
        } else {
            FileUtils fileUtils = INSTANCE;
            return CollectionsKt.listOf(fileUtils.parseFileField(StringsKt.removeSurrounding(StringsKt.trim((CharSequence) json).toString(), "[", "]")));
        }
    }

    public final Attachment parseAttachment(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Unlike parseFileField, Gson errors propagate to the caller and no retry is made.
        return (Attachment) new Gson().fromJson(json, Attachment.class);
    }

    public final List<Attachment> parseAttachmentList(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable iterable;
        if (StringsKt.contains((CharSequence) json, (CharSequence) "},{", true)) {
            List<String> split = StringsKt.split$default(StringsKt.removeSurrounding(StringsKt.trim((CharSequence) json).toString(), "[{", "}]"), new String[]{"},{"}, false, 0, 6, null);
            ArrayList arrayList = new ArrayList();
            for (String str : split) {
                Attachment attachment = INSTANCE.parseAttachment("{" + str + "}");
                if (attachment != null) {
                    arrayList.add(attachment);
                }
            }
            iterable = arrayList;
        } else if (Intrinsics.areEqual(StringsKt.trim((CharSequence) json).toString(), "[]")) {
            iterable = CollectionsKt.emptyList();
        } else {
            FileUtils fileUtils = INSTANCE;
            iterable = CollectionsKt.listOf(fileUtils.parseAttachment(StringsKt.removeSurrounding(StringsKt.trim((CharSequence) json).toString(), "[", "]")));
        }
        // filterNotNull removes null results from every branch, including a single object that
        // Gson turned into null.
        return CollectionsKt.filterNotNull((Iterable) iterable);
    }

    /**
     * Compares extensions case-insensitively, e.g. "Report.DOCX" gives ClientsTab.DOCUMENT; a name
     * with no matching extension gives ClientsTab.OTHER.
     */
    public final int fileTypeOf(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (StringsKt.endsWith(name, ".pdf", true)) {
            return ClientsTab.PDF;
        }
        if (!StringsKt.endsWith(name, ".doc", true) && !StringsKt.endsWith(name, ".docx", true)) {
            if (StringsKt.endsWith(name, ".xls", true) || StringsKt.endsWith(name, ".xlsx", true)) {
                return ClientsTab.SPREADSHEET;
            }
            if (StringsKt.endsWith(name, ".ppt", true) || StringsKt.endsWith(name, ".pptx", true)) {
                return ClientsTab.PRESENTATION;
            }
            if (StringsKt.endsWith(name, ".wav", true) || StringsKt.endsWith(name, ".mp3", true)) {
                return ClientsTab.AUDIO;
            }
            if (StringsKt.endsWith(name, ".txt", true)) {
                return ClientsTab.TEXT;
            }
            return ClientsTab.OTHER;
        }
        return ClientsTab.DOCUMENT;
    }

}
