/*
 * Maps each task field to the lower-case string key that names it, with UNIVERSAL standing for
 * "*". There are two lookups from key to constant: fromKey returns null when nothing matches, and
 * the Companion's fromAlias falls back to UNIVERSAL. The Companion also holds fixed key lists
 * named summary and detail. It derives the non-summary constants from the summary list, so those
 * two always split the constants between them.
 */
package app.task;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public enum TaskField {
    NAME("name"),
    STATUS("status"),
    UPDATE_DAT("updatedat"),
    TASK_TYPE("tasktype"),
    TASK_LOG("tasklog"),
    OBSERVER_LIST("observerlist"),
    OBSERVER_GROUP_LIST("observergrouplist"),
    INITIATOR("initiator"),
    INITIATOR_GROUP("initiatorgroup"),
    RESOLUTION_DATE_PLAN("resolutiondateplan"),
    RESOLUTION_DATE_FACT("resolutiondatefact"),
    REACTION_DATE_FACT("reactiondatefact"),
    REACTION_DATE_PLAN("reactiondateplan"),
    TASK_EXPENSES("taskexpenses"),
    EVALUATION("evaluation"),
    SLA("sla"),
    TASK_NUMBER("tasknumber"),
    CLOSE_DAT("closedat"),
    WORKFLOW("workflow"),
    TAGS("tags"),
    COMMENT("comment"),
    PRIVATE_COMMENT("privatecomment"),
    ATTACHMENTS("attachments"),
    PRIVATE_ATTACHMENTS("privateattachments"),
    SERVICE("service"),
    DESCRIPTION("description"),
    PRIORITY("priority"),
    PRIORITY_CRITICALITY("prioritycriticality"),
    PRIORITY_INFLUENCE("priorityinfluence"),
    CREATE_DATE("createdat"),
    EXECUTOR("executor"),
    EXECUTOR_GROUP("executorgroup"),
    MACROS("macros"),
    COORDINATES("coordinates"),
    COORDINATORS("coordinatorlist"),
    ASSETS("assets"),
    CLIENT("clientid"),
    CREATED_CHANNEL("createdchannel"),
    MASS_INCIDENT("massincident"),
    UNIVERSAL("*");

    /**
     * Reached as TaskField.Companion. Its methods call values(), so they see every constant,
     * including any added later.
     */
    public static final TaskFieldGroups Companion = new TaskFieldGroups(null);

    private final String key;

    TaskField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
    // The field with the given key, or null.
    public static TaskField fromKey(String key) {
        // This is a linear scan, and the first match in declaration order wins. A null key matches
        // nothing, because field.key.equals(null) is false, so null is returned rather than an
        // exception thrown.
        for (TaskField field : values()) {
            if (field.key.equals(key)) {
                return field;
            }
        }
        return null;
    }

    // The keys of all task fields, in declaration order (fields without a rule get level 4 from these).
    public static List<String> allKeys() {
        // Builds a new modifiable list on each call. The list ends with "*" from UNIVERSAL.
        ArrayList<String> keys = new ArrayList<>();
        for (TaskField field : values()) {
            keys.add(field.key);
        }
        return keys;
    }

    @Override
    public String toString() {
        // String concatenation and logging show the key rather than the constant name. For
        // example, UPDATE_DAT prints as "updatedat".
        return key;
    }

    public static final class TaskFieldGroups {
        private TaskFieldGroups() {}

        // All fields whose key is not among the summary fields.
        public final List nonSummaryFields() {
            // Nested scan that compares each of the 40 constants against the 15 summary keys. For
            // example, NAME is dropped and SLA is kept, giving 25 constants. UNIVERSAL is in the
            // summary list, so it is never returned.
            List summary = summaryFields();
            TaskField[] fields = values();
            ArrayList result = new ArrayList<>();
            for (TaskField field : fields) {
                boolean found = false;
                for (Object summaryKey : summary) {
                    // The summary entries are key strings, while the result holds TaskField
                    // constants, so the comparison goes through getKey.
                    if (Intrinsics.areEqual((String) summaryKey, field.getKey())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    result.add(field);
                }
            }
            return result;
        }

        public final List detailFields() {
            // Returns 20 key strings, not constants, ending with "*". A new list is built on each
            // call.
            return CollectionsKt.listOf(new String[] { TaskField.STATUS.getKey(),
                    TaskField.RESOLUTION_DATE_PLAN.getKey(),
                    TaskField.PRIORITY.getKey(),
                    TaskField.NAME.getKey(),
                    TaskField.DESCRIPTION.getKey(),
                    TaskField.ATTACHMENTS.getKey(),
                    TaskField.CREATE_DATE.getKey(),
                    TaskField.CLIENT.getKey(),
                    TaskField.INITIATOR.getKey(),
                    TaskField.INITIATOR_GROUP.getKey(),
                    TaskField.EXECUTOR.getKey(),
                    TaskField.OBSERVER_LIST.getKey(),
                    TaskField.SERVICE.getKey(),
                    TaskField.TASK_TYPE.getKey(),
                    TaskField.COMMENT.getKey(),
                    TaskField.TAGS.getKey(),
                    TaskField.ASSETS.getKey(),
                    TaskField.MASS_INCIDENT.getKey(),
                    TaskField.TASK_EXPENSES.getKey(),
                    TaskField.UNIVERSAL.getKey() });
        }

        public final List summaryFields() {
            // Returns 15 key strings. nonSummaryFields uses this list for exclusion, so adding a
            // key here removes that constant from nonSummaryFields.
            return CollectionsKt.listOf(new String[] { TaskField.STATUS.getKey(),
                    TaskField.TASK_NUMBER.getKey(), TaskField.NAME.getKey(),
                    TaskField.INITIATOR.getKey(),
                    TaskField.UPDATE_DAT.getKey(),
                    TaskField.TASK_EXPENSES.getKey(),
                    TaskField.TASK_LOG.getKey(),
                    TaskField.ATTACHMENTS.getKey(),
                    TaskField.UNIVERSAL.getKey(),
                    TaskField.MACROS.getKey(),
                    TaskField.COORDINATES.getKey(),
                    TaskField.PRIORITY.getKey(),
                    TaskField.PRIORITY_CRITICALITY.getKey(),
                    TaskField.PRIORITY_INFLUENCE.getKey(),
                    TaskField.EVALUATION.getKey() });
        }

        // Falls back to UNIVERSAL when no field has the given key.
        public final TaskField fromAlias(String alias) {
            // A null alias throws here. Unlike fromKey, this method never returns null.
            Intrinsics.checkNotNullParameter(alias, "alias");
            TaskField[] fields = values();
            int length = fields.length;
            TaskField found = null;
            for (int i = 0; i < length; ++i) {
                TaskField field = fields[i];
                if (Intrinsics.areEqual(field.getKey(), alias)) {
                    found = field;
                    break;
                }
            }

            // For example, "sla" gives SLA. "*" gives UNIVERSAL by a direct match, and "unknown"
            // gives UNIVERSAL through this fallback.
            return found == null ? TaskField.UNIVERSAL : found;
        }

        public TaskFieldGroups(DefaultConstructorMarker marker) {
            this();
        }

        // Every field in declaration order (the list converters fill a display value for each).
        public final List getAllFields() {
            // values() returns a fresh array on each call, so the list shares nothing with earlier
            // results.
            return CollectionsKt.listOf((Object[]) values());
        }
    }
}
