/*
 * Kotlin extension functions on Android views that adjust layout params and padding, style and
 * scale text, build a progress spinner, walk the view tree, and defer work until a view is
 * attached or its lifecycle can run it. The margin and padding helpers share one pattern: a null
 * argument keeps the current value, and the layout params are assigned back to the view so it lays
 * out again. The margin helpers return without effect when the params are not the type they
 * expect. The deferred helpers rely on `post`, an attach-state listener, or the view tree's
 * lifecycle owner.
 */
package app.ui.extensions

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.resources6.ColorResources
import app.resources6.DimenResources
import dimension.DimensionConverter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reporting.ErrorReporter

/**
 * Updates the margins of this view on the next run of its message queue.
 * Every margin that is `null` keeps its current value.
 *
 * @param marginLeft The left margin in pixels.
 * @param marginTop The top margin in pixels.
 * @param marginRight The right margin in pixels.
 * @param marginBottom The bottom margin in pixels.
 */
fun View.updateMarginsOnPost(
    marginLeft: Int? = null,
    marginTop: Int? = null,
    marginRight: Int? = null,
    marginBottom: Int? = null
) {
    // The type check runs now, but the margins are read and written later inside the posted
    // runnable, which casts the params again at that point.
    if (layoutParams !is ViewGroup.MarginLayoutParams) return

    this.post {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        val left: Int = marginLeft ?: layoutParams.leftMargin
        val top: Int = marginTop ?: layoutParams.topMargin
        val right: Int = marginRight ?: layoutParams.rightMargin
        val bottom: Int = marginBottom ?: layoutParams.bottomMargin
        // setMargins is called only when at least one value differs, but the params are assigned
        // back either way.
        if (layoutParams.leftMargin != left || layoutParams.topMargin != top || layoutParams.rightMargin != right || layoutParams.bottomMargin != bottom) {
            layoutParams.setMargins(left, top, right, bottom)
        }
        this.layoutParams = layoutParams
    }
}

/**
 * Padding is set with left and right, not start and end, and any null argument keeps the current
 * padding on that side.
 */
fun View.updatePadding(padLeft: Int? = null, padTop: Int? = null, padRight: Int? = null, padBottom: Int? = null) {
    val left: Int = padLeft ?: this.paddingLeft
    val top: Int = padTop ?: this.paddingTop
    val right: Int = padRight ?: this.paddingRight
    val bottom: Int = padBottom ?: this.paddingBottom
    this.setPadding(left, top, right, bottom)
}

val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE

/**
 * The flag is added with a bitwise or and removed by and-ing with its inverse, so other paint
 * flags stay as they are.
 */
fun TextView.setStrikeThrough(set: Boolean = true) {
    if (set) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * The size is pixels / scale * min(scale, 1): for pixels 26 and fontScale 1.3 it is 26 / 1.3 * 1 =
 * 20, and for fontScale 0.85 it is 26 / 0.85 * 0.85 = 26. Any scale up to 1 therefore leaves the
 * size at the given pixels, while a larger scale shrinks it.
 */
fun TextView.setScaledText(stringValue: String?, pixels: Int = this.dimenPixels(DimenResources.text_size_11)) {
    val scale = this.resources.configuration.fontScale
    val density = if (scale > 1.0f) 1.0f else scale
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, (pixels / scale) * density)
    this.text = stringValue
}

fun View.createProgressDrawable(
    color: Int = this.color(ColorResources.design_color_navel),
    sizeDp: Int = 1,
    radiusDp: Int = 15,
    animate: Boolean = false
): CircularProgressDrawable {
    val circularProgressDrawable = CircularProgressDrawable(context)
    // Stroke width and centre radius are given in dp and converted to pixels for this view's
    // context.
    circularProgressDrawable.strokeWidth = DimensionConverter.dpToPx(sizeDp, context)
    circularProgressDrawable.centerRadius = DimensionConverter.dpToPx(radiusDp, context)
    circularProgressDrawable.arrowScale = 1.0f
    circularProgressDrawable.setStyle(0)
    circularProgressDrawable.tint(color)
    // The drawable only spins when animate is true; otherwise the caller must start it.
    if (animate) circularProgressDrawable.start()

    return circularProgressDrawable
}

