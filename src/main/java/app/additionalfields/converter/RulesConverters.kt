package app.additionalfields.converter

import app.db.model.DbAccessFields
import app.db.model.DbMacros
import app.db.model.ToStatus as DbToStatus
import app.AppLogger
import access.model.AccessFields
import access.model.CardButton
import access.model.LocationButton
import access.model.Macros
import access.model.MessageKind
import access.model.RulesForEditTask
import access.model.ToStatus
import com.google.gson.Gson
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.common.data.model.TaskTypeItem
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiCardButton
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiService
import ru.valridex.intradesk.data.remote.model.ApiServiceForInitiator
import ru.valridex.intradesk.data.remote.model.ApiToStatus
import ru.valridex.intradesk.data.remote.response.RulesForInitiatorResponse
import ru.valridex.intradesk.data.remote.response.RulesResponse

private val gson = Gson()

// Location code from the server: 20 - menu, 30 - panel, anything else - hidden
fun Int?.toVisibility(): LocationButton {
    // A null code also falls to the else branch, so a missing location hides the button.
    return when (this) {
        20 -> LocationButton.SHOW_ON_MENU
        30 -> LocationButton.SHOW_ON_PANEL
        else -> LocationButton.NOT_SHOW
    }
}

fun ApiAccessFields.toDb(id: Long): DbAccessFields? {
    return try {
        // blocksAccessId joins the record's own ruleId, not the "0" fallback, with the task id as
        // text. For example, rule "12" and task 5 give "125". A null access throws and yields
        // null.
        DbAccessFields(
                blockNames = blockNames,
                access = access!!,
                required = this.required ?: false,
                ruleId = this.ruleId ?: "0",
                taskId = id,
                blocksAccessId = ruleId + id
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiAccessFields.toDb $blockNames exception ${e.localizedMessage}")
        null
    }
}

fun DbAccessFields.toDomain(): AccessFields {
    return AccessFields(
            blockNames = blockNames,
            access = access,
            required = required,
            ruleId = ruleId,
            validationData = null
    )
}

fun ApiAccessFields.toDomain(): AccessFields? {
    return try {
        // Applies the same defaults as toDb (required false, ruleId "0"). A null access throws, so
        // the record becomes null.
        AccessFields(
                blockNames = blockNames,
                access = access!!,
                required = this.required ?: false,
                ruleId = this.ruleId ?: "0",
                validationData = this.validationData
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiAccessFields.toDomain() $blockNames exception ${e.localizedMessage}")
        null
    }
}

fun ApiCardButton.toCardButton(): CardButton? {
    return try {
        // A null type throws and drops the button, while a missing name or sort order becomes ""
        // or "0".
        CardButton(this.name ?: "", MessageKind.findByValue(this.type!!), this.sortOrder ?: "0")
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiCardButton.toCardButton $type - $name exception ${e.message}")
        null
    }
}

fun ApiMacros.toDbMacros(id: Long): DbMacros? {
    return try {
        // The id argument becomes macrosId and ruleId is required. Data is stored as JSON text,
        // and null data stays null. Type defaults to 10 when absent.
        DbMacros(
                macrosId = id,
                ruleId = this.ruleId!!,
                name = this.name ?: "",
                description = this.description ?: "",
                onPanel = this.onPanel ?: false,
                type = this.type ?: 10L,
                forceSaveTask = this.forceSaveTask ?: false,
                forceToStatus = this.forceToStatus,
                data = this.data?.let { gson.toJson(it) },
                sortOrder = this.sortOrder
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiMacros.toDbMacros() exception ${e.localizedMessage}")
        null
    }
}

fun DbMacros.toDomain(): Macros {
    return Macros(
            name = this.name,
            description = this.description,
            onPanel = this.onPanel,
            type = this.type,
            forceSaveTask = this.forceSaveTask,
            forceToStatus = this.forceToStatus,
            data = try {
                // A null data column makes !! throw, so the catch turns both missing and
                // unparsable JSON into null data without dropping the macro.
                gson.fromJson(this.data!!, Map::class.java) as Map<String, Any?>
            } catch (e: Exception) {
                AppLogger.w("RulesConverters", "DbMacros.toDomain() exception ${e.localizedMessage}")
                null
            },
            ruleId = this.ruleId,
            sortOrder = this.sortOrder ?: ""
    )
}

fun ApiMacros.toDomain(): Macros? {
    return try {
        // Keeps data as the server map with no JSON round-trip. A missing ruleId throws and yields
        // null.
        Macros(
                name = this.name ?: "",
                description = this.description ?: "",
                onPanel = this.onPanel ?: false,
                type = this.type ?: 10L,
                forceSaveTask = this.forceSaveTask ?: false,
                forceToStatus = this.forceToStatus,
                data = this.data,
                ruleId = this.ruleId!!,
                sortOrder = this.sortOrder ?: "0"
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiMacros.toDomain() exception ${e.localizedMessage}")
        null
    }
}

fun ApiToStatus.toDbToStatus(taskId: Long): DbToStatus? {
    return try {
        DbToStatus(
                statusId = this.id!!,
                taskId = taskId,
                name = this.name ?: "",
                legend = this.legend ?: "",
                data = this.data ?: "",
                onPanel = this.onPanel ?: false,
                ruleId = this.ruleId!!,
                locationButton = this.locationButton ?: 0
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiToStatus.toDbToStatus() exception ${e.localizedMessage}")
        null
    }
}

fun DbToStatus.toDomain(): ToStatus {
    // The stored code goes through toVisibility, so a stored 0 becomes NOT_SHOW.
    return ToStatus(
            id = this.statusId,
            name = this.name,
            legend = this.legend,
            data = this.data,
            onPanel = this.onPanel,
            ruleId = this.ruleId,
            locationButton = this.locationButton.toVisibility()
    )
}

fun ApiToStatus.toDomain(parseJson: Boolean = false): ToStatus? {
    return try {
        ToStatus(
                id = this.id!!,
                name = this.name ?: "",
                legend = this.legend ?: "",
                data = this.data ?: "",
                onPanel = this.onPanel ?: false,
                ruleId = this.ruleId!!,
                locationButton = this.locationButton.toVisibility()
        ).also { toStatus ->
            if (parseJson) {
                // A parsing failure is caught here on its own, so the status is still returned.
                try {
                    toStatus.parseValidationData()
                } catch (e: Exception) {
                    AppLogger.e("RulesConverters", "parseValidationData for ${toStatus.id} ApiToStatus exception ${e.message}")
                }
            }

        }
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiToStatus.toDomain() exception ${e.message}")
        null
    }
}


fun ApiServiceForInitiator.toDomain(taskTypeItems: List<TaskTypeItem>?): Service? {
    return try {
        // Keeps only task-type ids that have a matching itemId. For example, ids [3, 7] with an
        // item only for 3 give one TaskTypeItem. If taskTypeItems is null, every id is dropped.
        val taskTypeItemService = this.taskTypes.mapNotNull { id ->
            taskTypeItems?.firstOrNull {
                it.itemId == id.toLong()
            }
        }
        // name fills both name and shortName, description fills both description and caption, and
        // the last positional argument is null.
        Service(
                id = this.id,
                name = this.name,
                shortName = this.name,
                fullName = this.fullName,
                description = this.description,
                caption = this.description,
                path = this.path,
                parentId = this.parentId,
                taskTypes = taskTypeItemService,
                sortOrder = this.sortOrder,
                adminSettingId = this.adminSettingId,
                denied = this.denied,
                isArchived = this.isArchived,
                null
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiServiceForInitiator.toDomain ${this.id} - ${this.name} exception ${e.localizedMessage}")
        null
    }
}

fun RulesForInitiatorResponse.toDomain(): List<Service> {
    return try {
        val services = this.serviceList
        // A null serviceList or inner list makes !! throw, which the catch turns into an empty
        // list. Services that fail to convert are skipped.
        return services?.serviceList?.let {
            it.mapNotNull { service ->
                service.toDomain(services.taskTypesList)
            }
        }!!
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "RulesForInitiatorResponse.toDomain() exception ${e.localizedMessage}")
        arrayListOf()
    }
}

fun ApiService.toService(taskTypeItems: List<TaskTypeItem>?): Service? {
    return try {
        val taskTypeItemService = this.tasktypes.mapNotNull { id ->
            taskTypeItems?.firstOrNull {
                it.itemId == id.toLong()
            }
        }
        Service(
                id = this.id,
                name = this.name,
                shortName = this.name,
                fullName = this.fullName,
                description = this.description,
                caption = this.description,
                path = this.path,
                parentId = this.parentId,
                taskTypes = taskTypeItemService,
                sortOrder = this.sortOrder,
                adminSettingId = this.adminSettingId,
                denied = this.denied,
                isArchived = this.isArchived,
                null
        )
    } catch (e: Exception) {
        AppLogger.e("RulesConverters", "ApiService.toService ${this.id} - ${this.name} exception ${e.localizedMessage}")
        null
    }
}

fun RulesResponse.toDomain(): RulesForEditTask {
    // Access fields and card buttons fall back to empty lists, whereas statuses, macros and asset
    // types stay null when absent.
    val accessFields = this.accessList?.mapNotNull { apiAccessFields ->
        apiAccessFields.toDomain()
    }?.toMutableList() ?: arrayListOf()
    val toStatuses = this.toStatus?.mapNotNull { apiToStatus -> apiToStatus.toDomain() }?.toMutableList()
    // sortOrder is a String here, so the order is lexicographic and "10" sorts before "9".
    val macros = this.macrosList?.mapNotNull { apiMacros ->
        apiMacros.toDomain()
    }?.sortedBy { t -> t.sortOrder }?.toMutableList()
    // Asset types and the recommendation are taken from their wrappers' data unchanged.
    val assetTypes = this.assetTypes?.data?.toMutableList()
    val cardButtonList = this.cardButtonList?.mapNotNull { cardButton ->
        cardButton.toCardButton()
    } ?: emptyList()
    val recommendation = this.recommendation?.data

    return RulesForEditTask(accessFields, toStatuses, macros, assetTypes, cardButtonList, recommendation)
}
