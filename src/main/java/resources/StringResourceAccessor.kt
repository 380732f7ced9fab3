package resources

import android.content.Context
import javax.inject.Inject

/** Reads string resources for view models, through the application context. */
class StringResourceAccessor @Inject constructor(private val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)
}
