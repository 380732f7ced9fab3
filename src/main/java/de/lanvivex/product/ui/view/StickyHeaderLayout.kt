/*
 * Shows a header text in a text switcher next to an info icon and a progress bar, starts hidden,
 * and opens the DialogWhatOen dialog through the router when the icon is tapped. The router is
 * looked up from the context on each attach, so taps before the first attach do nothing.
 * headerText mirrors what the switcher shows and is kept in sync by setCurrentText and setHeader.
 * SavedState carries that text, the visibility and the icon state across recreation.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.lanvivex.product.ui.dialog.DialogWhatOen
import androidx.core.view.isVisible
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import app.search.databinding.LayoutStickyHeaderBinding

/**
 * Header that shows the product text in a text switcher,
 * together with an info icon and a preloader.
 */
class StickyHeaderLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        // Outside the layout editor the header starts hidden; the overridden setVisibility then
        // clears the text, which returns early while headerText is still empty.
        if (!isInEditMode) {
            visibility = View.GONE
        }
        binding.headerSwitcher.setInAnimation(context, android.R.anim.slide_in_left)
        binding.headerSwitcher.setOutAnimation(context, android.R.anim.slide_out_right)
        binding.iconView.setOnClickAction {
            router?.navigate(DialogWhatOen::class.java.name)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            visibility = View.GONE
        }
        binding.headerSwitcher.setInAnimation(context, android.R.anim.slide_in_left)
        binding.headerSwitcher.setOutAnimation(context, android.R.anim.slide_out_right)
        binding.iconView.setOnClickAction {
            router?.navigate(DialogWhatOen::class.java.name)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            visibility = View.GONE
        }
        binding.headerSwitcher.setInAnimation(context, android.R.anim.slide_in_left)
        binding.headerSwitcher.setOutAnimation(context, android.R.anim.slide_out_right)
        binding.iconView.setOnClickAction {
            router?.navigate(DialogWhatOen::class.java.name)
        }
    }

    /**
     * Inflated on first access and attached to this layout as its child, so the constructors'
     * first use of binding creates the content.
     */
    private val bindingLazy = lazy {
        LayoutStickyHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    private var headerText: CharSequence = ""

    private var router: AppRouter? = null

    /**
     * Sets the text without the switch animation and records it; an equal value returns early so
     * the switcher is not touched.
     */
    private fun setCurrentText(text: CharSequence) {
        if (headerText == text) return
        binding.headerSwitcher.setCurrentText(text)
        headerText = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        router = (context as? AppRouter.RouterProvider)?.getRouter()
    }

    /**
     * Foreign state types go straight to the superclass. Visibility is restored first, so a saved
     * GONE clears the text through setVisibility before the saved text and icon state are applied.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        visibility = state.visibility
        setHeaderType(state.headerType)
        setCurrentText(state.text)
        super.onRestoreInstanceState(state.superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.visibility = visibility
        savedState.text = headerText.toString()
        savedState.headerType = binding.iconView.isVisible
        return savedState
    }

    /**
     * Keeps the visibility, the header text and the info icon state.
     */
    class SavedState : BaseSavedState {
        var visibility = 0
        var text = ""
        var headerType = false

        constructor(parcelable: Parcelable?) : super(parcelable)

        /**
         * Fields are read in the order writeToParcel writes them (int, string, byte), so both
         * sides must change together.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            this.visibility = parcel.readInt()
            this.text = "${parcel.readString()}"
            this.headerType = parcel.readByte().toInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(visibility)
            parcel.writeString(text)
            parcel.writeByte(if (headerType) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Clears the header text when the view is hidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE clears the text; INVISIBLE keeps it, so showing the header again shows the
        // previous text.
        if (visibility == View.GONE) setCurrentText("")
    }

    fun setPreloaderVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    /**
     * Set the header text and turn the switcher TextView into
     * single- or multi-line view.
     */
    fun setHeader(text: CharSequence) {
        // Equal text returns here, before the line limits are recomputed.
        if (headerText == text) return
        when {
            // when no text is shown yet, set it without the switch animation.
            headerText.isEmpty() -> {
                setCurrentText(text)
            }
            else -> {
                // setText animates the change with the slide animations set in the constructors.
                binding.headerSwitcher.setText(text)
                headerText = text
            }
        }

        // isShown is true only when the icon and all its ancestors are visible. While this header
        // is GONE the limit is 1 even if the icon is set visible; with the header and icon both
        // visible it is 2.
        val nLines = if (binding.iconView.isShown) 2 else 1

        // Both children get the limit because the switcher alternates between them on each
        // setText.
        with(binding.headerSwitcher) {
            (currentView as TextView).maxLines = nLines
            (nextView as TextView).maxLines = nLines
        }
    }

    /**
     * Shows or hides the info icon.
     */
    fun setHeaderType(visible: Boolean) {
        binding.iconView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
