/*
 * Lists every fragment of a FragmentActivity with its nesting depth, level 0 for the support
 * manager's top-level fragments. Descendants are inserted through the list's own iterator right
 * after their parent, depth first, so the list reads as parent followed by its subtree. Other
 * activities give an empty list.
 */
package com.fenroza.trackingSystem.internal.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * ListIterator.add inserts before the cursor, so inserted children are never returned by next();
 * fragments not added are not descended into.
 */
private fun addNestedFragments(fragment: Fragment, level: Int, fragments: MutableListIterator<Pair<Int, Fragment>>) {
    if (fragment.isAdded) {
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            fragments.add(level to childFragment)
            addNestedFragments(childFragment, level + 1, fragments)
        }
    }
}

fun Activity.getFragments(): List<Fragment> {
    return getFragmentsInternal().map { it.second }
}

private fun Activity.getFragmentsInternal(): List<Pair<Int, Fragment>> {
    val fragments = mutableListOf<Pair<Int, Fragment>>()
    (this as? FragmentActivity)?.let { activity ->
        activity.supportFragmentManager?.fragments?.forEach { fragment ->
            fragments.add(0 to fragment)
        }
    }
    // Example: top-level [A, B], A has child C: next() gives A, C is inserted to make [A, C, B],
    // then next() gives B, and counter stops at 2.
    var counter = 0
    fragments.listIterator().also { iterator ->
        // fragments list is dynamic, so we must limit iteration
        val lastIndex = fragments.size
        while (iterator.hasNext() && counter < lastIndex) {
            val fragment = iterator.next().second
            addNestedFragments(fragment, 1, iterator)
            counter++
        }
    }
    return fragments
}

internal fun Activity.getFragmentsWithLevels(): List<Pair<Int, Fragment>> {
    return getFragmentsInternal()
}
