package model

/** An inventory type to filter the pick list by: any type, or one named type. */
sealed interface InventoryType {

    /** No type chosen: every inventory item. */
    data object All : InventoryType

    data class Named(val id: Long, val title: String) : InventoryType
}
