package tracking

import autoscroll.AutoScrollSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Keeps the kind of banner that an auto-scrolling list bound last as a Crashlytics key, named after
 * the holder class, so a crash report tells which banner was on screen.
 */
object AutoScroll {

    fun track(holder: Any, source: AutoScrollSource) {
        FirebaseCrashlytics.getInstance().setCustomKey("auto_scroll_" + holder.javaClass.simpleName, source.name)
    }
}
