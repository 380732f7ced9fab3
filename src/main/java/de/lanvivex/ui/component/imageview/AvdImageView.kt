/*
 * Shows an animated vector drawable taken from the avd_resource attribute and plays it through
 * launchWhenAttached. A callback is registered on the drawable. When the callback's b fires, it
 * restarts the animation if the avd_repeat attribute was true; otherwise it stops the animation
 * and hands itself to the drawable's g. Detaching the view stops the animation and passes the
 * callback to g. Only the constructors that take attributes load a resource, so the context-only
 * constructor leaves the view without an image.
 */
package de.lanvivex.ui.component.imageview

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.b_2
import app.ui.extensions.launchWhenAttached
import util.logging.AppLogger
import app.resources8.ViewStyleables

class AvdImageView : AppCompatImageView {

  /**
   * Set only when a non-zero resource id was read.
   */
  private var avdDrawable: AnimatedVectorDrawableCompat? = null

  /**
   * Holds the drawable that was last started, so stopAnimatable acts on that object even if the
   * image drawable is replaced later.
   */
  private var animatable: Animatable? = null

  private val animationCallback = object : b_2() {

    override fun c(drawable: Drawable) {
      super.c(drawable)
    }

    override fun b(drawable: Drawable) {
      super.b(drawable)

      // repeat is read each time the callback fires, so it reflects the value loaded from
      // attributes.
      if (repeat) {
        startAnimatable()
      } else {
        stopAnimatable()

        avdDrawable?.g(this)
      }
    }
  }

  /**
   * Property initializers run before any secondary constructor body, so this default does not
   * overwrite the value that loadAvdResource sets.
   */
  private var repeat = false

  constructor(context: Context) : super(context) {

  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    loadAvdResource(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    loadAvdResource(context, attrs)
  }

  fun loadAvdResource(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.AvdImageView)

    // 0 is the default when the attribute is absent, and it is checked below to skip loading.
    val resourceId = typedArray.getResourceId(ViewStyleables.AvdImageView_avd_resource, 0)

    repeat = typedArray.getBoolean(ViewStyleables.AvdImageView_avd_repeat, false)

    // Both values have already been copied out, so the typed array can be recycled before they are
    // used.
    typedArray.recycle()

    if (resourceId != 0) {
      avdDrawable = AnimatedVectorDrawableCompat.create(this.context, resourceId)

      avdDrawable?.c(animationCallback)

      setImageDrawable(avdDrawable)

      // Starting is deferred through launchWhenAttached with the argument 350, not started
      // directly in the constructor.
      launchWhenAttached(350) {
        startAnimatable()
      }
    } else {
      AppLogger.logInfo(TAG, "Resource c`not by empty")
    }
  }

  fun startAnimatable() {
    val drawable = drawable

    // A drawable that is not Animatable is ignored, and animatable keeps its previous value.
    if (drawable is Animatable) {
      animatable = drawable

      animatable?.start()
    }
  }

  fun stopAnimatable() {
    animatable?.stop()
  }

  override fun onDetachedFromWindow() {
    stopAnimatable()

    avdDrawable?.g(animationCallback)

    super.onDetachedFromWindow()
  }

  companion object {
    val TAG = AvdImageView::class.java.name
  }
}
