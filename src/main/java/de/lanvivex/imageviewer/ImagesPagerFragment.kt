/*
 * Abstract full-screen image viewer that reads its images and product identifiers from fragment
 * arguments and pages through them with a depth transformer and a page indicator. setupPager picks
 * a tracking adapter when an item id is present and a plain one otherwise; the tracking adapter
 * reports impressions and gallery events to analytics with labels built from image positions.
 * While an image is dragged, the adapter's position offset drives the alpha of both the white
 * background and the indicator. Dismissing an image or tapping the toolbar close action goes back
 * through the activity. Arguments are read lazily, so a missing or mistyped required key fails
 * only on first access.
 */
package de.lanvivex.imageviewer

import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.View
import databinding.ImagePagerLayout
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import de.lanvivex.shared.data.UIModel
import de.lanvivex.ui.component.fragment.BaseFragment
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.viewdelegates.FragmentAutoClearedProperty
import analyticsevents.ProductActionEvent
import analyticsevents.ProductGalleryEvent
import imageimpressions.ImageImpressionHandler
import imagesres.ImagesPagerLayouts
import imagesres.ImagesPagerStrings
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import javax.inject.Inject
import app.product.model.ProductAction
import app.resources8.IdResources
import app.resources8.StringResources
import app.core2.ScreenView
import app.snackbar.SnackbarBuilder2
import app.pager.DepthPageTransformer
import android.graphics.Color
import kotlin.math.roundToInt

abstract class ImagesPagerFragment : BaseFragment<ImagePagerLayout>(), ScreenView {

    @Inject
    lateinit var analytics : AnalyticsController

    override val layoutId: Int = ImagesPagerLayouts.image_pager

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val imagesArgument: ArrayList<UIModel> by lazy {
        val key = "images"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        require(value is ArrayList<*>) { "Property $key could not be cast to ${ArrayList::class.java}" }
        value as ArrayList<UIModel>
    }

    @Suppress("DEPRECATION")
    private val roundImageArgument: RoundPhotoUI? by lazy {
        // Optional: the safe cast yields null both when the key is absent and when it holds
        // another type.
        arguments?.get("ARG_ROUND_IMAGE") as? RoundPhotoUI
    }

    @Suppress("DEPRECATION")
    private val itemIdArgument: Long? by lazy {
        arguments?.get("item_id_key") as? Long
    }

    @Suppress("DEPRECATION")
    private val brandIdArgument: String by lazy {
        val key = "brand_id_key"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        require(value is String) { "Property $key could not be cast to ${String::class.java}" }
        value
    }

    @Suppress("DEPRECATION")
    private val itemCategoryArgument: String by lazy {
        val key = "item_category_key"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        require(value is String) { "Property $key could not be cast to ${String::class.java}" }
        value
    }

    @Suppress("DEPRECATION")
    private val genericIdArgument: Int by lazy {
        val key = "generic_id_key"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        require(value is Int) { "Property $key could not be cast to ${Int::class.javaObjectType}" }
        value
    }

    /**
     * Assigned in setupPager on every path, and onViewCreated calls setupPager before anything
     * else reads it.
     */
    var imagesAdapter : ImageSlideAdapter by FragmentAutoClearedProperty<ImageSlideAdapter>()

    private var impressionTracker : ImpressionTracker by AutoClearedValue()

    val genericId :Int get() = genericIdArgument
    
    val images : ArrayList<UIModel> get() = imagesArgument

    val itemId :Long? get() = itemIdArgument

    val roundImage : RoundPhotoUI ?get() = roundImageArgument

    val brandId  : String get() = brandIdArgument

    val itemCategory : String get() = itemCategoryArgument

    /**
     * Null when the pager index is outside the adapter's items or the item there is not a UIModel.
     */
    val currentImage: UIModel? get() = imagesAdapter.items.getOrNull(
        binding.pager.currentItem
    ) as? UIModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setupPager runs first, so the pager already has its adapter when the indicator is linked
        // to it with auto-refresh on.
        setupPager()
        binding
            .indicator
            .setupWithViewPager(binding.pager, true)
    }

    fun setupPager() {
        // With an item id, impressions and gallery events are tracked; without one the adapter is
        // built with no tracking.
        itemId?.let { id ->
            impressionTracker = ImpressionTracker(
                ImageImpressionHandler { eventAction: String, position: Int ->
                    val label = getString(
                        ImagesPagerStrings.image_position,
                        imagesAdapter.items
                            .size,
                        position + 1
                    )
                    analytics.track(
                        ProductActionEvent(
                            ProductAction(id, brandId, itemCategory, genericId),
                            eventAction,
                            label
                        )
                    )
                }
            )
            imagesAdapter = ImageSlideAdapter(impressionTracker) { position: Int ->
                val label = getString(
                    ImagesPagerStrings.image_position,
                    position,
                    binding.pager.currentItem + 1
                )
                analytics.track(ProductGalleryEvent(label))
            }
        } ?: run { imagesAdapter = ImageSlideAdapter() }

        imagesAdapter.setDismissListener { close() }
        imagesAdapter.setPositionChangeListener { _, _, positionOffset ->
            val alpha = 1f - positionOffset
            setBackgroundAlpha(alpha)
            binding
                .indicator
                .setAlpha(alpha)
        }
        imagesAdapter.items
            .addAll(images)
        // The round image is inserted at index 0, shifting the other images by one; the offscreen
        // limit then equals the item count, e.g. three images plus the round one give 4.
        roundImage?.let {
            imagesAdapter.items
                .add(0, it)

            binding.pager.offscreenPageLimit = imagesAdapter.getCount()
        }

        binding.pager.adapter = imagesAdapter
        binding.pager.setPageTransformer(
            false,
            DepthPageTransformer()
        )
    }

    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder()
            .setMenuId(StringResources.close)
            .addMenuItems(listOf(IdResources.action_close), listOf(object : ToolbarData.Callback {
                override fun onNavigationClick() {
                    close()
                }
            }))
            .setType(4)
            .setDisableNavigationIcon()
            .setColorBackground(android.R.color.transparent)
    }

    fun close() {
        // Closing goes through the activity's back handling; nothing happens when the fragment is
        // not attached.
        activity?.onBackPressed()
    }

    /** Fades the white background out while an image is swiped away: alpha 1 is opaque, 0 transparent. */
    private fun setBackgroundAlpha(alpha: Float) {
        // Example: alpha 0.5 gives 127.5, rounded to 128 for the alpha channel of white.
        view?.setBackgroundColor(Color.argb((255 * alpha).roundToInt(), 255, 255, 255))
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(
            view = binding.root,
            message = message
        ).show()
    }

    fun getContext5(): Context? {
        // requireActivity throws when the fragment is not attached, so this never actually returns
        // null.
        return requireActivity()
    }

    open fun getBundle(): Bundle {
        // Falls back to an empty Bundle when the fragment has no arguments.
        return arguments ?: Bundle()
    }
}
