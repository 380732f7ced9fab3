/*
 * Gets Long ids for header titles and for indexes from one generator, giving each kind of key its
 * own record.
 */
package app.timing

import listitem.ListItemIdGenerator
import listitem.TimingRecord

class HeaderLoadTimer {

    private val timer = ListItemIdGenerator()

    private val titleCache = TimingRecord()

    private val indexCache = TimingRecord()

    fun timeForTitle(headerTitle: String): Long {
        return timer.idOfString(headerTitle, titleCache)
    }

    fun timeForIndex(i: Int): Long {
        return timer.idOfLong(i.toLong(), indexCache)
    }
}
