package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RemoveOnHideCallback(
    from: SheetCallback?,
    var behavior: BottomSheetBehavior<*>?
) : BaseSheetCallback() {

    /**
     * Collapsed, hidden and expanded each pass this callback to removeBottomSheetCallback. Dragging, settling and
     * half-expanded are ignored. Nothing happens while behavior is null.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> behavior?.removeBottomSheetCallback(this)
            BottomSheetBehavior.STATE_HIDDEN -> behavior?.removeBottomSheetCallback(this)
            BottomSheetBehavior.STATE_EXPANDED -> behavior?.removeBottomSheetCallback(this)
        }
    }

}
