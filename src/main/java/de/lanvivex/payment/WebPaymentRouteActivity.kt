package de.lanvivex.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Transparent trampoline for the web-payment return URL. It stores the incoming Uri as pending so
 * [WebPaymentProcessFragment] and [WebLifecycleObserver] can resolve the result in onResume.
 *
 * The Activity finishes immediately to avoid any intermediate UI. overridePendingTransition
 * suppresses the enter and exit animations.
 */
class WebPaymentRouteActivity : Activity() {

    /**
     * Applied on every finish, not only the one called from onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disable the default transition on the immediate activity launch too.
        overridePendingTransition(0, 0)
        handleIntentData(intent.data)
        finish()
    }

    companion object {
        /**
         * A single process-wide slot. A new launch overwrites an unread Uri, and the value is lost
         * if the process dies.
         */
        private var pendingUri: Uri? = null

        fun getPendingUri(): Uri? = pendingUri

        fun setPendingUri(uri: Uri?) {
            pendingUri = uri
        }

        fun clearPendingUri() {
            setPendingUri(null)
        }

        fun launch(context: Context, uri: Uri) {
            val intent = Intent(context, WebPaymentRouteActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = uri
                // NEW_TASK lets launch be called with a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            context.startActivity(intent)
        }

        /**
         * A launch without data clears any pending Uri.
         */
        private fun handleIntentData(data: Uri?) {
            setPendingUri(data)
        }
    }
}
