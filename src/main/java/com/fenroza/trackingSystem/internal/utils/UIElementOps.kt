@file:JvmName("UIElementOpsKt")

package com.fenroza.trackingSystem.internal.utils

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.compose.ui.semantics.SemanticsNode
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.collect.model.info.toUIElement
import com.fenroza.trackingSystem.internal.utils.compose_utils.name
import com.fenroza.trackingSystem.internal.utils.compose_utils.placeOrder
import java.net.URLDecoder

private const val PATH_SEPARATOR = "/"

fun joinToStringJavaList(parts: List<String>): String = parts.joinToString(PATH_SEPARATOR)

// A child of a list or recycler is matched at any position
private fun ViewGroup.isScrollingContainer() =
    this is AdapterView<*> || instanceOf("androidx.recyclerview.widget.RecyclerView")

/** The path from the root view down to this view. */
fun View.getPath(): UIElementPath {
    val defaultParts = mutableListOf<String>()
    val realParts = mutableListOf<String>()
    var isScrollable = false
    var view: View = this
    while (true) {
        val parent = view.parent as? ViewGroup
        val part = PathPart(parent?.indexOfChild(view) ?: 0, view.javaClass.simpleName).toString()
        realParts.add(0, part)
        if (parent?.isScrollingContainer() == true) {
            isScrollable = true
            defaultParts.add(0, "[*]" + view.javaClass.simpleName)
        } else {
            defaultParts.add(0, part)
        }
        view = parent ?: break
    }
    return UIElementPath(joinToStringJavaList(defaultParts), joinToStringJavaList(realParts), isScrollable)
}

/** The path of a semantics node inside its composition, each part named by its place order. */
fun SemanticsNode.getPath(): UIElementPath {
    val parts = generateSequence(this) { it.parent }
        .map { PathPart(it.placeOrder(), it.name()).toString() }
        .toList().asReversed()
    return UIElementPath(joinToStringJavaList(parts), joinToStringJavaList(parts))
}

/** The view under this root whose default or real path is [path], as a UI element. */
fun ViewGroup.findUIElementByPath(path: String): UIElement? {
    val found = mutableListOf<View>(this)
    var index = 0
    while (index < found.size) {
        val view = found[index++]
        val viewPath = view.getPath()
        if (viewPath.defaultPath == path || viewPath.realPath == path) return view.toUIElement()
        if (view is ViewGroup) for (i in 0 until view.childCount) found.add(view.getChildAt(i))
    }
    return null
}

fun String.decodeUrlEncode(): String = URLDecoder.decode(this, Charsets.UTF_8.name())
