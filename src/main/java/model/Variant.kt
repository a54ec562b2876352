package model

/** One choice of a pick list. */
data class Variant(val id: Long, val name: String)
