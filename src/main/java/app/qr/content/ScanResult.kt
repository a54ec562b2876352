package app.qr.content

/** What a scanned QR code holds: a link, or any other text. */
sealed class ScanResult {

    data class ScanResultContent(val link: String) : ScanResult()

    data class ScanResultText(val text: CharSequence) : ScanResult()

    companion object {
        /** A code whose text parses as a URI with a scheme is a link; anything else is text. */
        fun of(raw: String): ScanResult =
            if (android.net.Uri.parse(raw).scheme.isNullOrEmpty()) ScanResultText(raw) else ScanResultContent(raw)
    }
}
