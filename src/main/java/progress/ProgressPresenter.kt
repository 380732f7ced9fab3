package progress

import app.core2.ScreenLifecycle

/** Presenter of the checkout step indicator. */
interface ProgressPresenter : ScreenLifecycle {
    fun isGuest(): Boolean
    fun onStepSelected(target: String)
}
