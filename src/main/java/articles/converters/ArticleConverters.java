/*
 * Converts article records between three shapes: API list articles and API article details into
 * database rows, and database rows into cached display models. The two database conversions turn
 * tags into non-blank names, and if any step throws they log the error and return null. The cache
 * conversion turns the stored files JSON into a deduplicated media list and the update timestamp
 * into display text, falling back to null media and an empty date on failure. The methods share no
 * state and can be called in any order.
 */
package articles.converters;

import app.hints.CommentUtils;
import app.hints.DateFormatter;
import app.hints.FileUtils;

import app.AppLogger;

import app.db.model.DbArticle;

import articles.model.ArticleCacheModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.articles.data.remote.model.ApiArticle;
import ru.valridex.intradesk.articles.data.remote.model.ApiArticleDetail;
import ru.valridex.intradesk.articles.data.remote.model.ApiArticleTag;
import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.intradesk.common.data.model.FileField;

public abstract class ArticleConverters {
    /**
     * Trims the raw timestamp, parses it as an ISO date-time and turns it into a display phrase
     * through DateFormatter. Any exception is logged and yields "", so a bad date never stops the
     * enclosing conversion.
     */
    private static final String parseUpdatedAt(String updateAt) {
        try {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            return dateFormatter.describeDate(dateFormatter.formatIsoDateTime(StringsKt.trim((CharSequence) updateAt).toString()));
        } catch (Exception ex) {
            AppLogger.INSTANCE.error("ArticleConverters", "parse parsUpdateAtForList " + ex.getLocalizedMessage());
            return "";
        }
    }

