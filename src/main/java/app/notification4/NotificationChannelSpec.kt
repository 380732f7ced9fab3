/*
 * Channel template: subclasses supply the id and the base channel, and buildChannel adds red
 * lights and vibration.
 */
package app.notification4

import android.app.NotificationChannel
import android.graphics.Color

abstract class NotificationChannelSpec {

    abstract fun getChannelId(): String

    abstract fun createChannel(channelId: String): NotificationChannel

    /**
     * configureChannel runs last, so it overrides the same settings made in createChannel.
     */
    fun buildChannel(): NotificationChannel = createChannel(getChannelId()).also { configureChannel(it) }

    fun configureChannel(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
    }

    companion object
}
