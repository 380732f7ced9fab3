package app.checkout.back

/** What the checkout screens do on back: one handler a step, chosen by ProgressPresenterFactory. */
interface BackHandler {
    fun onBack()
}
