/*
 * One package status entry: title, color hex and two flags.
 */
package de.lanvivex.domain.profile.history.data.marketplace

data class OrderPackageStatusUI(
    val title: String,
    val isCurrent: Boolean,
    val colorHex: String,
    val isHighlighted: Boolean
) {
    companion object {
        /**
         * Created lazily on first read; strings empty, flags false.
         */
        val EMPTY by lazy {
            OrderPackageStatusUI("", isCurrent = false, colorHex = "", isHighlighted = false)
        }
    }
}
