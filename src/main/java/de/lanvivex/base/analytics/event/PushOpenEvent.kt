/*
 * Builds the Firebase_push event for an opened push, using the push time and id.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.FirebaseParamsProvider
import unnamed.ScreenKit

class PushOpenEvent(private val pushTime: String, private val pushPid: String): AnalyticsEvent, FirebaseParamsProvider{
    override fun eventName(k: ScreenKit) = "Firebase_push"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)
        when(k){
            is CategoryActionKit -> {
                params["category"] = "Click"
                // A CategoryActionKit puts the push id in action and the time in label; other kits
                // get the time under the key accepted.
                params["action"] = pushPid
                params["label"] = pushTime
            }
            else -> params["accepted"] = pushTime
        }
        return params
    }

    override fun firebaseParams(k: ScreenKit): MutableMap<Any, Any> {
        val params  = super.firebaseParams(k)
        // The push id is also added to the Firebase parameters under key 7.
        params[7] = pushPid
        return params
    }
}
