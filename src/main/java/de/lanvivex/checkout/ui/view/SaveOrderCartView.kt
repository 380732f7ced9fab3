package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import de.lanvivex.R
import unnamed.dimenPx
import unnamed.setPaddings

class SaveOrderCartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SaveOrderView(context, attrs) {

    override fun configureSpacing() {
        // Base spacing first, so these paddings override it.
        super.configureSpacing()
        binding.secureOrderingCheck.setPaddings(top = context.dimenPx(R.dimen.size_8))
        // Tablets drop the checkbox start padding and indent the info items instead.
        if (resources.getBoolean(R.bool.isTablet)) {
            binding.secureOrderingCheck.setPaddings(start = 0)
            binding.infoItems.setPaddings(start = context.dimenPx(R.dimen.size_5))
        }
    }

    fun disableCheckBoxSaveState() {
        // Stops the checkbox restoring its checked state from saved instance state; does nothing
        // when checkBox is null.
        checkBox?.isSaveEnabled = false
    }
}
