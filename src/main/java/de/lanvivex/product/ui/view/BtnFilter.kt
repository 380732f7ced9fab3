/*
 * A floating control that shows either a filter label with an icon and a scroll-up button, or only
 * a larger scroll-up button, depending on its FilterType. init injects the analytics tracker,
 * reads the type from XML, inflates the children and wires the scroll-up click. That click calls
 * the listener, tracks the event and then hides the scroll button or the whole view. applyType
 * restyles the children for the type. Visibility, label and type survive recreation through
 * SavedStateBtn.
 */
package de.lanvivex.product.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.lanvivex.product.analytics.event.filter.FiltersUpClickEvent
import javax.inject.Inject
import analytics5.Analytics
import app.ui.ViewHelper
import unnamed.DensityUtils
import unnamed.ProductComponentProvider
import unnamed.R
import viewanim.ViewAnimations
import unnamed.setOnClick

class BtnFilter : LinearLayout {
    /**
     * These ids are the values read from the type XML attribute and stored in the saved state.
     */
    enum class FilterType(var id: Int) {
        FILTER(0),
        ONLY_SCROLL(1),
        NONE(2);

        companion object {
            fun fromId(id: Int): FilterType {
                for (type in values()) {
                    if (type.id == id) return type
                }
                // Any id without a matching type, such as 3, fails here, including ids restored
                // from saved state.
                throw IllegalArgumentException()
            }
        }
    }

    internal var type: FilterType = FilterType.FILTER
    private var text: String? = null
    var defaultVisibility = INVISIBLE
    var scrollUpVisibility = GONE

    @Inject
    @JvmField
    var tracker: Analytics? = null

    private var filtersUsedText: TextView? = null
    private var scrollUpButton: ImageButton? = null
    private var scrollUpListener: ScrollUpListener? = null
    private var iconView: ImageView? = null

    interface ScrollUpListener {
        fun onScrollUp()
    }

    fun getType(): FilterType = type

    fun setScrollUpListener(listener: ScrollUpListener?) {
        scrollUpListener = listener
    }

