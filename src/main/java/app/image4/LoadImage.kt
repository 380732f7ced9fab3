package app.image4

import android.widget.ImageView
import com.bumptech.glide.RequestManager

/** Loads [url] into [view] through [requestManager], so the load ends with the manager's screen. */
fun loadImage(url: String?, requestManager: RequestManager, view: ImageView) {
    requestManager.load(url).into(view)
}
