/*
 * Returns the first DialogFragment in the queue whose arguments are equal, via areEqual, to the
 * chain fragment's arguments, or null if none match.
 */
package app.fragment.finder

import androidx.fragment.app.DialogFragment
import app.extensions.areEqual

class ArgumentsFragmentFinder : DialogFragmentProvider {

    override fun provide(chain: DialogFragment, queue: Iterable<*>): DialogFragment? {
        // Each element is cast to DialogFragment, so the queue must contain only DialogFragments.
        return queue.filter {
            (it as DialogFragment).arguments.areEqual(chain.arguments)
        }.firstOrNull() as? DialogFragment
    }
}
