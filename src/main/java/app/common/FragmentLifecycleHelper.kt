/*
 * Extension helpers that attach a lifecycle observer, built by a factory from the fragment. It
 * goes either to the fragment's own lifecycle or to each successive view lifecycle. Both helpers
 * return the fragment for chaining.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

fun Fragment.attachObserver(
        factory: (Fragment) -> LifecycleObserver
): Fragment {
    val observer = factory(this)
    lifecycle.addObserver(observer)
    return this
}

fun Fragment.observeViewLifecycle(
        factory: (Fragment) -> LifecycleObserver
): Fragment {
    val viewLifecycleOwnerRef = Ref.ObjectRef<LifecycleOwner?>()
    val observer = factory(this)

    // Each new view owner gets the observer moved onto it. A null owner, sent when the view is
    // destroyed, only detaches the observer.
    viewLifecycleOwnerLiveData.observeForever { owner ->
        swapObserver(viewLifecycleOwnerRef, observer, owner)
    }
    return this
}

// Moves the observer from the previous view lifecycle to the new one.
private fun swapObserver(
        viewLifecycleOwnerRef: Ref.ObjectRef<LifecycleOwner?>,
        observer: LifecycleObserver,
        owner: LifecycleOwner?
) {
    viewLifecycleOwnerRef.element
            ?.lifecycle
            ?.removeObserver(observer)

    viewLifecycleOwnerRef.element = owner
    owner?.lifecycle?.addObserver(observer)
}
