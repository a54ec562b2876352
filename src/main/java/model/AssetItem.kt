package model

import ru.valridex.intradesk.common.data.model.UniversalTag

/** One row of the asset list: the asset's name and number, its client and address, its tags. */
data class AssetItem(
    val id: Long,
    val name: String,
    val code: String,
    val subtitle: String,
    val description: String,
    val tags: List<UniversalTag>,
    val isArchived: Boolean,
)

fun Asset.toAssetItem() = AssetItem(
    id = id,
    name = name,
    code = id.toString(),
    subtitle = listOf(client, address).filter { it.isNotBlank() && it != "-" }.joinToString(", "),
    description = description,
    tags = tags,
    isArchived = isArchived,
)
