/*
 * Loads images through Glide in three ways: a suspending load that returns the drawable or null, a
 * load that hands the result to a ResultCallback through a view-bound target, and a load straight
 * into the ImageView held by an ImageOption. The two view loads first walk the context chain to an
 * Activity and give up if none is found or it is finishing or destroyed. They then build the
 * request and call into on a main-dispatcher scope from ClientFactory. All three paths share
 * applyOptions to turn an ImageOption into placeholder, error, crossfade, transform and size
 * settings.
 */
package app.image4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import concurrency.ClientFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片加载器工具类
 */
object ImageLoader : ImageLoaderContract {
    val scope = ClientFactory()
    /**
     * Empty handler: an exception thrown inside a launched into call is dropped, so neither
     * view-loading method reports it.
     */
    private val ignoreErrors = CoroutineExceptionHandler { _, _ -> }

    override suspend fun loadImage(context: Context, imageOption: ImageOption): Drawable? =
        withContext(Dispatchers.IO) {
            // A failed load gives null.
            runCatching {
                // submit().get() blocks until Glide finishes, which is why the call runs on
                // Dispatchers.IO; an exception from the load or the wait is caught by runCatching.
                Glide.with(context).load(imageOption.uriString).applyOptions(imageOption).submit().get()
            }.getOrNull()
        }

    private fun findActivity(context: Context?): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity) {
                return current
            }
            // Unwraps ContextWrapper layers one at a time; a context that is neither an Activity
            // nor a wrapper ends the search with null.
            current = if (current is ContextWrapper) current.baseContext else null
        }
        return null
    }

    private fun isDestroyed(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        var activity: Activity? = findActivity(context)
        // A context with no Activity behind it, such as the application context, counts as
        // destroyed, so callers skip the load.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    fun loadIntoTarget(view: View, target: ResultCallback, imageOption: ImageOption) {
        var context = view.context
        if (isDestroyed(context)) {
            return
        }
        val request = Glide.with(view).load(imageOption.uriString).applyOptions(imageOption)
        // The request is built on the calling thread, but into runs on the main dispatcher, which
        // Glide requires for targets.
        scope.createScope(Dispatchers.Main).launch(ignoreErrors) {
            request.into(createTarget(target, view))
        }
    }

    fun loadIntoOptionView(imageOption: ImageOption) {
        var view: ImageView? = imageOption.view
        if (view == null) {
            return
        }
        var context = view.context
        if (isDestroyed(context)) {
            return
        }
        // A positive resource id wins over the string; an empty string becomes a null model, which
        // Glide answers with the fallback drawable, here the placeholder.
        val request = Glide.with(view).load(
            if (imageOption.uriRes > 0) imageOption.uriRes
            else imageOption.uriString.ifEmpty { null }
        ).applyOptions(imageOption).listener(RequestListener(imageOption.listener))
        scope.createScope(Dispatchers.Main).launch(ignoreErrors) {
            request.into(view)
        }
    }

    /**
     * Applies the placeholder, error, crossfade, transformation and size settings of
     * [imageOption] to this request builder.
     */
    private fun RequestBuilder<Drawable>.applyOptions(imageOption: ImageOption): RequestBuilder<Drawable> {
        var request = placeholder(imageOption.placeholder).error(imageOption.error)
            .fallback(imageOption.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(imageOption.crossFadeDuration))

        when (imageOption.transformType) {
            TransformType.CIRCLE -> request = request.transform(CircleCrop())
            // maxOf keeps the corner radius at least 1, so a radius of 0 or below still rounds by
            // 1 pixel.
            TransformType.SQUARE_ROUND -> request = request.transform(CenterCrop(), RoundedCorners(maxOf(imageOption.radius, 1)))
            TransformType.SQUARE -> request = request.transform(CenterCrop())
            else -> {
            }
        }
        // An explicit size is used only when both sides are positive, so ImageSize(0, 0) falls
        // through. Without a view, the image keeps its original size.
        if (imageOption.size.width > 0 && imageOption.size.height > 0) {
            request = request.override(imageOption.size.width, imageOption.size.height)
        } else if (imageOption.view == null) {
            request = request.override(Target.SIZE_ORIGINAL)
        }
        return request
    }

    /**
     * 通过接口回调
     */
    private fun createTarget(target: ResultCallback, view: View) =
        object : CustomViewTarget<View, Drawable>(view) {
            // Only success reaches the callback; failure and clearing do nothing, so the callback
            // is never told that a load failed.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                target.callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        }
}
