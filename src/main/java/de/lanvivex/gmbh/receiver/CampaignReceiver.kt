/*
 * Broadcast receiver that tracks a campaign event for the referrer extra of each received intent.
 */
package de.lanvivex.gmbh.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import de.lanvivex.gmbh.AppApplication
import de.lanvivex.tracker.event.CampaignEvent

import javax.inject.Inject

import analytics5.Analytics

class CampaignReceiver : BroadcastReceiver() {

    @Inject lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {

        try {
            // Builds a component and injects on every broadcast, before analytics is read.
            AppApplication.createComponent(context.applicationContext as android.app.Application).inject(this)
            val campaignName = intent.getStringExtra("referrer")

            if (campaignName != null) {
                analytics.track(CampaignEvent(campaignName))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
