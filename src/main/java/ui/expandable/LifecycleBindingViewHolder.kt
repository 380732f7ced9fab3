/*
 * Base RecyclerView holder that is its own LifecycleOwner, so bound rows can observe
 * lifecycle-aware data. Construction moves it to CREATED and bind moves it to STARTED. detach
 * dispatches ON_PAUSE and clears the click listener, and resetLifecycle destroys the registry and
 * starts a fresh one. A row click reaches whatever listener is set at the moment of the click.
 */
package ui.expandable

import listeners.ActionListener
import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnClickAction

@Suppress("LeakingThis")
abstract class LifecycleBindingViewHolder<T : ViewDataBinding> : RecyclerView.ViewHolder, LifecycleOwner {

    /**
     * Set only by the binding constructor. After the View constructor, reading binding throws.
     */
    private var bindingRef: T? = null

    val binding: T
        get() = bindingRef!!

    open val context: Context
        get() = itemView.context

    /**
     * Default listener object that overrides nothing. detach replaces it with null.
     */
    var listener: ActionListener? = object : ActionListener {}
    open val layoutManager: LinearLayoutManager? get() = null

    /**
     * resetLifecycle replaces this registry, so observers added to an earlier registry get no
     * later events.
     */
    lateinit var lifecycleRegistry: LifecycleRegistry

    constructor(binding: T) : super(binding.root) {
        createLifecycle()
        bindingRef = binding
    }

    constructor(view: View) : super(view) {
        createLifecycle()
    }

    /**
     * Called from both constructors before subclass fields are initialised, which is why
     * LeakingThis is suppressed.
     */
    fun createLifecycle() {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * Overrides must call this first, so the row is STARTED and its click action is set. A null
     * item leaves any earlier click action in place.
     */
    @CallSuper
    open fun bind(item: Any?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        if (item != null) {
            itemView.setOnClickAction {
                listener?.onClick(item)
            }
        }
    }

    /**
     * Unlike bind, this dispatches no lifecycle event and ignores the payloads.
     */
    open fun bindWithPayloads(item: Any?, payloads: List<Any?>) {
        if (item != null) {
            itemView.setOnClickAction {
                listener?.onClick(item)
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    open fun detach() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        listener = null
    }

    /**
     * ON_DESTROY tells current observers to stop. The new registry stays at CREATED until the next
     * bind.
     */
    fun resetLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        createLifecycle()
    }
}
