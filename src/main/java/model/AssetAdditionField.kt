package model

/**
 * One field of an asset as it is stored in DbAsset.fields (JSON): the field's alias, its display
 * name and its formatted value. The alias carries the field's type as its ending (…DateTime,
 * …Boolean, …MultiSelect, …FilesList), so [type] is read from it.
 */
data class AssetAdditionField(
    val alias: String,
    val name: String?,
    val value: String,
) {
    val type: String
        get() = alias
}
