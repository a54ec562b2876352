package app.qr

import app.qr.content.ScanResult

/** Outcome of one run of the QR code scanner. */
sealed class QrScanResult {

    /** A code was read; [content] is what it holds. */
    data class QrScanSuccess(val content: ScanResult) : QrScanResult()

    /** The scan ended without a code: cancelled, or the camera was not allowed. */
    data object QrScanCancelled : QrScanResult()
}
