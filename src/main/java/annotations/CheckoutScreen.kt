package annotations

/**
 * Marks a fragment as a screen of the checkout flow. Runtime retention, so the class can be checked
 * for it while the screen is shown.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CheckoutScreen
