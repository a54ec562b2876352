/*
 * Orders DropDownList items by their type with compareValues, so a null type sorts first.
 */
package app.taskdetail

import ru.valridex.intradesk.common.data.model.DropDownList

class DropDownListComparator : Comparator<DropDownList> {
    override fun compare(o1: DropDownList, o2: DropDownList): Int {
        return compareValues(o1.type, o2.type)
    }
}
