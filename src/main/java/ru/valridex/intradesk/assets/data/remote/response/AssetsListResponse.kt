package ru.valridex.intradesk.assets.data.remote.response

import com.google.gson.annotations.SerializedName
import ru.valridex.intradesk.assets.data.remote.model.ApiAsset

/** The answer of settings/odata/Assets: the page of assets under "value". */
data class AssetsListResponse(
    @SerializedName("value")
    val assets: List<ApiAsset> = emptyList(),
)
