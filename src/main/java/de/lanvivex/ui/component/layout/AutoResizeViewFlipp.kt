/*
 * A ViewFlipp whose heights follow its children's measured heights, using a strategy set by the
 * resizeMode attribute. Mode 0 or an unknown value sizes the flipper to the current page, 1 sets
 * every child to one computed height, and 2 sizes the flipper to the tallest child. A first resize
 * is posted from construction so it runs later on the UI thread rather than inside the
 * constructor. When an animation starts, only the current-page strategy is run again.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.children
import androidx.core.view.get
import androidx.transition.TransitionManager
import app.resources6.DimenResources
import de.lanvivex.ui.component.layout.ViewFlipp
import dimension.DimensionConverter
import app.ui.ViewHelper
import app.resources8.ViewStyleables

open class AutoResizeViewFlipp : ViewFlipp {

  /**
   * A public var, so callers can swap the strategy. It defaults to the current-page mode when no
   * attributes are given.
   */
  var resizer: Resizer = CurrentPageResizer()

  constructor(context: Context) : super(context) {
    initResizer(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initResizer(attrs)
  }

  private fun initResizer(attrs: AttributeSet?) {
    attrs?.let {
      resources?.obtainAttributes(it, ViewStyleables.AutoResizeViewFlipp)?.let { typedArray ->
        resizer = when (typedArray.getInt(ViewStyleables.AutoResizeViewFlipp_resizeMode, 0)) {
          0 -> CurrentPageResizer()
          1 -> ChildrenResizer()
          2 -> MaxChildResizer()
          else -> CurrentPageResizer()
        }
        typedArray.recycle()
      }
    }

    post {
      resizeNow()
    }
  }

  fun resizeNow() {
    resizer.resize(this)
  }

  override fun onAnimationStart(animation: Animation) {
    super.onAnimationStart(animation)

    // The other strategies do not depend on which page is showing, so they are not rerun here.
    if (resizer is CurrentPageResizer) {
      post {
        resizeNow()
      }
    }

  }

  interface Resizer {

    fun resize(view: ViewGroup)
  }

  inner class CurrentPageResizer : Resizer {

    override fun resize(view: ViewGroup) {
      // getChildAt returns null for an index out of range, and then nothing is resized.
      val currentPage = getChildAt(currentPage)

      currentPage?.apply {
        // Example: a page measured at 200 px with 16 px top and bottom padding gives 232. A page
        // that has not been measured and has no padding gives 0, which the check below skips.
        val size = measuredHeight + this@AutoResizeViewFlipp.paddingBottom + this@AutoResizeViewFlipp.paddingTop

        if (size > 0) {
          // Animates the height change on the group passed in.
          TransitionManager.beginDelayedTransition(view)

          ViewHelper.setViewHeight(this@AutoResizeViewFlipp, size)
        }
      }
    }
  }

  inner class MaxChildResizer : Resizer {

    override fun resize(view: ViewGroup) {
      var maxSize = 0

      this@AutoResizeViewFlipp.children.forEach {
        // paddingTop and paddingBottom are those of the flipper. Example: children of 120 and 300
        // px with 20 px of total padding give maxSize 320.
        val size = it.measuredHeight + paddingBottom + paddingTop

        if (size > maxSize) {
          maxSize = size
        }
      }

      if (maxSize > 0) {
        TransitionManager.beginDelayedTransition(view)

        ViewHelper.setViewHeight(this@AutoResizeViewFlipp, maxSize)
      }
    }
  }

  inner class ChildrenResizer : Resizer {

    /**
     * Resolved once per resizer, on the first resize that reads it.
     */
    val smallDimen by lazy {
      readSmallDimen(this@AutoResizeViewFlipp)
    }

    val largeDimen by lazy {
      readLargeDimen(this@AutoResizeViewFlipp)
    }

    private fun readSmallDimen(flipp: AutoResizeViewFlipp): Int {
      val context = flipp.context
      return DimensionConverter.dimenToPx(DimenResources.size_46, context)
    }

    private fun readLargeDimen(flipp: AutoResizeViewFlipp): Int {
      val context = flipp.context
      return DimensionConverter.dimenToPx(DimenResources.size_312, context)
    }

    override fun resize(view: ViewGroup) {
      var maxSize = 0
      // Falls back to the flipper's own padding sum when there is no parent View.
      val parentPageHeight = (view.parent as? View)?.measuredHeight ?: (paddingBottom + paddingTop)
      // Example: parent 1000 px and largeDimen 600 px give an offset of 400.
      var offset = parentPageHeight - largeDimen

      val childCount = view.childCount

      if (childCount > 0) {
        maxSize = view[0].measuredHeight

        (0 until childCount).forEach { index ->
          val height = view.getChildAt(index).measuredHeight

          if (maxSize < height) {
            maxSize = height
          }
        }
      }

      // If the tallest child does not fit, for example a tallest child of 450 against an offset of
      // 400, the offset becomes dp(248) plus smallDimen instead.
      if (offset < maxSize) {
        offset = DimensionConverter.dp(248, context) + smallDimen
      }

      // Every child gets the same height, and only when the offset is positive.
      if (offset > 0) {
        (0 until childCount).forEach { index ->
          val childView = view.getChildAt(index)

          ViewHelper.setViewHeight(childView, offset)
        }
      }
    }
  }

}
