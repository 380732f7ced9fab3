package de.lanvivex.gdpr.util

import de.lanvivex.ui.component.button.LoadingButton

/**
 * The consent screens' buttons, grouped by the action type that shows progress on them.
 */
class LoadingButtonsCollection(private val buttons: Map<Int, Set<LoadingButton>>) {

    fun setLoading(type: Int, loading: Boolean) {
        buttons[type]?.forEach { it.setLoading(loading) }
    }

    fun stopLoading() {
        buttons.values.forEach { group -> group.forEach { it.setLoading(false) } }
    }
}
