package com.fenroza.trackingSystem.internal.collect.event.compose

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.collect.pipeline.ClickPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.TogglePipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.utils.UIElementPath
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector
import com.fenroza.trackingSystem.internal.utils.compose_utils.isComposableRoot
import com.fenroza.trackingSystem.internal.utils.getPath
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A [KmtxComposeGestureListenerJava] implementation that listens for gestures on Compose UI elements.
 *
 * @param window The [Window] to listen to.
 * @param windowRef A [WeakReference] to the [Window].
 *
 */
internal class KmtxComposeGestureListener(
    window: Window,
    private val windowRef: WeakReference<Window> = WeakReference(window)
) : KmtxComposeGestureListenerJava() {

    /**
     * The pipeline is looked up on first use. If the store is null or holds no ClickPipeline, the
     * cast throws at that moment.
     */
    private val clickPipeline: ClickPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is ClickPipeline } as ClickPipeline
    }

    /**
     * This is resolved lazily in the same way as clickPipeline, and the cast throws if no
     * TogglePipeline is stored.
     */
    internal val togglePipeline: TogglePipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is TogglePipeline } as TogglePipeline
    }

    /**
     * This is resolved lazily, and the cast throws if no ComposeClickDetectorWrapper is stored.
     */
    private val composeClickDetector: ComposeClickDetectorWrapper by lazy {
        DIContainer.instance.store?.firstOrNull { it is ComposeClickDetectorWrapper } as ComposeClickDetectorWrapper
    }

    /**
     * Traverses the view hierarchy of a given [ViewGroup] and collects all Compose-based views.
     *
     * This function recursively walks the view tree, starting from the provided [ViewGroup].
     * If a view is identified as a composable root (checked by [isComposableRoot]), it is added
     * to the provided [composeViews] list. The recursion continues into child [ViewGroup]s.
     *
     * @param root The starting [ViewGroup] for the traversal.
     * @param composeViews The [MutableList] to which the found Compose views will be added.
     */
    private fun getComposeViewInternal(root: ViewGroup, composeViews: MutableList<Any>) {
        // The search stops at the first composable root on each branch, so views nested inside a
        // Compose root are never collected.
        if (root.isComposableRoot) {
            composeViews.add(root)
            return
        }
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            if (child is ViewGroup) getComposeViewInternal(child, composeViews)
        }
    }

    /**
     * Retrieves a list of all Compose-based views within a given [ViewGroup].
     *
     * This is the entry point for finding Compose views. It initializes the search
     * by calling the private [getComposeViewInternal] function.
     *
     * @param root The root [ViewGroup] to begin the search from.
     * @return A [List] of [Any] objects, where each object is a Compose view.
     */
    private fun getComposeViews(root: ViewGroup): List<Any> {
        return mutableListOf<Any>().apply {
            getComposeViewInternal(root, this)
        }
    }

    /**
     * Handles a click event for a UI element.
     *
     * This function constructs a [ClickInfo] object from the provided UI element, its path,
     * and screen information, and then sends it to the [clickPipeline] for processing.
     *
     * @param finalUIElement The [UIElement] that was clicked.
     * @param finalPath The [UIElementPath] of the clicked element.
     * @param screenInfo The [ActionScreenInfo] associated with the click event.
     */
    private fun handleClickEvent(
        finalUIElement: UIElement,
        finalPath: UIElementPath,
        screenInfo: ActionScreenInfo?
    ) {
        clickPipeline.trySend(
            ClickInfo(
                uiElement = finalUIElement,
                viewPath = finalPath,
                screenInfo = screenInfo
            )
        )
    }

    /**
     * Handles a toggle event for a UI element, such as a Switch or Checkbox.
     *
     * Since the state change of a toggleable element happens asynchronously after a recomposition,
     * this function asynchronously waits for the new state to be reflected in the semantic tree.
     * A timeout mechanism is used to prevent indefinite waiting.
     *
     * Once the new state is confirmed, a [ToggleInfo] object is constructed and sent to the
     * [togglePipeline] for processing.
     *
     * Special care is taken to handle the [ToggleableState.Indeterminate] state, which is
     * not a user-initiated toggle and thus should not trigger an event.
     *
     * @param finalUIElement The [UIElement] that was toggled.
     * @param finalPath The [UIElementPath] of the toggled element.
     * @param screenInfo The [ActionScreenInfo] associated with the toggle event.
     */
    private fun handleToggleEvent(
        finalUIElement: UIElement,
        finalPath: UIElementPath,
        screenInfo: ActionScreenInfo?
    ) {
        // The state change shows up only after recomposition, so toggles are reported later from
        // this coroutine instead of inline with the tap.
        TrackerScope.launch(dispatcher = Dispatchers.Default) {
            runCatching {
                // The baseline is read before any waiting so that a later read can be compared
                // with it. A missing state counts as Indeterminate.
                val beforeRecompositionToggleableState =
                    finalUIElement.semanticsNode?.config?.get(SemanticsProperties.ToggleableState)
                        ?: ToggleableState.Indeterminate

                // Polling ends after 100 ms. At 16 ms per poll that allows about six reads. On
                // timeout the TimeoutCancellationException is absorbed by runCatching, so nothing
                // is sent if the state never changes.
                withTimeout(TOGGLE_EVENT_RECOMPOSITION_CHECK_TIMEOUT) {
                    var isToggleDetected = false

                    while (!isToggleDetected) {
                        delay(TOGGLE_EVENT_RECOMPOSITION_CHECK_FRAME_DELAY)

                        // The state is read on the main thread, while the wait between reads
                        // happens on Dispatchers.Default.
                        val afterRecompositionToggleableState = withContext(Dispatchers.Main) {
                            finalUIElement.semanticsOwner?.rootSemanticsNode?.config?.get(SemanticsProperties.ToggleableState)
                                ?: ToggleableState.Indeterminate
                        }

                        // Only a change from the baseline counts as a toggle. A change to
                        // Indeterminate ends the wait without sending anything.
                        if (beforeRecompositionToggleableState != afterRecompositionToggleableState) {
                            // A click/tap triggering a Toggle Compose UI element never gives an Indeterminate state.
                            if (afterRecompositionToggleableState != ToggleableState.Indeterminate) {
                                togglePipeline.trySend(
                                    ToggleInfo(
                                        uiElement = finalUIElement,
                                        viewPath = finalPath,
                                        screenInfo = screenInfo,
                                        isOn = afterRecompositionToggleableState == ToggleableState.On
                                    )
                                )
                            }
                            // This cancels the launched coroutine, and the flag also stops the
                            // loop, so at most one ToggleInfo is sent per tap.
                            cancel()
                            isToggleDetected = true
                        }
                    }
                }
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e != null) {
            // The lookup works on its own copy of the event, which must be recycled below whatever
            // path the lookup takes.
            val event = MotionEvent.obtain(e)

            ExceptionCollector.catching {
                (windowRef.get()?.decorView as? ViewGroup)?.let { rootView ->
                    val composeViews = getComposeViews(rootView)

                    // Compose views are tried in tree order. The first one that resolves an
                    // element for this event wins, and the break below stops the search.
                    for (composeView in composeViews) {
                        val element =
                            composeClickDetector.findUIElementWithPath(composeView, event) ?: continue

                        val clickedUIElement = element.first
                        val clickedUIElementPartialPath = element.second

                        // The full path is the host parent's view path followed by the path inside
                        // the composition. This cast requires the Compose view to have a View
                        // parent.
                        val parentView = (composeView as View).parent as View
                        val parentViewPath = parentView.getPath()
                        val finalUIElementPath = parentViewPath.add(clickedUIElementPartialPath)
                        val finalUIElement = clickedUIElement.copy(
                            path = finalUIElementPath.defaultPath
                        )

                        val parentScreenInfo =
                            ViewParentScreenCollector.getParentScreenInfo(composeView)

                        // if a semantics node is a toggle-able compose UI element, detect toggleable state
                        // if not, check and send standard click UI element
                        if (finalUIElement.semanticsNode?.config?.contains(SemanticsProperties.ToggleableState) == true) {
                            handleToggleEvent(
                                finalUIElement,
                                finalUIElementPath,
                                parentScreenInfo
                            )
                        } else {
                            handleClickEvent(
                                finalUIElement,
                                finalUIElementPath,
                                parentScreenInfo
                            )
                        }

                        break
                    }
                }
            }

            // This releases the copy obtained above. It runs after the catching block, so it also
            // runs when the lookup fails.
            event.recycle()
        }

        // Returning false leaves the tap unconsumed, so tracking does not change how the app
        // handles the gesture.
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}

/**
 * This is the total time in ms to wait for a toggle state change.
 */
private const val TOGGLE_EVENT_RECOMPOSITION_CHECK_TIMEOUT = 100L

/**
 * This is about one frame at 60 Hz between state reads.
 */
private const val TOGGLE_EVENT_RECOMPOSITION_CHECK_FRAME_DELAY = 16L // ms
