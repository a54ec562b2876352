/*
 * Each field holds an Int resource id, not text, so a screen still has to resolve it through a
 * Context to show the message.
 */
package catalog

import ru.valridex.intradesk.R

/** The asset list's messages (string resources). */
object CatalogErrors {
    val wrongTypeAsset = R.string.assets_wrong_type
    val forbidden = R.string.assets_access_denied
    val serverNotFound = R.string.assets_server_not_found
    val wrongFormatCode = R.string.qr_code_incorrect
    val assetDifferentDomain = R.string.assets_different_domain
}
