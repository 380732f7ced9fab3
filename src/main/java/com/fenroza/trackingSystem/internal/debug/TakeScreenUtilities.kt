/*
 * Captures a debug snapshot of the current activity: a PNG of the screen, a list of named
 * rectangles for the activity, its visible fragments and an optional dialog, and an XML dump of
 * the view hierarchy. getDebugScreen picks the visible UI fragments and orders them. On API 26 and
 * up, PixelCopy then copies each window in turn through chained callbacks; older versions draw the
 * views straight onto one canvas. Both paths end in compressBitmap, which encodes the image and
 * builds the hierarchy XML on an IO coroutine before calling onDone. Exceptions thrown while the
 * capture is being set up make onDone receive null.
 */
package com.fenroza.trackingSystem.internal.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Xml
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.fenroza.trackingSystem.internal.debug.model.DebugScreen
import com.fenroza.trackingSystem.internal.debug.model.ScreenData
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNonUIFragment
import com.fenroza.trackingSystem.internal.utils.getIdentifier
import com.fenroza.trackingSystem.internal.utils.getFragmentsWithLevels
import com.fenroza.trackingSystem.internal.utils.compose_utils.rootSemanticsNode
import com.fenroza.trackingSystem.internal.utils.compose_utils.isComposableRoot
import com.fenroza.trackingSystem.internal.utils.compose_utils.name
import com.fenroza.trackingSystem.internal.utils.compose_utils.placeOrder
import com.fenroza.trackingSystem.internal.utils.compose_utils.text

import java.io.ByteArrayOutputStream
import java.io.StringWriter

import kotlinx.coroutines.Dispatchers

import org.xmlpull.v1.XmlSerializer

/**
 * Returns null instead of throwing when memory runs out, so callers must check the result.
 */
