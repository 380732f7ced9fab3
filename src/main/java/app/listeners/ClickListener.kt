package app.listeners

import android.view.View

/** A click listener whose handling is written as onViewClicked. */
interface ClickListener : View.OnClickListener {
    fun onViewClicked(v: View)

    override fun onClick(v: View) = onViewClicked(v)
}
