/*
 * Marks views and notifications as excluded from tracking, and answers whether a given view is
 * excluded. A view counts as ignored when its R.id.ignoreTracking tag is true (a Boolean, or a
 * String that parses as true). It also counts as ignored when its plain tag is the IGNORE_TRACKING
 * string. Only when its own keyed tag is absent does it fall back to asking whether some ancestor
 * passes the same test. The ignore overloads write the keyed tag, recursively for view groups, and
 * store setups in notification extras.
 */
package com.fenroza.trackingSystem.internal.utils.ignore

import android.app.Notification
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fenroza.trackingSystem.R
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.runBlocking

object IgnoreUtils {
    private const val TAG = "IgnoreUtils"
    const val IGNORE_MESSAGE = "Data is hidden"
    const val IGNORE_TRACKING = "ignoreTracking"

    private val ctx by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private fun PersistentStorage.ignoreSetups(): List<String> = runBlocking {
        uniqueRepository.get("ignore_setups")?.value?.split(",") ?: emptyList()
    }

    internal val ignoreSetups: List<String> = emptyList()

    /**
     * Walks up through the ancestors and stops at the first one found ignored. A keyed tag of
     * false, or of any value that is not a Boolean or String, does not end the walk; the next
     * parent is still checked.
     */
    private fun View.isParentIgnored(): Boolean {
        var ignore = false
        var currentParent = parent as? ViewGroup
        while (currentParent != null && !ignore) {
            ignore = when (val tag = currentParent.getTag(R.id.ignoreTracking)) {
                is Boolean -> tag

                is String -> {
                    tag.toBoolean()
                }

                null -> {
                    currentParent.isTaggedXml()
                }

                else -> false
            }
            currentParent = currentParent.parent as? ViewGroup
        }
        TSLogger.log(tag = TAG, "ParentIgnore: $ignore")
        return ignore
    }

    /**
     * findViewWithTag checks this view before its descendants, so comparing hash codes makes this
     * true only when this view's own plain tag equals IGNORE_TRACKING, not a child's.
     */
    private fun View.isTaggedXml(): Boolean {
        val tagView = findViewWithTag<View>(IGNORE_TRACKING)
        return tagView != null && tagView.hashCode() == hashCode()
    }

    /**
     * Appends a comma after each item and then drops the last one, so ["a","b"] gives "a,b".
     */
    internal fun List<String>.toIgnoreString(): String {
        val result = StringBuilder()

        forEach {
            result.append(it).append(",")
        }

        return result.removeSuffix(",").toString()
    }

    internal fun ignore(view: View) {
        view.setTag(R.id.ignoreTracking, true)
    }

    /**
     * An explicit keyed tag decides on its own, so a view tagged false stays tracked even under an
     * ignored parent. Only a missing keyed tag falls back to the XML tag and then to the
     * ancestors.
     */
    internal fun View.isIgnored(): Boolean {
        val ignore = when (val tag = getTag(R.id.ignoreTracking)) {
            is Boolean -> {
                tag
            }

            is String -> tag.toBoolean()

            null -> {
                isTaggedXml() || isParentIgnored()
            }

            else -> false
        }
        TSLogger.log(tag = TAG, "ProcessIgnore: $ignore")
        return ignore
    }

    /**
     * Tags the group and recurses through all of its descendants. Inside the if, the smart cast
     * selects this ViewGroup overload; the else branch calls the single-View overload.
     */
    internal fun ignore(viewGroup: ViewGroup) {
        ignore(viewGroup as View)
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            child?.run {
                if (child is ViewGroup) {
                    ignore(child)
                } else {
                    ignore(child)
                }
            }
        }
    }

    /**
     * Writes setups under IGNORE_TRACKING, replacing any earlier list under that key, and creates
     * the extras Bundle when the notification has none.
     */
    internal fun ignore(notification: Notification, setups: ArrayList<String>) {
        val bundle = notification.extras
        bundle?.run {
            putStringArrayList(IGNORE_TRACKING, setups)
        } ?: run {
            notification.extras = Bundle().apply {
                putStringArrayList(IGNORE_TRACKING, setups)
            }
        }
    }
}
