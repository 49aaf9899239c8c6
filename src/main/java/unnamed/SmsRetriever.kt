package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever as PlayServicesSmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Reads the OTP SMS through Play services' SMS Retriever: start() asks Play services to listen,
 * and the message it hands back goes to the listener.
 */
class SmsRetriever(private val activity: Activity) {

    fun interface Listener {
        fun onSmsReceived(message: String?)
    }

    private var receiver: BroadcastReceiver? = null

    fun start(listener: Listener) {
        stop()
        val smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (PlayServicesSmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
                val status = intent.extras?.get(PlayServicesSmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    listener.onSmsReceived(intent.getStringExtra(PlayServicesSmsRetriever.EXTRA_SMS_MESSAGE))
                }
                stop()
            }
        }
        val filter = IntentFilter(PlayServicesSmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(smsReceiver, filter, PlayServicesSmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(smsReceiver, filter, PlayServicesSmsRetriever.SEND_PERMISSION, null)
        }
        receiver = smsReceiver
        PlayServicesSmsRetriever.getClient(activity).startSmsRetriever()
    }

    fun stop() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }
}
