package model

import ru.valridex.intradesk.common.data.model.UniversalTag

/**
 * An asset as the list and the card show it, made from the stored DbAsset row
 * (app.assets2.AssetsConverters.toAsset). [fields] holds the asset type's fields by display name.
 */
data class Asset(
    val id: Long,
    val name: String,
    val description: String,
    val client: String,
    val clientId: Long?,
    val isArchived: Boolean,
    val address: String,
    val tags: List<UniversalTag>,
    val fields: Map<String, AssetField>,
)