/**
 * This group is passed as the parent, so the inflated root gets layout params generated by this
 * group even when it is not attached.
 */
fun ViewGroup.inflate(resId: Int, attachToRoot: Boolean): View = LayoutInflater.from(context).inflate(resId, this, attachToRoot)

/**
 * The androidx get operator throws IndexOutOfBoundsException when the group has no children, while
 * childAt below returns null instead.
 */
val ViewGroup.firstChild: View
    get() = this[0]

fun ViewGroup.childAt(index: Int): View? = getChildAt(index)

fun View.setConstraintMargins(marginStart: Int? = null,
                              marginTop: Int? = null,
                              marginEnd: Int? = null,
                              marginBottom: Int? = null) {
    // Only ConstraintLayout params are changed, and start and end are relative margins, unlike the
    // left and right used by updateMargins.
    val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams ?: return

    marginStart?.let { layoutParams.marginStart = it }
    marginTop?.let { layoutParams.topMargin = it }
    marginEnd?.let { layoutParams.marginEnd = it }
    marginBottom?.let { layoutParams.bottomMargin = it }
    this.layoutParams = layoutParams
}

/**
 * The search starts at the parent, so the view's own id never matches, and it ends with null once
 * the parent is not a View.
 */
fun View.findAncestorById(id: Int): View? =
    (parent as? View)?.let { if (it.id == id) it else it.findAncestorById(id) }

/**
 * Returns the adapter position of the view this snap helper currently snaps to, or -1 if there is none.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns -1 when either the layout manager or the snap view is missing.
    val layoutManager = recyclerView.layoutManager
    val snapView = findSnapView(layoutManager)
    if (layoutManager != null && snapView != null) {
        return layoutManager.getPosition(snapView)
    }
    return -1
}

fun View.updateMargins(marginLeft: Int? = null,
                       marginTop: Int? = null,
                       marginRight: Int? = null,
                       marginBottom: Int? = null) {

    // Unlike updateMarginsOnPost, the change is applied at once and setMargins is always called.
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return

    val left: Int = marginLeft ?: layoutParams.leftMargin
    val top: Int = marginTop ?: layoutParams.topMargin
    val right: Int = marginRight ?: layoutParams.rightMargin
    val bottom: Int = marginBottom ?: layoutParams.bottomMargin

    layoutParams.setMargins(left, top, right, bottom)
    this.layoutParams = layoutParams
}

fun View.setLayoutHeight(height: Int) {
    // Requires the view to already have layout params.
    val params: ViewGroup.LayoutParams = this.layoutParams
    params.height = height
    this.layoutParams = params
    this.requestLayout()
}

fun View.runWhenAttached(action: () -> Unit) {
    // Even when the view is already attached the action is posted, so it runs on a later turn of
    // the message queue rather than inline.
    if (isAttachedToWindow) {
        post { action() }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on the first attach, so the action runs at most
                // once.
                v.removeOnAttachStateChangeListener(this)
                v.post { action() }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Runs [block] on the main thread after [delay] milliseconds within the lifecycle scope of the
 * view tree's lifecycle owner. Returns `null` if the view is `null` or has no lifecycle owner.
 * When [logErrors] is set, a value obtained from [ErrorReporter] before launching is reported
 * again once the job completes.
 */
fun View?.launchWhenAttached(delay: Long = 250,
                             dispatcher: CoroutineDispatcher = Dispatchers.Default,
                             logErrors: Boolean = true,
                             block: () -> Unit): Job? =

    this?.findViewTreeLifecycleOwner()?.let { owner ->
        val reporter: String? = if (logErrors) ErrorReporter().d() else null

        // The delay runs on the given dispatcher and then block switches to the main thread. If
        // the lifecycle scope is cancelled first, block does not run.
        owner.lifecycle.coroutineScope.launch(dispatcher) {
            kotlinx.coroutines.delay(delay)
            withContext(Dispatchers.Main) {
                block()
            }
        }.also { job ->
            if (reporter != null) {
                // The completion handler runs whether the job finishes or is cancelled, passing
                // the earlier reporter value back.
                job.invokeOnCompletion {
                    ErrorReporter().a(reporter)
                }
            }
        }
    }

/**
 * getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least one pixel.
 */
fun View.dimenPixels(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
