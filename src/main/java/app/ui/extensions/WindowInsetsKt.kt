/*
 * Fits views to the system bars and the on-screen keyboard for edge-to-edge layout. The padding
 * and margin helpers save a view's starting values in a view tag. Their insets listener then adds
 * the system bar insets to that saved base on each dispatch, so repeated dispatches never stack.
 * Other helpers pass captured starting values to a caller's listener, let a fragment's coordinator
 * layout absorb keyboard insets, and turn on edge-to-edge with transparent bars.
 */
@file:JvmName("WindowInsetsKt")

package app.ui.extensions

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.resources8.IdResources

inline fun View.applyPaddingInsets(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
) {
    // The tag keyed by the view's id holds the base padding; once set, later calls neither replace
    // the base nor add a listener, so their flags have no effect.
    if (getTag(id) == null) {
        setTag(
            id,
            Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            this
        ) { v: View, insets: WindowInsetsCompat ->
            val m = getTag(id) as Insets

            if (left) {
                v.setPadding(
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    ).left + m.left, v.paddingTop, v.paddingRight, v.paddingBottom
                )
            }
            // Example: saved top padding 16 and a status bar inset of 24 give 40, and every later
            // dispatch again gives 40 rather than 64.
            if (top) {
                v.setPadding(
                    v.paddingLeft,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + m.top,
                    v.paddingRight,
                    v.paddingBottom
                )
            }
            if (right) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).right + m.right,
                    v.paddingBottom
                )
            }
            if (bottom) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + m.bottom
                )
            }
            insets // return default WindowInsetsCompat
        }
    }
}

inline fun View.applyMarginInsets(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
) {
    // Same once-only guard as the padding helper; layout params without margins store zero for
    // every side.
    if (getTag(id) == null) {
        val l = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val t = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val r = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val b = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        setTag(
            id,
            Insets.of(l, t, r, b)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            this
        ) { v: View, insets: WindowInsetsCompat ->

            val m = getTag(id) as Insets
            val i = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            if (left) {
                v.updateMargins(marginLeft = i.left + m.left)
            }
            if (top) {
                v.updateMargins(marginTop = i.top + m.top)
            }
            if (right) {
                v.updateMargins(marginRight = i.right + m.right)
            }
            if (bottom) {
                v.updateMargins(marginBottom = i.bottom + m.bottom)
            }
            insets // return default WindowInsetsCompat
        }
    }
}

/**
 * Does nothing when no coordinator layout is found; preConsume sees the keyboard insets on every
 * dispatch, even when they are zero.
 */
fun Fragment.consumeFragmentInsets(preConsume: (Insets) -> Unit = {}) {
    val coordinatorLayout = this.findCoordinatorLayout() ?: return
    ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout) { _, insets ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.ime())
        preConsume.invoke(inset)
        // While the keyboard is open its insets are removed from the returned insets; with a
        // bottom of 0 they pass through unchanged.
        if (inset.bottom > 0) insets.inset(inset) else insets
    }
}

inline fun View.setOnApplyInsetsListener(
    noinline windowInsetsListener: (v: View, insets: WindowInsetsCompat, paddings: Insets, margins: Insets) -> Unit
) {
    // Captured once at this call and handed unchanged to every invocation, so the callback can add
    // insets to a fixed base.
    val initialPadding = Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val mlp = (layoutParams as? ViewGroup.MarginLayoutParams)
    val initialMargin = Insets.of(mlp?.leftMargin?:0, mlp?.topMargin?:0, mlp?.rightMargin?:0, mlp?.bottomMargin?:0)

    ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, windowInsets: WindowInsetsCompat ->
        windowInsetsListener.invoke(v, windowInsets, initialPadding, initialMargin)
        windowInsets
    }

    // Requesting insets on attach, and at once if already attached, makes the listener run without
    // waiting for another insets change.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    })

    if (isAttachedToWindow) {
        requestApplyInsets()
    }
}

/**
 * Prefers the fragment's root view, else looks up IdResources.coordinator in the activity;
 * requireView and requireActivity throw when the fragment has no view or activity.
 */
fun Fragment.findCoordinatorLayout(): CoordinatorLayout? {
    return (requireView() as? CoordinatorLayout?)
        ?: requireActivity().findViewById<CoordinatorLayout?>(IdResources.coordinator)
}

/**
 * By default both bars are transparent, the status bar styled as dark and the navigation bar
 * following the system theme.
 */
fun ComponentActivity.setSystemBarStyle(
    statusBarStyle: SystemBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
){
    enableEdgeToEdge(
        statusBarStyle = statusBarStyle,
        navigationBarStyle = navigationBarStyle,
    )
}
