/*
 * Builds task relation trees from the API model, then attaches each node's matching TaskItem.
 * toTaskRelations converts the response's root, and toTaskRelation recurses through the children.
 * toTaskRelationTree and attachTaskLites walk the result and match nodes to items by number. Only
 * the two entry points catch errors, so a failure anywhere below them makes the whole tree null.
 */
package app.additionalfields.converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.task.TaskRelation;
import app.task.TaskRelationTree;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import ru.valridex.intradesk.data.remote.model.ApiTaskRelation;
import ru.valridex.intradesk.data.remote.response.TaskRelationsResponse;
import app.item.TaskItem;

public abstract class RelationsConverters {
    /**
     * Recursively copies number and children, so the recursion goes as deep as the tree. A null
     * children list stays null rather than becoming empty.
     */
    public static final TaskRelation toTaskRelation(ApiTaskRelation apiTaskRelation) {
        Intrinsics.checkNotNullParameter(apiTaskRelation, "apiTaskRelation");
        long number = apiTaskRelation.getNumber();
        List children = apiTaskRelation.getChildren();
        List list = null;
        if (children != null) {
            List relations = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (Object child : children) {
                relations.add(toTaskRelation((ApiTaskRelation) child));
            }
            list = relations;
        }
        return new TaskRelation(number, list);
    }

    /**
     * Converts the tree root the same way toTaskRelation converts each child. A missing tree, or
     * any error further down, is logged with the response id and gives null.
     */
    public static final TaskRelation toTaskRelations(TaskRelationsResponse taskRelationsResponse) {
        Intrinsics.checkNotNullParameter(taskRelationsResponse, "<this>");
        try {
            long number = taskRelationsResponse.getTree().getNumber();
            List children = taskRelationsResponse.getTree().getChildren();
            List list = null;
            if (children != null) {
                List relations = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (Object child : children) {
                    relations.add(toTaskRelation((ApiTaskRelation) child));
                }
                list = relations;
            }
            return new TaskRelation(number, list);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("RelationsConverters", "TaskRelationsResponse.toDomain() " + taskRelationsResponse.getId() + " ", e);
            return null;
        }
    }

    /**
     * Pairs each node with the first TaskItem of equal number, or with null when none matches,
     * then recurses into the children with the same list. Every node scans the whole list, so the
     * cost grows with nodes times items. Example: root 10 with child 11 and items [11] give a root
     * holding null and a child holding item 11.
     */
    public static final TaskRelationTree attachTaskLites(TaskRelation taskRelation, List taskLiteList) {
        Intrinsics.checkNotNullParameter(taskRelation, "taskRelation");
        Intrinsics.checkNotNullParameter(taskLiteList, "taskLiteList");
        TaskItem taskLite = null;
        Iterator taskIterator = taskLiteList.iterator();

        while (taskIterator.hasNext()) {
            TaskItem item = (TaskItem) taskIterator.next();
            if (item.getNumber() == taskRelation.getNumber()) {
                taskLite = item;
                break;
            }
        }

        TaskItem taskLiteFromList = taskLite;
        List children = taskRelation.getChildren();
        List list = null;
        if (children != null) {
            List trees = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            Iterator childIterator = children.iterator();

            while (childIterator.hasNext()) {
                TaskRelation child = (TaskRelation) childIterator.next();
                trees.add(attachTaskLites(child, taskLiteList));
            }

            list = trees;
        }

        return new TaskRelationTree(taskLiteFromList, list);
    }

    /**
     * Matches the root the same way attachTaskLites does, but any error anywhere in the tree is
     * logged with the root number and returns null.
     */
    public static final TaskRelationTree toTaskRelationTree(TaskRelation taskRelation, List taskLiteList) {
        Intrinsics.checkNotNullParameter(taskRelation, "<this>");
        Intrinsics.checkNotNullParameter(taskLiteList, "taskLiteList");
        try {
            TaskItem taskLite = null;
            Iterator taskIterator = taskLiteList.iterator();

            while (taskIterator.hasNext()) {
                TaskItem item = (TaskItem) taskIterator.next();
                if (item.getNumber() == taskRelation.getNumber()) {
                    taskLite = item;
                    break;
                }
            }

            TaskItem taskLiteFromList = taskLite;
            List children = taskRelation.getChildren();
            List list = null;
            if (children != null) {
                List trees = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    TaskRelation child = (TaskRelation) childIterator.next();
                    trees.add(attachTaskLites(child, taskLiteList));
                }

                list = trees;
            }

            return new TaskRelationTree(taskLiteFromList, list);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("RelationsConverters", "TaskRelation.toTaskRelationTree " + taskRelation.getNumber() + " ", e);
            return null;
        }
    }
}
