/*
 * Extracts per-field rules from raw JSON response text into a map from field key to RulesForArray.
 * The r_ entries are found by scanning the text for key prefixes and cutting out each object value
 * by hand. Because each value is parsed alone, a bad entry is logged and skipped without failing
 * the rest. When asked, executor, executor-group and observer rules are then read by a full Gson
 * parse of the same text and stored under TaskField keys.
 */
package app.additionalfields.converter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import m9.StringsKt;
import logging.AppLogger;
import ru.valridex.intradesk.data.remote.response.RulesExecutor;
import ru.valridex.intradesk.data.remote.response.RulesExecutorGroup;
import ru.valridex.intradesk.data.remote.response.RulesForArray;
import ru.valridex.intradesk.data.remote.response.RulesIdValue;
import ru.valridex.intradesk.data.remote.response.RulesObserverGroupList;
import ru.valridex.intradesk.data.remote.response.RulesObserverList;
import ru.valridex.intradesk.data.remote.response.RulesResponse;
import app.task.TaskField;

public final class RawRulesConverter {
    public static final RawRulesConverter INSTANCE = new RawRulesConverter();

    private RawRulesConverter() {
    }

    /**
     * Applies the default when bit 1 of mask is set: mask 2 forces isIncludeBaseRules to false,
     * and mask 0 keeps the passed value.
     */
    public static Map parseRules$default(RawRulesConverter rawRulesConverter, String responseString, boolean isIncludeBaseRules, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isIncludeBaseRules = false;
        }
        return rawRulesConverter.parseRules(responseString, isIncludeBaseRules);
    }

    /**
     * Walks the text from the first occurrence of test, parsing object values and stepping past
     * array values. Names are stored without the leading r_, in the order found. The scan stops
     * when test no longer occurs ahead, or when neither an object end nor an array end followed by
     * another r_ key is found.
     */
    private final Map<String, RulesForArray> parseRulesByPrefix(String test, String responseString, String exclude) {
        int startInd = StringsKt.indexOf$default(responseString, test, 0, false, 6, null);
        Map ruls = new LinkedHashMap();
        Gson gSone = new Gson();

        while (true) {
            if (startInd < 0) {
                return ruls;
            }

            // end of an object value: index of the closing quote plus two, so that "not found" gives 1
            int endInd = 2 + StringsKt.indexOf(responseString, "\"},\"r_", startInd, true);
            // start of the next rule key; an object end found past it belongs to a later entry
            int keyInd = StringsKt.indexOf(responseString, ",\"r_", startInd, true);
            if (endInd != 1 && keyInd >= 0 && keyInd < endInd) {
                // The current value is not an object, so it is stepped over like an array.
                startInd = StringsKt.indexOf(responseString, test, keyInd, true);
                continue;
            }
            String parNameF;
            String vF;
            int nextInd;
            // With no object end ahead, the scan jumps past an array end to the next key, or stops
            // if there is none. Array values are never parsed.
            if (endInd == 1) {
                endInd = 2 + StringsKt.indexOf(responseString, "\"],\"r_", startInd, true);
                if (endInd == 1) {
                    break;
                }

                nextInd = StringsKt.indexOf(responseString, test, endInd, true);
                startInd = nextInd;
            } else {
                // Example: for r_x":{"a":"1"},"r_y the cut is r_x":{"a":"1"}. The name becomes x,
                // and {"a":"1"} goes to Gson.
                String oneParFull = responseString.substring(startInd, endInd);
                Intrinsics.checkNotNullExpressionValue(oneParFull, "substring(...)");
                String parName = StringsKt.substringBefore$default(oneParFull, "\":{\"", null, 2, null);
                parNameF = StringsKt.removePrefix(parName, "r_");
                vF = StringsKt.substringAfter$default(oneParFull, "\":", null, 2, null);
                // An entry named autofillnames is kept only when exclude is non-null and differs
                // from that name; every other name is kept.
                if (!Intrinsics.areEqual(parNameF, "autofillnames") || exclude != null && !Intrinsics.areEqual(parNameF, exclude)) {
                    try {
                        RulesForArray flexV = gSone.fromJson(vF, RulesForArray.class);
                        ruls.put(parNameF, flexV);
                    } catch (Exception e) {
                        AppLogger.INSTANCE.error("RawRulesConverter", "pars fieldName " + parNameF + " - " + e.getMessage() + " for " + vF, e);
                    }
                }

                nextInd = StringsKt.indexOf(responseString, test, endInd, true);
                startInd = nextInd;
            }
        }

        return ruls;
    }

    /**
     * Runs the r_addfield_ scan first and the general r_ scan second, so when both find a name,
     * the second value is kept. Base rules are put last and replace any entry with the same key.
     */
    public final Map<String, RulesForArray> parseRules(String responseString, boolean isIncludeBaseRules) {
        Intrinsics.checkNotNullParameter(responseString, "responseString");
        Map ruls = new LinkedHashMap();
        ruls.putAll(this.parseRulesByPrefix("r_addfield_", responseString, null));
        ruls.putAll(this.parseRulesByPrefix("r_", responseString, "r_addfield_"));
        if (isIncludeBaseRules) {
            try {
                RulesResponse now = new Gson().fromJson(responseString, RulesResponse.class);
                RulesExecutor executor = now.getExecutor();
                RulesIdValue executorValue = executor != null ? executor.getData() : null;
                // A missing executor stores the text null as the id, because String.valueOf
                // receives null.
                ruls.put(TaskField.EXECUTOR.getKey(), new RulesForArray(String.valueOf(executorValue != null ? executorValue.getId() : null), ""));
                RulesExecutorGroup executorGroup = now.getExecutorGroup();
                RulesIdValue executorGroupValue = executorGroup != null ? executorGroup.getData() : null;
                ruls.put(TaskField.EXECUTOR_GROUP.getKey(), new RulesForArray(String.valueOf(executorGroupValue != null ? executorGroupValue.getId() : null), ""));
                RulesObserverList observerList = now.getObserverList();
                List observers = observerList != null ? observerList.getData() : null;
                if (observers != null) {
                    // Observer ids are joined with commas and no spaces, so ids 3 and 7 give 3,7.
                    // An absent list stores no entry at all, unlike the executor.
                    List<Long> observerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(observers, 10));
                    for (RulesIdValue observer : (List<RulesIdValue>) observers) {
                        observerIds.add(observer.getId());
                    }
                    ruls.put(TaskField.OBSERVER_LIST.getKey(), new RulesForArray(CollectionsKt.joinToString(observerIds, ",", "", "", -1, "...", null), ""));
                }

                RulesObserverGroupList observerGroupList = now.getObserverGroupList();
                List observerGroups = observerGroupList != null ? observerGroupList.getData() : null;
                if (observerGroups != null) {
                    List<Long> observerGroupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(observerGroups, 10));
                    for (RulesIdValue observerGroup : (List<RulesIdValue>) observerGroups) {
                        observerGroupIds.add(observerGroup.getId());
                    }
                    ruls.put(TaskField.OBSERVER_GROUP_LIST.getKey(), new RulesForArray(CollectionsKt.joinToString(observerGroupIds, ",", "", "", -1, "...", null), ""));
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.error("RawRulesConverter", "pars isIncludeBaseRules " + e.getMessage(), e);
            }
        }

        return ruls;
    }
}
