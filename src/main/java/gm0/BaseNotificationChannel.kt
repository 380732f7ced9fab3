/*
 * Template for Android O+ notification channels. Subclasses supply the channel id and build the
 * channel itself. create() then turns on red lights and vibration on whatever the subclass
 * returned.
 */
package gm0

import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
abstract class BaseNotificationChannel {

    /**
     * Defaults are applied after createChannel, so they override any lights or vibration flags a
     * subclass set.
     */
    fun create(): NotificationChannel = createChannel(getChannelId()).applyDefaults()

    abstract fun getChannelId(): String

    protected abstract fun createChannel(channelId: String): NotificationChannel

    private fun NotificationChannel.applyDefaults() = apply {
        enableLights(ENABLE_LIGHTS)
        lightColor = LIGHT_COLOR
        enableVibration(ENABLE_VIBRATION)
    }

    private companion object {
        const val ENABLE_LIGHTS = true
        const val LIGHT_COLOR = Color.RED

        const val ENABLE_VIBRATION = true
    }
}
