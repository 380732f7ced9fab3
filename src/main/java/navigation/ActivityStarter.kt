package navigation

import android.content.Context
import android.content.Intent

/** Starts an activity of the app by its class name. */
object ActivityStarter {
    fun start(context: Context, className: String, intent: Intent) {
        context.startActivity(intent.setClassName(context, className))
    }
}
