package app.informer

/**
 * One search chip of a list screen: the text the user sees ([keyword]), the value the filter query
 * uses, its kind, how it joins the other chips of its section, and for a saved filter its icon.
 */
data class HintItem(
    val keyword: String,
    val value: String,
    val type: HintType,
    val logic: InnerLogic,
    val iconRes: Int? = null,
) {
    /** The chip's text. */
    val text: String get() = keyword
}
