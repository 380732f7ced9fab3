/*
 * Swaps the arguments to compareValues so higher progress sorts first.
 */
package trophies

import de.lanvivex.domain.trophy.data.TrophyUi

// Orders trophies by descending progress
class ProgressComparator : Comparator<TrophyUi> {
    override fun compare(o1: TrophyUi, o2: TrophyUi): Int {
        return compareValues(o2.progress, o1.progress)
    }

}
