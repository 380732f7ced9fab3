package app.image4

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads an image described by an ImageOption. */
interface ImageLoaderContract {
    suspend fun loadImage(context: Context, imageOption: ImageOption): Drawable?
}
