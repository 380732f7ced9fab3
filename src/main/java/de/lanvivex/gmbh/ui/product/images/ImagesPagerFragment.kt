/*
 * Shows a list of round photos in a swipeable pager with tab indicators, filled from the fragment
 * arguments. It closes through a toolbar menu item, the adapter's dismiss callback or close().
 * onViewCreated registers the fragment with the host AppActivity, builds the adapter, then gives
 * it to slideImagePager with a page transformer and links tabLayout to the pager. While an image
 * is dragged away, the adapter's position callback fades the fragment's white background.
 */
package de.lanvivex.gmbh.ui.product.images

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.google.android.material.tabs.TabLayout

import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.db.models.RoundPhoto
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.AppActivity
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_images_pager.*

import unnamed.CarsView
import unnamed.ImagesAdapter
import unnamed.ImagesPageTransformer
import unnamed.ImagesPagerModel
import unnamed.ImagesPagerPresenter
import unnamed.Presenter
import de.lanvivex.ui.component.toolbar.ToolbarData

class ImagesPagerFragment : ToolbarFragment<ImagesPagerModel, ViewDataBinding>(), CarsView {

    /**
     * A single presenter is created with the fragment, and both getPresenter and
     * getImagesPresenter return it.
     */
    private val componentHolder = ImagesPagerPresenter()
    private lateinit var imagesAdapter: ImagesAdapter

    override fun getPresenter(): Presenter = getImagesPresenter()

    fun getImagesPresenter(): ImagesPagerPresenter = componentHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_images_pager, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).setCarsView(this)

        // imagesAdapter is lateinit, so setUpAdapter must run before the adapter is assigned to
        // the pager.
        setUpAdapter()
        slideImagePager.adapter = imagesAdapter
        slideImagePager.setPageTransformer(false, ImagesPageTransformer())
        (tabLayout as TabLayout).setupWithViewPager(slideImagePager, true)
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData()
            .setMenu(2131623942)
            .setMenuItemListeners(listOf(2131361857), listOf(MenuItem.OnMenuItemClickListener {
                close()
                false
            }))
            .setMode(4)
            .setColor(android.R.color.white)
            .setNavigationIcon(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun close() {
        bindCarsView(null)
        navigateBack()
    }

    /**
     * The CarsView loading callbacks do nothing here, and no progress indicator is shown.
     */
    override fun showLoading() = Unit
    override fun hideLoading() = Unit

    private fun setUpAdapter() {
        // The background alpha is round(255 × (1 − fraction)). A fraction of 0.25 gives 191, and a
        // fraction of 1 gives 0, which is fully transparent white.
        imagesAdapter = ImagesAdapter(context as BaseActivity).apply {
            // Dismissal goes through the activity's back handling rather than close().
            setDismissListener { activity?.onBackPressed() }
            // fade the background out while an image is swiped away
            setPositionChangeListener { currentImagePosition,
                    swipedDraggingViewPosition,
                    positionFraction ->
                view?.setBackgroundColor(
                    Color.argb(
                        (255 * (1F- positionFraction)).roundToInt(), 255,255,255
                    )
                )
            }
        }

        // If there is no "images" argument, the adapter stays empty and the rest of this method is
        // skipped.
        val images: ArrayList<RoundPhoto>? = arguments
            ?.getParcelableArrayList("images")

        images?.let { imagesList ->
            imagesAdapter.images.addAll(imagesList)
            val product = arguments?.getParcelable<ProductItem>("product")
            // A product photo, when present, is inserted at index 0 so it shows first. Without
            // one, the method returns before the offscreen limit is set.
            if (product?.roundPhoto == null) {
                return
            }
            imagesAdapter.images.add(0, product.roundPhoto)
            // Setting the limit to the adapter's count keeps every page alive off screen.
            slideImagePager
                .offscreenPageLimit = imagesAdapter.count
        }
    }

}