    /**
     * Builds the cache model from a stored row. The short description is reduced to plain text,
     * updatedAt becomes display text, and the other fields are copied. Only media parsing is
     * guarded: if the files JSON is null or cannot be parsed, the error is logged and usedMedia
     * becomes null while the rest of the model is still built. A null tag list stays null;
     * otherwise blank tag names are dropped.
     */
    public static final ArticleCacheModel toArticle(DbArticle dbArticle) {
        List usedMedia;
        ArrayList tagNames;
        Intrinsics.checkNotNullParameter(dbArticle, "<this>");
        long id = dbArticle.getId();
        String name = dbArticle.getName();
        String descriptionShort = CommentUtils.INSTANCE.extractPlainText(dbArticle.getDescriptionShort());
        String descriptionFull = dbArticle.getDescriptionFull();
        String createdAt = dbArticle.getCreatedAt();
        String createdBy = dbArticle.getCreatedBy();
        long createdId = dbArticle.getCreatedId();
        String updatedAt = parseUpdatedAt(dbArticle.getUpdatedAt());
        String updatedBy = dbArticle.getUpdatedBy();
        long updatedId = dbArticle.getUpdatedId();
        try {
            FileUtils fileUtils = FileUtils.INSTANCE;
            String files = dbArticle.getFiles();
            // A null files string throws here and lands in the catch below, which gives null media
            // rather than an empty list.
            Intrinsics.checkNotNull(files);
            // newest first, so that only the latest file per (name, entity) is kept
            Iterable sortedByDescending = (Iterable) CollectionsKt.sortedWith((Iterable) CollectionsKt.toList((Iterable) fileUtils.parseFileFieldList(files)), new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // The arguments are swapped, second before first, so the list is ordered by
                    // uploadedAt from newest to oldest.
                    return ComparisonsKt.compareValues(((FileField) second).getUploadedAt(), ((FileField) first).getUploadedAt());
                }
            });
            // Each file is keyed by its (name, entityId) pair, and add returns false for a key
            // already seen, so only the first occurrence, the newest upload, survives. Example:
            // x/1 at t3, y/1 at t2 and x/1 at t1 keep only the t3 and t2 entries.
            HashSet seenKeys = new HashSet<>();
            ArrayList distinctFiles = new ArrayList<>();
            for (Object item : sortedByDescending) {
                FileField field = (FileField) item;
                if (seenKeys.add(TuplesKt.to(field.getName(), field.getEntityId()))) {
                    distinctFiles.add(item);
                }
            }
            // Restores ascending upload order, so the example above ends as y/1 (t2) followed by
            // x/1 (t3).
            usedMedia = CollectionsKt.sortedWith(distinctFiles, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((FileField) first).getUploadedAt(), ((FileField) second).getUploadedAt());
                }
            });
        } catch (Exception ex) {
            AppLogger.INSTANCE.error("ArticleConverters", "parse for article " + dbArticle.getId() + " fromJsonToFileFieldList " + ex.getLocalizedMessage());
            usedMedia = null;
        }
        List tags = dbArticle.getTags();
        if (tags != null) {
            tagNames = new ArrayList<>();
            for (Object obj : (Iterable) tags) {
                if (!StringsKt.isBlank((String) obj)) {
                    tagNames.add(obj);
                }
            }
        } else {
            tagNames = null;
        }
        return new ArticleCacheModel(id, name, descriptionShort, descriptionFull, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, usedMedia, tagNames);
    }

    /**
     * Converts a list API article into a row by resolving numeric tag ids against the dictionary
     * list. Each id takes the first dictionary entry with a matching id, and that entry's name is
     * trimmed. Ids with no match or a null name are dropped, and a null dictionary drops every id,
     * leaving an empty list rather than null. Any exception is logged and the method returns null,
     * so callers must handle a missing row.
     */
    public static final DbArticle toDbArticle(ApiArticle apiArticle, List<Dictionary> list) {
        String str;
        Intrinsics.checkNotNullParameter(apiArticle, "<this>");
        try {
            AppLogger.INSTANCE.debug("ArticleConverters", "ApiArticle is " + apiArticle.getId() + " and " + apiArticle.getTags());
            long id = apiArticle.getId();
            String name2 = apiArticle.getName();
            String descriptionShort = apiArticle.getDescriptionShort();
            String description = apiArticle.getDescription();
            // A missing full description is stored as "" rather than null.
            String descriptionFull = description == null ? "" : description;
            String createdAt = apiArticle.getCreatedAt();
            String createdBy = apiArticle.getCreatedBy();
            long createdId = apiArticle.getCreatedId();
            String updatedAt = apiArticle.getUpdatedAt();
            String updatedBy = apiArticle.getUpdatedBy();
            long updatedId = apiArticle.getUpdatedId();
            String files = apiArticle.getFiles();
            List<Long> tagsList = apiArticle.getTags();
            ArrayList list2;
            if (tagsList != null) {
                ArrayList tagNames = new ArrayList<>();
                for (Long it : tagsList) {
                    long tag = it.longValue();
                    if (list != null) {
                        Iterator<Dictionary> it2 = list.iterator();
                        Dictionary found;
                        // A linear search; when the iterator runs out, found is set to null and
                        // the break ends the loop.
                        do {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                        } while (found.getId() != tag);
                        if (found != null) {
                            String name3 = found.getName();
                            str = name3 != null ? StringsKt.trim((CharSequence) name3).toString() : null;
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        tagNames.add(str);
                    }
                }
                // A second pass removes names that are blank after trimming. For example, a tag
                // named "  " yields nothing, while " Urgent " becomes "Urgent".
                list2 = new ArrayList<>();
                Iterator iterator = tagNames.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (!StringsKt.isBlank((String) obj)) {
                        list2.add(obj);
                    }
                }
            } else {
                list2 = null;
            }
            return new DbArticle(id, name2, descriptionShort, descriptionFull, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, files, list2, 0, 4096, null);
        } catch (Exception ex) {
            AppLogger.INSTANCE.error("ArticleConverters", "ApiArticle.toDb() " + apiArticle.getId() + " exception " + ex);
            return null;
        }
    }

    /**
     * Produces the same row shape as toDbArticle, but from the detail response. Its tags already
     * carry names, so there is no dictionary lookup; names are kept untrimmed and only blank ones
     * are removed. The short description is always stored as "". Failures are logged and return
     * null.
     */
    public static final DbArticle toDbArticleFromDetail(ApiArticleDetail detail) {
        Intrinsics.checkNotNullParameter(detail, "<this>");
        try {
            AppLogger.INSTANCE.debug("ArticleConverters", "ApiArticle is " + detail.getId() + " and " + detail.getTags());
            long id = detail.getId();
            String name = detail.getName();
            String description = detail.getDescription();
            String descriptionFull = description == null ? "" : description;
            String createdAt = detail.getCreatedAt();
            String createdBy = detail.getCreatedBy();
            long createdId = detail.getCreatedId();
            String updatedAt = detail.getUpdatedAt();
            String updatedBy = detail.getUpdatedBy();
            long updatedId = detail.getUpdatedId();
            String files = detail.getFiles();
            List tags = detail.getTags();
            ArrayList tagNames;
            if (tags != null) {
                Iterable tagsIterable = (Iterable) tags;
                // Presizes the list to the tag count when tags is a Collection, and to 10
                // otherwise.
                ArrayList mappedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagsIterable, 10));
                for (ApiArticleTag tag : (Iterable<ApiArticleTag>) tagsIterable) {
                    mappedNames.add(tag.getName());
                }
                tagNames = new ArrayList<>();
                Iterator iterator = mappedNames.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (!StringsKt.isBlank((String) obj)) {
                        tagNames.add(obj);
                    }
                }
            } else {
                tagNames = null;
            }
            return new DbArticle(id, name, "", descriptionFull, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, files, tagNames, 0, 4096, null);
        } catch (Exception ex) {
            AppLogger.INSTANCE.error("ArticleConverters", "ApiArticle.toDb() " + detail.getId() + " exception " + ex);
            return null;
        }
    }
}
