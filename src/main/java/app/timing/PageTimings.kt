/*
 * Gets Long values from one generator for page levels one and two and for indexes. Levels and
 * indexes are each passed their own record.
 */
package app.timing

import listitem.ListItemIdGenerator
import listitem.TimingRecord

class PageTimings {

    private val timer = ListItemIdGenerator()

    private val levelCache = TimingRecord()

    private val indexCache = TimingRecord()


    fun timeForLevelTwo(): Long {
        return timer.idOfLong(2L, levelCache)
    }

    fun timeForLevelOne(): Long {
        return timer.idOfLong(1L, levelCache)
    }

    fun timeForIndex(i: Int): Long {
        return timer.idOfLong(i.toLong(), indexCache)
    }

    companion object {
    }
}
