package de.lanvivex.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.image4.displayImage
import util.logging.AppLogger

/**
 * Support separating image by chains
 */
open class ImagePanelView : ConstraintLayout {

    private var urls: List<String> = listOf()
    open val iconScaleType: ImageView.ScaleType? = null
    open var imageViewHeight: Int = 0
    open var endMarginInChain: Int = 0
    open var imageViewWidth: Int = 0
    open var chainSpreadStyle: Int = ConstraintSet.CHAIN_SPREAD_INSIDE

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private fun hasMultipleUrls() = urls.size > 1

    /**
     * Build a ConstraintSet to lay out views.
     * Views will follow each other in a horizontal chain from LEFT to RIGHT
     *
     * @param views List<ImageView> to lay out
     */
    protected open fun buildConstraintSet(views: List<ImageView>) = ConstraintSet().also { constraint ->
        constraint.clone(this)
        //Build chain at LEFT
        constraint.connect(
            views.first().id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
        )
        //Build chain at RIGHT
        constraint.connect(
            views.last().id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )
        views.forEachIndexed { index, _ ->
            //Build chain at TOP
            constraint.connect(
                views[index].id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            //Build chain at BOTTOM
            constraint.connect(
                views[index].id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // The first view is already pinned to the parent's left edge, so only later views link
            // their left edge to the previous view's right edge.
            if (index == 0) {
                return@forEachIndexed
            }
            constraint.connect(
                views[index].id,
                ConstraintSet.LEFT,
                views[index - 1].id,
                ConstraintSet.RIGHT
            )
        }
        applyChain(constraint, views.map { it.id }.toIntArray())
    }

    protected open fun applyChain(constraintSet: ConstraintSet, viewIds: IntArray) {
        // With a single url no chain is made, and the one view stays pinned to both parent edges
        // from buildConstraintSet.
        if (!hasMultipleUrls()) {
            AppLogger.instance.logInfo(
                "ImagePanelView",
                "urlsList must have at least 2 items to create a Chain"
            )
            return
        }

        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            viewIds,
            null,
            chainSpreadStyle
        )
    }

    /**
     * Create views for a given number
     * @param count Num of views you want create
     */
    private fun createImageViews(count: Int) = mutableListOf<ImageView>().apply {
        repeat(count) {
            val imageView = ImageView(context).also { imageView ->
                imageView.id = generateViewId()
                imageView.adjustViewBounds = true
                iconScaleType?.let { imageView.scaleType = it }
            }
            add(imageView)
        }
    }

    private fun loadImages(views: List<ImageView>, urls: List<String>) {
        // Views were created one per url, so each index matches a url.
        views.forEachIndexed { index, imageView ->
            imageView.displayImage(urls[index])
        }
    }

    override fun onDetachedFromWindow() {
        this.removeAllViews()
        this.urls = listOf()
        super.onDetachedFromWindow()
    }

    /**
     * Receive a url list and apply them as sources to ImagePanelView.
     * ImagePanelView will only recreate Views and its constraints if the url list is different from previous
     * @param urls List to apply to ImageView
     */
    fun setSource(urls: List<String>?) {
        // Null or empty hides the panel and leaves the current children and urls as they were.
        if (urls.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // An equal list keeps the existing views and does not reload images.
        if (urls == this.urls) return

        this.removeAllViews()

        this.urls = urls
        val views = createImageViews(urls.size)

        addViewsToLayout(views)
        // The views must be added first, since applyTo only affects children already in this
        // layout.
        buildConstraintSet(views).applyTo(this)
        loadImages(views, this.urls)
    }

    protected open fun addViewsToLayout(views: List<ImageView>) {
        views.forEach {
            addView(it)
            // addView without params gives the child this layout's default params, so the cast
            // holds.
            val params = it.layoutParams as LayoutParams
            params.height = imageViewHeight
            params.width = imageViewWidth
            params.marginEnd = endMarginInChain
            it.layoutParams = params
        }
    }
}
