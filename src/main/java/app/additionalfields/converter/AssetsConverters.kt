/*
 * Converts remote asset records into app models and pulls display names out of JSON text fields;
 * every parser logs any exception and returns an empty string, an empty list or null instead.
 */
package app.additionalfields.converter

import com.google.gson.Gson
import logging.AppLogger
import app.task.AssetDetail
import app.task.Assets
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.data.remote.model.ApiAssetDetail
import ru.valridex.intradesk.data.remote.model.ApiAssets

fun parseAssetIds(s: String?): List<String> = try {
    // Null or non-list input fails here and yields the empty list.
    val list = Gson().fromJson(s, List::class.java) as List<Any?>
    val tags = mutableListOf<String>()
    // Gson reads each element as a map whose text, such as {id=1.0, name=Disk}, is requoted to
    // {id="1.0", name="Disk"} and parsed again, so only the name is kept; an element without a
    // readable name adds an empty string.
    list.forEach { tag ->
        val n = parseNameValue(tag.toString()
            .replace("{id=", "{id=\"")
            .replace(", name=", "\", name=\"")
            .replace("}", "\"}")
        )
        if (n != null) tags.add(n)
    }
    tags
} catch (e: Exception) {
    AppLogger.logger.error("AssetsConverters", "parsListValues for $s exception $e", e)
    listOf()
}

fun parseNameValue(s: String?): String = try {
    val m = Gson().fromJson(s, Map::class.java) as Map<String, Any?>
    m.getOrDefault("name", "").toString()
} catch (e: Exception) {
    AppLogger.logger.error("AssetsConverters", "parsMapValue for $s exception $e", e)
    ""
}

fun ApiAssetDetail.toAssetDetail(): AssetDetail? = try {
    // A null id or name throws here and makes the whole result null, while a missing description
    // becomes empty.
    AssetDetail(
        this.id!!,
        this.name!!,
        this.description ?: "",
        parseNameValue(this.client),
        parseNameValue(this.address),
        parseAssetIds(this.tags)
    )
} catch (e: Exception) {
    AppLogger.logger.error("AssetsConverters", "ApiAssetDetail.ToAssetDetail ${this.id}, ${this.name} exception $e")
    null
}

fun ApiAssets.toAssets(dicts: List<Dictionary>?): Assets? {
    return try {
        val addresseName = if (dicts != null) {
            // Takes the first dictionary entry of type assetaddress whose id equals the asset's
            // address id, and no match leaves the name empty.
            this.addressId.let { id -> dicts.find { it.type == "assetaddress" && it.id == id } }?.name ?: ""
        } else ""

        Assets(
            id = this.id,
            name = this.name,
            addresse = this.addressId,
            client = this.clientId,
            addressName = addresseName
        )
    } catch (e: Exception) {
        AppLogger.logger.error(
            "AssetsConverters",
            "ApiAssets.toAssets ${this.name} exception $e"
        )
        null
    }
}
