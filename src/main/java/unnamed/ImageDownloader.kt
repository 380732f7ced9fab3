package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Fetches images through Glide, blocking the calling thread: call it off the main thread. */
class ImageDownloader(context: Context) {

    private val requestManager: RequestManager = Glide.with(context.applicationContext)

    fun download(url: String): Drawable = requestManager.load(url).submit().get()
}
