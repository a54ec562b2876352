package app.hints

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import app.qr.QrScanResult
import app.qr.content.ScanResult

/**
 * Stand-in for the camera QR code scanner (a device, not rebuilt here). It asks for a scan by the
 * intent action [ACTION_SCAN], the way a separate scanner app is started, and reads the code's text
 * from the answer's [EXTRA_RESULT]. A cancelled answer, or no text, reports
 * [QrScanResult.QrScanCancelled].
 */
class QrCodeScanner(registry: ActivityResultRegistry, owner: LifecycleOwner) {

    private var pending: ((Any?) -> Unit)? = null

    private val launcher: ActivityResultLauncher<Intent> =
        registry.register("qr_code_scanner", owner, ActivityResultContracts.StartActivityForResult()) { result ->
            pending?.also { pending = null }?.invoke(toScanResult(result))
        }

    fun scan(onCallback: (Any?) -> Unit) {
        pending = onCallback
        launcher.launch(Intent(ACTION_SCAN))
    }

    private fun toScanResult(result: ActivityResult): QrScanResult {
        val text = result.data?.getStringExtra(EXTRA_RESULT)
        if (result.resultCode != Activity.RESULT_OK || text.isNullOrEmpty()) return QrScanResult.QrScanCancelled
        return QrScanResult.QrScanSuccess(ScanResult.of(text))
    }

    companion object {
        const val ACTION_SCAN = "ru.valridex.intradesk.action.SCAN_QR"
        const val EXTRA_RESULT = "SCAN_RESULT"
    }
}
