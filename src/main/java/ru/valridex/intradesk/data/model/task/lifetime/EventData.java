/*
 * Holds one entry of a task's event history, read from JSON through Gson, and turns it into a
 * display pair. The block name says which task field the event touched. toDataValue uses it to
 * pick one of the typed value holders (plain string, date, entity, localized entity or additional
 * field), read its new value, tidy it, and wrap the result in an EventDataValue. For attachment
 * events, stringValue holds JSON, which is parsed a second time with a new Gson instance.
 */
package ru.valridex.intradesk.data.model.task.lifetime;

import app.additionalfields.converter.TaskConverters;
import app.hints.DateFormatter;
import app.task.TaskField;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.Attachment;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.AdditionalFieldValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.DateValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.EntityLanguageValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.EntityTextValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.EntityValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.FieldValue;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.FieldValueType;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.Language;
import ru.valridex.intradesk.data.model.task.lifetime.datavalue.LanguageValue;

public final class EventData {
    @Expose
    @SerializedName("additionalfieldvalue")
    private AdditionalFieldValue additionalFieldValue;
    @Expose
    @SerializedName("blockname")
    private final String blockName;
    @Expose
    @SerializedName("commentupdatedate")
    private final String commentUpdateDate;
    private String decryptionName;
    @Expose
    @SerializedName("datevalue")
    private DateValue dateValue;
    @Expose
    @SerializedName("entitylanguagevalue")
    private EntityLanguageValue entityLanguageValue;
    @Expose
    @SerializedName("entityvalue")
    private EntityValue entityValue;
    @Expose
    @SerializedName("isautomatic")
    private boolean isAutomatic;
    @Expose
    @SerializedName("stringvalue")
    private String stringValue;
    /**
     * A numeric event kind, stored as given. toDataValue ignores it and branches on blockName
     * alone.
     */
    @Expose
    @SerializedName("type")
    private final int type;

    /**
     * Only blockName and decryptionName are checked for null. Every value holder may be null, and
     * toDataValue treats a null holder as a missing value.
     */
    public EventData(boolean isAutomatic, String blockName, int type, String commentUpdateDate, String stringValue, DateValue dateValue, EntityValue entityValue, EntityLanguageValue entityLanguageValue, AdditionalFieldValue additionalFieldValue, String decryptionName) {
        Intrinsics.checkNotNullParameter(blockName, "blockName");
        Intrinsics.checkNotNullParameter(decryptionName, "decryptionName");
        this.isAutomatic = isAutomatic;
        this.blockName = blockName;
        this.type = type;
        this.commentUpdateDate = commentUpdateDate;
        this.stringValue = stringValue;
        this.dateValue = dateValue;
        this.entityValue = entityValue;
        this.entityLanguageValue = entityLanguageValue;
        this.additionalFieldValue = additionalFieldValue;
        this.decryptionName = decryptionName;
    }

    /**
     * Parses the attachment JSON held in stringValue, building a new Gson on each call.
     * Intrinsics.checkNotNull throws if the parse yields null, so the caller passes only non-blank
     * text. If the JSON is malformed, Gson throws, and the exception propagates out of
     * toDataValue.
     */
    private final Attachment parseAttachment(String value) {
        Attachment attachment = new Gson().fromJson(value, Attachment.class);
        Intrinsics.checkNotNull(attachment);
        return attachment;
    }

    public final String getBlockName() {
        return this.blockName;
    }

