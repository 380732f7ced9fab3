package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Reports the touched view once per touch (on the finger's lift) and leaves the event to the view,
 * so an EditText still takes focus and shows its keyboard.
 */
class TouchClickListener(private val onTouched: (View) -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) onTouched(v)
        return false
    }
}
