/*
 * Builds an alias-to-rule index from rules grouped by type and answers lookups by alias. The
 * constructor fills two LinkedHashMaps in one pass over rulesMap, and findRule consults them in a
 * fixed order, so the constructor's split of rules decides which rule a lookup returns.
 */
package userrules;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import access.model.FieldRule;
import logging.AppLogger;

public final class UserCustomFieldsRules {
    public static final Companion companion = new Companion(null);
    private static final String TAG = "UserCustomFieldsRules";
    public static final int DEFAULT_SIZE = 8;
    private final Map<String, FieldRule> extraRules;
    private final Map<String, FieldRule> rulesByAlias;

    public UserCustomFieldsRules(Map<String, ? extends List<? extends FieldRule>> rulesMap) {
        Intrinsics.g(rulesMap, "rulesMap");
        Map<String, FieldRule> map = new LinkedHashMap<>();
        Map<String, FieldRule> extraRules = new LinkedHashMap<>();
        // Type keys are processed in rulesMap's iteration order. When two rules in the same map
        // share an alias, the later put replaces the earlier value.
        for (Map.Entry<String, ? extends List<? extends FieldRule>> item : rulesMap.entrySet()) {
            String type = item.getKey();
            List<? extends FieldRule> typeRules = item.getValue();
            if (Intrinsics.b(type, "alltypes")) {
                // Rules shared by all types serve as the fallback for the lookup
                for (FieldRule rule : typeRules) {
                    if (rule instanceof FieldRule.BaseFieldRule) {
                        String alias = ((FieldRule.BaseFieldRule) rule).getAlias();
                        extraRules.put(alias, rule);
                    }
                }
            } else {
                // Type-specific keys keep only AdditionFieldRule instances, and "alltypes" keeps
                // only BaseFieldRule ones; any other FieldRule subtype is dropped.
                for (FieldRule rule : typeRules) {
                    if (rule instanceof FieldRule.AdditionFieldRule) {
                        String alias = ((FieldRule.AdditionFieldRule) rule).getAlias();
                        map.put(alias, rule);
                    }
                }
            }
        }
        this.rulesByAlias = map;
        this.extraRules = extraRules;
        AppLogger.logger.log(TAG, "result rules is " + extraRules);
    }

    public final FieldRule findRule(String fieldAlias) {
        Intrinsics.g(fieldAlias, "fieldAlias");
        // A rule from rulesByAlias wins over one in extraRules. When neither map has the alias,
        // the result is FieldRule.EmptyFieldRule.EMPTY rather than null, because the instanceof
        // checks mean every stored rule is non-null.
        FieldRule firstRule = rulesByAlias.get(fieldAlias);
        if (firstRule == null) {
            FieldRule extraRule = extraRules.get(fieldAlias);
            return extraRule == null ? FieldRule.EmptyFieldRule.EMPTY : extraRule;
        }
        return firstRule;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
