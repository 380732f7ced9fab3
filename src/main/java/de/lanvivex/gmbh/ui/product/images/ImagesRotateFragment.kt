/*
 * Displays the frames of a product's roundPhoto as a scrubbable sequence, in full-screen mode
 * while the view exists. onCreateView turns full-screen on and onDestroyView clears only that flag
 * again. onViewCreated registers the fragment as the activity's back listener, reads the required
 * "product" argument and sizes the seek bar to the frame count. Each seek bar change sets the
 * ImageDegree view's level. The close button and doBack unregister the listener before handing
 * back navigation to the activity.
 */
package de.lanvivex.gmbh.ui.product.images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.gmbh.ui.activity.AppActivity
import de.lanvivex.gmbh.ui.view.ImageDegree
import unnamed.AnalyticsTracker
import unnamed.BackNavigation
import unnamed.R

class ImagesRotateFragment : Fragment(), BackNavigation {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This assignment replaces every current system UI flag with the full-screen flag alone,
        // and it throws if the fragment has no activity.
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        return inflater.inflate(R.layout.fragment_images_rotate, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppActivity).setBackListener(this)
        // The "product" argument is required; if it is missing or null, the !! throws.
        val product = arguments?.getParcelable<ProductItem>("product")!!
        // Without a roundPhoto the method returns here, so neither the seek bar nor the close
        // button gets a listener.
        val photo = product.roundPhoto ?: return

        requireView().findViewById<SeekBar>(R.id.seekIdicator)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Every progress value, including 0, is forwarded so the image shows the
                    // selected frame.
                    requireView().findViewById<ImageDegree>(R.id.ivSwitcherImage).setImageLevel(progress)

                    // Only drags by the user call onUserRotate; the progress set in code below
                    // does not.
                    if (fromUser) {
                        requireView().findViewById<ImageDegree>(R.id.ivSwitcherImage).onUserRotate()
                    }
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {

                }

                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })

        // Progress then runs from 0 to count - 1, one step per frame; for example, 36 frames give
        // 0..35.
        requireView().findViewById<SeekBar>(R.id.seekIdicator)
            .max = photo.count - 1


        // This is set after the listener and max, so the start index is clamped to the range and,
        // if it changes the progress, it is passed on as a non-user change.
        requireView().findViewById<SeekBar>(R.id.seekIdicator).progress = photo.preferredStartIndex

        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener { doBack() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker().getTracker().trackScreen("Preview product photo 3D")
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.let {
            // Only the full-screen bit is cleared, and any other flags set meanwhile are kept.
            it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        }
        super.onDestroyView()
    }

    override fun doBack() {
        (activity as AppActivity).setBackListener(null)
        (activity as AppActivity).onBackPressed()

    }

    companion object
}
