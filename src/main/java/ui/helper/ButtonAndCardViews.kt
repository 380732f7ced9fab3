/*
 * Two view helpers: one passes loading state to a button, the other shows or hides a card and
 * forwards the flag to updateVisibility.
 */
package ui.helper

import android.view.View
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView
import de.lanvivex.ui.component.button.TwoStateButton

    fun setButtonLoading(button: TwoStateButton, loading: Boolean) {
        button.setLoading(loading)
    }

    fun DalvoNiaCardView.setCardVisible(isRequired: Boolean) {
        visibility = if (isRequired) View.VISIBLE else View.GONE
        updateVisibility(isRequired)
    }