    fun hideWithAnimation() {
        if (visibility == INVISIBLE) return
        ViewAnimations.fadeOutWithListener(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Once faded out, the view is made INVISIBLE and its scale and alpha are put back
                // to 1, so setting it VISIBLE directly later shows it at full size.
                visibility = INVISIBLE
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
            }
        })
    }

    fun showWithAnimation() {
        if (visibility == VISIBLE) return
        ViewAnimations.fadeInWithListener(this, object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The view becomes visible with scale and alpha 0 as the animation begins, so it
                // starts from nothing rather than flashing at full size first.
                visibility = VISIBLE
                scaleX = 0f
                scaleY = 0f
                alpha = 0f
            }
        })
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedStateBtn) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The saved visibility also becomes the default. The setType call at the end reapplies the
        // children's styling with the restored label and scroll-up visibility; in ONLY_SCROLL it
        // shows the scroll button regardless.
        defaultVisibility = state.visibility
        scrollUpVisibility = state.scrollUpVisibility
        type = FilterType.fromId(state.typeId)
        setText(state.text!!)
        visibility = state.visibility
        setVisibilityScrollUp(scrollUpVisibility)
        setType(type)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Stores label, visibility, scroll-up visibility and type id. The framework calls this
        // only when saving is enabled, as init arranges, and the view has an id.
        val superState = super.onSaveInstanceState()
        val savedState = SavedStateBtn(superState)
        savedState.text = filtersUsedText!!.text.toString()
        savedState.visibility = visibility
        savedState.scrollUpVisibility = scrollUpVisibility
        savedState.typeId = type.id
        return savedState
    }

    fun init(attrs: AttributeSet?) {
        ProductComponentProvider.getComponent().inject(this)
        // With null attrs this yields defaults, so the type stays FILTER unless the attribute is
        // set.
        val at = context.theme.obtainStyledAttributes(attrs, R.styleable.BtnFilter, 0, 0)
        if (at.hasValue(R.styleable.BtnFilter_type)) {
            val typeId = at.getInt(R.styleable.BtnFilter_type, 0)
            type = FilterType.fromId(typeId)
        }
        at.recycle()
        View.inflate(context, R.layout.btn_filter, this)
        filtersUsedText = findViewById(R.id.tvFiltersUsed)
        scrollUpButton = findViewById(R.id.btnScrollUp)
        iconView = findViewById(R.id.ivIcon)
        // Property initializers run before this constructor body, so defaultVisibility is
        // INVISIBLE here unless restore changes it later.
        visibility = defaultVisibility
        applyType(type)
        if (scrollUpButton != null) {
            scrollUpButton!!.setOnClick {
                // The listener is called and the click tracked only while a listener is set and
                // the button is on screen; the hiding below happens on every click.
                if (scrollUpListener != null && scrollUpButton!!.isShown) {
                    scrollUpListener?.onScrollUp()
                    tracker?.track(FiltersUpClickEvent())
                }
                // FILTER hides just the scroll button, ONLY_SCROLL fades the whole view out, and
                // NONE leaves everything as it is.
                if (type == FilterType.FILTER) setVisibilityScrollUp(GONE) else if (type == FilterType.ONLY_SCROLL) hideWithAnimation()
            }
        }
        // Lets onSaveInstanceState and onRestoreInstanceState take part in state saving.
        isSaveEnabled = true
    }

    fun applyType(type: FilterType) {
        if (type == FilterType.ONLY_SCROLL) {
            getChildAt(0).setBackgroundResource(R.drawable.bg_extended_fab)
            scrollUpButton?.setBackgroundResource(R.drawable.bg_extended_fab)
            scrollUpButton?.visibility = VISIBLE
            // ONLY_SCROLL sizes the button with 64 dp and 16 dp padding, against 48 dp and 12 dp
            // for the other types.
            ViewHelper.setViewSize(scrollUpButton!!, DensityUtils.dpToPx(context, 64))
            val padding = DensityUtils.dpToPx(context, 16)
            scrollUpButton?.setPadding(padding, padding, padding, padding)
            filtersUsedText?.visibility = GONE
            iconView?.visibility = GONE
        } else {
            translationY = 0f
            getChildAt(0).setBackgroundResource(R.drawable.bg_extended_orange_fab)
            scrollUpButton?.setBackgroundResource(R.drawable.btn_scroll_up)
            val padding = DensityUtils.dpToPx(context, 12)
            ViewHelper.setViewSize(scrollUpButton!!, DensityUtils.dpToPx(context, 48))
            scrollUpButton?.setPadding(padding, padding, padding, padding)
            // Uses the last value stored through setVisibilityScrollUp or restore, not a fixed
            // value.
            scrollUpButton?.visibility = scrollUpVisibility
            filtersUsedText?.visibility = VISIBLE
            iconView?.visibility = VISIBLE
            if (!TextUtils.isEmpty(text)) {
                setText(text!!)
            }
        }
    }

    fun setType(type: FilterType) {
        this.type = type
        applyType(type)
    }

    fun setVisibilityScrollUp(scrollUpVisibility: Int) {
        // Does nothing when there is no button or the button already has that visibility; in that
        // case the stored value is not updated either.
        if (scrollUpButton != null && scrollUpVisibility != scrollUpButton!!.visibility) {
            this.scrollUpVisibility = scrollUpVisibility
            scrollUpButton?.visibility = scrollUpVisibility
        }
    }

    fun setText(text: String) {
        if (filtersUsedText == null) return
        this.text = text
        filtersUsedText?.text = text
    }

    fun setText(filtersCount: Int) {
        if (filtersUsedText == null) return
        text = context.getString(R.string.filter)
        // For example, a count of 3 gives the filter string followed by " (3)"; zero or a negative
        // count gives the filter string alone.
        if (filtersCount > 0) text += " ($filtersCount)"
        filtersUsedText?.text = text
    }

    /**
     * Fields are written and read in the same order: visibility, scroll-up visibility, text, type
     * id. Changing one side without the other misreads the parcel.
     */
    class SavedStateBtn : BaseSavedState {
        var text: String? = null
        var visibility = 0
        var scrollUpVisibility = 0
        var typeId = 0

        constructor(superState: Parcelable?) : super(superState)
        constructor(`in`: Parcel) : super(`in`) {
            visibility = `in`.readInt()
            scrollUpVisibility = `in`.readInt()
            text = `in`.readString()
            typeId = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(visibility)
            out.writeInt(scrollUpVisibility)
            out.writeString(text)
            out.writeInt(typeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedStateBtn> =
                object : Parcelable.Creator<SavedStateBtn> {
                    override fun createFromParcel(`in`: Parcel): SavedStateBtn? {
                        return SavedStateBtn(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedStateBtn?> {
                        return arrayOfNulls<SavedStateBtn>(size)
                    }
                }
        }
    }
}
