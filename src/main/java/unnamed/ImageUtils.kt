package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** Image helpers: a downloader for a context, and a blocking download of one url through it. */
object ImageUtils {

    fun createDownloader(context: Context): ImageDownloader = ImageDownloader(context)

    fun download(downloader: ImageDownloader, url: String): Drawable = downloader.download(url)
}