private fun allocateARGBBitmap(w: Int, h: Int): Bitmap? {
    return try {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        // Asks for a garbage collection and retries exactly once; a second OutOfMemoryError gives
        // null.
        Runtime.getRuntime().gc()
        try {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}

/**
 * Adds elevation plus translationZ for the view and every View ancestor. For example, a view at 4
 * with translationZ 2 inside a parent at 8 gives 14.
 */
private fun calculateElevation(view: View): Float {
    var elevation = view.elevation + view.translationZ
    // The walk stops at the first parent that is not a View, such as the root of the view tree.
    var v: View? = view.parent as? View
    while (v != null) {
        elevation += v.elevation + v.translationZ
        v = v.parent as? View
    }
    return elevation
}

internal fun getDebugScreen(
    activity: Activity,
    dialog: Dialog? = null,
    onDone: (DebugScreen?) -> Unit
) {
    ExceptionCollector.catching {
        // Fragments are ordered by nesting level and then by summed elevation. Fragments without a
        // view get a null key, which compareBy sorts before any number.
        val allFragments = activity.getFragmentsWithLevels().filter {
            it.second.isVisible && !it.second.isNonUIFragment()
        }.sortedWith(compareBy(
            {it.first},
            {it.second.view?.let { view -> calculateElevation(view)}}))
        // PixelCopy exists only from API 26, so older devices fall back to drawing views directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getDebugScreenOPlus(activity, dialog, allFragments, onDone)
        } else {
            getDebugScreenPreO(activity, dialog, allFragments, onDone)
        }
    }.onFailure {
        onDone(null)
    }
}

@SuppressLint("NewApi")
private fun getDebugScreenOPlus(
    activity: Activity,
    dialog: Dialog? = null,
    allFragments: List<Pair<Int, Fragment>>,
    onDone: (DebugScreen?) -> Unit
) {
    val screenBitmap = allocateARGBBitmap(activity.window.decorView.width, activity.window.decorView.height)
    // A failed allocation throws here, and getDebugScreen's catching turns that into onDone(null).
    require(screenBitmap != null)
    val canvas = Canvas(screenBitmap)
    canvas.save()
    val activityWindows = mutableListOf<Window>()
    // The order of windows is the drawing order: the activity goes first, then dialog-fragment
    // windows in sorted order, and the explicit dialog goes last, so it ends up on top.
    activityWindows.add(activity.window)
    activityWindows.addAll(allFragments.filter {
         // DialogFragment implements DialogInterface.OnCancelListener, so this check selects
         // dialog fragments. mapNotNull drops any whose dialog has no window.
         it.second is DialogInterface.OnCancelListener }.mapNotNull { (_, fragment) ->
         getDialogFragmentWindow(fragment) })
    dialog?.window?.let { activityWindows.add(it) }
    // The Boolean result is ignored, so even a partial copy is still compressed and reported.
    pixelCopy(canvas = canvas, iterator = activityWindows.iterator()) {
        _ ->
        canvas.restore()
        val screenDataList = getScreenDataList(activity, allFragments, dialog)
        // When a dialog is shown, the hierarchy XML describes the dialog's views instead of the
        // activity's.
        val decorView = dialog?.window?.decorView ?: activity.window.decorView
        compressBitmap(screenBitmap, screenDataList, decorView, onDone)
    }
}

private fun getDialogFragmentWindow(fragment: Any): Window? {
    // Reads the Dialog held by the DialogFragment via reflection
    var mainClass: Class<*>? = fragment.javaClass
    // Climbs the class chain until it reaches DialogFragment itself, where the Dialog field is
    // declared.
    while (mainClass != DialogFragment::class.java && mainClass != null) {
        mainClass = mainClass.superclass
    }
    // The non-null assertions throw if no such class or field exists. A null dialog also throws at
    // the cast below.
    val dialogField = mainClass!!.declaredFields.find {
            it.type == Dialog::class.java
        }!!
    dialogField.isAccessible = true
    return (dialogField.get(fragment) as Dialog).window
}

private fun getScreenDataList(
    activity: Activity,
    allFragments: List<Pair<Int, Fragment>>,
    dialog: Dialog?
): List<ScreenData> {
    val result = mutableListOf<ScreenData>()
    // One location buffer is reused; each entry reads it right after getLocationOnScreen fills it.
    val loc = IntArray(2)
    // Fragments keep their sorted order, and any fragment without a view is left out.
    allFragments.forEach { (_, fragment) ->
        fragment.view?.apply {
            getLocationOnScreen(loc)
            result.add(
                ScreenData(
                    name = fragment.javaClass.name,
                    left = loc[0],
                    top = loc[1],
                    width = width,
                    height = height
                )
            )
        }
    }
    dialog?.window?.decorView?.apply {
        val identifier = dialog.getIdentifier()
        getLocationOnScreen(loc)
        result.add(
            ScreenData(
                name = identifier,
                left = loc[0],
                top = loc[1],
                width = width,
                height = height
            )
        )
    }
    // The activity entry is inserted at index 0 after the others are added, so it always comes
    // first. It spans the whole decor view from origin 0,0.
    result.add(
        0, ScreenData(
            name = activity.javaClass.name,
            left = 0,
            top = 0,
            width = activity.window.decorView.width,
            height = activity.window.decorView.height
        )
    )
    return result
}

private fun getDebugScreenPreO(
    activity: Activity,
    dialog: Dialog? = null,
    allFragments: List<Pair<Int, Fragment>>,
    onDone: (DebugScreen?) -> Unit
) {
    val screenBitmap = allocateARGBBitmap(activity.window.decorView.width, activity.window.decorView.height)
    require(screenBitmap != null)
    val canvas = Canvas(screenBitmap)
    canvas.save()
    // The activity decor view does not contain dialog windows, so those are drawn separately below
    // at their screen positions.
    activity.window.decorView.draw(canvas)
    val screenDataList = getScreenDataList(activity, allFragments, dialog)
    val loc = IntArray(2)
    allFragments.forEach { (_, fragment) ->
        fragment.view?.takeIf { fragment is DialogInterface.OnCancelListener }?.apply {
            getLocationOnScreen(loc)
            // The canvas is shifted to the view's screen position and then shifted back, so later
            // draws start from the origin again.
            canvas.translate(loc[0].toFloat(), loc[1].toFloat())
            draw(canvas)
            canvas.translate(-loc[0].toFloat(), -loc[1].toFloat())
        }
    }
    dialog?.window?.decorView?.apply {
        getLocationOnScreen(loc)
        canvas.translate(loc[0].toFloat(), loc[1].toFloat())
        draw(canvas)
        canvas.translate(-loc[0].toFloat(), -loc[1].toFloat())
    }
    canvas.restore()
    val decorView = dialog?.window?.decorView ?: activity.window.decorView
    compressBitmap(screenBitmap, screenDataList, decorView, onDone)
}

// Copies each window in turn onto the canvas, then reports whether all copies succeeded
@RequiresApi(Build.VERSION_CODES.O)
private fun pixelCopy(
    canvas: Canvas,
    iterator: Iterator<Window>,
    finishClb: (Boolean) -> Unit
) {
    // An empty iterator counts as success, which is how the chain ends after the last window.
    if (!iterator.hasNext()) {
        finishClb(true)
        return
    }
    val curWindow = iterator.next()
    val location = intArrayOf(0, 0)
    curWindow.decorView.getLocationOnScreen(location)
    // Each window is copied into its own bitmap sized to that window. The bitmap is then drawn at
    // the window's screen location, so windows that are offset line up on the full-screen canvas.
    val bitmap = allocateARGBBitmap(curWindow.decorView.width, curWindow.decorView.height)
    if (bitmap == null) {
        finishClb(false)
        return
    }
    ExceptionCollector.catching {
        // Callbacks run on the main looper, so the canvas is drawn on and the next request starts
        // one after another on a single thread.
        val handler = Handler(Looper.getMainLooper())
        PixelCopy.request(
            curWindow,
            bitmap,
            { copyResult ->
                if (copyResult == 0) {
                    canvas.drawBitmap(bitmap, location[0].toFloat(), location[1].toFloat(), null)
                    // The temporary bitmap is recycled on every path (success, failure code or
                    // thrown exception) once it is no longer needed.
                    bitmap.recycle()
                    pixelCopy(canvas, iterator, finishClb)
                } else {
                    bitmap.recycle()
                    finishClb(false)
                }
            },
            handler
        )
    }.onFailure {
        bitmap.recycle()
        finishClb(false)
    }
}

private fun compressBitmap(
    screenBitmap: Bitmap,
    screenDataList: List<ScreenData>,
    decorView: View,
    onDone: (DebugScreen?) -> Unit
) {
    // onDone runs on the IO coroutine, not the main thread.
    TrackerScope.launch(dispatcher = Dispatchers.IO) {
        onDone(ByteArrayOutputStream().use {
            // PNG is lossless, so the quality value of 100 has no effect. The source bitmap is
            // recycled right after encoding, so it must not be used afterwards.
            screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            screenBitmap.recycle()
            DebugScreen(
                img = it.toByteArray(),
                screenDataList = screenDataList,
                viewHierarchy = getViewHierarchy(decorView as ViewGroup)
            )
        })
    }
}

private fun getViewHierarchy(viewGroup: ViewGroup): String {
    return StringWriter().use { writer ->
        val xmlSerializer = Xml.newSerializer()
        xmlSerializer.setOutput(writer)
        xmlSerializer.startDocument(Charsets.UTF_8.name(), true)
        write(viewGroup, xmlSerializer)
        xmlSerializer.endDocument()
        // Flushing before reading the writer makes sure all buffered XML is included.
        xmlSerializer.flush()
        writer.toString()
    }
}

private fun write(viewGroup: ViewGroup, xmlSerializer: XmlSerializer) {
    // A Compose host view is replaced by its semantics tree, so the host's own tag does not
    // appear.
    if (viewGroup.isComposableRoot) {
        write(viewGroup.rootSemanticsNode, xmlSerializer)
    } else {
        xmlSerializer.startTag(null, viewGroup.javaClass.name)
        viewGroup.fillAttributes(xmlSerializer)
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            child?.let {
                // Kotlin picks an overload by static type. The smart cast in this branch is what
                // sends child groups to the recursive ViewGroup writer rather than the leaf
                // writer.
                if (it is ViewGroup) {
                    write(it, xmlSerializer)
                } else {
                    write(it, xmlSerializer)
                }
            }
        }
        xmlSerializer.endTag(null, viewGroup.javaClass.name)
    }
}

