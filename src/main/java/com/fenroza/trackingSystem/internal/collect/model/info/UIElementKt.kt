/*
 * Builds UIElement records from Android Views and Compose semantics nodes. The two View converters
 * share the id, class-name, area and text logic, set text only for TextView instances, and differ
 * only in where the path comes from. The node converter takes name, area and text from compose
 * helpers.
 */
@file:JvmName("UIElementKt")

package com.fenroza.trackingSystem.internal.collect.model.info

import android.view.View
import android.widget.TextView

import androidx.compose.ui.semantics.SemanticsNode

import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext as EventsFillerExt
import com.fenroza.trackingSystem.internal.utils.getPath
import com.fenroza.trackingSystem.internal.utils.compose_utils.area
import com.fenroza.trackingSystem.internal.utils.compose_utils.name
import com.fenroza.trackingSystem.internal.utils.compose_utils.text

import java.lang.ref.WeakReference

// Falls back to an empty string when the resource name cannot be resolved.
fun View.getViewId(): String {
    return with(Ext) { { resources.getResourceName(id) }.isExceptionMessage("") }
}

/**
 * Computes the path itself through getPath; use the overload below when the caller already has
 * one.
 */
fun View.toUIElement(): UIElement {
    return UIElement(
        view = WeakReference(this),
        id = getViewId(),
        name = this.javaClass.name,
        area = with(EventsFillerExt) { area() }.joinToString(),
        path = getPath().defaultPath,
        text = (this as? TextView)?.text?.toString()
    )
}


/**
 * Same as the overload above but takes the caller's path instead of calling getPath.
 */
fun View.toUIElement(defaultPath: String): UIElement {
    return UIElement(
        view = WeakReference(this),
        id = getViewId(),
        name = this.javaClass.name,
        area = with(EventsFillerExt) { area() }.joinToString(),
        path = defaultPath,
        text = (this as? TextView)?.text?.toString()
    )
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun SemanticsNode.toUIElement(): UIElement {
    // Leaves view, semanticsOwner and id null; only the node itself is kept.
    return UIElement(
        semanticsNode =  this,
        id =  null,
        name = this.name(),
        area = this.area(),
        path = getPath().defaultPath,
        text = this.text()
    )
}
