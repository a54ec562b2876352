/*
 * Names each screen the main activity can route to, with what that screen opens with. Data classes
 * carry ids, configs or open-data objects, and data objects stand for screens that need nothing.
 * Screen.toNavData builds these from a fragment's screen request, and NavRouter.navigate takes
 * them.
 */
package app.navigation

import appmodel.OpenClientsForCreate
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.common.data.model.OpenCoordinatorsData
import ru.valridex.intradesk.common.data.model.OpenCriticalityData
import ru.valridex.intradesk.common.data.model.OpenInfluenceData
import ru.valridex.intradesk.common.data.model.OpenServicesData

/** The screens the main activity routes to ([NavRouter.navigate]), with what each one opens with. */
sealed class NavData {
    /**
     * Screen.toNavData fills requestKey from the screen's requestResultKey, and HintsSearch is
     * built the same way.
     */
    data class FiltersSearch(val requestKey: String, val query: FiltersSearchConfig) : NavData()
    data class HintsSearch(val requestKey: String, val query: HintsSearchConfig) : NavData()
    data class ClientDetail(val id: Long) : NavData()
    data class ClientUserDetail(val id: Long) : NavData()
    data class ArticleDetail(val id: Long) : NavData()
    data class TaskDetail(val intentTaskDetail: IntentTaskDetail) : NavData()
    data class AssetDetail(val id: Long) : NavData()
    /**
     * Both MainScreen and WelcomeScreen requests lead here.
     */
    data object TaskList : NavData()
    data class Description(val editTextDetail: EditTextDetail) : NavData()
    /**
     * Despite its name, taskId holds the whole OpenCoordinatorsData, and Criticality and Influence
     * below do the same with their own open-data types.
     */
    data class Coordinator(val taskId: OpenCoordinatorsData) : NavData()
    data class Criticality(val taskId: OpenCriticalityData) : NavData()
    data class Influence(val taskId: OpenInfluenceData) : NavData()
    data object Profiles : NavData()
    data object Notifications : NavData()
    data object Support : NavData()
    /**
     * This is the target of a SupportChatScreen request.
     */
    data object SupportTicketCreate : NavData()
    data class SupportTicketDetail(val number: Long) : NavData()
    data object Login : NavData()
    data object Restart : NavData()
    data class Services(val openServicesData: OpenServicesData) : NavData()
    data class ClientsForCreate(val openClientsForCreate: OpenClientsForCreate) : NavData()
    data class Link(val link: String) : NavData()
}
