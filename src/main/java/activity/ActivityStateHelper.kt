package activity

import android.app.Activity

/**
 * The last state an activity reported about itself (InternalDeeplinkActivity: 0 when created,
 * 1 when finished), by activity class.
 */
object ActivityStateHelper {

    private val states = HashMap<String, Int>()

    fun update(activity: Activity, state: Int) {
        states[activity.javaClass.name] = state
    }
}
