/*
 * Trophy display helpers. One runs a block when a Lottie animation ends, bounded by a lifecycle.
 * The other decides whether trophies may show, by checking the current fragment and dialog against
 * the screen names in the host's ScreenRegistry annotation.
 */
package trophy

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import annotations.ScreenRegistry
import app.navigation3.ScreenHost
import app.navigation3.getClassAnnotation
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.bindAnimationToLifecycle(
    lifecycle: Lifecycle,
    block: () -> Unit
){
    val listener = object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            block()
        }
        // Cancelling removes this listener from the animator, so later runs of that animator do
        // not call block.
        override fun onAnimationCancel(animation: android.animation.Animator) {
            animation.removeListener(this)
        }
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            addAnimatorListener(listener)

        }
        // Destruction unregisters both the observer and the animator listener, so block is not
        // called after the lifecycle ends.
        override fun onDestroy(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            removeAnimatorListener(listener)
        }
    })
    addAnimatorListener(listener)
}

internal fun isTrophyScreenAllowed(
    currentFragment: Fragment?,
    currentDialog: Fragment?,
    currentScreen: ScreenHost?
): Boolean {
    // A missing host or annotation gives an empty list, so no screen is allowed.
    val screenRegistry =
        currentScreen?.getClassAnnotation(ScreenRegistry::class.java) as? ScreenRegistry
    val screens = screenRegistry?.screens ?: emptyArray()
    val currentFragmentName = currentFragment?.javaClass?.name ?: ""
    val currentDialogName = currentDialog?.javaClass?.name ?: ""
    // With no dialog, only the fragment must be listed. With a dialog, both must be. For screens
    // [A, B], fragment A with no dialog gives true, and fragment A with dialog C gives false.
    return if (currentDialogName.isEmpty())
        screens.contains(currentFragmentName)
    else
        screens.contains(currentFragmentName) && screens.contains(currentDialogName)
}
