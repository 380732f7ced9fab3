/*
 * Shows a SubscribeLayout built in code instead of inflated from a layout. Its listeners are wired
 * in onViewCreated. Closing tracks "Close" and dismisses the dialog. Subscribing only tracks
 * "SubscribeOK" and leaves the dialog open. Both input sources are set on the layout after the
 * listeners.
 */
package de.lanvivex.gmbh.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.base.dialog.BaseDialogFragment
import de.lanvivex.ui.component.subscribe.SubscribeLayout
import unnamed.ScreenSource
import unnamed.SubscribeScreen
import unnamed.TrackingAction
import unnamed.TrackingScreen
import unnamed.applyOffsets

class DialogSubscribe : BaseDialogFragment() {

    override fun createTrackingScreen(): TrackingScreen = SubscribeScreen()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SubscribeLayout(requireContext()).apply { applyOffsets() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? SubscribeLayout)?.apply {
            setDismissListener {
                getTracker().track(TrackingAction("Close"))
                dismiss()
            }

            setSubscribeListener {
                // No dismiss here, so the dialog stays up after a successful subscribe.
                getTracker().track(action = TrackingAction("SubscribeOK"))
            }

            setInputSource(22)
            // The screen input source comes from ScreenSource.SETTINGS_SUBSCRIBE, separately from
            // the raw value set just above.
            setScreenInputSource(ScreenSource.SETTINGS_SUBSCRIBE.inputSource)
        }
    }
}
