/*
 * Reports soft-keyboard show and hide events for an activity by watching IME window insets on the
 * first child of its content frame. register wraps a lambda, builds an instance that installs the
 * insets listener, and keeps it in a shared map keyed by the callback. Insets are then passed to
 * every stored instance on that view until unregister or clearAll removes it.
 */
package app.ui.keyboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardVisibility private constructor(activity: Activity, listener: VisibilityListener?) {
    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    var listener: VisibilityListener? = listener
        private set

    private val contentViewLazy: Lazy<View> = lazy {
        findContentChild(activity)
    }

    val contentView: View get() = contentViewLazy.value

    /**
     * A view holds one insets listener, so a later instance on the same view replaces this one,
     * but the filter over all instances still notifies each instance sharing that view.
     */
    init {
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            instances.values.filter { it.contentView === view }.forEach { onInsetsChanged(it, view, insets) }
            insets
        }
    }

    private fun clearListener() { listener = null }

    companion object {
        private val instances = HashMap<VisibilityListener, KeyboardVisibility>()

        private fun onInsetsChanged(kv: KeyboardVisibility, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Visible when the IME bottom inset is positive, e.g. 0 gives false and 840 gives
            // true; the insets are returned unconsumed.
            val visible = imeBottom > 0
            kv.listener?.onVisibilityChanged(visible)
            return insets
        }

        private fun findContentChild(activity: Activity): View {
            val root = activity.findViewById<View>(android.R.id.content) as ViewGroup
            return root.getChildAt(0)
        }

        fun register(activity: Activity, listener: (Boolean) -> Unit): VisibilityListener {
            val callback = object : VisibilityListener {
                override fun onVisibilityChanged(visible: Boolean) {
                    // Exceptions thrown by the caller's lambda are swallowed here.
                    runCatching { listener(visible) }
                }
            }
            unregister(callback)
            instances[callback] = KeyboardVisibility(activity, callback)
            return callback
        }

        fun getContentChild(activity: Activity): View? {
            val root = activity.findViewById<View>(android.R.id.content) as? ViewGroup
            return root?.getChildAt(0)
        }

        fun isImeVisible(activity: Activity?): Boolean {
            val v = getContentChild(activity!!)!!
            val insets = ViewCompat.getRootWindowInsets(v)
            // Null insets, as before the view is attached, count as 0, so the result is false.
            val imeBottom = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            return imeBottom > 0
        }

        fun clearAll() {
            val keys = instances.keys
            keys.forEach { k -> instances[k]?.clearListener() }
            instances.clear()
        }

        fun unregister(listener: VisibilityListener) {
            instances[listener]?.clearListener()
            instances.remove(listener)
        }
    }
}
