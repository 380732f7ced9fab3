package app.tags

import analytics.events5.PlusOptionEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle

/**
 * Presenter for handling tag interactions
 */
class TagPresenter : BasePresenter<Any>(), ScreenLifecycle {

    /**
     * Tracks a [PlusOptionEvent] for the given tag
     * @param tag The tag to be tracked
     */
    fun addTag(tag: String) {
        // Only records the analytics event. The tag is not stored and not passed to a view here.
        analytics.track(PlusOptionEvent(tag))
    }
}