private fun write(view: View, xmlSerializer: XmlSerializer) {
    xmlSerializer.startTag(null, view.javaClass.name)
    view.fillAttributes(xmlSerializer)
    xmlSerializer.endTag(null, view.javaClass.name)
}

private fun View.fillAttributes(xmlSerializer: XmlSerializer) {
    // The real index is written as a side effect while the condition is checked. When the parent
    // is not a ViewGroup, as for a root view, index "0" is written instead.
    if (parent !is ViewGroup || parent == null ||
        xmlSerializer.attribute(
            null,
            "index",
            (parent as ViewGroup).indexOfChild(this).toString()
        ) == null
    ) {
        xmlSerializer.attribute(
            null,
            "index",
            "0"
        )
    }
    if (id != 0) {
        // getResourceName throws for ids that have no resource entry, such as generated ids; in
        // that case the attribute is just left out.
        runCatching {
            xmlSerializer.attribute(
                null,
                "resource_id",
                context.resources.getResourceName(id)
            )
        }
    }
    if (this is TextView) {
        xmlSerializer.attribute(
            null,
            "text",
            text.toString()
        )
    }
    val loc = IntArray(2)
    this.getLocationOnScreen(loc)
    // Bounds are in screen coordinates as "[left,top][right,bottom]". For example, a view at
    // (10,20) of size 100x50 gives "[10,20][110,70]".
    xmlSerializer.attribute(
        null,
        "bound",
        "[" +
                "${loc[0]},${loc[1]}" +
                "][" +
                "${loc[0] + width},${loc[1] + height}" +
                "]"
    )
}

private fun write(node: SemanticsNode, xmlSerializer: XmlSerializer) {
    val tag = node.name()
    xmlSerializer.startTag(null, tag)
    xmlSerializer.attribute(
        null,
        "index",
        node.placeOrder().toString()
    )
    node.text()?.let { xmlSerializer.attribute(
        null,
        "text",
        it
    ) }
    // Compose nodes use window coordinates, not screen coordinates, and the float edges are cut to
    // integers by toInt.
    val boundsInWindow = node.boundsInWindow
    xmlSerializer.attribute(
        null,
        "bound",
        "[" +
                "${boundsInWindow.left.toInt()},${boundsInWindow.top.toInt()}" +
                "][" +
                "${boundsInWindow.right.toInt()},${boundsInWindow.bottom.toInt()}" +
                "]"
    )
    // Child nodes are written inside the parent's tag, so the XML nesting follows the semantics
    // tree.
    node.children.forEach {
        write(it, xmlSerializer)
    }
    xmlSerializer.endTag(null, tag)
}
