/*
 * Weakly holds a fragment with its parent screen id and whether it sits in a view pager.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

class FragmentInfo(
    f: Fragment,
    val parentScreenId: String,
    val isInViewPager: Boolean,
    val fragment: WeakReference<Fragment> = WeakReference(f)
)
