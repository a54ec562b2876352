/*
 * Filters a list of services by a search string and rebuilds their parent–child tree from the
 * services that survive. filterServices collects the ids of task types whose names contain the
 * search, ignoring case. It then keeps the services matchesService accepts; matchesService also
 * records in taskList the ids of services matched by name. applyTaskTypeAvailability flags each
 * task type from those two id lists, and filterServices attaches surviving children to their
 * parents and returns the roots. The service and task type objects passed in receive these updates
 * through their setters.
 */
package app.hints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.Service;
import ru.valridex.intradesk.common.data.model.TaskTypeItem;

public final class ServiceTaskFilter {
    public static final ServiceTaskFilter INSTANCE = new ServiceTaskFilter();

    private ServiceTaskFilter() {
    }

    /**
     * notSearch is false when the service's own name matched (its id is in taskList) or the type's
     * id is in taskTypeList, and true otherwise. For a service whose id is not in taskList, a type
     * with id 7 in taskTypeList gets false and one with id 8 not listed gets true. Returns the
     * same service object.
     */
    public final Service applyTaskTypeAvailability(Service service, List taskTypeList, List taskList) {
        d9.p_2.g(service, "service");
        d9.p_2.g(taskTypeList, "taskTypeList");
        d9.p_2.g(taskList, "taskList");
        Iterable taskTypes = (Iterable) service.getTaskTypes();
        Collection updatedTypes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(taskTypes, 10));
        for (Object item : taskTypes) {
            TaskTypeItem taskType = (TaskTypeItem) item;
            taskType.setNotSearch(!taskList.contains(service.getId()) && !taskTypeList.contains(taskType.getItemId()));
            updatedTypes.add(taskType);
        }
        return service;
    }

    /**
     * Only the task types of services in the list itself are searched, not those of nested
     * children. An empty search matches every non-null name, since any string contains the empty
     * string.
     */
    public final List filterServices(List services, String search) {
        d9.p_2.g(services, "services");
        d9.p_2.g(search, "search");
        Iterable iterable = services;
        List allTaskTypes = new ArrayList();
        for (Object element : iterable) {
            kotlin.collections.CollectionsKt.addAll(allTaskTypes, (Iterable) ((Service) element).getTaskTypes());
        }
        List matchingTaskTypes = new ArrayList();
        for (Object element : allTaskTypes) {
            String itemName = ((TaskTypeItem) element).getItemName();
            boolean nameMatches = false;
            if (itemName != null) {
                nameMatches = StringsKt.contains(itemName, search, true);
            }
            if (nameMatches) {
                matchingTaskTypes.add(element);
            }
        }

        List taskTypeList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matchingTaskTypes, 10));
        for (Object taskType : matchingTaskTypes) {
            taskTypeList.add(((TaskTypeItem) taskType).getItemId());
        }

        // Filled by matchesService with ids of services whose own name matches
        List taskList = new ArrayList();

        List filteredServices = new ArrayList();
        for (Object element : iterable) {
            Service service = (Service) element;
            // matchesService appends to taskList as a side effect, so taskList is complete only
            // after this loop, which is why applyTaskTypeAvailability runs afterwards.
            if (INSTANCE.matchesService(service, search, taskTypeList, taskList)) {
                filteredServices.add(element);
            }
        }

        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredServices, 10));
        Iterator it = filteredServices.iterator();
        while (it.hasNext()) {
            Service item = (Service) it.next();
            destination.add(INSTANCE.applyTaskTypeAvailability(item, taskTypeList, taskList));
        }

        List withParent = new ArrayList();
        Iterator it2 = destination.iterator();
        while (it2.hasNext()) {
            Service svc = (Service) it2.next();
            if (svc.getParentId() != null) {
                withParent.add(svc);
            }
        }
        // Services with a parent are grouped by parentId in first-seen order. Only services that
        // passed the filter and are in the input list take part.
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator it3 = withParent.iterator();
        while (it3.hasNext()) {
            Service service = (Service) it3.next();
            Long parentId = service.getParentId();
            Object group = grouped.get(parentId);
            if (group == null) {
                group = new ArrayList();
                grouped.put(parentId, group);
            }
            ((List) group).add(service);
        }
        Map groupedByParent = grouped;
        Collection destination2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination, 10));
        Iterator it4 = destination.iterator();
        while (it4.hasNext()) {
            Service item2 = (Service) it4.next();
            item2.setSearchKey(search);
            // A parent's children set is replaced by its filtered children only when at least one
            // of them survived; otherwise it is left as it was.
            List list = (List) groupedByParent.get(item2.getId());
            if (list != null) {
                item2.setChildren(kotlin.collections.CollectionsKt.toSet((Iterable) list));
            }
            destination2.add(item2);
        }
        List result = new ArrayList();
        Iterator it5 = destination2.iterator();
        while (it5.hasNext()) {
            Service rootService = (Service) it5.next();
            // Child services reach the result only inside their parent's children, so one whose
            // parent did not survive is left out.
            if (rootService.getParentId() == null) {
                result.add(rootService);
            }
        }
        return result;
    }

    /**
     * A name match records the service id in taskList and returns true at once, so children are
     * not visited and their ids are not recorded. Otherwise a service without children matches
     * when any of its task type ids is in taskTypeList.
     */
    public final boolean matchesService(Service service, String search, List taskTypeList, List taskList) {
        d9.p_2.g(service, "service");
        d9.p_2.g(search, "search");
        d9.p_2.g(taskTypeList, "taskTypeList");
        d9.p_2.g(taskList, "taskList");
        String name = service.getName();
        boolean nameMatches = false;
        if (name != null) {
            nameMatches = StringsKt.contains(name, search, true);
        }
        Collection children = (Collection) service.getChildren();
        boolean hasChildren = children != null && !children.isEmpty();
        if (nameMatches) {
            taskList.add(Long.valueOf(service.getId()));
            return nameMatches;
        }
        Iterable taskTypes = (Iterable) service.getTaskTypes();
        boolean hasMatchingTaskType = false;
        Iterator iterator2 = taskTypes.iterator();
        while (iterator2.hasNext()) {
            if (taskTypeList.contains(((TaskTypeItem) iterator2.next()).getItemId())) {
                hasMatchingTaskType = true;
                break;
            }
        }
        // A service with children matches only through its children
        if (hasChildren) {
            boolean anyChildMatches = false;
            Set childSet = service.getChildren();
            if (childSet != null) {
                Iterator it = childSet.iterator();
                while (it.hasNext()) {
                    Service child = (Service) it.next();
                    // After the first matching child the remaining children are not checked, so
                    // their name matches are not added to taskList.
                    if (!anyChildMatches) {
                        anyChildMatches = INSTANCE.matchesService(child, search, taskTypeList, taskList);
                    }
                }
            }
            return anyChildMatches;
        }
        return hasMatchingTaskType;
    }
}
