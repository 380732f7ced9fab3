/*
 * Static helper that forwards a loading flag to a two-state button's setLoading.
 */
package app.animation2

import de.lanvivex.ui.component.button.TwoStateButton

object ButtonLoader {
    @JvmStatic
    fun setButtonLoading(button: TwoStateButton, shouldShowLoader: Boolean) {
        button.setLoading(shouldShowLoader)
    }
}
