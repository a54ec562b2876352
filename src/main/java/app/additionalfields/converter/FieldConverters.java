/*
 * Converts task field definitions between the Fields model and the DbField storage row, and from
 * the API model into TaskField. Each converter catches any exception, logs it and returns null, so
 * one malformed entry yields null instead of throwing.
 */
package app.additionalfields.converter;

import app.db.model.DbField;

import app.AppLogger;

import app.taskfield.TaskField;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.data.model.task.additionalfields.Fields;
import ru.valridex.intradesk.data.remote.model.ApiTaskField;

public abstract class FieldConverters {
    public static final DbField toDbField(Fields fields) {
        Intrinsics.checkNotNullParameter(fields, "<this>");
        try {
            // id, taskTypeId and type are required, and so is alias through its checkNotNull.
            // longValue on a missing number throws, and the catch turns it into null.
            long longValue = fields.getId().longValue();
            long longValue2 = fields.getTaskTypeId().longValue();
            String alias = fields.getAlias();
            Intrinsics.checkNotNull(alias);
            long longValue3 = fields.getType().longValue();
            String name = fields.getName();
            // Optional text defaults to an empty string and missing flags default to false.
            if (name == null) {
                name = "";
            }
            Boolean isAdditional = fields.isAdditional();
            boolean booleanValue = isAdditional != null ? isAdditional.booleanValue() : false;
            String description = fields.getDescription();
            if (description == null) {
                description = "";
            }
            String sortOrder = fields.getSortOrder();
            String sortOrderText = sortOrder == null ? "" : sortOrder;
            Boolean isDefaultShow = fields.isDefaultShow();
            // The last argument is a key combining the field id and the task type id
            return new DbField(longValue, longValue2, alias, longValue3, name, booleanValue, description, sortOrderText, isDefaultShow != null ? isDefaultShow.booleanValue() : false, "" + fields.getId() + "_" + fields.getTaskTypeId());
        } catch (Exception e) {
            AppLogger.INSTANCE.error("FieldConverters", "Fields.toDb() exception " + e.getLocalizedMessage());
            return null;
        }
    }

    public static final Fields toFields(DbField dbField) {
        Intrinsics.checkNotNullParameter(dbField, "<this>");
        try {
            // The reverse mapping takes the id from getFieldId and does not carry the combined key
            // back into Fields.
            return new Fields(dbField.getFieldId(), dbField.getTaskTypeId(), dbField.getAlias(), dbField.getType(), dbField.getName(), dbField.isAdditional(), dbField.getDescription(), dbField.getSortOrder(), dbField.isDefaultShow());
        } catch (Exception e) {
            AppLogger.INSTANCE.error("FieldConverters", "DbField.toDomain() exception " + e.getLocalizedMessage());
            return null;
        }
    }

    public static final TaskField toTaskField(ApiTaskField apiTaskField) {
        Intrinsics.checkNotNullParameter(apiTaskField, "<this>");
        try {
            // The id is narrowed to int and field is required. A missing title becomes an empty
            // string and a missing additional flag becomes false.
            int intValue = apiTaskField.getId().intValue();
            String field = apiTaskField.getField();
            Intrinsics.checkNotNull(field);
            String title = apiTaskField.getTitle();
            String titleText = title == null ? "" : title;
            Boolean isAdditionalField = apiTaskField.isAdditionalField();
            return new TaskField(intValue, field, titleText, isAdditionalField != null ? isAdditionalField.booleanValue() : false);
        } catch (Exception e) {
            // The id and field are read again through plain concatenation, which prints null
            // rather than throwing.
            AppLogger.INSTANCE.error("FieldConverters", "ApiTaskField.toTaskField() " + apiTaskField.getId() + " - " + apiTaskField.getField() + " exception " + e.getLocalizedMessage());
            return null;
        }
    }
}
