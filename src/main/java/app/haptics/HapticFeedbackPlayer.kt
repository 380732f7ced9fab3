/*
 * Plays a haptic effect as sound, vibration or nothing, depending on the ringer mode. Calls go
 * through play, whose throttle drops calls within 500 ms of the last accepted one;
 * triggerForRingerMode then picks the outputs. The application context is held weakly, and the
 * system services and one reused MediaPlayer are created lazily on first use. release frees that
 * player.
 */
package app.haptics

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

internal class HapticFeedbackPlayer(context: Context) {

    companion object

    private val contextRef = WeakReference(context.applicationContext)
    /**
     * If the context is gone or the service is unavailable, first access throws
     * IllegalStateException, which propagates out of play.
     */
    private val audioManager: AudioManager by lazy {
        contextRef.get()?.let { ContextCompat.getSystemService(it, AudioManager::class.java) }
            ?: throw IllegalStateException("Couldn't initialize AudioManager service")
    }
    private val vibrator: Vibrator by lazy {
        contextRef.get()?.let { ContextCompat.getSystemService(it, Vibrator::class.java) }
            ?: throw IllegalStateException("Couldn't initialize Vibrator service")
    }
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    private val throttle = Throttle(500L)

    fun play(effect: HapticEffect) {
        throttle.runIfElapsed { triggerForRingerMode(effect) }
    }

    private fun playSound(effect: HapticEffect) {
        val context = contextRef.get() ?: return
        val resources = context.resources ?: return
        // reset returns the shared player to idle so that a new source can be set. Setup errors
        // are swallowed by runCatching, and playback starts from the prepared callback once async
        // preparation finishes.
        resources.openRawResourceFd(effect.rawResId)?.use { afd ->
            mediaPlayer.run {
                reset()
                runCatching {
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    setOnPreparedListener(MediaPlayer::start)
                    prepareAsync()
                }
            }
        }
    }

    fun release() {
        mediaPlayer.release()
    }

    private fun vibrate(effect: HapticEffect) {
        // Before API 26, waveforms are unavailable, so every effect becomes a fixed 200 ms
        // vibration.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
            return
        }

        val descriptor = effect.descriptor
        val vibrationEffect =
            VibrationEffect.createWaveform(descriptor.timings, descriptor.amplitudes, descriptor.repeat)

        // API 33 and above attach VibrationAttributes, while older versions pass AudioAttributes.
        // Both mark the vibration as notification usage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            vibrator.vibrate(
                vibrationEffect,
                VibrationAttributes.createForUsage(VibrationAttributes.USAGE_NOTIFICATION)
            )
        } else {
            vibrator.vibrate(
                vibrationEffect,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        }
    }

    private fun triggerForRingerMode(effect: HapticEffect) {
        // Any ringer value outside these three matches no branch and does nothing.
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> {
                playSound(effect)
                vibrate(effect)
            }

            AudioManager.RINGER_MODE_VIBRATE -> vibrate(effect)
            AudioManager.RINGER_MODE_SILENT -> Unit
        }
    }

}
