/*
 * Pager adapter that turns each entry in items into one page. ImageUI entries become a plain image
 * inside a swipe-to-close layout, and every other entry is cast to RoundPhotoUI and gets a button,
 * a seek bar and a switcher image. The dismiss and position-change setters must run before any
 * ImageUI page is created, because bindImagePhoto reads those lateinit fields and throws if they
 * were never assigned. On a round-photo page, tapping the button starts an ImageDegree load.
 * DegreeStateListener keeps the image level matched to the seek bar and swaps the button for the
 * seek bar once loading completes, after which SeekBarListener maps each progress value to an
 * image level.
 */
package de.lanvivex.imageviewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.viewpager.widget.PagerAdapter
import app.extensions.setOnClickAction
import app.image4.displayImage
import app.impression.ImpressionTracker
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import databinding.ImageSlideBinding
import databinding.RoundPhotoBinding

class ImageSlideAdapter(
    private val tracker: ImpressionTracker? = null,
    private val pageCountListener: ((Int) -> Unit)? = null
) : PagerAdapter() {
    /**
     * Holds ImageUI and RoundPhotoUI objects mixed together; any entry that is not an ImageUI is
     * cast to RoundPhotoUI in instantiateItem, so a third type fails with ClassCastException.
     */
    val items = ArrayList<Any>()

    private lateinit var viewPositionChangeListener: (y: Int, x: Int, swipeProgress: Float) -> Unit
    private lateinit var dismissViewListener: () -> Unit

    fun setDismissListener(dismissListener: () -> Unit) {
        dismissViewListener = dismissListener
    }

    fun setPositionChangeListener(positionChangeListener: (y: Int, x: Int, swipeProgress: Float) -> Unit) {
        viewPositionChangeListener = positionChangeListener
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated root view itself as the page key, so a page matches
        // only its own view.
        return view == obj
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        if (items[position] is ImageUI) {
            val slideBinding = ImageSlideBinding.inflate(layoutInflater, container, false)
            bindImagePhoto(items[position] as ImageUI, slideBinding)
            container.addView(slideBinding.root, 0)
            // The impression key combines page kind and position, e.g. "photo|3" for an image at
            // position 3.
            tracker?.trackImpression("photo|$position", slideBinding.root)
            return slideBinding.root
        } else {
            val slideBinding = RoundPhotoBinding.inflate(layoutInflater, container, false)
            bindRoundPhoto(items[position] as RoundPhotoUI, slideBinding)
            container.addView(slideBinding.root, 0)
            tracker?.trackImpression("photo_360|$position", slideBinding.root)
            return slideBinding.root
        }
    }

    private fun bindRoundPhoto(ui: RoundPhotoUI, roUI: RoundPhotoBinding) {
        val fragment = roUI
        fragment.btnShowDegree.setVisibility(View.VISIBLE)
        fragment.seekBar.setVisibility(View.GONE)

        fragment.btnShowDegree.setOnClickAction {
            // Each tap reports the current number of pager items to the optional page-count
            // callback before loading starts.
            pageCountListener?.invoke(items.size)
            fragment.ivSwitcherImage.setImageLevel(fragment.seekBar.progress)
            fragment.btnShowDegree.updateLoading(isLoading = true)
            (fragment.ivSwitcherImage as ImageDegree).load(ui, DegreeStateListener(fragment))
        }
        // seekbar params
        fragment.seekBar.max = ui.count
        // The bar spans 0..count and starts in the middle, e.g. a count of 36 gives max 36 and
        // progress 18; the listener is attached afterwards, so setting the start value does not
        // fire it.
        fragment.seekBar.progress = ui.count / 2
        fragment.seekBar.setOnSeekBarChangeListener(SeekBarListener(fragment))
        // show first round photo
        val link = ui.link.replace("%index%", ui.preferredStartIndex.toString())
        fragment.ivSwitcherImage.displayImage(link)

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }

    private fun bindImagePhoto(ui: ImageUI, binding: ImageSlideBinding) {
        binding.swipeToCloseLayout.apply {
            // Reading these lateinit fields throws UninitializedPropertyAccessException if
            // setDismissListener or setPositionChangeListener was not called first.
            dismissListener = this@ImageSlideAdapter.dismissViewListener
            positionChangeListener = this@ImageSlideAdapter.viewPositionChangeListener
        }

        binding.slideImageView.displayImage(ui.uri)
    }

    class DegreeStateListener(
        private val fragment: RoundPhotoBinding
    ) : ImageDegree.StateListener {
        override fun onStateChanged(state: ImageDegree.LoadState) {
            // Every state change re-applies the seek bar value, so frames arriving during loading
            // already show the chosen position.
            fragment.ivSwitcherImage.setImageLevel(fragment.seekBar.progress)
            if (state == ImageDegree.LoadState.COMPLEMTE) {
                fragment.btnShowDegree.setVisibility(View.GONE)
                fragment.btnShowDegree.updateLoading(isLoading = false)
                fragment.seekBar.setVisibility(View.VISIBLE)
            }
        }
    }

    class SeekBarListener(
        private val fragment: RoundPhotoBinding
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // fromUser is ignored, so user drags and programmatic progress changes both update the
            // image level.
            fragment.ivSwitcherImage.setImageLevel(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }


}
