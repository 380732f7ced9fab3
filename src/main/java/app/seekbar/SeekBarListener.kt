/*
 * Adapts SeekBar change callbacks to replaceable function properties and forwards each of the
 * three listener events unchanged to its action. Any action left unset defaults to a companion
 * no-op, so callers pass only the handlers they need.
 */
package app.seekbar

import android.widget.SeekBar
import callbacks.ComposableContent3

class SeekBarListener(
    val onProgressChangeAction: ComposableContent3<SeekBar?, Int, Boolean> = ComposableContent3(::handleProgressChanged),
    val onStartTrackingTouchAction: (SeekBar?) -> Unit = ::handleStartTracking,
    val onStopTrackingTouchAction: (SeekBar?) -> Unit = ::handleStopTracking) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
        onProgressChangeAction(seekBar, progress, fromUser)

    override fun onStartTrackingTouch(seekBar: SeekBar?) = onStartTrackingTouchAction(seekBar)

    override fun onStopTrackingTouch(seekBar: SeekBar?) = onStopTrackingTouchAction(seekBar)

    companion object {
        // These private no-ops exist only as the constructor's default references.
        private fun handleProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        private fun handleStartTracking(seekBar: SeekBar?) {}

        private fun handleStopTracking(seekBar: SeekBar?) {}
    }
}
