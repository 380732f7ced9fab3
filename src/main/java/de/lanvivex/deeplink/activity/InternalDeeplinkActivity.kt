/*
 * Routes incoming intents either to the main activity, to a fallback URL in Chrome, or to the
 * injected deep link handler with the intent's data URI. Intents with the WINDOW extra, and every
 * intent given to onNewIntent, go through InnerDeeplinkHandlerHelper, which picks an IntentHandler
 * by action. Other intents must carry a data URI. startScreen builds the WINDOW intent that
 * relaunches this activity.
 */
package de.lanvivex.deeplink.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import activity.ActivityStateHelper
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink5.DeepLinkHandler
import javax.inject.Inject
import app.launch.LaunchNavigator
import android.util.Log
import app.navigation3.FragmentNavigator

@AndroidEntryPoint
open class InternalDeeplinkActivity : Hilt_InternalDeeplinkActivity() {

    @Inject
    lateinit var deeplinkActionHelper: LaunchNavigator

    @Inject
    lateinit var excludeDeep: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt base injects the fields during super.onCreate, so this call must come before
        // excludeDeep is used below.
        super.onCreate(savedInstanceState)
        ActivityStateHelper.update(this, 0)
        // startScreen sets WINDOW, so its intents are routed by action; the default action reaches
        // DeeplinkIntentHandler.
        if(intent.hasExtra(WINDOW)) {
            InnerDeeplinkHandlerHelper().resolve(intent).handle(intent)
        } else {
            // Without WINDOW the intent must carry data; a null URI throws IllegalStateException
            // with this message.
            val uri = checkNotNull(intent.data) { "Uri must not be null" }
            excludeDeep.handleOrRollBack(uri) { this.handleUri(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, a new intent is routed by action without checking WINDOW or data; a
        // null or unknown action only logs.
        InnerDeeplinkHandlerHelper().resolve(intent).handle(intent)
    }

    override fun finish() {
        super.finish()
        // update runs after super.finish, with 1 where onCreate passed 0.
        ActivityStateHelper.update(this, 1)
    }

    private fun handleUri(uri: Uri) {
        deeplinkActionHelper.start()
    }

    interface IntentHandler {
        fun handle(intent: Intent)
    }

    inner class FallbackIntentHandler() : IntentHandler {

        /**
         * Matched exactly against Uri.getScheme, so an uppercase scheme or a string without a
         * scheme goes to the main-activity branch.
         */
        private val schemes = setOf("file", "ftp", "http", "https")

        override fun handle(intent: Intent) {
            // A missing extra and a missing extras bundle both give an empty string.
            val fallbackUrl = intent.extras?.getString(FALLBACK_URL_KEY, "").orEmpty()
            val uri = Uri.parse(fallbackUrl)

            if (fallbackUrl.isNotEmpty() && schemes.contains(uri?.scheme)) {
                openInBrowser(uri)
            } else {
                // The new intent keeps only the action, not the extras, and clears the current
                // task before the main activity starts.
                FragmentNavigator.launchActivity(
                    this@InternalDeeplinkActivity,
                    INTENT_MAIN_ACTIVITY,
                    Intent(intent.action).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
            // Runs after either branch, so the activity closes whether the browser or the main
            // activity was started.
            finish()
        }

        fun openInBrowser(uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Pins the view intent to Chrome rather than letting the system choose a browser.
                `package` = PACKAGE_CHROME
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            ContextCompat.startActivity(this@InternalDeeplinkActivity, intent, null)
        }
    }

    inner class DeeplinkIntentHandler() : IntentHandler {

        override fun handle(intent: Intent) {
            val newIntent = Intent(intent.action).apply {
                // Copies every extra, including WINDOW, into a fresh Bundle; the data URI is not
                // carried over.
                intent.extras?.let { putExtras(Bundle().apply { putAll(it) }) }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

            FragmentNavigator.launchActivity(
                this@InternalDeeplinkActivity,
                INTENT_MAIN_ACTIVITY,
                newIntent
            )
            finish()
        }

    }

    inner class EmptyIntentHandler() : IntentHandler {

        override fun handle(intent: Intent) {
            // Leaves the activity open; nothing is launched or finished.
            Log.d("EmptyOnNewIntent", "DeeplinkRouteActivity - EMPTY ON NEW INTENT")
        }
    }

    inner class InnerDeeplinkHandlerHelper {

        fun resolve(intent: Intent): IntentHandler {
            // A null action matches neither constant and falls to EmptyIntentHandler.
            return when(intent.action) {
                FALLBACK_ACTION -> FallbackIntentHandler()
                INTENT_DEEPLINK -> DeeplinkIntentHandler()
                else ->  EmptyIntentHandler()
            }
        }
    }

    companion object {

        internal const val WINDOW = "window"
        private const val INTENT_DEEPLINK = "de.lanvivex.deeplink"
        private const val FALLBACK_ACTION = "fallback_action"
        private const val FALLBACK_URL_KEY = "fallback_url_key"
        private const val INTENT_MAIN_FRAGMENT = "de.lanvivex.categories.category.CategoriesFragment"
        private const val INTENT_MAIN_ACTIVITY = "de.lanvivex.gmbh.ui.activity.MainActivity"
        private const val PACKAGE_CHROME = "com.android.chrome"

        @JvmStatic
        @JvmOverloads
        fun startScreen(
            context: Context?,
            screen: String = INTENT_MAIN_FRAGMENT,
            bundle: Bundle = Bundle(),
            action: String = INTENT_DEEPLINK
        ) {
            checkNotNull(context) { "Context must not be null." }
            // bundle is copied first and WINDOW is set afterwards, so a WINDOW key inside bundle
            // is overwritten by screen.
            val startIntent = Intent(action).apply {
                this.putExtras(bundle)
                putExtra(WINDOW, screen)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

            // Targets this activity by class name; e.g. startScreen(ctx) sends action
            // de.lanvivex.deeplink with WINDOW set to the categories fragment name, which onCreate
            // hands to DeeplinkIntentHandler.
            FragmentNavigator.launchActivity(context, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", startIntent)
        }
    }
}
