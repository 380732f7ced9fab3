/*
 * Adjusts SaveOrderView spacing with extra top padding on the secure-ordering check. On tablets,
 * it also moves start padding from that check to the info items.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import de.lanvivex.R
import unnamed.dimenPx
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative

class SaveOrderCartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SaveOrderView(context, attrs) {

    override fun configureSpacing() {
        // The base spacing runs first, so the updates below override it.
        super.configureSpacing()
        binding.secureOrderingCheck.updatePadding(top = context.dimenPx(R.dimen.size_8))
        if (resources.getBoolean(R.bool.isTablet)) {
            binding.secureOrderingCheck.updatePaddingRelative(start = 0)
            binding.infoItems.updatePaddingRelative(start = context.dimenPx(R.dimen.size_5))
        }
    }

    fun disableCheckBoxSaveState() {
        // The call does nothing when checkBox is null. Otherwise, the checkbox no longer saves or
        // restores its own state.
        checkBox?.isSaveEnabled = false
    }
}
