/*
 * An image view that owns a CircularProgressDrawable built by ViewHelper.createLoadingDialog. The
 * drawable is styled from XML attributes for color, stroke and radius, and setAnimating starts or
 * stops it.
 */
package de.lanvivex.ui.component.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources6.ColorResources
import dimension.DimensionConverter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.extensions.getColor
import app.ui.ViewHelper
import app.resources8.ViewStyleables

open class BaseLoadingImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

  val progress: CircularProgressDrawable

  /**
   * Defaults are the primary color, a stroke of 1 and a radius of 15. applyProgressStyle treats
   * the stroke and radius as dp.
   */
  private var progressColor: Int = getColor(ColorResources.main_color_primary)

  private var progressStroke: Int = 1
  private var progressRadius: Int = 15

  init {
    // progress must be assigned before readAttributes, because applyProgressStyle uses it. The
    // property defaults above are already initialized at this point.
    progress = ViewHelper.createLoadingDialog(context)

    readAttributes(attrs)
  }

  fun readAttributes(attrs: AttributeSet?) {
    // With no attributes, applyProgressStyle is never called, so the drawable keeps the style that
    // createLoadingDialog gave it.
    if (attrs == null) {
      return
    }

    val typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.BaseLoadingImageView, 0, 0)
    progressColor = typedArray.getColor(ViewStyleables.BaseLoadingImageView_progressColor, progressColor)
    // Read as plain integers, then converted from dp to pixels later. For example, progressStroke
    // 3 becomes dpToPx(context, 3).
    progressStroke = typedArray.getInt(ViewStyleables.BaseLoadingImageView_progressStroke, progressStroke)
    progressRadius = typedArray.getInt(ViewStyleables.BaseLoadingImageView_progressRadius, progressRadius)

    applyProgressStyle()

    typedArray.recycle()
  }


  /**
   * Both branches return Unit, so the expression body has no other result.
   */
  open fun setAnimating(isAnimate: Boolean) = if (isAnimate) {
    progress.start()
  } else {
    progress.stop()
  }

  fun applyProgressStyle() {
    progress.apply {
      setStrokeWidth(DimensionConverter.dpToPx(context, progressStroke))
      setCenterRadius(DimensionConverter.dpToPx(context, progressRadius))
      setArrowScale(1f)
    }

    ViewHelper.applyTint(progress, progressColor)
  }
}
