/*
 * Sets the presenter's edit-mode flag only when a non-null value was given.
 */
package app.cart.presenter

private class ApplyFlagUpdate(
    private val flag: Boolean?,
    private val presenter: CartPresenter
) {
    suspend operator fun invoke() {
        flag?.let { presenter.isEditModeFlag = it }
    }
}
