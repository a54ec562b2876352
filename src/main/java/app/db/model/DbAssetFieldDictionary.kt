package app.db.model

import ru.valridex.intradesk.assets.data.remote.model.ApiAssetFieldsDictionary

/** The fields of one asset type by alias, as the stored assets are built with them. */
typealias DbAssetFieldDictionary = Map<String, ApiAssetFieldsDictionary>
