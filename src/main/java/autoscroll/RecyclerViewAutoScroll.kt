/*
 * Steps a RecyclerView through its items on a timer, one smooth scroll per interval, wrapping to
 * the first item after the last. One job field holds the running loop, and each restart cancels it
 * before launching a new one in the view's scope. A touch restarts the loop, so the next scroll
 * waits the initial delay again.
 */
package autoscroll

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getViewScope
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecyclerViewAutoScroll {

    private var job: Job? = null

    suspend fun RecyclerView.scrollLoop(interval: Duration) {
        // Starts from the first visible item, or 0 when the layout manager is not linear; a -1
        // result makes the first step go to item 0.
        var position = (layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: 0

        while (true) {
            val adapter = adapter ?: return
            val itemCount = adapter.itemCount
            // With itemCount 3 and a start of 0, positions go 1, 2, 0, 1.
            if (itemCount <= 1) return

            position = if (position + 1 >= itemCount) 0 else position + 1

            withContext(Dispatchers.Main) {
                smoothScrollToPosition(position)
            }

            delay(interval)
        }
    }


    fun RecyclerView.restartAutoScroll(
        interval: Duration,
        initialDelay: Duration
    ) {
        job?.cancel()
        // When the view scope is null, job stays null and nothing scrolls.
        job = getViewScope()?.launch {
            delay(initialDelay)
            scrollLoop(interval)
        }
    }

    fun startAutoScroll(
        view: RecyclerView,
        interval: Duration,
        initialDelay: Duration
    ) {
        // TouchListener qo‘shish
        view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    view.restartAutoScroll(interval, initialDelay)
                }
                return super.onInterceptTouchEvent(rv, e)
            }

        })

        // The first run starts without delay; only touch restarts wait initialDelay.
        view.restartAutoScroll(interval, 0.seconds)
    }
}
