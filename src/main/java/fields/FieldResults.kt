package fields

import ru.valridex.intradesk.common.data.model.DropDownList

/** A value picked for a form field by another screen (a date, a list item...), by field alias. */
class FieldValueResult(val alias: String, val value: Any?)

/** A service object picked for the form. */
class ServiceObjectResult(val serviceObject: DropDownList?)

/** Users picked for the form. */
class UsersResult(val users: List<DropDownList>?)
