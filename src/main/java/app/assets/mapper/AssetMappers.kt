/*
 * Extension forms of AssetsConverters: a stored row becomes an Asset, a server asset becomes a row
 * with the types' field dictionaries, and a type yields its dictionary map.
 */
package app.assets.mapper

import app.assets2.AssetsConverters
import app.db.model.DbAsset
import model.Asset
import ru.valridex.intradesk.assets.data.remote.model.ApiAsset
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetFieldsDictionary
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetType

/* The repository's names for the conversions of app.assets2.AssetsConverters. */

fun DbAsset.toAsset(): Asset = AssetsConverters.toAsset(this)

/**
 * A null result means no row is made for this asset.
 */
fun ApiAsset.toDbAsset(typeFieldsDictionaries: Map<Int, Map<String, ApiAssetFieldsDictionary>>): DbAsset? =
    AssetsConverters.toDbAsset(this, typeFieldsDictionaries)

fun ApiAssetType.toFieldDictionaryMap(): Map<String, ApiAssetFieldsDictionary> =
    AssetsConverters.toFieldDictionaryMap(this)
