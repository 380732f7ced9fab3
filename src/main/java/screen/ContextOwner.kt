package screen

import android.content.Context

/** A screen that hands out the context its presenter works with. */
interface ContextOwner {

    fun getScreenContext(): Context
}
