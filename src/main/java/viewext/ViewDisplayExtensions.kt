package viewext

import android.view.View

/** True while the view is set VISIBLE (not INVISIBLE or GONE). */
fun View.isDisplayed(): Boolean = visibility == View.VISIBLE
