/*
 * Starts a lookup chain: it keeps the queue fragments whose class matches the chain fragment, then
 * narrows them with AliasFragmentFinder, which can in turn fall back to ArgumentsFragmentFinder.
 */
package app.fragment.finder

import androidx.fragment.app.DialogFragment

class ClassNameFragmentFinder : DialogFragmentProvider {

    override fun provide(chain: DialogFragment, queue: Iterable<*>): DialogFragment? {
        val possibleFragment = queue.filter {
            (it as DialogFragment).javaClass.name == chain.javaClass.name
        }

        // No class match ends the search with null, so the fallback never receives an empty list.
        if (possibleFragment.isEmpty()) return null
        return createFallbackFinder().provide(chain, possibleFragment)
    }

    fun createFallbackFinder(): DialogFragmentProvider = AliasFragmentFinder()
}
