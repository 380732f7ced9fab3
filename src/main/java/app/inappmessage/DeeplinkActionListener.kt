/*
 * Handles custom URL clicks in Braze HTML in-app messages. It reports the message's campaign and
 * canvas extras, together with the URL, to the promo callback. It then dismisses the current
 * message and opens the URL through an internal deeplink activity. Returning true tells the SDK
 * that the click has been handled.
 */
package app.inappmessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.navigation3.FragmentNavigator
import app.promo.PromoEventCallback
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener

class DeeplinkActionListener(
    private val context: Context,
    private val eventCallback: PromoEventCallback,
) : IHtmlInAppMessageActionListener {

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        // A missing extra becomes null rather than failing.
        val promoCampaignId = inAppMessage.extras.get("promo_campaign_id") as String?
        val campaignName = inAppMessage.extras.get("campaign_name") as String?
        val canvasName = inAppMessage.extras.get("canvas_name") as String?
        val canvasId = inAppMessage.extras.get("canvas_id") as String?

        eventCallback.onPromoAction(
            promoCampaignId = promoCampaignId,
            campaignName = campaignName,
            canvasName = canvasName,
            canvasId = canvasId,
            url = url,
        )

        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        // The message is hidden and the manager reset before navigating, so the message does not
        // stay over the new screen.
        inAppMessageManager.hideCurrentlyDisplayingInAppMessage(true)
        inAppMessageManager.resetAfterInAppMessageClose()

        val internalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TOP closes any
            // activities above an existing instance of the target.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        FragmentNavigator.launchActivity(
            context = context,
            className = "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
            intent = internalIntent,
        )
        return true
    }
}
