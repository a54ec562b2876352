package selection

import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.Service

/** A picked executor; an empty [taskId] and no [commentId] mean the task being created. */
class ExecutorResult(val taskId: String, val executor: DropDownList, val commentId: Long? = null)

/** A picked observer, for the same targets as [ExecutorResult]. */
class ObserverResult(val taskId: String, val observer: DropDownList, val commentId: Long? = null)

/** A picked service, for the same targets as [ExecutorResult]. */
class ServiceResult(val taskId: String, val service: Service, val commentId: Long? = null)

/** The tag picker's result (TagsFragment). */
typealias TagsResult = app.tags.TagsResult
