/*
 * Picks the DialogFragment in a queue whose class name equals a fixed alias. When none matches, it
 * hands the same queue to ArgumentsFragmentFinder instead.
 */
package app.fragment.finder

import androidx.fragment.app.DialogFragment

class AliasFragmentFinder(val alias: String = "de.lanvivex.product.ui.fragment.related.RelatedProductsFragment") :
    DialogFragmentProvider {

    override fun provide(chain: DialogFragment, queue: Iterable<*>): DialogFragment? {
        // Every element is cast to DialogFragment, so the queue must hold only DialogFragments or
        // the cast throws.
        val possibleFragment = queue.filter {
            (it as DialogFragment).javaClass.name == alias
        }

        // With no alias match, the full queue is searched by arguments; otherwise the first alias
        // match is returned.
        if (possibleFragment.isEmpty()) return createFallbackFinder().provide(chain, queue)
        return possibleFragment.firstOrNull() as? DialogFragment
    }

    fun createFallbackFinder(): DialogFragmentProvider = ArgumentsFragmentFinder()
}
