/*
 * A header bar built from view_sticky_header, with a text switcher for the title, an info icon
 * that opens OenInfoDialog, and a pagination progress bar. Each constructor inflates the same
 * layout, starts hidden outside the layout editor, and wires the slide animations and the icon
 * click. The header field mirrors the text last given to the switcher. setHeader, setCurrentText
 * and the GONE branch of setVisibility keep it in step, and hiding clears it. Visibility, header
 * text and icon visibility survive state saving through SavedState.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import unnamed.OenInfoDialog
import de.lanvivex.chat.R

class StickyHeaderLayout : LinearLayout {

    /**
     * Empty means no title is shown, and setHeader uses that to choose between setCurrentText and
     * setText.
     */
    private var header: CharSequence = ""

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_sticky_header, this)
        // In the layout editor the header stays visible; at runtime it starts GONE until a caller
        // shows it.
        if (!isInEditMode) {
            visibility = View.GONE
        }

        findViewById<BetterTextSwitcher>(R.id.tvHeader).setInAnimation(context, android.R.anim.slide_in_left)
        findViewById<BetterTextSwitcher>(R.id.tvHeader).setOutAnimation(context, android.R.anim.slide_out_right)

        // this.context is the view's own context, captured when the icon is clicked.
        findViewById<ImageView>(R.id.ivOenInfo).setOnClickListener { OenInfoDialog(this.context).show() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_sticky_header, this)
        if (!isInEditMode) {
            visibility = View.GONE
        }

        findViewById<BetterTextSwitcher>(R.id.tvHeader).setInAnimation(context, android.R.anim.slide_in_left)
        findViewById<BetterTextSwitcher>(R.id.tvHeader).setOutAnimation(context, android.R.anim.slide_out_right)

        findViewById<ImageView>(R.id.ivOenInfo).setOnClickListener { OenInfoDialog(this.context).show() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.view_sticky_header, this)
        if (!isInEditMode) {
            visibility = View.GONE
        }

        findViewById<BetterTextSwitcher>(R.id.tvHeader).setInAnimation(context, android.R.anim.slide_in_left)
        findViewById<BetterTextSwitcher>(R.id.tvHeader).setOutAnimation(context, android.R.anim.slide_out_right)

        findViewById<ImageView>(R.id.ivOenInfo).setOnClickListener { OenInfoDialog(this.context).show() }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            // Hiding clears the title, so a later setHeader treats its text as the first one and
            // uses setCurrentText.
            View.GONE -> setCurrentText("")
        }
    }

    private fun setCurrentText(text: CharSequence) {
        // Skips the switcher when the text is unchanged, which also keeps header equal to what is
        // shown.
        if (header == text) return
        findViewById<BetterTextSwitcher>(R.id.tvHeader).setCurrentText(text)
        header = text
    }

    fun setHeader(text: CharSequence) {
        if (header == text) return
        // With nothing shown yet, the text is placed through the switcher's setCurrentText; later
        // changes go through setText.
        if (header.isEmpty()) {
            setCurrentText(text)
        } else {
            findViewById<BetterTextSwitcher>(R.id.tvHeader).setText(text)
            header = text
        }
        // isShown also needs this layout and its ancestors to be visible, so while the header is
        // GONE the limit is 1 even if the icon is VISIBLE. Both switcher children are cast to
        // TextView and get the same limit, so whichever shows next matches.
        val maxLines = if (findViewById<ImageView>(R.id.ivOenInfo).isShown) 2 else 1

        (findViewById<BetterTextSwitcher>(R.id.tvHeader).currentView as TextView).maxLines = maxLines
        (findViewById<BetterTextSwitcher>(R.id.tvHeader).nextView as TextView).maxLines = maxLines
    }

    fun setHeaderType(isWithInfo: Boolean) {
        // Only changes the icon; the line limit is recomputed on the next setHeader call.
        findViewById<ImageView>(R.id.ivOenInfo).visibility = if (isWithInfo) View.VISIBLE else View.GONE
    }

    fun setPreloaderVisibility(visibility: Int) {
        findViewById<ProgressBar>(R.id.pbPaginationPreloader).visibility = visibility
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        ss.visibility = visibility
        ss.text = header.toString()
        // Stores whether the icon is VISIBLE, not isShown, so the setting survives while the whole
        // header is hidden.
        ss.infoVisible = findViewById<ImageView>(R.id.ivOenInfo).visibility == View.VISIBLE
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Foreign state goes straight to the base class unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // Visibility is restored before the text because setting GONE clears the header; the other
        // order would wipe the restored title.
        visibility = state.visibility
        setHeaderType(state.infoVisible)
        setCurrentText(state.text)
        super.onRestoreInstanceState(state.superState)
    }

    /**
     * Carries visibility, header text and the icon flag across state saving on top of the base
     * view state.
     */
    class SavedState : BaseSavedState {
        var visibility: Int = 0
        var text: String = ""
        var infoVisible: Boolean = false

        /**
         * Reads fields in the same order writeToParcel writes them: an int, a string, then a byte
         * for the boolean.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            visibility = parcel.readInt()
            text = parcel.readString().toString()
            infoVisible = parcel.readByte() != 0.toByte()
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(visibility)
            out.writeString(text)
            // The boolean is stored as 1 or 0 and read back as true for any nonzero byte.
            out.writeByte((if (infoVisible) 1 else 0).toByte())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
