/*
 * Turns one search chip, meaning a HintType and its value, into a single OData $filter term. Each
 * list uses its own stateless singleton. Only KEYWORD text, and AssetFilter's address text, go
 * through quoted. Every other value is inserted bare, so it must already be a valid OData literal
 * such as an id, a number or a date.
 */
package app.hints

import app.informer.HintType

/**
 * How a list screen turns one search chip into an OData $filter term; [HintsFilterModel] joins the
 * terms. Each list filters its own collection, so each names its own fields.
 */
sealed class KeywordFilter {

    /**
     * Returns exactly one term per chip. TaskFilter returns an empty string for FILTER chips.
     */
    abstract fun buildFilter(type: HintType, value: String): String

    /** Text of a keyword, quoted for OData. */
    protected fun quoted(value: String) = "'" + value.replace("'", "''") + "'"

    /** tasklist/odata/v3/tasks */
    object TaskFilter : KeywordFilter() {
        /**
         * This when lists every HintType without an else branch, so a new HintType will not
         * compile until it gets a branch here.
         */
        override fun buildFilter(type: HintType, value: String): String = when (type) {
            // A keyword matches either name or description, so "print" gives (contains(name,
            // 'print') or contains(description, 'print')).
            HintType.KEYWORD -> "(contains(name, ${quoted(value)}) or contains(description, ${quoted(value)}))"
            HintType.HINT -> "tags/any(t: t eq $value)"
            HintType.SERVICE -> "service eq $value"
            HintType.TASK_TYPE -> "tasktype eq $value"
            HintType.TASK_NUMBER -> "tasknumber eq $value"
            HintType.STATUS -> "status eq $value"
            HintType.PRIORITY -> "priority eq $value"
            HintType.ASSETS, HintType.ASSET_ADDRESS -> "assets/any(a: a eq $value)"
            HintType.USER, HintType.USER_EXECUTOR -> "executor eq $value"
            HintType.USER_GROUP, HintType.USER_GROUP_EXECUTOR -> "executorgroup eq $value"
            HintType.USER_INITIATOR -> "initiator eq $value"
            // With value 42 this gives (initiator eq 42 or observers/any(o: o eq 42)), so either
            // role matches.
            HintType.USER_INITIATOR_OR_OBSERVER ->
                "(initiator eq $value or observers/any(o: o eq $value))"
            // a client company's hint: the task's client (company) field
            HintType.USER_CLIENT_INITIATOR, HintType.USER_CLIENT_INITIATOR_OR_OBSERVER -> "clientid eq $value"
            HintType.USER_GROUP_INITIATOR -> "initiatorgroup eq $value"
            HintType.USER_GROUP_INITIATOR_OR_OBSERVER ->
                "(initiatorgroup eq $value or observergroups/any(o: o eq $value))"
            // Creation and update dates are lower bounds and the planned resolution date is an
            // upper bound; the date value is not quoted.
            HintType.DATE_CREATE -> "createdat ge $value"
            HintType.DATE_RESOLUTION -> "resolutiondateplan le $value"
            HintType.DATE_UPDATE -> "updatedat ge $value"
            // A saved-filter chip adds no term of its own.
            HintType.FILTER -> ""
        }
    }

    /** knowledgebase/odata/kb: articles by tag or text. */
    object TagsFilter : KeywordFilter() {
        override fun buildFilter(type: HintType, value: String): String = when (type) {
            HintType.KEYWORD -> "(contains(name, ${quoted(value)}) or contains(description, ${quoted(value)}))"
            // Every kind other than KEYWORD and SERVICE falls back to a tag match.
            HintType.SERVICE -> "services/any(s: s eq $value)"
            else -> "tags/any(t: t eq $value)"
        }
    }

    /** settings/odata/Assets */
    object AssetFilter : KeywordFilter() {
        override fun buildFilter(type: HintType, value: String): String = when (type) {
            HintType.KEYWORD -> "contains(name, ${quoted(value)})"
            HintType.ASSET_ADDRESS -> "contains(address, ${quoted(value)})"
            // Both user kinds match assets whose users collection holds the value, while
            // USER_GROUP compares clientid instead.
            HintType.USER, HintType.USER_CLIENT_INITIATOR -> "users/any(u: u eq $value)"
            HintType.USER_GROUP -> "clientid eq $value"
            else -> "id eq $value"
        }
    }

    /** settings/odata/v2/Clients and settings/odata/ClientUsers */
    object UserFilter : KeywordFilter() {
        override fun buildFilter(type: HintType, value: String): String = when (type) {
            HintType.KEYWORD -> "contains(name, ${quoted(value)})"
            HintType.HINT -> "tags/any(t: t eq $value)"
            // USER_GROUP gives the same id match as the else branch.
            HintType.USER_GROUP -> "id eq $value"
            else -> "id eq $value"
        }
    }
}
