package app.order.ui

/**
 * Loading and country states of the order payment screens; every method defaults to a no-op.
 */
interface OrderScreenView {

    fun showLoading() {
    }

    fun hideLoading() {
    }

    fun onNonGermanCountry() {
    }
}
