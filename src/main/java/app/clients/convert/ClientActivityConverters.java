/*
 * Converts client activity records between the remote API model, the database model and the
 * display model, and copies attachments into request objects. toDbClientActivity resolves the
 * creator's name from a dictionary list and formats the date. toClientActivity and
 * toClientAttachments parse the stored attachments string back into Attachment lists. Each of
 * these three record converters catches any exception, logs it with the activity id and returns
 * null instead of throwing, so callers must handle a null result.
 */
package app.clients.convert;

import app.client.ClientAttachments;

import app.hints.FileUtils;
import app.hints.HtmlUtils;

import collections.ListUtils;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.client.ClientActivity;
import app.db.model.DbClientActivity;

import ru.valridex.intradesk.clients.data.remote.model.ClientActivityApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientActivityDictionaryApi;
import ru.valridex.intradesk.clients.data.remote.request.ClientActivityAttachmentRequest;
import ru.valridex.intradesk.common.data.model.Attachment;

public abstract class ClientActivityConverters {
   /**
    * Builds the database row, using "-" when the creator id, its dictionary entry or that entry's
    * name is missing. For example, creator id 7 with dictionary entries of ids 3 and 7, where
    * entry 7 is named "A", gives updatedBy "A".
    */
   public static final DbClientActivity toDbClientActivity(ClientActivityApi api, long clientId, List dictionaryApi) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(dictionaryApi, "dictionaryApi");

      DbClientActivity result;
      try {
         long activityId = api.getId();
         int type = api.getType();
         String updatedAt = formatDate(api.getUpdatedAt());
         Number creatorId = (Number)api.getCreatorId();
         String updatedBy;
         if (creatorId != null) {
            long id = creatorId.longValue();
            Iterator iterator = ((Iterable)dictionaryApi).iterator();

            // Look up the creator's entry in the dictionary by id
            Object found;
            // Linear scan that stops at the first entry whose id matches, so with duplicate ids
            // the earliest one wins; reaching the end leaves found null.
            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               if (((ClientActivityDictionaryApi)found).getId() == id) {
                  break;
               }
            }

            ClientActivityDictionaryApi it = (ClientActivityDictionaryApi)found;
            if (it != null) {
               updatedBy = it.getName();
            } else {
               updatedBy = null;
            }

            if (updatedBy == null) {
               updatedBy = "-";
            }
         } else {
            updatedBy = "-";
         }

         // The creator id is read again for the numeric column, where a null id is stored as 0
         // rather than "-".
         Long creatorIdValue = api.getCreatorId();
         long creator;
         if (creatorIdValue != null) {
            creator = creatorIdValue;
         } else {
            creator = 0L;
         }

         String text = api.getText();
         // Null text is stored as "-" so later readers of the row always get a string.
         if (text == null) {
            text = "-";
         }

         result = new DbClientActivity(activityId, type, updatedAt, updatedBy, creator, text, api.getAttachments(), clientId);
      } catch (Exception e) {
         AppLogger.Companion.error("ClientActivityConverters", "ClientActivityApi.toDbClientActivity " + api.getId() + " exception " + e);
         result = null;
      }

      return result;
   }

   public static final ClientAttachments toClientAttachments(DbClientActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");

      ClientAttachments result;
      try {
         long id = activity.getActivityId();
         String attachments = activity.getAttachments();
         List parsed;
         List filtered;
         // A null attachments string, or a parse that returns null, both fall through to an empty
         // list.
         if (attachments != null && (parsed = FileUtils.INSTANCE.parseAttachmentList(attachments)) != null) {
            filtered = new ArrayList();

            // Keep only attachments that have a non-empty id
            for (Object element : parsed) {
               String attachmentId = ((Attachment)element).getId();
               // Attachments whose id is null or empty are dropped; ids "a", "" and null leave
               // only "a".
               if (attachmentId != null && attachmentId.length() != 0) {
                  filtered.add(element);
               }
            }
         } else {
            filtered = ListUtils.emptyList();
         }

         result = new ClientAttachments(id, filtered);
      } catch (Exception e) {
         AppLogger.Companion.error("ClientActivityConverters", "DbClientActivity.toClientAttachments() " + activity.getActivityId() + " exception " + e);
         result = null;
      }

      return result;
   }

   /**
    * Unlike toClientAttachments, this keeps every parsed attachment, including those without an
    * id.
    */
   public static final ClientActivity toClientActivity(DbClientActivity activity, Map imageLocalUrls) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(imageLocalUrls, "imageLocalUrls");

      ClientActivity result;
      try {
         long id = activity.getActivityId();
         String updatedAt = activity.getUpdatedAt();
         String updatedBy = activity.getUpdatedBy();
         long creatorId = activity.getCreatorId();
         // A null stored text fails the null check inside replaceImageUrls, which lands in the
         // catch below and yields null.
         String text = replaceImageUrls(activity.getText(), imageLocalUrls);
         String attachments = activity.getAttachments();
         List attachmentList;
         if (attachments != null) {
            attachmentList = FileUtils.INSTANCE.parseAttachmentList(attachments);
            if (attachmentList != null) {
               result = new ClientActivity(id, updatedAt, updatedBy, creatorId, text, attachmentList);
               // Early return when parsing succeeded; otherwise execution continues to the
               // empty-list fallback.
               return result;
            }
         }

         attachmentList = ListUtils.emptyList();
         result = new ClientActivity(id, updatedAt, updatedBy, creatorId, text, attachmentList);
      } catch (Exception e) {
         AppLogger.Companion.error("ClientActivityConverters", "DbClientActivity.toClientActivity " + activity.getActivityId() + " exception " + e);
         result = null;
      }

      return result;
   }

   public static final ClientActivityAttachmentRequest toClientAttachmentRequest(Attachment attachment) {
      Intrinsics.checkNotNullParameter(attachment, "<this>");
      // Copies the attachment fields one to one; there is no try/catch here, so any exception
      // reaches the caller.
      return new ClientActivityAttachmentRequest(attachment.getId(), attachment.getName(), attachment.getContentType(), attachment.getSize(), attachment.getTarget(), attachment.getUploadedAt(), attachment.getUploadedBy());
   }

   /**
    * Applies each map entry in turn, so every replacement works on the output of the previous one,
    * in the map's iteration order; an empty map returns the text unchanged.
    */
   public static final String replaceImageUrls(String text, Map imageLocalUrls) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(imageLocalUrls, "imageLocalUrls");
      Iterator iterator = imageLocalUrls.entrySet().iterator();

      while(true) {
         if (!iterator.hasNext()) {
            return text;
         }

         Map.Entry entry = (Map.Entry)iterator.next();
         String remoteUrl = (String)entry.getKey();
         String localUrl = (String)entry.getValue();
         text = HtmlUtils.INSTANCE.replaceImageSource(text, remoteUrl, localUrl);
      }
   }

   public static final String formatDate(Date date) {
      if (date != null) {
         // Uses a fresh formatter on each call with the default locale and time zone, giving
         // day.month.year, then a comma, then 24-hour time.
         String formatted = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(date.getTime());
         if (formatted != null) {
            return formatted;
         }
      }

      // A null date gives "-", the same placeholder used for missing names and text.
      return "-";
   }
}
