/*
 * Turns page swipes into "swiped" events. Callers set screenInfo and number, may record a tab
 * title with saveTitle, then call sendPager. The duplication filter drops a repeat of the same
 * screen and page close in time. A passed event goes to the pipeline, and the page number and
 * title reset to defaults while screenInfo is kept.
 */
package com.fenroza.trackingSystem.internal.utils.pagerCollector

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.PageViewInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.BaseLastEvent
import com.fenroza.trackingSystem.internal.utils.DuplicationFilter
import kotlin.math.abs

private const val TITLE_IS_NOT_EXIST = "Title does not set"

internal class ViewPagerCollector {

    /**
     * Resolved on first send; if the store is null or holds no EventPipeline, the non-null cast
     * throws.
     */
    private val eventPipeline by lazy {
        DIContainer.instance
            .store
            ?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val duplicationFilter = DuplicationFilter<LastPagerSwipe>()

    var screenInfo: ActionScreenInfo? = null
    var number: Int = 0
    private var title: String = TITLE_IS_NOT_EXIST

    private fun resetInfo() {
        number = 0
        title = TITLE_IS_NOT_EXIST
    }

    /**
     * Получает название вкладки из поля text переданного объекта, используя рефлексию
     * @param tab объект вкладки
     */
    fun saveTitle(tab: Any) {
        // Any reflection failure, such as a missing text field, is swallowed and leaves the
        // previous title in place; a null text becomes empty.
        runCatching {
            title = (tab.javaClass
                .getDeclaredField("text")
                .apply { isAccessible = true }
                .get(tab) as CharSequence?)
                ?.toString().orEmpty()
        }
        // Empty text falls back to the placeholder so the event never carries a blank title.
        if (title.isEmpty()) {
            title = TITLE_IS_NOT_EXIST
        }
    }

    fun sendPager() {
        // The filter key holds only screen and page number, so a changed title on the same page
        // still counts as a repeat.
        val event = LastPagerSwipe(
            screenInfo = screenInfo,
            number = number
        )
        duplicationFilter.checkDuplication(
            o = event,
            onPass = {
                eventPipeline.trySend(
                    RawEvent.makeEvent(
                        action = "swiped",
                        data = PageViewInfo(
                            number = number,
                            title = title,
                            screenInfo = screenInfo
                        )
                    )
                )
                // после отправки события данные можно чистить
                resetInfo()
            }
        )
    }

    data class LastPagerSwipe(
        val screenInfo: ActionScreenInfo?,
        val number: Int
    ) : BaseLastEvent() {

        /**
         * Matches only for the same non-null screen and number when the two times are at most 50
         * apart. A null screen never compares equal.
         */
        override fun equals(other: Any?) = when {
            // Example: same screen, number 2, times 1000 and 1040 differ by 40, so equal; at 1060
            // the gap of 60 makes them unequal.
            other is LastPagerSwipe && screenInfo != null -> {
                screenInfo == other.screenInfo &&
                        number == other.number &&
                        abs(other.time - time) <= 50L
            }

            else -> false
        }

        /**
         * Time is left out so swipes that match within the window still hash alike.
         */
        override fun hashCode(): Int = (screenInfo?.hashCode() ?: 0) * 31 + number.hashCode()
    }
}
