package result

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** Hears a confirmation dialog's answer on [fragment]; only a yes reaches the listener. */
class ConfirmResultListener(fragment: Fragment) : FragmentResultSender<Boolean>(REQUEST_KEY, fragment) {

    fun listen(onConfirmed: () -> Unit) = observe { confirmed -> if (confirmed) onConfirmed() }

    companion object {
        const val REQUEST_KEY = "confirm_result"
    }
}
