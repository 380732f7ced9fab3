/*
 * Builds and launches a system share chooser for either plain text or an email draft. Setters
 * store the chooser title, text, receiver class and extras, and each returns the builder for
 * chaining. send then builds the Intent for the chosen ShareType and starts the chooser. When a
 * receiver class is set, send also wraps a broadcast to that class in a PendingIntent and hands
 * its sender to the chooser, so the receiver is told which target the user picked.
 */
package app.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

data class ShareIntentBuilder(private val context: Context) {
    private var chooserTitle: String? = null

    private var text: String? = null
    private var subject: String? = null

    private var targetClass: Class<*>? = null

    private var intent: Intent? = null
    /**
     * These extras travel only on the broadcast to targetClass, never on the share intent itself.
     */
    private var extras: Bundle = Bundle()

    private val emailRecipients: Array<String> = arrayOf(
        "support_app@shop.example"
    )

    fun setChooserTitle(title: String?): ShareIntentBuilder {
        chooserTitle = title
        return this
    }

    fun setText(message: String): ShareIntentBuilder {
        text = message
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setTargetClass(clazz: Class<*>): ShareIntentBuilder {
        targetClass = clazz
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setExtras(bundle: Bundle): ShareIntentBuilder {
        extras = bundle
        return this
    }

    fun send(componentType: ShareType = ShareType.SEND_TEXT) {
        val intent = intent ?: createIntent(componentType)
        targetClass?.let { receiverClass ->
            val receiverIntent = Intent(context, receiverClass).apply {
                putExtras(this@ShareIntentBuilder.extras)
            }
            // The fixed request code together with FLAG_UPDATE_CURRENT means every send reuses one
            // PendingIntent and replaces its extras with the latest ones. FLAG_IMMUTABLE stops the
            // chooser from altering the broadcast.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                SHARE_ACTION_REQUEST_CODE,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            context.startActivity(
                Intent.createChooser(
                    intent,
                    chooserTitle,
                    pendingIntent.intentSender
                )
            )
        } ?: let {
            // With no receiver class, the chooser is started without a selection callback.
            context.startActivity(
                Intent.createChooser(
                    intent,
                    chooserTitle
                )
            )
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun createIntent(shareType: ShareType): Intent {
        // Each call builds a new Intent from the builder's current values.
        val intent = Intent()

        when (shareType) {
            ShareType.SEND_TEXT -> {
                intent.apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        text
                    )
                }
            }
            ShareType.SEND_EMAIL -> {
                intent.apply {
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                    // mail links, while EXTRA_EMAIL carries the recipients as an array.
                    action = Intent.ACTION_SENDTO
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emailRecipients)
                    putExtra(Intent.EXTRA_SUBJECT, this@ShareIntentBuilder.subject)
                    putExtra(Intent.EXTRA_TEXT, text)
                }
            }
        }

        return intent
    }

    override fun toString(): String = "Builder(context=$context)"

    companion object {
        private const val SHARE_ACTION_REQUEST_CODE = 5001
    }
}
