/*
 * Produces Long ids for screen titles and indexes from a shared generator, with a separate record
 * for each key kind.
 */
package app.timing

import listitem.ListItemIdGenerator
import listitem.TimingRecord

class ScreenLoadTimer {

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
