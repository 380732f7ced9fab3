/*
 * Pairs an Int title with the product entries it heads.
 */
package cart.ui.block

data class GarvaTroBlockUiModel(
    val title: Int,
    val items: List<GarvaTroUiModel>,
)
