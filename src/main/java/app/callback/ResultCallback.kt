package app.callback

import android.graphics.drawable.Drawable

/** Receives the drawable an image load produced. */
fun interface ResultCallback {
    fun callback(drawable: Drawable)
}
