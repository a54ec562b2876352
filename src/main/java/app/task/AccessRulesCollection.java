/*
 * Picks the access rule that applies to a named block by filtering a fixed list of rule
 * descriptors and keeping the survivor with the greatest weight. findRule chains seven filters:
 * condition, user, service, task type, status, priority and tag. A rule must pass all of them, and
 * every filter except the user filter lets a rule through when either the query value or the
 * rule's matching field is null. hasAccess uses only the block and user filters, then checks the
 * best rule's access value against a caller list. The user, user id and group ids are set once in
 * the constructor and are read by filterUser.
 */
package app.task;

import kotlin.collections.SetsKt;
import access.model.RuleDescriptor;
import appmodel.TaskRole;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.valridex.intradesk.data.model.user.Profile;
import ru.valridex.intradesk.data.model.user.User;

public final class AccessRulesCollection {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Bit in the synthetic constructor's mask that asks for the group ids to be built by
     * defaultUserGroupIds instead of taken from the passed set.
     */
    public static final int USER_GROUPS_FLAG = 8;
    /**
     * Every rule considered; rulesForBlock and hasAccess select from it by block name, in list
     * order.
     */
    private final List<RuleDescriptor> accessRules;
    private final User user;
    private final Integer userId;
    /**
     * Ids matched against a rule's getToStatuses in filterUser; with the mask constructor it holds
     * the user id plus the profile's numeric group ids.
     */
    private final Set<Integer> userGroupIds;

    /**
     * An empty (non-null) access field list rejects every non-null condition, while a null list
     * accepts all.
     */
    private final boolean  filterCondition(RuleDescriptor rule, Integer condition) {
        return condition == null || rule.getAccessFields() == null || rule.getAccessFields().contains(condition);
    }

    private final boolean filterPriority(RuleDescriptor rule, Long priority) {
        // The priority is narrowed with an (int) cast before lookup, so only its low 32 bits are
        // compared.
        return priority == null || rule.getExtraFields() == null || rule.getExtraFields().contains(Integer.valueOf((int) priority.longValue()));
    }

