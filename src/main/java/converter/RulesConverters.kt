package converter

import access.model.AccessFields
import access.model.CardButton
import access.model.Macros
import access.model.ToStatus
import app.additionalfields.converter.toCardButton
import app.additionalfields.converter.toDomain
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiCardButton
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiToStatus

/**
 * The rules converters of app.additionalfields.converter under the object the service chains
 * call; each entry the converter cannot map gives null.
 */
object RulesConverters {
    fun toAccessFields(field: ApiAccessFields): AccessFields? = field.toDomain()

    fun toToStatus(status: ApiToStatus): ToStatus? = status.toDomain()

    fun toMacros(macros: ApiMacros): Macros? = macros.toDomain()

    fun toCardButton(button: ApiCardButton): CardButton? = button.toCardButton()
}
