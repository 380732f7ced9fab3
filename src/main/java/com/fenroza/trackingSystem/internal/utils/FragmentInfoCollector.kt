/*
 * Builds a FragmentInfo for fragments that have a UI, including the id of the screen they belong
 * to. getFragmentInfo skips non-UI fragments, checks whether the fragment's view sits inside a
 * ViewPager or ViewPager2, then resolves a key object. The key is the nearest UI ancestor
 * fragment; for paged fragments, failing that, the hash of the shallowest UI fragment in
 * activityStore.last() whose view contains this view; otherwise the activity. The key's hashCode,
 * as a string, is looked up as a string extra of the activity's intent.
 */
package com.fenroza.trackingSystem.internal.utils

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.model.info.FragmentInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isChildOf
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNonUIFragment

internal class FragmentInfoCollector() {

    /**
     * Resolved on first use; the non-null cast throws if no ActivityStore is in the container, and
     * getFragmentInfo then returns null.
     */
    private val activityStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore
    }

    /**
     * Climbs past non-UI ancestors; returns null when none of the ancestors has a UI.
     */
    private fun getFragmentUIParent(fragment: Fragment): Fragment? {
        var parent: Fragment? = fragment.parentFragment
        while (parent != null && parent.isNonUIFragment()) {
            parent = parent.parentFragment
        }
        return parent
    }

    private fun getParentFragmentId(v: View?): Int? {
        v ?: return null
        val fragments = activityStore.last()?.getFragmentsWithLevels()?.filter { !it.second.isNonUIFragment() }?.toMutableList()
        // Lowest level first, so the outermost containing fragment wins over nested ones.
        fragments?.sortBy { it.first }
        fragments?.forEach { (_, fragment) ->
            fragment.view?.let {
                if (v.isChildOf(it)) {
                    return fragment.hashCode()
                }
            }
        }
        return null
    }

    private fun isInViewPager(f: Fragment): Boolean {
        var parent: ViewParent? = f.view?.parent
        while (parent != null) {
            // ViewPager2 is matched by class name with instanceOf, which also walks superclasses.
            if (parent is ViewPager || parent.instanceOf("androidx.viewpager2.widget.ViewPager2")) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    fun getFragmentInfo(f: Fragment): FragmentInfo? {
        if (f.isNonUIFragment()) {
            return null
        }
        var info: FragmentInfo? = null
        // Any exception from building the info goes to ExceptionCollector and leaves info null.
        ExceptionCollector.catching {
            val isInViewPager = isInViewPager(f)
            info = FragmentInfo(f, getParentScreenId(f, isInViewPager), isInViewPager)
        }
        return info
    }

    fun getParentScreenId(f: Fragment, isInViewPager: Boolean): String {
        val key = if (isInViewPager) {
            getFragmentUIParent(f) ?: getParentFragmentId(f.view) ?: f.activity
        } else {
            getFragmentUIParent(f) ?: f.activity
        }.hashCode()
        return f.activity?.intent?.getStringExtra(key.toString()) ?: "empty_parent_screen_id"
    }
}