    public final String getCommentUpdateDate() {
        return this.commentUpdateDate;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    @Override
    public int hashCode() {
        // Folds all ten fields with multiplier 31, in constructor order, using 0 for each nullable
        // field that is null. blockName and decryptionName are hashed directly because the
        // constructor rejects null for both.
        return (((((((((((((((((Boolean.hashCode(this.isAutomatic) * 31) + this.blockName.hashCode()) * 31) + Integer.hashCode(this.type)) * 31) + (this.commentUpdateDate == null ? 0 : this.commentUpdateDate.hashCode())) * 31) + (this.stringValue == null ? 0 : this.stringValue.hashCode())) * 31) + (this.dateValue == null ? 0 : this.dateValue.hashCode())) * 31) + (this.entityValue == null ? 0 : this.entityValue.hashCode())) * 31) + (this.entityLanguageValue == null ? 0 : this.entityLanguageValue.hashCode())) * 31) + (this.additionalFieldValue != null ? this.additionalFieldValue.hashCode() : 0)) * 31) + this.decryptionName.hashCode();
    }

    public final boolean getIsAutomatic() {
        return this.isAutomatic;
    }

    @Override
    public String toString() {
        return "EventData(isAutomatic=" + this.isAutomatic + ", blockName=" + this.blockName + ", type=" + this.type + ", commentUpdateDate=" + this.commentUpdateDate + ", stringValue=" + this.stringValue + ", dateValue=" + this.dateValue + ", entityValue=" + this.entityValue + ", entityLanguageValue=" + this.entityLanguageValue + ", additionalFieldValue=" + this.additionalFieldValue + ", decryptionName=" + this.decryptionName + ")";
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventData)) {
            return false;
        }
        EventData eventData = (EventData) obj;
        if (this.isAutomatic != eventData.isAutomatic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockName, eventData.blockName)) {
            return false;
        }
        if (this.type != eventData.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentUpdateDate, eventData.commentUpdateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stringValue, eventData.stringValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateValue, eventData.dateValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityValue, eventData.entityValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityLanguageValue, eventData.entityLanguageValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.additionalFieldValue, eventData.additionalFieldValue) && Intrinsics.areEqual(this.decryptionName, eventData.decryptionName);
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public EventData(boolean isAutomatic, String blockName, int type, String commentUpdateDate, String stringValue, DateValue dateValue, EntityValue entityValue, EntityLanguageValue entityLanguageValue, AdditionalFieldValue additionalFieldValue, String decryptionName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults isAutomatic to false. Bits 16, 32, 64, 128 and 256 default the five value
        // holders to null, and bit 512 defaults decryptionName to an empty string. Bits 2, 4 and 8
        // have no effect, so blockName, type and commentUpdateDate are always taken as given. For
        // example, mask 528 (16 + 512) sets stringValue to null and blanks decryptionName, keeping
        // everything else.
        this((mask & 1) != 0 ? false : isAutomatic, blockName, type, commentUpdateDate, (mask & 16) != 0 ? null : stringValue, (mask & 32) != 0 ? null : dateValue, (mask & 64) != 0 ? null : entityValue, (mask & 128) != 0 ? null : entityLanguageValue, (mask & 256) != 0 ? null : additionalFieldValue, (mask & 512) != 0 ? "" : decryptionName);
    }

    // Builds the displayed value for this event from the field that matches its block name.
    public final EventDataValue toDataValue() {
        // Block names are compared case-sensitively, in a fixed order. comment and privatecomment
        // fail this condition and go to the end of the method, where the trimmed stringValue (or
        // null) becomes the value.
        if (!Intrinsics.areEqual(this.blockName, "comment") && !Intrinsics.areEqual(this.blockName, "privatecomment")) {
            if (Intrinsics.areEqual(this.blockName, "attachments")) {
                String attachmentName = null;
                // Missing or blank text gives a null value without any parsing. Otherwise the
                // attachment's name is trimmed; an attachment with no name also gives null.
                if (this.stringValue != null && !StringsKt.isBlank(this.stringValue)) {
                    String name = parseAttachment(this.stringValue).getName();
                    if (name != null) {
                        attachmentName = StringsKt.trim(name).toString();
                    }
                }
                // Mask 4 sets extraValue to an empty string, as every branch does except the
                // addfield one.
                return new EventDataValue(this.blockName, attachmentName, null, 4, null);
            }
            // The six names tested here fail this condition and go to the code after this if
            // block, which uses the trimmed name from entityValue's new value.
            if (!Intrinsics.areEqual(this.blockName, "initiator") && !Intrinsics.areEqual(this.blockName, "observerlist") && !Intrinsics.areEqual(this.blockName, "tags") && !Intrinsics.areEqual(this.blockName, "executor") && !Intrinsics.areEqual(this.blockName, "executorgroup") && !Intrinsics.areEqual(this.blockName, "observergrouplist")) {
                // Only the ruValue of the new language name is shown, trimmed. A null anywhere
                // along entityLanguageValue, its new value, its name or ruValue gives a null
                // value.
                if (Intrinsics.areEqual(this.blockName, "service") || Intrinsics.areEqual(this.blockName, "status") || Intrinsics.areEqual(this.blockName, "tasktype") || Intrinsics.areEqual(this.blockName, "priority")) {
                    String languageName = null;
                    EntityLanguageValue entityLanguageValue = this.entityLanguageValue;
                    if (entityLanguageValue != null) {
                        LanguageValue languageValue = entityLanguageValue.getValueNew();
                        if (languageValue != null) {
                            Language language = languageValue.getName();
                            if (language != null) {
                                String ruValue = language.getRuValue();
                                if (ruValue != null) {
                                    languageName = StringsKt.trim(ruValue).toString();
                                }
                            }
                        }
                    }
                    return new EventDataValue(this.blockName, languageName, null, 4, null);
                }
                if (Intrinsics.areEqual(this.blockName, "resolutiondateplan")) {
                    String formattedDate = null;
                    DateValue dateValue = this.dateValue;
                    if (dateValue != null) {
                        String valueNew = dateValue.getValueNew();
                        if (valueNew != null) {
                            // The new date is trimmed and passed to
                            // DateFormatter.formatIsoDateTime, and its output becomes the value. A
                            // missing date holder or a missing new value gives null.
                            formattedDate = DateFormatter.INSTANCE.formatIsoDateTime(StringsKt.trim(valueNew).toString());
                        }
                    }
                    return new EventDataValue(this.blockName, formattedDate, null, 4, null);
                }
                if (Intrinsics.areEqual(this.blockName, "priceNumber")) {
                    String price = null;
                    AdditionalFieldValue additionalFieldValue = this.additionalFieldValue;
                    if (additionalFieldValue != null) {
                        FieldValue fieldValue = additionalFieldValue.getValueNew();
                        if (fieldValue != null) {
                            FieldValueType value = fieldValue.getValue();
                            if (value != null) {
                                Number numericValue = value.getNumericValue();
                                if (numericValue != null) {
                                    // The number is rendered through doubleValue, so a whole price
                                    // such as 1500 becomes "1500.0", while 12.5 stays "12.5".
                                    price = String.valueOf(numericValue.doubleValue());
                                }
                            }
                        }
                    }
                    return new EventDataValue(this.blockName, price, null, 4, null);
                }
                if (Intrinsics.areEqual(this.blockName, "description") || Intrinsics.areEqual(this.blockName, "name")) {
                    // Unlike the other text branches, this one passes stringValue through
                    // untrimmed, and it may be null.
                    return new EventDataValue(this.blockName, this.stringValue, null, 4, null);
                }
                // This test comes after every literal block name, so a TaskField key equal to one
                // of those names never reaches it. The entity name is used without trimming.
                if (Intrinsics.areEqual(this.blockName, TaskField.ASSETS.getKey())) {
                    String assetName = null;
                    EntityValue entityValue = this.entityValue;
                    if (entityValue != null) {
                        EntityTextValue textValue = entityValue.getValueNew();
                        if (textValue != null) {
                            assetName = textValue.getName();
                        }
                    }
                    return new EventDataValue(this.blockName, assetName, null, 4, null);
                }
                if (Intrinsics.areEqual(this.blockName, TaskField.EVALUATION.getKey())) {
                    String evaluation = null;
                    if (this.stringValue != null && !StringsKt.isBlank(this.stringValue)) {
                        // Non-blank text goes to TaskConverters.parseEvaluationModel, and its
                        // result becomes the value. Null or blank text gives null.
                        evaluation = TaskConverters.parseEvaluationModel(this.stringValue);
                    }
                    return new EventDataValue(this.blockName, evaluation, null, 4, null);
                }
                // The prefix match ignores case, so both addfield7 and AddField7 land here.
                // Because this test comes last, any exact name matched above takes priority. This
                // is the only branch that fills extraValue: it uses decryptionName for both value
                // and extraValue, and an empty string when decryptionName is null.
                if (StringsKt.startsWith(this.blockName, "addfield", true)) {
                    String name = this.decryptionName;
                    return new EventDataValue(this.blockName, name == null ? "" : name, name == null ? "" : name);
                }
                // Unrecognized block names give null instead of an EventDataValue, so callers must
                // handle a missing result.
                return null;
            }
            // Reached only for the six names in the condition above. The value is the trimmed name
            // of the new entity, or null when any link along the way is missing.
            String entityName = null;
            EntityValue entityValue = this.entityValue;
            if (entityValue != null) {
                EntityTextValue textValue = entityValue.getValueNew();
                if (textValue != null) {
                    String name = textValue.getName();
                    if (name != null) {
                        entityName = StringsKt.trim(name).toString();
                    }
                }
            }
            return new EventDataValue(this.blockName, entityName, null, 4, null);
        }
        // Reached only for comment and privatecomment. The comment text is trimmed, and a null
        // stringValue stays null.
        String comment = this.stringValue != null ? StringsKt.trim(this.stringValue).toString() : null;
        return new EventDataValue(this.blockName, comment, null, 4, null);
    }
}