    /**
     * Matches by substring, not by equality: each rule service id is turned into its decimal text
     * and searched for inside the service string, ignoring case. For example, service "12,7" with
     * rule ids [2] passes because "2" occurs in "12".
     */
    private final boolean filterService(RuleDescriptor rule, String service) {
        boolean found;
        if (service == null || rule.getService() == null) {
            return true;
        }
        List serviceIds = rule.getService();
        Iterable iterable = serviceIds;
        // An empty list rejects, unlike a null list, which accepts at the check above.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            if (kotlin.text.StringsKt.contains(service, String.valueOf(((Number) it.next()).intValue()), true)) {
                found = true;
                break;
            }
        }
        return found;
    }

    private final boolean filterStatus(RuleDescriptor rule, Long status) {
        return status == null || rule.getRelations() == null || rule.getRelations().contains(Integer.valueOf((int) status.longValue()));
    }

    /**
     * Passes when any rule attachment, widened from int to long, appears in the query tags; null
     * or empty query tags accept every rule.
     */
    private final boolean filterTag(RuleDescriptor rule, List<Long> tags) {
        boolean found;
        if (tags == null || tags.isEmpty() || rule.getAttachments() == null) {
            return true;
        }
        List attachments = rule.getAttachments();
        Iterable iterable = attachments;
        // An empty attachment list rejects any non-empty tag query.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            if (tags.contains(Long.valueOf(((long) ((Number) it.next()).intValue())))) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Same pattern as filterStatus: a null query or a null rule list accepts, and otherwise the
     * narrowed id must be in the list.
     */
    private final boolean filterTaskType(RuleDescriptor rule, Long taskType) {
        return taskType == null || rule.getValidationRules() == null || rule.getValidationRules().contains(Integer.valueOf((int) taskType.longValue()));
    }


    /**
     * A rule with no macros, group ids or roles (each null or empty) applies to everyone.
     * Otherwise any one of three matches is enough: the profile's user type code in getMacros, any
     * stored group id in getToStatuses, or any role's getValue in getCardButtons.
     */
    private final boolean filterUser(RuleDescriptor rule, Set<? extends TaskRole> roles) {
        boolean matchesRole;
        if (rule.getMacros() == null || rule.getMacros().isEmpty()) {
            if (rule.getToStatuses() == null || rule.getToStatuses().isEmpty()) {
                if (rule.getCardButtons() == null || rule.getCardButtons().isEmpty()) {
                    return true;
                }
            }
        }
        User user = this.user;
        boolean matchesGroup = false;
        // Fails without an exception when the user, profile, type code or macro list is missing,
        // so the group and role checks still run.
        boolean contains = (user == null || user.getProfile() == null || user.getProfile().getUserTypeCode() == null || rule.getMacros() == null) ? false : rule.getMacros().contains(user.getProfile().getUserTypeCode().intValue());
        if (contains) {
            return true;
        }
        // Stops at the first group id found in the rule's getToStatuses; a null getToStatuses
        // leaves matchesGroup false.
        Iterable<Integer> iterable = this.userGroupIds;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<Integer> it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int groupId = it.next().intValue();
                if (rule.getToStatuses() != null) {
                    if (rule.getToStatuses().contains(Integer.valueOf(groupId))) {
                        matchesGroup = true;
                        break;
                    }
                }
            }
        }
        if (matchesGroup) {
            return true;
        }
        // Roles only count through getCardButtons; hasAccess passes an empty set, so there only
        // macros and groups can match.
        if (rule.getCardButtons() == null) {
            matchesRole = false;
        } else {
            Iterable roleIterable = (Iterable) roles;
            if ((roleIterable instanceof Collection) && ((Collection) roleIterable).isEmpty()) {
                matchesRole = false;
            } else {
                Iterator roleIterator = roleIterable.iterator();
                while (true) {
                    if (!roleIterator.hasNext()) {
                        matchesRole = false;
                        break;
                    } else if (rule.getCardButtons().contains(((TaskRole) roleIterator.next()).getValue())) {
                        matchesRole = true;
                        break;
                    }
                }
            }
        }
        if (matchesRole) {
            return true;
        }
        return false;
    }

    /**
     * Applies defaults in the way of a Kotlin default-argument bridge: each mask bit from 2 to 128
     * stands for one parameter, condition through users. A set bit replaces that value with null,
     * or with an empty set for users. For example, mask 130 (2 | 128) gives a null condition and
     * empty users and keeps the other values. blockName is never replaced.
     */
    public static RuleDescriptor findRuleDefault(AccessRulesCollection accessRulesCollection, String blockName, Integer condition, String service, Long taskType, Long status, Long priority, List tags, Set users, int mask, Object obj) {
        Set usersValue;
        Integer conditionValue;
        String serviceValue;
        Long taskTypeValue;
        Long statusValue;
        Long priorityValue;
        List tagsValue;
        if ((mask & 2) != 0) {
            conditionValue = null;
        } else {
            conditionValue = condition;
        }
        if ((mask & 4) != 0) {
            serviceValue = null;
        } else {
            serviceValue = service;
        }
        if ((mask & 8) != 0) {
            taskTypeValue = null;
        } else {
            taskTypeValue = taskType;
        }
        if ((mask & 16) != 0) {
            statusValue = null;
        } else {
            statusValue = status;
        }
        if ((mask & 32) != 0) {
            priorityValue = null;
        } else {
            priorityValue = priority;
        }
        if ((mask & 64) != 0) {
            tagsValue = null;
        } else {
            tagsValue = tags;
        }
        if ((mask & 128) != 0) {
            usersValue = SetsKt.emptySet();
        } else {
            usersValue = users;
        }
        // With everything but blockName defaulted, only the user filter can reject a rule, because
        // every other filter accepts a null query.
        return accessRulesCollection.findRule(blockName, conditionValue, serviceValue, taskTypeValue, statusValue, priorityValue, tagsValue, usersValue);
    }

    public AccessRulesCollection(List<RuleDescriptor> accessRules, User user, Integer userId, Set<Integer> userGroupIdList) {
        this.accessRules = accessRules;
        this.user = user;
        this.userId = userId;
        this.userGroupIds = userGroupIdList;
    }

    /**
     * Mask bits: 2 clears the user, 4 clears the user id, and 8 builds the group ids from whatever
     * user and id remain after those two bits. The list is always taken as given.
     */
    public AccessRulesCollection(List list, User user, Integer userId, Set set, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (mask & 2) != 0 ? null : user, (mask & 4) != 0 ? null : userId,
                (mask & USER_GROUPS_FLAG) != 0
                        ? defaultUserGroupIds((mask & 2) != 0 ? null : user, (mask & 4) != 0 ? null : userId)
                        : set);
    }

    // Builds the group ids from the given id and the numeric group ids of the user's profile.
    private static Set<Integer> defaultUserGroupIds(User user, Integer userId) {
        Profile profile;
        Set<String> userGroupId;
        // A set, so a user id that equals a parsed group id appears only once.
        Set groupIds = SetsKt.createSetBuilder();
        if (userId != null) {
            groupIds.add(userId);
        }
        if (!(user == null || (profile = user.getProfile()) == null || (userGroupId = profile.getUserGroupId()) == null)) {
            Iterable groupIdStrings = userGroupId;
            Collection parsedIds = new ArrayList();
            for (Object element : groupIdStrings) {
                // Group id strings that don't parse as a long are dropped. For example, user id 5
                // with profile groups {"5", "x", "9"} gives {5, 9}.
                Long parsed = kotlin.text.StringsKt.toLongOrNull((String) element);
                // Parsed values are narrowed to int with a cast, so a number outside int range
                // keeps only its low 32 bits.
                Integer id = parsed != null ? Integer.valueOf((int) parsed.longValue()) : null;
                if (id != null) {
                    parsedIds.add(id);
                }
            }
            groupIds.addAll(parsedIds);
        }
        return SetsKt.build(groupIds);
    }

    /**
     * Returns a new list in the stored order, holding the rules whose getTags contains the block
     * name; rules with null tags are never included.
     */
    public final List<RuleDescriptor> rulesForBlock(String blockName) {
        ArrayList<RuleDescriptor> blockRules = new ArrayList<>();
        for (RuleDescriptor rule : this.accessRules) {
            List blockNames = rule.getTags();
            if (blockNames != null ? blockNames.contains(blockName) : false) {
                blockRules.add(rule);
            }
        }
        return blockRules;
    }

    public final RuleDescriptor findRule(String blockName, Integer condition, String service, Long taskType, Long status, Long priority, List<Long> tags, Set<? extends TaskRole> users) {
        // Each step logs every rule it tests, so a rule dropped at one step shows up in the log
        // only up to that step.
        AppLogger.logger.log("AccessRulesCollection", "START FOR " + blockName);
        Iterable blockRules = rulesForBlock(blockName);
        Collection byCondition = new ArrayList();
        for (Object element : blockRules) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterConditionStep " + rule + " for " + condition);
            if (filterCondition(rule, condition)) {
                byCondition.add(element);
            }
        }
        // Each filter works on the previous step's output. The result equals requiring all seven
        // filters, and the order only changes what gets logged.
        Iterable conditionMatches = (List) byCondition;
        Collection byUser = new ArrayList();
        for (Object element : conditionMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterUserStep " + rule + " for " + users);
            if (filterUser(rule, users)) {
                byUser.add(element);
            }
        }
        Iterable userMatches = (List) byUser;
        Collection byService = new ArrayList();
        for (Object element : userMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterServiceStep " + rule + " for " + service);
            if (filterService(rule, service)) {
                byService.add(element);
            }
        }
        Iterable serviceMatches = (List) byService;
        Collection byTaskType = new ArrayList();
        for (Object element : serviceMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterTaskTypeStep " + rule + " for " + taskType);
            if (filterTaskType(rule, taskType)) {
                byTaskType.add(element);
            }
        }
        Iterable taskTypeMatches = (List) byTaskType;
        Collection byStatus = new ArrayList();
        for (Object element : taskTypeMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterStatusStep " + rule + " for " + status);
            if (filterStatus(rule, status)) {
                byStatus.add(element);
            }
        }
        Iterable statusMatches = (List) byStatus;
        Collection byPriority = new ArrayList();
        for (Object element : statusMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterPriorityStep " + rule + " for " + priority);
            if (filterPriority(rule, priority)) {
                byPriority.add(element);
            }
        }
        Iterable priorityMatches = (List) byPriority;
        Collection byTag = new ArrayList();
        for (Object element : priorityMatches) {
            RuleDescriptor rule = (RuleDescriptor) element;
            AppLogger.logger.log("AccessRulesCollection", blockName + " filterTagStep " + rule + " for " + tags);
            if (filterTag(rule, tags)) {
                byTag.add(element);
            }
        }
        // Pick the remaining rule with the greatest weight
        Iterator iterator = ((List) byTag).iterator();
        // Null when no rule survives the filters; with one survivor it is returned without
        // comparing weights.
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int maxWeight = ((RuleDescriptor) best).getWeight();
                do {
                    Object next = iterator.next();
                    int weight = ((RuleDescriptor) next).getWeight();
                    // Strict comparison keeps the earliest rule on a tie. For example, weights 3,
                    // 5, 5 select the first rule of weight 5.
                    if (maxWeight < weight) {
                        best = next;
                        maxWeight = weight;
                    }
                } while (iterator.hasNext());
            }
        }
        return (RuleDescriptor) best;
    }

    /**
     * Returns true only when the heaviest block rule that passes the user filter has an access
     * value found in the given list; no matching rule gives false.
     */
    public final boolean hasAccess(String blockName, List<Integer> access) {
        Iterable<RuleDescriptor> allRules = this.accessRules;
        Collection blockRules = new ArrayList();
        for (RuleDescriptor element : allRules) {
            List<String> tags = element.getTags();
            if (tags != null ? tags.contains(blockName) : false) {
                blockRules.add(element);
            }
        }
        Iterable blockMatches = (List) blockRules;
        Collection userRules = new ArrayList();
        for (Object element : blockMatches) {
            // The empty role set means role-only rules (those with only getCardButtons) never pass
            // here.
            if (filterUser((RuleDescriptor) element, SetsKt.emptySet())) {
                userRules.add(element);
            }
        }
        Iterable userMatches = (List) userRules;
        // Copies the survivors into a list presized to their count, or to 10 for an iterable that
        // isn't a Collection.
        Collection candidates = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userMatches, 10));
        for (Object item : userMatches) {
            candidates.add((RuleDescriptor) item);
        }
        // Pick the candidate with the greatest weight
        Iterator iterator = candidates.iterator();
        Object best = null;
        if (iterator.hasNext()) {
            best = iterator.next();
            if (iterator.hasNext()) {
                int maxWeight = ((RuleDescriptor) best).getWeight();
                do {
                    Object next = iterator.next();
                    int weight = ((RuleDescriptor) next).getWeight();
                    if (maxWeight < weight) {
                        best = next;
                        maxWeight = weight;
                    }
                } while (iterator.hasNext());
            }
        }
        RuleDescriptor rule = (RuleDescriptor) best;
        // Membership uses the list's contains on the rule's getAccess value, so it depends on that
        // value's equals.
        return rule == null ? false : access.contains(rule.getAccess());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Object item : this.accessRules) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, which throws instead of numbering
            // rules wrongly.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            // Each rule goes on its own line, numbered from 0, and the text starts with a line
            // break.
            builder.append("\n" + index + ") " + ((RuleDescriptor) item));
            index = nextIndex;
        }
        return builder.toString();
    }

    /**
     * Has no members; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

    }
}
