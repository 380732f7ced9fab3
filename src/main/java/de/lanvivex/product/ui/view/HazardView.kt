/*
 * A ConstraintLayout card that shows one hazard entry (icon images, title, description and PDF
 * data-sheet links) in one of four layouts picked by ViewState. The state comes from the XML
 * attribute in setupAttrs, or stays at its default, and rebuildLayout reads it once during
 * construction to choose which child views to add and which ConstraintSet to apply. bindHazard
 * (reached through either setData overload) then fills those children and sets their visibility
 * per state. In the two image-row states, the Glide requests on the row images are cleared on
 * detach and reloaded from the remembered hazard on re-attach. Clicks are forwarded through the
 * openMsds and infoBtnClick callbacks.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.BOTTOM
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.END
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.START
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.TOP
import androidx.constraintlayout.widget.ConstraintSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.core.view.isVisible

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView

import unnamed.DensityUtils
import de.lanvivex.subscribe.ui.TextLinkUtils as LinkUtils
import unnamed.R
import app.image4.loadImage
import unnamed.setOnClick

class HazardView : ConstraintLayout {
    /**
     * Created on first use and shared by every image load and clear in this view, so the clear
     * calls on detach act on the same manager that started the loads.
     */
    private val requestManager: RequestManager by lazy { Glide.with(context) }

    /**
     * Read by rebuildLayout, bindHazard and the attach/detach hooks. Only setupAttrs changes it,
     * and that runs before rebuildLayout, so the children added during construction always match
     * the final state.
     */
    private var viewState = ViewState.SUBCATEGORY
    /**
     * Number handed to ReadMoreTextView.setTrimLength. An XML textTrimLength attribute overrides
     * it.
     */
    private var trimLength = 140
    /**
     * These sizes are computed once from the context and then used directly as pixel values in
     * padding and layout params. The 4 and 10 margins in the ConstraintSet connect calls are
     * literal numbers and are not taken from these fields.
     */
    private val tinyGap = DensityUtils.dpToPx(context, 1)
    private val smallGap = DensityUtils.dpToPx(context, 2)
    private val overlapGap = DensityUtils.dpToPx(context, 4)
    private val mediumGap = DensityUtils.dpToPx(context, 8)
    private val padding = DensityUtils.dpToPx(context, 16)
    private val imageSize = DensityUtils.dpToPx(context, 24)
    /**
     * Each call site reads this property when the click happens, so assigning a new lambda after
     * binding still takes effect. Each link passes its own PDF URL.
     */
    var openMsds: (pdfUrl: String) -> Unit = { }
    var infoBtnClick: () -> Unit = { }

    /**
     * Kept only so that onAttachedToWindow can reload the row images after onDetachedFromWindow
     * has cleared them.
     */
    private var boundHazard: HazardProductResponse.Hazard? = null
    /**
     * Set by onDetachedFromWindow in the row states and reset by bindHazard and
     * onAttachedToWindow, so the images reload at most once per detach.
     */
    private var rowImagesCleared = false

    /**
     * The ContextThemeWrapper applies R.style.ImageButton to this view only. The id comes from a
     * resource rather than generateViewId, so the value is fixed.
     */
    private val infoButton: ImageView = ImageView(
        ContextThemeWrapper(
            context,
            R.style.ImageButton
        )
    ).apply {
        id = R.id.hazardBtn
        setImageResource(R.drawable.ic_info)
        background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_transparent_round_ripple
        )
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Starts hidden. Only updateVisibility shows it, and only in the SUBCATEGORY and
        // RECOMMENDED states.
        visibility = View.GONE
        ViewCompat.setPaddingRelative(
            this,
            smallGap,
            smallGap,
            smallGap,
            smallGap
        )
        // Calls the current infoBtnClick at click time rather than the lambda that was set when
        // this view was built.
        setOnClick { infoBtnClick() }
    }

    /**
     * A width of 0 is match-constraints in ConstraintLayout, so the row's width comes from its
     * connections. Every child gets a generated id because ConstraintSet.connect addresses views
     * by id.
     */
    private val firstImageRow: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
    }
    private val secondImageRow: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
    }
    /**
     * Has no layout params at first. In PRODUCT, bindHazard adds it inside imageFlexbox with
     * flexbox params. In SUBCATEGORY, rebuildLayout adds it directly to this layout.
     */
    private val titleView: TextView = TextView(context).apply {
        id = View.generateViewId()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }

    /**
     * Wrapping row of icons, centred on the cross axis. In PRODUCT it also holds a spacer and the
     * title after the icons.
     */
    private val imageFlexbox: FlexboxLayout = FlexboxLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.CENTER
    }
    /**
     * Used in PRODUCT and INFO. bindHazard switches the trim mode to 0 for INFO and leaves this
     * initial mode for PRODUCT.
     */
    private val descriptionView: ReadMoreTextView = ReadMoreTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
        setTrimMode(2)
        setTrimLength(trimLength)
        setColorClickableText(ContextCompat.getColor(context, R.color.dark_grey))
        setTrimExpandedText("")
    }

    /**
     * Vertical list with one link TextView per PDF URL, filled only in PRODUCT.
     */
    private val pdfLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Without attributes the state stays SUBCATEGORY and the trim length stays 140.
     */
    constructor(context: Context) : super(context) {
        rebuildLayout()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Must run before rebuildLayout, because the XML state decides which children get added.
        // Property initializers run before this constructor body, so descriptionView already
        // exists when setupAttrs calls setTrimLength on it.
        setupAttrs(attrs)
        rebuildLayout()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupAttrs(attrs)
        rebuildLayout()
    }

    /**
     * A null AttributeSet leaves both settings unchanged.
     */
    private fun setupAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.HazardView,
                0,
                0
            )
                .run {
                    // Each attribute is applied only when it is present, so a missing attribute
                    // keeps the field's current value instead of a fallback.
                    if (hasValue(R.styleable.HazardView_viewState)) {
                        val stateIndex = getInt(
                            R.styleable.HazardView_viewState,
                            -1
                        )
                        // The attribute value is used as an ordinal into values(). A negative
                        // value selects PRODUCT. For example, a value of 2 gives values()[2],
                        // which is RECOMMENDED.
                        val state = if (stateIndex >= 0) {
                            ViewState.values()[stateIndex]
                        } else {
                            ViewState.PRODUCT
                        }
                        // The ids equal the ordinals, so fromId returns the same constant that was
                        // just picked.
                        viewState = ViewState.fromId(state.id)
                    }

                    if (hasValue(R.styleable.HazardView_textTrimLength)) {
                        trimLength = getInt(
                            R.styleable.HazardView_textTrimLength,
                            trimLength
                        )
                        // The view was already built with the old length, so the new value has to
                        // be pushed to it here.
                        descriptionView.setTrimLength(trimLength)
                    }
                    // Returns the TypedArray as the Android API requires. Nothing is read from it
                    // after this point.
                    recycle()
                }
        }
    }

    /**
     * Stacks the title, the first image row and the second image row from the top-start corner,
     * and sets the info button beside the first row. Because it clones the current layout, the
     * children must already be added and have their ids.
     */
    private fun applySubcategoryConstraints() {
        ConstraintSet()
            .apply {
                // Starts from the children's current constraints, so connections that are not set
                // again here keep whatever they had before.
                clone(this@HazardView)

                setVerticalBias(
                    titleView.id,
                    1f
                )

                connect(
                    titleView.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )

                connect(
                    titleView.id,
                    TOP,
                    PARENT_ID,
                    TOP,
                    0
                )

                connect(
                    firstImageRow.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                // The 4 is passed straight to ConstraintSet as a margin, so it is in pixels and
                // not in dp.
                connect(
                    firstImageRow.id,
                    TOP,
                    titleView.id,
                    BOTTOM,
                    4
                )

                connect(
                    secondImageRow.id,
                    START,
                    firstImageRow.id,
                    START,
                    0
                )
                connect(
                    secondImageRow.id,
                    TOP,
                    firstImageRow.id,
                    BOTTOM,
                    0
                )
                connect(
                    secondImageRow.id,
                    BOTTOM,
                    PARENT_ID,
                    BOTTOM,
                    0
                )

                // info btn
                connect(
                    infoButton.id,
                    START,
                    firstImageRow.id,
                    END,
                    10
                )

                // With its top and bottom both tied to the first row, the button is centred
                // vertically on that row.
                connect(
                    infoButton.id,
                    TOP,
                    firstImageRow.id,
                    TOP,
                    0
                )
                // Tied to the row's end on the start side and to the parent's end on the end side.
                // The horizontal bias of 0 set below keeps the button right after the row instead
                // of centred in the leftover space.
                connect(
                    infoButton.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )
                connect(
                    infoButton.id,
                    BOTTOM,
                    firstImageRow.id,
                    BOTTOM,
                    0
                )

                // The second row sits at the top of the space between the first row and the
                // parent's bottom.
                setVerticalBias(
                    secondImageRow.id,
                    0f
                )
                setHorizontalBias(
                    infoButton.id,
                    0f
                )
            }
            .applyTo(this)
    }

    /**
     * Runs once per constructor. It chooses the children and their constraints for the current
     * viewState, and bindHazard later fills them.
     */
    private fun rebuildLayout() {
        // removeAllViews is guarded by a child-count check, so it does nothing on an empty layout.
        if (childCount > 0) removeAllViews()
        // The whole card stays hidden until bindHazard receives a non-null hazard.
        visibility = GONE

        when (viewState) {
            ViewState.PRODUCT -> {
                setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                addView(imageFlexbox)
                addView(descriptionView)
                addView(pdfLayout)
                applyProductConstraints()
            }
            // Both image-row states get the two rows and the info button. Only SUBCATEGORY adds a
            // title view.
            ViewState.SUBCATEGORY,
            ViewState.RECOMMENDED -> {
                addView(firstImageRow)
                addView(secondImageRow)
                addView(infoButton)

                if (viewState == ViewState.RECOMMENDED) {
                    // INVISIBLE keeps the card's space in the layout while it is empty, unlike the
                    // GONE used in the other states. bindHazard later sets it to VISIBLE.
                    visibility = INVISIBLE
                    applyRecommendedConstraints()
                } else {
                    // Added before applySubcategoryConstraints so that the clone and the
                    // connections include the title.
                    addView(titleView)
                    applySubcategoryConstraints()
                }
            }
            ViewState.INFO -> {
                // Centres the icons on each flex line. Only INFO sets this, and rebuildLayout
                // never sets it back.
                imageFlexbox.justifyContent =
                    JustifyContent.CENTER
                setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                addView(imageFlexbox)
                addView(descriptionView)
                applyInfoConstraints()
            }
        }
    }

    /**
     * Cancels Glide loads and releases images only for the two row layouts. Flexbox images in
     * PRODUCT and INFO are not touched here.
     */
    private fun clearImageViews() {
        if (firstImageRow.childCount > 0) {
            firstImageRow.children.forEach {
                requestManager.clear(it)
            }
        }

        if (secondImageRow.childCount > 0) {
            secondImageRow.children.forEach {
                requestManager.clear(it)
            }
        }
    }

    /**
     * A null hazard returns at once and leaves the previous content and visibility in place.
     * Otherwise the content is rebuilt from scratch for the current viewState.
     */
    fun bindHazard(hazard: HazardProductResponse.Hazard?) {
        hazard?.let {
            boundHazard = it
            // A fresh bind already loads new images, so a pending reload from an earlier detach is
            // cancelled here.
            rowImagesCleared = false
            // Removing all flexbox children also detaches titleView and any spacer left from the
            // previous PRODUCT bind, so adding them again later does not fail for having a parent.
            if (imageFlexbox.childCount > 0) {
                imageFlexbox.removeAllViews()
            }
            // Overrides both the GONE and the INVISIBLE start states from rebuildLayout.
            visibility = VISIBLE

            when (viewState) {
                ViewState.PRODUCT -> {
                    // When the title is null, titleView keeps its previous text, but it is still
                    // added to the flexbox further down.
                    hazard.title?.let {
                        titleView.text = it
                        val params = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.bottomMargin = mediumGap
                        params.topMargin = mediumGap
                        titleView.layoutParams = params
                    }

                    // Turns each literal two-character backslash-n sequence in the text into a
                    // real line break. A null description leaves the previous text unchanged.
                    hazard.description?.let {
                        descriptionView.text =
                            it.replace(
                                "\\n",
                                "\n"
                            )
                    }

                    hazard.images.forEachIndexed { index, url ->
                        // Set param with size and margins
                        val params = FlexboxLayout.LayoutParams(
                            imageSize,
                            imageSize
                        ).apply {
                            marginEnd = tinyGap
                        }
                        // Only the first icon has no start margin, so each pair of neighbouring
                        // icons is 2 × tinyGap apart. For example, three icons get start margins
                        // 0, t, t and end margins t, t, t.
                        if (index == 0) {
                            params.marginStart = 0
                        } else {
                            params.marginStart = tinyGap
                        }

                        imageFlexbox.addView(
                            ImageView(context).apply {
                                layoutParams = params
                                loadImage(
                                    url,
                                    requestManager,
                                    this
                                )
                            },
                            params
                        )
                    }

                    // Spacer between the images and the title
                    val emptySpace = Space(context).apply {
                        // A fixed-width spacer, mediumGap wide, that separates the last icon from
                        // the title in the flexbox.
                        layoutParams =
                            FlexboxLayout.LayoutParams(
                                mediumGap,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    }

                    // Cleared on every PRODUCT bind, so links from a previous hazard never stay
                    // behind.
                    if (pdfLayout.childCount > 0) {
                        pdfLayout.removeAllViews()
                    }
                    // Add pdf link(s)
                    if (hazard.pdfUrls.isNotEmpty()) {
                        val linkText = resources.getString(R.string.save_data_sheet)
                        // Every URL gets its own TextView with the same label. Each listener
                        // captures that view's own pdfUrl.
                        hazard.pdfUrls.forEach { pdfUrl ->
                            val pdfView = TextView(context)
                            pdfView.text = linkText
                            // COMPLEX_UNIT_PX matches getDimension's result, already converted to pixels.
                            pdfView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                pdfView.resources.getDimension(R.dimen.textSizeSmall)
                            )
                            pdfLayout.addView(pdfView)
                            // The full label is passed as the clickable part, and a click calls
                            // the current openMsds with this link's URL.
                            LinkUtils.setClickablePart(
                                pdfView,
                                linkText,
                                View.OnClickListener { openMsds(pdfUrl) },
                                R.color.really_blue
                            )
                        }
                    }

                    // Added after the icons, so the flexbox order is icons, then spacer, then
                    // title.
                    imageFlexbox.addView(emptySpace)
                    imageFlexbox.addView(titleView)

                    updateVisibility(
                        hazard,
                        emptySpace,
                        viewState
                    )
                }
                ViewState.SUBCATEGORY,
                ViewState.RECOMMENDED -> {
                    // Both rows are emptied on each bind, so the row-children-to-URL mapping used
                    // on re-attach starts again from index 0.
                    if (firstImageRow.childCount > 0) {
                        firstImageRow.removeAllViews()
                    }
                    if (secondImageRow.childCount > 0) {
                        secondImageRow.removeAllViews()
                    }

                    // A single params object is shared across the loop. The RECOMMENDED branch
                    // assigns this same instance to several views, while the SUBCATEGORY branch
                    // gives each view a copy.
                    val params = LinearLayout.LayoutParams(
                        imageSize,
                        imageSize
                    )

                    if (hazard.images.isNotEmpty()) {
                        hazard.images.forEachIndexed { index, url ->
                            if (viewState == ViewState.RECOMMENDED) {
                                // The constraints are cloned and applied again on every loop pass.
                                // This gives the same result as applying them once.
                                applyRecommendedConstraints()
                                val ivImage = ImageView(context).apply {
                                    // first row images has offset from start
                                    params.marginStart = when {
                                        // With five or more icons, every non-first icon gets a
                                        // negative start margin, so the icons overlap. For
                                        // example, 6 images give each of them a start margin of
                                        // -overlapGap, except at index 0 and index 5.
                                        hazard.images.size >= 5 -> -overlapGap
                                        else -> smallGap
                                    }

                                    params.bottomMargin = tinyGap
                                    params.topMargin = tinyGap

                                    layoutParams = params
                                }

                                // first image of each row gets no start margin
                                if (index == 0 || index == 5) {
                                    // Set param with size and margins
                                    val rowStartParams = LinearLayout.LayoutParams(
                                        imageSize,
                                        imageSize
                                    ).apply {
                                        bottomMargin = tinyGap
                                        topMargin = tinyGap
                                    }
                                    // Index 0 starts the first row and index 5 starts the second.
                                    // Both get their own params without a start margin, replacing
                                    // the shared instance.
                                    ivImage.layoutParams = rowStartParams

                                    if (index == 0) {
                                        firstImageRow.addView(ivImage)
                                    } else {
                                        secondImageRow.addView(ivImage)
                                    }
                                } else if (index in 1..4) {
                                    // Indexes 1–4 finish the first row and index 6 finishes the
                                    // second. Indexes above 6 are not placed in either row.
                                    firstImageRow.addView(ivImage)
                                } else if (index == 6) {
                                    secondImageRow.addView(ivImage)
                                }

                                loadImage(
                                    url,
                                    requestManager,
                                    ivImage
                                )
                            } else {
                                // This branch is SUBCATEGORY. The title-above-rows constraints are
                                // applied again on every loop pass.
                                applySubcategoryConstraints()
                                val ivImage = ImageView(context).apply {
                                    // first row images has offset from start
                                    params.marginStart =
                                        if (index == 0) {
                                            0
                                        } else {
                                            smallGap
                                        }

                                    params.bottomMargin = tinyGap
                                    params.topMargin = tinyGap

                                    // A copy is taken so that later changes to the shared params
                                    // object in this loop do not alter this view's margins.
                                    layoutParams = LinearLayout.LayoutParams(params)
                                }

                                // Five icons fill the first row and two the second. Here index 5
                                // keeps the smallGap start margin. Indexes above 6 are not placed
                                // in either row.
                                if (index in 0..4) {
                                    firstImageRow.addView(ivImage)
                                } else if (index in 5..6) {
                                    secondImageRow.addView(ivImage)
                                }

                                loadImage(
                                    url,
                                    requestManager,
                                    ivImage
                                )
                                // The same title is written again on each pass. In this state the
                                // title is set only when images exist, or else through the branch
                                // below.
                                titleView.text = hazard.title
                            }
                        }
                    } else {
                        // With no icons, the title fills the card's height and the info button
                        // sits just after it.
                        applyTitleOnlyConstraints()
                        titleView.text = hazard.title
                    }

                    updateVisibility(
                        hazard,
                        null,
                        viewState
                    )
                }
                ViewState.INFO -> {
                    hazard.images.forEachIndexed { _, url ->
                        // Set param with size and margins
                        val params = FlexboxLayout.LayoutParams(
                            imageSize,
                            imageSize
                        ).apply {
                            marginStart = smallGap
                            marginEnd = smallGap
                        }

                        imageFlexbox.addView(
                            ImageView(context).apply {
                                layoutParams = params
                                loadImage(
                                    url,
                                    requestManager,
                                    this
                                )
                            },
                            params
                        )
                    }

                    // Switches the description to trim mode 0 for INFO on every bind. The PRODUCT
                    // mode set at construction is never restored here.
                    descriptionView.setTrimMode(0)

                    hazard.description?.let { desc ->
                        descriptionView.text =
                            desc.replace(
                                "\\n",
                                "\n"
                            )
                    }
                }
            }
        }
    }

    /**
     * Title tied to the parent's top, start and bottom, with the info button 10 px after it and
     * centred on it. The horizontal bias of 0 keeps the button next to the title.
     */
    private fun applyTitleOnlyConstraints() {
        ConstraintSet()
            .apply {
                // Cloned at call time, so the row constraints already in the layout stay as they
                // are.
                clone(this@HazardView)

                connect(
                    titleView.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )

                connect(
                    titleView.id,
                    TOP,
                    PARENT_ID,
                    TOP,
                    0
                )
                connect(
                    titleView.id,
                    BOTTOM,
                    PARENT_ID,
                    BOTTOM,
                    0
                )

                // info btn
                connect(
                    infoButton.id,
                    START,
                    titleView.id,
                    END,
                    10
                )

                connect(
                    infoButton.id,
                    TOP,
                    titleView.id,
                    TOP,
                    0
                )
                connect(
                    infoButton.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )
                connect(
                    infoButton.id,
                    BOTTOM,
                    titleView.id,
                    BOTTOM,
                    0
                )

                setHorizontalBias(
                    infoButton.id,
                    0f
                )
            }
            .applyTo(this)
    }

    /**
     * Icons span the top of the card, and the description spans below them with a 4 px gap. Unlike
     * the other constraint builders, this one is public.
     */
    fun applyInfoConstraints() {
        ConstraintSet()
            .apply {
                clone(this@HazardView)

                connect(
                    imageFlexbox.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    imageFlexbox.id,
                    TOP,
                    PARENT_ID,
                    TOP,
                    0
                )
                connect(
                    imageFlexbox.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )

                connect(
                    descriptionView.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    descriptionView.id,
                    TOP,
                    imageFlexbox.id,
                    BOTTOM,
                    4
                )
                connect(
                    descriptionView.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )
            }
            .applyTo(this)
    }

    /**
     * Stacks the icon flexbox, the description and the PDF list top to bottom across the full
     * width, and ties the PDF list to the parent's bottom.
     */
    private fun applyProductConstraints() {
        ConstraintSet()
            .apply {
                clone(this@HazardView)

                connect(
                    imageFlexbox.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    imageFlexbox.id,
                    TOP,
                    PARENT_ID,
                    TOP,
                    0
                )
                connect(
                    imageFlexbox.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )

                connect(
                    descriptionView.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    descriptionView.id,
                    TOP,
                    imageFlexbox.id,
                    BOTTOM,
                    4
                )
                connect(
                    descriptionView.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )

                connect(
                    pdfLayout.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    pdfLayout.id,
                    TOP,
                    descriptionView.id,
                    BOTTOM,
                    4
                )
                connect(
                    pdfLayout.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )
                connect(
                    pdfLayout.id,
                    BOTTOM,
                    PARENT_ID,
                    BOTTOM,
                    0
                )

                // With the PDF list tied to both the description and the parent's bottom, a bias
                // of 0 keeps it just under the description when the card is taller than its
                // content.
                setVerticalBias(
                    pdfLayout.id,
                    0f
                )
            }
            .applyTo(this)
    }

    /**
     * Matches applySubcategoryConstraints without the title: the first row starts at the parent's
     * top instead of below a title.
     */
    private fun applyRecommendedConstraints() {
        ConstraintSet()
            .apply {
                clone(this@HazardView)

                connect(
                    firstImageRow.id,
                    START,
                    PARENT_ID,
                    START,
                    0
                )
                connect(
                    firstImageRow.id,
                    TOP,
                    PARENT_ID,
                    TOP,
                    0
                )

                connect(
                    secondImageRow.id,
                    START,
                    firstImageRow.id,
                    START,
                    0
                )
                connect(
                    secondImageRow.id,
                    TOP,
                    firstImageRow.id,
                    BOTTOM,
                    0
                )
                connect(
                    secondImageRow.id,
                    BOTTOM,
                    PARENT_ID,
                    BOTTOM,
                    0
                )
                // info btn
                connect(
                    infoButton.id,
                    START,
                    firstImageRow.id,
                    END,
                    10
                )
                connect(
                    infoButton.id,
                    TOP,
                    firstImageRow.id,
                    TOP,
                    0
                )
                connect(
                    infoButton.id,
                    END,
                    PARENT_ID,
                    END,
                    0
                )
                connect(
                    infoButton.id,
                    BOTTOM,
                    firstImageRow.id,
                    BOTTOM,
                    0
                )
                setVerticalBias(
                    secondImageRow.id,
                    0f
                )
                setHorizontalBias(
                    infoButton.id,
                    0f
                )
            }
            .applyTo(this)
    }

    /**
     * Restores the images that onDetachedFromWindow cleared. Nothing happens if there was no
     * detach, or if a bind happened since the detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (rowImagesCleared) {
            rowImagesCleared = false
            // Only the row images cleared at detach are loaded again: indexes 0-4 sit in the first
            // row and 5-6 in the second, in bind order.
            val urls = boundHazard?.images.orEmpty()
            (firstImageRow.children + secondImageRow.children).forEachIndexed { index, view ->
                loadImage(urls.getOrNull(index), requestManager, view as ImageView)
            }
        }
    }

    /**
     * Clears the image loads only in the row states, and marks them so that the next attach
     * reloads them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // PRODUCT and INFO keep their flexbox images across detach and attach.
        if (viewState == ViewState.SUBCATEGORY || viewState == ViewState.RECOMMENDED) {
            clearImageViews()
            rowImagesCleared = true
        }
    }

    /**
     * Forwards directly to bindHazard, so a null item also leaves the view unchanged.
     */
    fun setData(item: HazardProductResponse.Hazard?) {
        bindHazard(item)
    }

    /** A hazard UI model (the product card's), shown as the response's hazard. */
    fun setData(item: hazard.Hazard) {
        // Copies the model's images, title, PDF URLs and description into a new response hazard,
        // so both overloads share one binding path.
        bindHazard(HazardProductResponse.Hazard(item.images, item.title, item.pdfUrls, item.description))
    }

    /**
     * Shows or hides the parts according to whether the hazard has a title or any images. It never
     * touches pdfLayout or the card's own visibility.
     */
    private fun updateVisibility(
        item: HazardProductResponse.Hazard,
        emptySpace: Space?,
        viewState: ViewState
    ) {
        // With no title and no images, the description is hidden too, even when one is present.
        // The card itself stays VISIBLE as bindHazard set it.
        if (item.title == null && item.images.isEmpty()) {
            imageFlexbox.visibility = GONE
            descriptionView.visibility = GONE
            titleView.visibility = GONE
            infoButton.visibility = GONE
        } else {
            // The spacer exists only in PRODUCT. The row states pass null, so this call is skipped
            // for them.
            emptySpace?.visibility = VISIBLE
            imageFlexbox.visibility = VISIBLE
            descriptionView.visibility = VISIBLE
            titleView.visibility = VISIBLE
            // info btn is shown only in the subcategory and recommended states
            infoButton.isVisible =
                viewState == ViewState.SUBCATEGORY || viewState == ViewState.RECOMMENDED
        }
    }

    /**
     * Each constant's id equals its ordinal, which setupAttrs depends on when it converts the XML
     * value.
     */
    enum class ViewState(val id: Int) {
        PRODUCT(0),
        SUBCATEGORY(1),
        RECOMMENDED(2),
        INFO(3);

        companion object {
            /**
             * Linear search over the four constants. Any id outside 0–3 returns SUBCATEGORY.
             */
            fun fromId(id: Int): ViewState {
                for (type in values()) {
                    if (id == type.id) {
                        return type
                    }
                }
                return SUBCATEGORY
            }
        }
    }
}
