package filtermodal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.core.models.api.Notice as ErrorNotice
import de.lanvivex.ui.component.modal.BottomShadowModalView

/**
 * A bottom sheet driven by a presenter: it opens as a popup, hides away completely, and tells its
 * subclass of each state change and of its closing.
 */
abstract class MvpBottomModalView : BottomShadowModalView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Hides the sheet, peek included. */
    fun hide() = setState(BottomSheetBehavior.STATE_HIDDEN)

    /** Lets [scrollView] scroll its content instead of dragging the sheet. */
    fun attachScrollView(scrollView: NestedScrollView) = setDragDisabledViews(scrollView)

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onBottomSheetStateChanged(bottomSheet, newState)
        onSheetStateChanged(bottomSheet, newState)
    }

    open fun onSheetStateChanged(bottomSheet: View, bottomSheetState: Int) {
        if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) onClose(null)
    }

    /** Called once the sheet is hidden, with the notice it was closed with, if any. */
    open fun onClose(errorNotice: ErrorNotice?) = Unit
}
