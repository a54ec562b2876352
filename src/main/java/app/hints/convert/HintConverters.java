/*
 * Converts hint records from the API into Hint objects and gives each one a display label taken
 * from its field name and its user and group type codes. Both converters catch any exception, log
 * it with the record id and return null, so callers must expect null results.
 */
package app.hints.convert;

import app.hints3.Hint;
import app.hints3.HintsAdditionalData;

import kotlin.text.StringsKt;

import logging.AppLogger;

import ru.valridex.intradesk.hints.data.remote.model.ApiHint;
import ru.valridex.intradesk.hints.data.remote.model.ApiTaskHint;

public abstract class HintConverters {
    // Display label for a hint field; null when no label applies.
    public static final String fieldLabel(String fielt, Integer typeUser, Integer typeGroup) {
        if (StringsKt.equals(fielt, "user", true)) {
            if (typeUser != null && typeUser.intValue() == 0) {
                return null;
            }
            if (typeUser != null && typeUser.intValue() == 10) {
                return "Сотрудник";
            }
            if (typeUser != null && typeUser.intValue() == 20) {
                return "Клиент";
            }
        } else if (StringsKt.equals(fielt, "usergroup", true) && typeUser != null && typeUser.intValue() == 0) {
            if (typeGroup != null && typeGroup.intValue() == 10) {
                return "Клиент, компания";
            }
            if (typeGroup != null && typeGroup.intValue() == 30) {
                return "Группа сотрудников";
            }
        } else {
            if (StringsKt.equals(fielt, "tags", true)) {
                return "Тег";
            }
            if (StringsKt.equals(fielt, "sla", true)) {
                return "SLA";
            }
            if (StringsKt.equals(fielt, "tasktype", true)) {
                return "Тип заявки";
            }
            if (StringsKt.equals(fielt, "status", true)) {
                return "Статус";
            }
            if (StringsKt.equals(fielt, "assetaddress", true)) {
                return "Адреса активов";
            }
            // "assets" and "asset" share one label; only names outside both are then tested
            // against task_id and priority.
            if (!StringsKt.equals(fielt, "assets", true) && !StringsKt.equals(fielt, "asset", true)) {
                if (StringsKt.equals(fielt, "task_id", true)) {
                    return "Номер заявки";
                }
                if (StringsKt.equals(fielt, "priority", true)) {
                    return "Приоритет";
                }
            } else {
                return "Активы";
            }
        }
        return null;
    }

    /**
     * Null sortOrder, updatedAt, createdAt and searchHighlights become empty strings, and a null
     * clientType becomes 0. The label is computed with fieldLabel from the same field and type
     * codes.
     */
    public static final Hint toHint(ApiHint apiHint, String searchKey) {
        try {
            String id = apiHint.getId();
            String value = apiHint.getValue();
            String name = apiHint.getName();
            String searchName = apiHint.getSearchName();
            String field = apiHint.getField();
            int weight = apiHint.getWeight();
            String sortOrder = apiHint.getSortOrder();
            if (sortOrder == null) {
                sortOrder = "";
            }
            // Each additional-data value is read with a separate getter call; if any call throws,
            // the catch below returns null for the whole hint.
            HintsAdditionalData ad = new HintsAdditionalData("", apiHint.getAdditionalData().getTypeUser(), apiHint.getAdditionalData().getTypeGroup(), apiHint.getAdditionalData().getClientType() != null ? apiHint.getAdditionalData().getClientType().intValue() : 0, apiHint.getAdditionalData().getFieldTaskFilterCondition(), apiHint.getAdditionalData().getCompanyName(), apiHint.getAdditionalData().getGroupIds(), apiHint.getAdditionalData().getServiceId());
            String updatedAt = apiHint.getUpdatedAt();
            if (updatedAt == null) {
                updatedAt = "";
            }
            String createdAt = apiHint.getCreatedAt();
            if (createdAt == null) {
                createdAt = "";
            }
            boolean isArchived = apiHint.isArchived();
            String searchHighlights = apiHint.getSearchHighlights();
            if (searchHighlights == null) {
                searchHighlights = "";
            }
            return new Hint(id, value, name, searchName, field, weight, sortOrder, ad, updatedAt, createdAt, isArchived, searchHighlights, searchKey, fieldLabel(apiHint.getField(), Integer.valueOf(apiHint.getAdditionalData().getTypeUser()), Integer.valueOf(apiHint.getAdditionalData().getTypeGroup())), null, 16384, null);
        } catch (Exception e) {
            // Any failure during conversion is logged with the hint id and turned into a null
            // result instead of being thrown.
            AppLogger.logger.error("HintsConverters", "ApiHint.toHints " + apiHint.getId() + " exception " + e);
            return null;
        }
    }

    /**
     * Builds a task-number hint: id and value are turned into strings, the shown name is the task
     * name prefixed with "№", the search name is the bare name, and the field and label are fixed
     * to task_id and "Номер заявки", the same label fieldLabel gives task_id. Weight is 0, dates
     * are empty and archived is false.
     */
    public static final Hint toTaskHint(ApiTaskHint apiTaskHint, String searchKey) {
        try {
            return new Hint(String.valueOf(apiTaskHint.getId()), String.valueOf(apiTaskHint.getValue()), "№" + apiTaskHint.getName(), apiTaskHint.getName(), "task_id", 0, null, null, "", "", false, searchKey, null, "Номер заявки", null, 20480, null);
        } catch (Exception e) {
            // As in toHint, errors are logged with the task id and yield null.
            AppLogger.logger.error("HintsConverters", "ApiTaskHint.toHints " + apiTaskHint.getId() + " exception " + e);
            return null;
        }
    }
}
