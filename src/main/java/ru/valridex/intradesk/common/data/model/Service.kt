/*
 * Describes one service parsed from JSON through Gson annotations, plus local tree and view state
 * (children, parent, search key, expanded flag) that carries no annotations. A display path is
 * built once on first read: it joins the service name with its first task type name and shortens
 * long results. Equality and hashing use id, name, parentId and searchKey, so the mutable search
 * key affects both.
 */
package ru.valridex.intradesk.common.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Service(
    @Expose @SerializedName("id")
    val id: Long,
    @Expose @SerializedName("name")
    val name: String?,
    private val shortName: String?,
    @Expose @SerializedName("fullname")
    val fullName: String?,
    @Expose @SerializedName("description")
    val description: String?,
    private val caption: String?,
    @Expose @SerializedName("path")
    val path: String?,
    @Expose @SerializedName("parentid")
    val parentId: Long?,
    @Expose @SerializedName("tasktypes")
    val taskTypes: List<TaskTypeItem> = listOf(),
    @Expose @SerializedName("sortorder")
    val sortOrder: String?,
    @Expose @SerializedName("adminsettingid")
    val adminSettingId: Long?,
    @Expose @SerializedName("denied")
    val denied: Boolean,
    @Expose @SerializedName("isarchived")
    val isArchived: Boolean,
    private val extra: Any?,
    private var children: Set<Service>? = null,
    private var parent: Service? = null,
    private var searchKey: String? = null,
    private var expanded: Boolean = false,
    /** Pinned by the user among the popular services (the service list shows it first). */
    val isPinned: Boolean = false
) {

    fun getChildren() = children
    /**
     * Computed on first access and then cached, so later calls return that first result.
     */
    val fullPath: String by lazy { buildDisplayName(this) }
    fun isExpanded() = expanded

    fun setChildren(value: Set<Service>?) {
        children = value
     }

    /**
     * Prefers fullName, then name, then an empty string, and appends a non-blank first task type
     * name after " > ". Example: fullName Network with task type Access gives "Network > Access".
     */
    private fun buildDisplayName(service: Service?): String {
        val serviceName = service?.fullName ?: service?.name ?: ""
        val s = service?.taskTypes?.firstOrNull()?.getItemName() ?: ""

        val rStr = "${serviceName}${if (!s.isNullOrBlank()) " > $s" else ""}"
        // Long paths keep only their last 120 characters
        val rStrCO = if (!rStr.isNullOrBlank()) {
            // Results up to 122 characters pass unchanged. From 123 characters on, the three-dot
            // prefix plus the last 120 characters gives 123. Example: a 130-character path becomes
            // "..." followed by its final 120 characters.
            if (rStr.length < 123) {
                rStr
            } else {
                "...${rStr.takeLast(120)}"
            }
        } else {
            rStr
        }
        return rStrCO
    }

    fun setSearchKey(value: String?) {
        searchKey = value
    }

    /**
     * Because searchKey takes part in equality, calling setSearchKey on an instance already stored
     * in a hashed set, such as another service's children, changes its hash and can make it
     * unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Service

        if (id != other.id) return false
        if (name != other.name) return false
        if (parentId != other.parentId) return false
        if (searchKey != other.searchKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (searchKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Service($id: name=$name, parentId=$parentId, taskTypes=$taskTypes, searchKey=$searchKey)"
    }
}
