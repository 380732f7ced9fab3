/*
 * Loads messaging content into a ViewGroup once it is attached to a window, deferring through a
 * one-shot attach listener when it is not yet attached. Either path launches a main-thread
 * coroutine on the view tree's lifecycle scope. It then asks ViewLoaderRegistry whether the
 * current provider accepts the container: if so, the existing content is updated in place with the
 * config; otherwise a new view is created and handed to the caller's content lambda. The container
 * is held only weakly inside the coroutine, and coroutine failures are absorbed by cancelling the
 * failing context.
 */
package view.loader

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.messaging.MessagingConfig
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ui.view.ContentAttacher

fun ViewGroup.loadWhenAttached(
    config: MessagingConfig,
    content: (View) -> Unit
) {
    // The else branch repeats the same steps, but only after the container first reaches a window.
    if (isAttachedToWindow) {
        // A disabled config clears whatever the container holds and launches nothing.
        if (!config.isEnabled) {
            removeAllViews()
            return
        }
        val weakContainer = WeakReference(this)
        // If no lifecycle owner is found, the ?. chain skips the launch entirely and nothing is
        // loaded.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.Main + CoroutineErrorHandler()
        ) {
            val target = weakContainer.get() ?: return@launch
            // The weak reference is read again before updating, so a container that is gone by
            // then is left alone.
            if (ViewLoaderRegistry.canHandle(target)) {
                val latest = weakContainer.get() ?: return@launch
                ViewLoaderRegistry.updateView(latest, config)
            } else {
                val callback = object : LoadCallback {
                    override fun onError(error: Exception) {
                        weakContainer.get()?.removeAllViews()
                        weakContainer.get()?.visibility = View.GONE
                    }
                }
                // Keeps amount, page type and flag. The new callback clears and hides the container when
                // onError is called.
                val mergedConfig = config.copy(payload = callback)
                // The container's context is used to build the view, and the attach lambda adds
                // content only if the container still exists and the coroutine has not been
                // cancelled.
                this@loadWhenAttached.loadInto(mergedConfig) { adapter, _ ->
                    val activeContainer = weakContainer.get() ?: return@loadInto
                    if (isActive) {
                        adapter.attachView(activeContainer, content)
                    }
                }
            }
        }
    } else {
        addOnAttachStateChangeListener(
            object :  View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first, so the load runs only on the first
                    // attach.
                    this@loadWhenAttached.removeOnAttachStateChangeListener(this)
                    if (!config.isEnabled) {
                        this@loadWhenAttached.removeAllViews()
                        return
                    }
                    val containerWeakRef = WeakReference(this@loadWhenAttached)
                    this@loadWhenAttached.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
                        Dispatchers.Main + CoroutineErrorHandler()
                    ) {
                        val currentContainer = containerWeakRef.get()
                        if (currentContainer == null) {
                            return@launch
                        }
                        if (ViewLoaderRegistry.canHandle(currentContainer)) {
                            val updateContainer = containerWeakRef.get()
                            if (updateContainer == null) {
                                return@launch
                            }
                            ViewLoaderRegistry.updateView(updateContainer, config)
                        } else {
                            val callback = object : LoadCallback {
                                override fun onError(error: Exception) {
                                    containerWeakRef.get()?.removeAllViews()
                                    containerWeakRef.get()?.visibility = View.GONE
                                }
                            }
                            val mergedConfig = config.copy(payload = callback)
                            this@loadWhenAttached.loadInto(mergedConfig) { adapter, _ ->
                                val activeContainer = containerWeakRef.get() ?: return@loadInto
                                if (isActive) {
                                    adapter.attachView(activeContainer, content)
                                }
                            }
                        }
                    }
                }

                // Detach is ignored, so a running load is bound only to the lifecycle scope and
                // not to window attachment.
                override fun onViewDetachedFromWindow(view: View) {

                }
            }
        )
    }
}

/**
 * Passes this view's context to the registry; the content lambda receives the attacher wrapping
 * the created view and the view itself.
 */
suspend fun View.loadInto(
    config: MessagingConfig,
    content: suspend (ContentAttacher, View) -> Unit
) {
    ViewLoaderRegistry.loadView(context, config, content)
}

/**
 * This handler is installed in each launch above, so an exception in a load coroutine cancels that
 * coroutine's context instead of being rethrown.
 */
private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Errors are not propagated; the failing context is cancelled instead.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        context.cancel()
    }
}
