/*
 * Converts task data between the API task, the database row (DbTask), the domain Task and the list
 * item (TaskItem), and builds the display strings those views need. API tasks enter through
 * toRemoteTaskFromApi or toModelTaskFromApi. Database rows become domain tasks or list items, and
 * domain tasks go back to rows through toRemoteTaskFromModel. Rows and API tasks hold coordination
 * state as a JSON array string, while the domain model holds one parsed CoordinatorsState, so
 * coordinatorsStateToJson and parseCoordinatorsState form the two halves of one round trip. Parse
 * and format failures are logged and turned into null or "" instead of being thrown.
 */
package app.additionalfields.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.model.DbTask;

import app.hints.DateFormatter;
import app.hints.ParseUtil;

import app.incident.AudienceType;
import app.incident.MassIncident;

import app.history.HistoryData;

import logging.AppLogger;

import app.task.Task;
import app.task.TaskField;

import tasklist.TaskItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.intradesk.common.data.model.UniversalTag;
import ru.valridex.intradesk.data.model.task.CoordinatorsState;
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields;
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData;
import ru.valridex.intradesk.data.remote.model.ApiTask;
import ru.valridex.intradesk.data.remote.model.ApiTaskEvaluation;

/**
 * Abstract and made only of static members, so it is used without instances. No method keeps state
 * between calls; each works only on its parameters.
 */
public abstract class TaskConverters {
    private static final boolean containsIgnoreCase(String text, String other) {
        // Case-insensitive substring test that decides whether an initiator's name already
        // contains the group name. Only other is trimmed; text is searched as it is. Null or empty
        // on either side gives false, so a missing group name never counts as contained. Example:
        // text "Head of Support" and other " support " trims to "support", which matches, so the
        // result is true.
        if (text == null || text.length() == 0 || other == null || other.length() == 0) return false;
        return StringsKt.contains(text, StringsKt.trim(other).toString(), true);
    }

    // True when a deadline has expired while the task is neither closed nor resolved
    private static final boolean isEmptyResolution(ApiTask task) {
        // Each expired flag must be exactly TRUE to count, and null counts as not expired. A task
        // with both flags null or false returns false before its dates are read.
        Boolean reactionExpired = task.getIsReactionExpired();
        if (reactionExpired == null || !reactionExpired.booleanValue()) {
            Boolean resolutionExpired = task.getIsResolutionExpired();
            if (resolutionExpired == null || !resolutionExpired.booleanValue()) {
                return false;
            }
        }
        // Open means both closedAt and resolutionDateFact are null or blank. Example: reaction
        // expired TRUE, closedAt null, resolutionDateFact "" gives true; the same task with a
        // non-blank closedAt gives false.
        String closedAt = task.getClosedAt();
        if (closedAt == null || StringsKt.isBlank(closedAt)) {
            String resolutionDateFact = task.getResolutionDateFact();
            if (resolutionDateFact == null || StringsKt.isBlank(resolutionDateFact)) {
                return true;
            }
        }
        return false;
    }

