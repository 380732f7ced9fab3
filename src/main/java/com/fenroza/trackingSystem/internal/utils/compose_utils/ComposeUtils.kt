/*
 * Helpers that read Compose semantics nodes and wrap window motion dispatch. Node names, text and
 * clickability come from scanning each node's semantics config by key name. The root node and
 * place order come from ComposeUtilsJava, which can throw the declared exceptions.
 */
package com.fenroza.trackingSystem.internal.utils.compose_utils

import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsNode
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

/**
 * Bounds are truncated toward zero, so left 10.7, top 20.2, right 110.9, bottom 60.0 gives
 * "[10,20;110,60]".
 */
internal fun SemanticsNode.area(): String = with(layoutInfo.coordinates.boundsInWindow()) { "[${left.toInt()},${top.toInt()};${right.toInt()},${bottom.toInt()}]" }

const val NODE = "Node"
const val SCROLL_NODE = "ScrollNode"
internal val ViewGroup.rootSemanticsNode: SemanticsNode
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
    get() = ComposeUtilsJava.getRootSemanticsOwner(this).rootSemanticsNode
internal fun SemanticsNode.name(): String {
    // The first matching key in config order decides: a Role key returns that role as text, a
    // ScrollBy key returns SCROLL_NODE, and with neither the result is NODE.
    this.config.forEach { (t, u) ->
        if (t.name == "Role") return u.toString()
        if (t.name == "ScrollBy") return SCROLL_NODE
    }
    return NODE
}
/**
 * Only the first element of the Text list is used; the result is null with no Text key, a non-list
 * value or an empty list.
 */
internal fun SemanticsNode.text(): String? = config.find { it.key.name == "Text" }?.value?.let { it as? List<*> }?.run { firstOrNull()?.toString() }
/**
 * Only interfaces declared directly on the runtime class are checked, not those of its
 * superclasses.
 */
internal val ViewGroup.isComposableRoot: Boolean get() = javaClass.interfaces.map { it.name }.contains("androidx.compose.ui.node.Owner")
internal fun SemanticsNode.isListType(): Boolean = name() == SCROLL_NODE
internal fun SemanticsNode.isClickable(): Boolean = this.config.find { (k, _) -> k.name == "OnClick" } != null
@Throws(NoSuchFieldException::class, IllegalAccessException::class)
internal fun SemanticsNode.placeOrder(): Int = ComposeUtilsJava.getPlaceOrder(this)

internal fun Window.Callback?.safeDispatchGenericMotionEvent(event: MotionEvent?): Boolean? {
    // A null event returns false without touching the callback; a null callback returns null.
    if(event == null) return false

    // Hover-exit events are re-dispatched as hover-move inside a guarded call
    if (event.action == MotionEvent.ACTION_HOVER_EXIT || event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
        // A hover exit is sent as a hover-move copy, recycled in finally even if dispatch throws;
        // a failure in the guarded block yields null.
        return ExceptionCollector.catching {
            this?.let { callback ->
                val newE = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_HOVER_MOVE }
                try {
                    callback.dispatchGenericMotionEvent(newE)
                } finally {
                    newE.recycle()
                }
            }
        }.getOrNull()
    }
    return this?.dispatchGenericMotionEvent(event)
}
