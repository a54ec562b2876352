package app.qr.content

/** What a scanned QR code holds: a link, or any other text. */
sealed class ScanResult {

    data class ScanResultContent(val link: String) : ScanResult()

    data class ScanResultText(val text: CharSequence) : ScanResult()

    companion object {
        /**
         * A web link (http or https) is a link, as a scanner types URL codes; anything else,
         * the app's own ru.valridex.intradesk: codes among them, is text.
         */
        fun of(raw: String): ScanResult =
            if (android.net.Uri.parse(raw).scheme?.lowercase() in setOf("http", "https")) ScanResultContent(raw) else ScanResultText(raw)
    }
}
