package viewdelegates

/** A checkout screen that handles the back press itself and can let go of that handling. */
interface CheckoutView {
    fun removeBackPressedCallback()
}
