/*
 * Takes the chooser result broadcast and sends the chosen component's package name to an analytics
 * tracker, which dependency injection fills in as soon as the receiver is constructed.
 */
package de.lanvivex.gmbh.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import de.lanvivex.base.BaseAppAplication

import javax.inject.Inject

import unnamed.ChosenComponentEvent
import unnamed.AnalyticsTracker

/**
 * Broadcast receiver that reports the app chosen from the share chooser to analytics.
 */
internal class SubscribeClickReceiver : BroadcastReceiver() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    init {
        BaseAppAplication.component.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // A missing extra gives a null package name, which is still tracked and not dropped.
        analytics.track(ChosenComponentEvent(componentName?.packageName))
    }
}