    // Last state in the array whose final result is not 10
    private static final CoordinatorsState parseCoordinatorsState(String value) {
        // Any exception is caught, logged and turned into null. That includes the
        // NullPointerException that checkNotNull throws for a null value and Gson errors on
        // malformed JSON. So callers get null for bad input and also when no state qualifies.
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNull(value);
            // The string must be a JSON array of states, the same shape that
            // coordinatorsStateToJson writes.
            Object[] states = (Object[]) gson.fromJson(value, new TypeToken<CoordinatorsState[]>() {}.getType());
            CoordinatorsState coordinatorsState = null;
            // Scans from the last element to the first and stops at the first match. Example: [A
            // final 10, B final null, C final 10] skips C and returns B. An empty array, or one
            // where every final result is 10, leaves the result null.
            int i = states.length - 1;
            if (i >= 0) {
                while (true) {
                    int index = i--;
                    CoordinatorsState state = (CoordinatorsState) states[index];
                    // A final result of exactly 10 means keep scanning; null or any other value
                    // selects this state.
                    if (!(state.getFinalResult() == null || state.getFinalResult().intValue() != 10)) {
                        if (i < 0) break;
                    } else {
                        coordinatorsState = state;
                        break;
                    }
                }
            }
            return coordinatorsState;
        } catch (Exception e) {
            AppLogger.logger.log("HistoryConverters", "parse parsCoordinatorsInfo " + e.getMessage());
            return null;
        }
    }

    private static final String coordinatorsStateToJson(CoordinatorsState value) {
        try {
            Gson gson = new Gson();
            // A null value makes checkNotNull throw, and the catch turns that into a logged null,
            // so a task with no coordination is stored as null.
            Intrinsics.checkNotNull(value);
            // Wraps the single state in a one-element array so that parseCoordinatorsState can
            // read it back. A state whose final result is 10 is still written, but it reads back
            // as null.
            return gson.toJson(new CoordinatorsState[]{value});
        } catch (Exception e) {
            AppLogger.logger.log("HistoryConverters", "parse parsCoordinatorsInfo " + e.getMessage());
            return null;
        }
    }

    public static final Long parseEvaluationId(String value) {
        try {
            Gson gson = new Gson();
            // There are three outcomes: the parsed id, 0 when the JSON has no id, and null when
            // the value is null or is not valid evaluation JSON. Each call builds its own Gson,
            // and the API converters parse the same string again in parseEvaluationModel.
            Intrinsics.checkNotNull(value);
            ApiTaskEvaluation obj = (ApiTaskEvaluation) gson.fromJson(value, ApiTaskEvaluation.class);
            return obj.getId() != null ? (long) obj.getId().intValue() : 0L;
        } catch (Exception e) {
            AppLogger.logger.log("HistoryConverters", "parsEvaluationId for " + value + " exception " + e.getMessage(), e);
            return null;
        }
    }

    public static final String parseEvaluationModel(String value) {
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNull(value);
            // Reads the same evaluation JSON as parseEvaluationId but returns its name. The result
            // is null for null or unparseable input, and also when the parsed object has no name.
            ApiTaskEvaluation obj = (ApiTaskEvaluation) gson.fromJson(value, ApiTaskEvaluation.class);
            return obj.getName();
        } catch (Exception e) {
            AppLogger.logger.log("HistoryConverters", "parsEvaluationModel for " + value + " exception " + e.getMessage(), e);
            return null;
        }
    }

    // Display values of the known fields, laid over the given defaults
    private static final Map buildFieldsForShow(DbTask task, List dictionaries, Map defaultFields) {
        // The defaults are copied first, so keys outside TaskField.getAllFields keep their given
        // value. Every field in that list is then written, even as "", so a default for a known
        // field is always replaced.
        Map result = MapsKt.toMutableMap(defaultFields);
        Iterator it = TaskField.Companion.getAllFields().iterator();
        while (it.hasNext()) {
            TaskField field = (TaskField) it.next();
            String key = field.getKey();
            // "" is the fallback for any field whose source value is missing or unresolved, or
            // that has no case of its own.
            String str = "";
            switch (field) {
                case OBSERVER_LIST:
                    List observers = task.getObservers();
                    if (observers != null) {
                        Iterable<Long> observerIds = (Iterable<Long>) observers;
                        // A limit of -1 joins every id with no truncation. An id with no
                        // dictionary entry still adds an empty segment: ids [5, 7] where only 7 is
                        // named "Ops" give ", Ops".
                        str = CollectionsKt.joinToString(observerIds, ", ", "", "", -1, "...",
                                id -> observerNameById(dictionaries, id));
                        break;
                    }
                    break;
                case OBSERVER_GROUP_LIST:
                    List observerGroups = task.getObserverGroup();
                    if (observerGroups != null) {
                        Iterable<Long> observerGroupIds = (Iterable<Long>) observerGroups;
                        // Observer group ids are resolved and joined the same way as observer ids.
                        str = CollectionsKt.joinToString(observerGroupIds, ", ", "", "", -1, "...",
                                id -> observerGroupNameById(dictionaries, id));
                        break;
                    }
                    break;
                case RESOLUTION_DATE_PLAN:
                    String resolutionDatePlan = task.getResolutionDatePlan();
                    if (resolutionDatePlan != null) {
                        str = resolutionDatePlan;
                    }
                    // A null date becomes "" first. formatDateField returns "" for blank or
                    // unparseable text, so one bad date shows as empty and the rest of the map is
                    // still built.
                    str = formatDateField(str);
                    break;
                case RESOLUTION_DATE_FACT:
                    String resolutionDateFact = task.getResolutionDateFact();
                    if (resolutionDateFact != null) {
                        str = resolutionDateFact;
                    }
                    str = formatDateField(str);
                    break;
                case REACTION_DATE_FACT:
                    String reactionDateFact = task.getReactionDateFact();
                    if (reactionDateFact != null) {
                        str = reactionDateFact;
                    }
                    str = formatDateField(str);
                    break;
                case REACTION_DATE_PLAN:
                    String reactionDatePlan = task.getReactionDatePlan();
                    if (reactionDatePlan != null) {
                        str = reactionDatePlan;
                    }
                    str = formatDateField(str);
                    break;
                case SLA:
                    Number slaId = task.getSla();
                    if (slaId != null) {
                        long value = slaId.longValue();
                        // Takes the first Dictionary whose id equals the SLA id, searching the
                        // whole list with no filter on entry type. No match, or a match with a
                        // null name, leaves "".
                        Iterator it2 = dictionaries.iterator();
                        Object obj = null;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object item = it2.next();
                            Dictionary dictionary = (Dictionary) item;
                            if (value == dictionary.getId()) {
                                obj = item;
                                break;
                            }
                        }
                        Dictionary slaDictionary = (Dictionary) obj;
                        if (slaDictionary != null) {
                            String name = slaDictionary.getName();
                            if (name != null) {
                                str = name;
                                break;
                            }
                        }
                    }
                    break;
                case CREATE_DATE:
                    String createdAt = task.getCreatedAt();
                    if (createdAt != null) {
                        str = createdAt;
                    }
                    str = formatDateField(str);
                    break;
                case CLOSE_DAT:
                    String closedAt = task.getClosedAt();
                    if (closedAt != null) {
                        str = closedAt;
                    }
                    str = formatDateField(str);
                    break;
                case WORKFLOW:
                    Number workflowId = task.getWorkflow();
                    if (workflowId != null) {
                        long value2 = workflowId.longValue();
                        // Same first-match lookup as for SLA, using the workflow id.
                        Iterator it4 = dictionaries.iterator();
                        Object obj2 = null;
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Object item2 = it4.next();
                            Dictionary dictionary2 = (Dictionary) item2;
                            if (value2 == dictionary2.getId()) {
                                obj2 = item2;
                                break;
                            }
                        }
                        Dictionary workflowDictionary = (Dictionary) obj2;
                        if (workflowDictionary != null) {
                            String name2 = workflowDictionary.getName();
                            if (name2 != null) {
                                str = name2;
                                break;
                            }
                        }
                    }
                    break;
                case SERVICE:
                    String serviceName = task.getServiceName();
                    if (serviceName != null) {
                        str = serviceName;
                        break;
                    }
                    break;
                case ASSETS:
                    List assets = task.getAssets();
                    if (assets != null) {
                        Iterable<Long> assetIds = (Iterable<Long>) assets;
                        // Asset ids are resolved and joined like observers; unknown ids give empty
                        // segments.
                        str = CollectionsKt.joinToString(assetIds, ", ", "", "", -1, "...",
                                id -> assetNameById(dictionaries, id));
                        break;
                    }
                    break;
                case DESCRIPTION:
                    String description = task.getDescription();
                    if (description != null) {
                        str = description;
                    }
                    // Converts HTML to plain text with ParseUtil. A null description passes ""
                    // through the conversion.
                    str = ParseUtil.INSTANCE.htmlToText(str);
                    break;
                case EXECUTOR:
                    Number executorId = task.getExecutor();
                    if (executorId != null) {
                        long value3 = executorId.longValue();
                        // Same first-match lookup, using the executor id.
                        Iterator it6 = dictionaries.iterator();
                        Object obj3 = null;
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            Object item3 = it6.next();
                            Dictionary dictionary3 = (Dictionary) item3;
                            if (value3 == dictionary3.getId()) {
                                obj3 = item3;
                                break;
                            }
                        }
                        Dictionary executorDictionary = (Dictionary) obj3;
                        if (executorDictionary != null) {
                            String name3 = executorDictionary.getName();
                            if (name3 != null) {
                                str = name3;
                                break;
                            }
                        }
                    }
                    break;
                case CLIENT:
                    Number clientId = task.getClientId();
                    if (clientId != null) {
                        long value4 = clientId.longValue();
                        // Same first-match lookup, using the client id.
                        Iterator it8 = dictionaries.iterator();
                        Object obj4 = null;
                        while (true) {
                            if (!it8.hasNext()) {
                                break;
                            }
                            Object item4 = it8.next();
                            Dictionary dictionary4 = (Dictionary) item4;
                            if (value4 == dictionary4.getId()) {
                                obj4 = item4;
                                break;
                            }
                        }
                        Dictionary clientDictionary = (Dictionary) obj4;
                        if (clientDictionary != null) {
                            String name4 = clientDictionary.getName();
                            if (name4 != null) {
                                str = name4;
                                break;
                            }
                        }
                    }
                    break;
                case MASS_INCIDENT:
                    Number raw = task.getMassIncident();
                    if (raw != null) {
                        int target = raw.intValue();
                        // The stored number is mapped through AudienceType.findByValue, and the
                        // enum constant's name is shown.
                        String name5 = AudienceType.Companion.findByValue(target).name();
                        if (name5 != null) {
                            str = name5;
                            break;
                        }
                    }
                    break;
                case TASK_TYPE:
                    String taskTypeName = task.getTaskTypeName();
                    if (taskTypeName != null) {
                        str = taskTypeName;
                        break;
                    }
                    break;
                // Fields with no case here still get "" written below, which overrides any default
                // for that key.
                default:
                    break;
            }
            // Runs for every field in the list, whichever case was taken.
            result.put(key, str);
        }
        return result;
    }

    private static final CharSequence observerNameById(List dictionaries, long id) {
        Object obj;
        // Linear search for the first entry with this id. It returns "" when there is no match or
        // the name is null, so the joined observer list keeps one segment per id.
        Iterator it = dictionaries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object item = it.next();
            Dictionary candidate = (Dictionary) item;
            if (id == candidate.getId()) {
                obj = item;
                break;
            }
        }
        Dictionary dictionary = (Dictionary) obj;
        String name = dictionary != null ? dictionary.getName() : null;
        return name == null ? "" : name;
    }

    private static final CharSequence observerGroupNameById(List dictionaries, long id) {
        Object obj;
        // Same first-match search as observerNameById, used for observer group ids; "" when there
        // is no match or no name.
        Iterator it = dictionaries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object item = it.next();
            Dictionary candidate = (Dictionary) item;
            if (id == candidate.getId()) {
                obj = item;
                break;
            }
        }
        Dictionary dictionary = (Dictionary) obj;
        String name = dictionary != null ? dictionary.getName() : null;
        return name == null ? "" : name;
    }

    private static final CharSequence assetNameById(List dictionaries, long id) {
        Object obj;
        // Same first-match search, used for asset ids; "" when there is no match or no name.
        Iterator it = dictionaries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object item = it.next();
            Dictionary candidate = (Dictionary) item;
            if (id == candidate.getId()) {
                obj = item;
                break;
            }
        }
        Dictionary dictionary = (Dictionary) obj;
        String name = dictionary != null ? dictionary.getName() : null;
        return name == null ? "" : name;
    }

    private static final String normalizeText(String value, boolean useShortName) {
        // Null or empty gives "". Whitespace-only text passes this check and is trimmed to ""
        // before the optional short-name formatting.
        if (value == null || value.length() == 0) return "";
        // With useShortName the trimmed text goes through ParseUtil.formatShortName; otherwise it
        // is only trimmed.
        return useShortName ? ParseUtil.INSTANCE.formatShortName(StringsKt.trim(value).toString()) : StringsKt.trim(value).toString();
    }

    private static final String formatTaskNumber(long n) {
        // Only values above 1000 go through ParseUtil.formatWithThousandsSpaces. So 1000 prints as
        // "№ 1000", while 1001 is grouped by that formatter.
        if (n > 1000) {
            ParseUtil parseUtil = ParseUtil.INSTANCE;
            return "№ " + parseUtil.formatWithThousandsSpaces(n);
        }
        return "№ " + n;
    }

    private static final String formatDateField(String raw) {
        try {
            // Blank text returns "" without calling the formatter. Otherwise the trimmed text is
            // parsed as an ISO date-time and then described for display. Any exception is logged
            // and gives "", so callers never see a parse failure.
            if (StringsKt.isBlank(raw)) return "";
            DateFormatter formatter = DateFormatter.INSTANCE;
            return formatter.describeDate(formatter.formatIsoDateTime(StringsKt.trim(raw).toString()));
        } catch (Exception e) {
            AppLogger.logger.log("HistoryConverters", "parse resolutionDatePlan " + e.getLocalizedMessage());
            return "";
        }
    }

    public static final DbTask toRemoteTaskFromModel(Task task) {
        // Fresh empty ArrayLists and null fill several slots instead of task values. The
        // mass-incident type is stored as its int value (null stays null). Coordination is
        // serialized to a one-element JSON array, or to null when the task has none.
        return new DbTask(task.getId(), task.getTaskNumber(), task.getCustomerId(), task.isVisited(), task.getStatus(), task.getStatusName(), task.getStatusColor(), task.getPriority(), task.getPriorityName(), task.getPriorityColor(), task.getName(), task.getDescription(), task.getInitiator(), task.getInitiatorClient(), task.getClientId(), task.getExecutor(), task.getExecutorGroup(), task.getCreator(), task.getCreatedAt(), task.getCreatedBy(), task.getUpdatedAt(), task.getUpdatedBy(), task.getService(), task.getServiceName(), task.getTaskType(), task.getTaskTypeName(), task.getEvaluation(), task.getEvaluationId(), task.getEvaluationName(), task.getInitiatorGroupId(), task.getResolutionDatePlan(), task.getResolutionDateFact(), task.getReactionDatePlan(), task.getReactionDateFact(), task.getTags(), task.getServicePath(), task.getWorkflow(), task.getObservers(), task.getObserverGroup(), task.getClosedAt(), task.getNotResponsibleExecutors(), task.getNotResponsibleExecutorGroups(), task.getServicePathName(), task.getIsServiceAdmin(), task.getServiceSettingAdminId(), task.getAttachments(), task.getWeight(), task.getFilledFieldsList(), task.getIsReactionExpired(), task.getIsResolutionExpired(), task.getSearchHighlights(), task.getSla(), task.getResolutionLeftMinutes(), task.getTaskNumberPath(), task.getTaskBranchId(), task.getTaskExpenses(), task.getExecutorName(), task.getInitiatorName(), task.getInitiatorGroupName(), new ArrayList<>(), new ArrayList<>(), task.getExecutorGroupName(), new ArrayList<>(), null, task.isAppVisitedVisible(), task.isReactionOrResolutionExpired(), task.isInTree(), task.getMassIncident() != null ? Integer.valueOf(task.getMassIncident().getValue()) : null, task.getAssets(), coordinatorsStateToJson(task.getCoordinations()), 0, task.getPriorityImpactId(), task.getPriorityImpactName(), task.getPriorityLevelId(), task.getPriorityLevelName(), 0, Integer.MIN_VALUE, 64, null);
    }

    public static final DbTask toRemoteTaskFromApi(ApiTask task) {
        // Evaluation id and name are parsed from the evaluationModel JSON, and the expired flag is
        // computed by isEmptyResolution. isInTree is true when hasChildren or hasParent is TRUE,
        // with null counted as false. Coordinations are kept as the trimmed raw JSON, which
        // parseCoordinatorsState reads when the row later becomes a domain task.
        return new DbTask(task.getId(), task.getTaskNumber(), task.getCustomerId(), task.isVisited(), task.getStatus(), task.getStatusName(), task.getStatusColor(), task.getPriority(), task.getPriorityName(), task.getPriorityColor(), task.getName(), task.getDescription(), task.getInitiator(), task.getInitiatorClient(), task.getClientId(), task.getExecutor(), task.getExecutorGroup(), task.getCreator(), task.getCreatedAt(), task.getCreatedBy(), task.getUpdatedAt(), task.getUpdatedBy(), task.getService(), task.getServiceName(), task.getTaskType(), task.getTaskTypeName(), task.getEvaluation(), parseEvaluationId(task.getEvaluationModel()), parseEvaluationModel(task.getEvaluationModel()), task.getInitiatorGroupId(), task.getResolutionDatePlan(), task.getResolutionDateFact(), task.getReactionDatePlan(), task.getReactionDateFact(), task.getTags(), task.getServicePath(), task.getWorkflow(), task.getObservers(), task.getObserverGroup(), task.getClosedAt(), task.getNotResponsibleExecutors(), task.getNotResponsibleExecutorGroups(), task.getServicePathName(), task.getIsServiceAdmin(), task.getServiceSettingAdminId(), task.getAttachments(), task.getWeight(), task.getFilledFieldsList(), task.getIsReactionExpired(), task.getIsResolutionExpired(), task.getSearchHighlights(), task.getSla(), task.getResolutionLeftMinutes(), task.getTaskNumberPath(), task.getTaskBranchId(), task.getTaskExpenses(), task.getExecutorName(), task.getInitiatorName(), task.getInitiatorGroupName(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), task.getExecutorGroupName(), CollectionsKt.emptyList(), null, task.isAppVisitedVisible(), isEmptyResolution(task), (task.getHasChildren() != null && task.getHasChildren().booleanValue()) || (task.getHasParent() != null && task.getHasParent().booleanValue()), task.getMassIncident(), task.getAssets(), task.getCoordinations() != null ? StringsKt.trim(task.getCoordinations()).toString() : null, 0, task.getPriorityImpactId(), task.getPriorityImpactName(), task.getPriorityLevelId(), task.getPriorityLevelName(), 0, Integer.MIN_VALUE, 64, null);
    }

    public static final Task toModelTaskFromRemote(DbTask task) {
        AudienceType audienceType;
        long id = task.getId();
        long taskNumber = task.getTaskNumber();
        long customerId = task.getCustomerId();
        boolean isVisited = task.isVisited();
        Long status = task.getStatus();
        String statusName = task.getStatusName();
        String statusColor = task.getStatusColor();
        Long priority = task.getPriority();
        String priorityName = task.getPriorityName();
        String priorityColor = task.getPriorityColor();
        String name = task.getName();
        String description = task.getDescription();
        Long initiator = task.getInitiator();
        Long executor = task.getExecutor();
        Long executorGroup = task.getExecutorGroup();
        Long creator = task.getCreator();
        String createdAt = task.getCreatedAt();
        String createdBy = task.getCreatedBy();
        String updatedAt = task.getUpdatedAt();
        String updatedBy = task.getUpdatedBy();
        Long service = task.getService();
        String serviceName = task.getServiceName();
        Long taskType = task.getTaskType();
        String taskTypeName = task.getTaskTypeName();
        Long evaluation = task.getEvaluation();
        Long evaluationId = task.getEvaluationId();
        String evaluationName = task.getEvaluationName();
        Long initiatorGroupId = task.getInitiatorGroupId();
        String resolutionDatePlan = task.getResolutionDatePlan();
        String resolutionDateFact = task.getResolutionDateFact();
        String reactionDatePlan = task.getReactionDatePlan();
        String reactionDateFact = task.getReactionDateFact();
        List tags = task.getTags();
        // Tags, observers and observer groups are copied into new mutable lists. The
        // not-responsible lists and assets are passed as they are.
        List tags2 = tags != null ? CollectionsKt.toMutableList((Collection) tags) : null;
        String servicePath = task.getServicePath();
        Long workflow = task.getWorkflow();
        List observers = task.getObservers();
        List observers2 = observers != null ? CollectionsKt.toMutableList((Collection) observers) : null;
        List observerGroup = task.getObserverGroup();
        List observerGroup2 = observerGroup != null ? CollectionsKt.toMutableList((Collection) observerGroup) : null;
        String closedAt = task.getClosedAt();
        List notResponsibleExecutors = task.getNotResponsibleExecutors();
        List notResponsibleExecutorGroups = task.getNotResponsibleExecutorGroups();
        String servicePathName = task.getServicePathName();
        Boolean isServiceAdmin = task.getIsServiceAdmin();
        Long serviceSettingAdminId = task.getServiceSettingAdminId();
        String attachments = task.getAttachments();
        Double weight = task.getWeight();
        String filledFieldsList = task.getFilledFieldsList();
        Boolean isReactionExpired = task.getIsReactionExpired();
        Boolean isResolutionExpired = task.getIsResolutionExpired();
        String searchHighlights = task.getSearchHighlights();
        Long sla = task.getSla();
        Integer resolutionLeftMinutes = task.getResolutionLeftMinutes();
        String taskNumberPath = task.getTaskNumberPath();
        String taskBranchId = task.getTaskBranchId();
        Long taskExpenses = task.getTaskExpenses();
        String executorName = task.getExecutorName();
        String initiatorName = task.getInitiatorName();
        String initiatorGroupName = task.getInitiatorGroupName();
        String executorGroupName = task.getExecutorGroupName();
        boolean isAppVisitedVisible = task.isAppVisitedVisible();
        boolean isReactionOrResolutionExpired = task.isReactionOrResolutionExpired();
        Long initiatorClient = task.getInitiatorClient();
        Long clientId = task.getClientId();
        List assets = task.getAssets();
        // Reduces the stored JSON to the last state whose final result is not 10, or to null if
        // the string is missing or malformed.
        CoordinatorsState parsCoordinatorsInfo = parseCoordinatorsState(task.getCoordinations());
        boolean isInTree = task.isInTree();
        Number massIncident = task.getMassIncident();
        // A stored mass-incident number is mapped to an AudienceType; null stays null.
        if (massIncident != null) {
            int target = massIncident.intValue();
            audienceType = AudienceType.Companion.findByValue(target);
        } else {
            audienceType = null;
        }
        // Additional fields, their converted list, history and private info are passed as null in
        // this path.
        return new Task(id, taskNumber, customerId, isVisited, status, statusName, statusColor, priority, priorityName, priorityColor, name, description, initiator, executor, executorGroup, creator, createdAt, createdBy, updatedAt, updatedBy, service, serviceName, taskType, taskTypeName, evaluation, evaluationId, evaluationName, initiatorGroupId, resolutionDatePlan, resolutionDateFact, reactionDatePlan, reactionDateFact, tags2, servicePath, workflow, observers2, observerGroup2, closedAt, notResponsibleExecutors, notResponsibleExecutorGroups, null, null, null, servicePathName, isServiceAdmin, serviceSettingAdminId, attachments, weight, filledFieldsList, isReactionExpired, isResolutionExpired, searchHighlights, sla, resolutionLeftMinutes, taskNumberPath, taskBranchId, taskExpenses, executorName, initiatorName, initiatorGroupName, executorGroupName, null, isAppVisitedVisible, isReactionOrResolutionExpired, null, initiatorClient, clientId, assets, parsCoordinatorsInfo, isInTree, audienceType, task.getPriorityImpactId(), task.getPriorityImpactName(), task.getPriorityLevelId(), task.getPriorityLevelName(), 0, 536870912, 1, null);
    }

    public static final Task toModelTaskFromApi(ApiTask task) {
        AudienceType audienceType;
        long id = task.getId();
        long taskNumber = task.getTaskNumber();
        long customerId = task.getCustomerId();
        boolean isVisited = task.isVisited();
        Long status = task.getStatus();
        String statusName = task.getStatusName();
        String statusColor = task.getStatusColor();
        Long priority = task.getPriority();
        String priorityName = task.getPriorityName();
        String priorityColor = task.getPriorityColor();
        String name = task.getName();
        String description = task.getDescription();
        Long initiator = task.getInitiator();
        Long executor = task.getExecutor();
        Long executorGroup = task.getExecutorGroup();
        Long creator = task.getCreator();
        String createdAt = task.getCreatedAt();
        String createdBy = task.getCreatedBy();
        String updatedAt = task.getUpdatedAt();
        String updatedBy = task.getUpdatedBy();
        Long service = task.getService();
        String serviceName = task.getServiceName();
        Long taskType = task.getTaskType();
        String taskTypeName = task.getTaskTypeName();
        Long evaluation = task.getEvaluation();
        // The same evaluationModel string is parsed twice, once for the id and once for the name.
        Long evaluationId = parseEvaluationId(task.getEvaluationModel());
        String evaluationName = parseEvaluationModel(task.getEvaluationModel());
        Long initiatorGroupId = task.getInitiatorGroupId();
        String resolutionDatePlan = task.getResolutionDatePlan();
        String resolutionDateFact = task.getResolutionDateFact();
        String reactionDatePlan = task.getReactionDatePlan();
        String reactionDateFact = task.getReactionDateFact();
        List tags = task.getTags();
        List tags2 = tags != null ? CollectionsKt.toMutableList((Collection) tags) : null;
        String servicePath = task.getServicePath();
        Long workflow = task.getWorkflow();
        List observers = task.getObservers();
        List observers2 = observers != null ? CollectionsKt.toMutableList((Collection) observers) : null;
        List observerGroup = task.getObserverGroup();
        List observerGroup2 = observerGroup != null ? CollectionsKt.toMutableList((Collection) observerGroup) : null;
        String closedAt = task.getClosedAt();
        List notResponsibleExecutors = task.getNotResponsibleExecutors();
        List notResponsibleExecutorGroups = task.getNotResponsibleExecutorGroups();
        // The raw additional fields are kept, and AdditionalFieldsConverters also converts them to
        // a domain list; both are null when the API gives none.
        AdditionalFields additionalFields = task.getAdditionalFields();
        AdditionalFields additionalFieldsValue = task.getAdditionalFields();
        List additionalFields2 = additionalFieldsValue != null ? AdditionalFieldsConverters.toDomainList(additionalFieldsValue) : null;
        LifetimeData taskHistory = task.getLifetime();
        // The lifetime block becomes HistoryData through HistoryConverters, or null when absent.
        HistoryData taskHistory2 = taskHistory != null ? HistoryConverters.lifetimeToDomain(taskHistory) : null;
        String servicePathName = task.getServicePathName();
        Boolean isServiceAdmin = task.getIsServiceAdmin();
        Long serviceSettingAdminId = task.getServiceSettingAdminId();
        String attachments = task.getAttachments();
        Double weight = task.getWeight();
        String filledFieldsList = task.getFilledFieldsList();
        Boolean isReactionExpired = task.getIsReactionExpired();
        Boolean isResolutionExpired = task.getIsResolutionExpired();
        String searchHighlights = task.getSearchHighlights();
        Long sla = task.getSla();
        Integer resolutionLeftMinutes = task.getResolutionLeftMinutes();
        String taskNumberPath = task.getTaskNumberPath();
        String taskBranchId = task.getTaskBranchId();
        Long taskExpenses = task.getTaskExpenses();
        String executorName = task.getExecutorName();
        String initiatorName = task.getInitiatorName();
        String initiatorGroupName = task.getInitiatorGroupName();
        String executorGroupName = task.getExecutorGroupName();
        String privateInfo = task.getPrivateInfo();
        List assets = task.getAssets();
        CoordinatorsState parsCoordinatorsInfo = parseCoordinatorsState(task.getCoordinations());
        Long initiatorClient = task.getInitiatorClient();
        Long clientId = task.getClientId();
        // Same rule as toRemoteTaskFromApi: true when either flag is TRUE, null counted as false.
        boolean isInTree = (task.getHasChildren() != null && task.getHasChildren().booleanValue()) || (task.getHasParent() != null && task.getHasParent().booleanValue());
        Number massIncident = task.getMassIncident();
        if (massIncident != null) {
            int target = massIncident.intValue();
            audienceType = AudienceType.Companion.findByValue(target);
        } else {
            audienceType = null;
        }
        // isAppVisitedVisible and isReactionOrResolutionExpired are passed as false here, not
        // taken from the API task or from isEmptyResolution.
        return new Task(id, taskNumber, customerId, isVisited, status, statusName, statusColor, priority, priorityName, priorityColor, name, description, initiator, executor, executorGroup, creator, createdAt, createdBy, updatedAt, updatedBy, service, serviceName, taskType, taskTypeName, evaluation, evaluationId, evaluationName, initiatorGroupId, resolutionDatePlan, resolutionDateFact, reactionDatePlan, reactionDateFact, tags2, servicePath, workflow, observers2, observerGroup2, closedAt, notResponsibleExecutors, notResponsibleExecutorGroups, additionalFields, additionalFields2, taskHistory2, servicePathName, isServiceAdmin, serviceSettingAdminId, attachments, weight, filledFieldsList, isReactionExpired, isResolutionExpired, searchHighlights, sla, resolutionLeftMinutes, taskNumberPath, taskBranchId, taskExpenses, executorName, initiatorName, initiatorGroupName, executorGroupName, privateInfo, false, false, null, initiatorClient, clientId, assets, parsCoordinatorsInfo, isInTree, audienceType, task.getPriorityImpactId(), task.getPriorityImpactName(), task.getPriorityLevelId(), task.getPriorityLevelName(), 0, -1073741824, 1, null);
    }

    public static final TaskItem toTaskListItemFromModel(Task task) {
        long taskId = task.getId();
        long taskNumber = task.getTaskNumber();
        String taskNumberText = formatTaskNumber(task.getTaskNumber());
        String str = task.getName();
        String name = str == null ? "" : str;
        String updateDate = task.getUpdatedAt();
        // The update date is kept twice, raw and formatted; null becomes "" in both.
        String updateDate2 = updateDate == null ? "" : updateDate;
        String updatedDateText = formatDateField(task.getUpdatedAt() == null ? "" : task.getUpdatedAt());
        String reactionDateValue = task.getReactionDatePlan();
        String reactionDateText = formatDateField(reactionDateValue == null ? "" : reactionDateValue);
        DateFormatter formatter = DateFormatter.INSTANCE;
        String resolutionDateValue = task.getResolutionDatePlan();
        // The resolution plan date uses formatIsoDate directly instead of formatDateField. So it
        // gets a different format from the reaction and update dates and has no catch of its own
        // here.
        String resolutionDateText = formatter.formatIsoDate(resolutionDateValue == null ? "" : resolutionDateValue);
        String executorName = task.getExecutorName();
        // Shows the executor's name, or the executor group name when there is none, always
        // short-name formatted; both null gives "".
        String executor = normalizeText(executorName == null ? task.getExecutorGroupName() : executorName, true);
        String initiatorName = task.getInitiatorName();
        // The initiator is short-name formatted only when an initiator id exists and the name does
        // not already contain the group name. Example: name "Head of Support" with group "Support"
        // is contained, so the name is only trimmed.
        String initiator = normalizeText(initiatorName == null ? task.getInitiatorGroupName() : initiatorName, task.getInitiator() != null && !containsIgnoreCase(task.getInitiatorName(), task.getInitiatorGroupName()));
        // The group is shown separately only when an initiator id exists, the group name is
        // present and the initiator name does not already contain it. In the example above this
        // gives "".
        String initiatorGroup = (task.getInitiator() == null || containsIgnoreCase(task.getInitiatorName(), task.getInitiatorGroupName()) || task.getInitiatorGroupName() == null) ? "" : task.getInitiatorGroupName();
        String priorityColor = task.getPriorityColor();
        // A missing color becomes 0, and a status color is handled the same way below.
        int priorityColorInt = priorityColor != null ? ParseUtil.INSTANCE.parseColor(priorityColor) : 0;
        String priorityName = task.getPriorityName();
        if (priorityName == null) {
            priorityName = "";
        }
        String statusName = task.getStatusName();
        String statusText = statusName == null ? "" : statusName;
        String statusColor = task.getStatusColor();
        int statusColorInt = statusColor != null ? ParseUtil.INSTANCE.parseColor(statusColor) : 0;
        boolean isAppVisitedVisible = task.isAppVisitedVisible();
        boolean isReactionOrResolutionExpired = task.isReactionOrResolutionExpired();
        // Tags and the extra field map are null in this path; only the database path fills them.
        return new TaskItem(taskId, taskNumber, taskNumberText, name, updateDate2, updatedDateText, reactionDateText, resolutionDateText, executor, initiator, initiatorGroup, priorityName, priorityColorInt, statusText, statusColorInt, null, isAppVisitedVisible, isReactionOrResolutionExpired, null, 294912, null);
    }

    public static final TaskItem toTaskListItemFromRemote(DbTask task, List dictionaries, Map fieldsForShow) {
        long taskId = task.getId();
        long taskNumber = task.getTaskNumber();
        String taskNumberText = formatTaskNumber(task.getTaskNumber());
        String str = task.getName();
        String name = str == null ? "" : str;
        String updateDate = task.getUpdatedAt();
        String updateDate2 = updateDate == null ? "" : updateDate;
        String updatedDateText = formatDateField(task.getUpdatedAt() == null ? "" : task.getUpdatedAt());
        String reactionDateValue = task.getReactionDatePlan();
        String reactionDateText = formatDateField(reactionDateValue == null ? "" : reactionDateValue);
        DateFormatter formatter = DateFormatter.INSTANCE;
        String resolutionDateValue = task.getResolutionDatePlan();
        String resolutionDateText = formatter.formatIsoDate(resolutionDateValue == null ? "" : resolutionDateValue);
        String executorName = task.getExecutorName();
        String executor = normalizeText(executorName == null ? task.getExecutorGroupName() : executorName, true);
        String initiatorName = task.getInitiatorName();
        // Executor, initiator and group follow the same rules as in toTaskListItemFromModel.
        String initiator = normalizeText(initiatorName == null ? task.getInitiatorGroupName() : initiatorName, task.getInitiator() != null && !containsIgnoreCase(task.getInitiatorName(), task.getInitiatorGroupName()));
        String initiatorGroup = (task.getInitiator() == null || containsIgnoreCase(task.getInitiatorName(), task.getInitiatorGroupName()) || task.getInitiatorGroupName() == null) ? "" : task.getInitiatorGroupName();
        String priorityName = task.getPriorityName();
        String priorityText = priorityName == null ? "" : priorityName;
        String priorityColor = task.getPriorityColor();
        int priorityColorInt = priorityColor != null ? ParseUtil.INSTANCE.parseColor(priorityColor) : 0;
        String statusName = task.getStatusName();
        String statusText = statusName == null ? "" : statusName;
        String statusColor = task.getStatusColor();
        int statusColorInt = statusColor != null ? ParseUtil.INSTANCE.parseColor(statusColor) : 0;
        List tags = task.getTags();
        List tagList;
        // Each tag id resolves to the first dictionary entry with that id. Unknown or unnamed tags
        // are dropped, so the list can be shorter than the ids. A null tag list becomes an empty
        // list.
        if (tags != null) {
            tagList = new ArrayList();
            for (Object element : (Iterable) tags) {
                long tagId = ((Number) element).longValue();
                Iterator it = dictionaries.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    Dictionary dictionary = (Dictionary) item;
                    if (dictionary.getId() == tagId) {
                        obj = item;
                        break;
                    }
                }
                Dictionary tagDictionary = (Dictionary) obj;
                String tagName;
                UniversalTag tag;
                if (tagDictionary != null && (tagName = tagDictionary.getName()) != null) {
                    // The tag id is narrowed to int for UniversalTag.
                    tag = new UniversalTag((int) tagId, tagName);
                } else {
                    tag = null;
                }
                if (tag != null) {
                    tagList.add(tag);
                }
            }
        } else {
            tagList = CollectionsKt.emptyList();
        }
        boolean isAppVisitedVisible = task.isAppVisitedVisible();
        boolean isReactionOrResolutionExpired = task.isReactionOrResolutionExpired();
        // Builds the extra display fields by laying task values over fieldsForShow with
        // buildFieldsForShow.
        Map fields = buildFieldsForShow(task, dictionaries, fieldsForShow);
        return new TaskItem(taskId, taskNumber, taskNumberText, name, updateDate2, updatedDateText, reactionDateText, resolutionDateText, executor, initiator, initiatorGroup, priorityText, priorityColorInt, statusText, statusColorInt, tagList, isAppVisitedVisible, isReactionOrResolutionExpired, fields);
    }

    public static final MassIncident toMassIncident(ApiTask task) {
        try {
            long id = task.getId();
            // The title is the formatted number, a space and the task name.
            String title = formatTaskNumber(task.getTaskNumber()) + " " + task.getName();
            String reactionDate = task.getReactionDatePlan();
            // The start date falls back from the reaction plan date to the resolution plan date,
            // then to "".
            if (reactionDate == null) {
                reactionDate = task.getResolutionDatePlan();
                if (reactionDate == null) {
                    reactionDate = "";
                }
            }
            String startDate = formatDateField(reactionDate);
            Integer massIncidentType = task.getMassIncident();
            // A null mass-incident type makes checkNotNull throw, which the catch turns into null.
            // So only tasks that carry a type produce a MassIncident.
            Intrinsics.checkNotNull(massIncidentType);
            return new MassIncident(id, title, startDate, AudienceType.Companion.findByValue(massIncidentType.intValue()));
        } catch (Exception e) {
            // Any failure is logged at debug level with the task id, and the method returns null.
            AppLogger.logger.debug("TaskConverters", "ApiTask.toMassIncident fo " + task.getId() + " exception " + e.getMessage());
            return null;
        }
    }
}
