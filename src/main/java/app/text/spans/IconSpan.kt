package app.text.spans

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An icon drawn in place of one character of the text, on the text's baseline. */
class IconSpan(drawable: Drawable?) : ImageSpan(checkNotNull(drawable))
