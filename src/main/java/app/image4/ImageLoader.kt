package app.image4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.callback.ResultCallback
import app.coroutine.ClientFactory
import app.imagecache.ImageLoaderProvider
import app.transform.SquareCropTransformation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import z6.i_2
import z6.m_2

/**
 * 图片加载器工具类
 */
object ImageLoader : ImageLoaderContract {
    /**
     * Work launched from this scope runs on the dispatcher passed to createScope.
     */
    val scope = ClientFactory(CoroutineExceptionHandler { context, throwable -> })

    override suspend fun loadImage(context: Context, imageOption: ImageOption): Drawable? {
        var imageRequest = i_2.a_2(context)
            .f(imageOption.uriString).applyOptions(context, imageOption).d()

        var imageLoader = resolveLoader(context)
        var result = imageLoader.b(imageRequest)
        var drawable: Drawable? = null
        (result as m_2).a()?.let {
            drawable = i6.v_2.a(it, context.resources)
        }
        return drawable
    }

    private fun resolveLoader(context: Context): i6.s_2 {
        return ImageLoaderProvider.getImageLoader(context)
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity. It returns null when the
     * chain ends without one, for example with an application context.
     */
    private fun findActivity(context: Context?): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity) {
                return current
            }
            current = if (current is ContextWrapper) current.baseContext else null
        }
        return null
    }

    /**
     * A null context, or one with no Activity behind it, also counts as destroyed. Loads from such
     * contexts are therefore dropped silently.
     */
    private fun isDestroyed(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        var activity: Activity? = findActivity(context)
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    fun loadIntoTarget(view: View, target: ResultCallback, imageOption: ImageOption) {
        var context = view.context
        // No request is started for a finishing or destroyed activity, so the callback never fires
        // in that case.
        if (isDestroyed(context)) {
            return
        }
        var imageRequest =
            i_2.a_2(context).f(imageOption.uriString).applyOptions(context, imageOption)
                .z(createTarget(target, view)).d()
        // The request is built on the calling thread and run on the main dispatcher.
        scope.createScope(Dispatchers.Main).launch {
            resolveLoader(context).c(imageRequest)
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
        var imageRequest = z6.l_2.n(
            i_2.a_2(context).applyOptions(context, imageOption)
                .p(RequestListener(imageOption.listener)), view
        )
        // A positive uriRes wins over uriString. When neither is set, the request gets no data.
        if (imageOption.uriRes > 0) {
            imageRequest.f(imageOption.uriRes)
        } else if (imageOption.uriString.isNotEmpty()) {
            imageRequest.f(imageOption.uriString)
        }
        scope.createScope(Dispatchers.Main).launch {
            resolveLoader(context).c(imageRequest.d())
        }
    }

    /**
     * Applies the placeholder, error, crossfade, transformation and size settings of
     * [imageOption] to this request builder.
     */
    private fun i_2.a_2.applyOptions(context: Context, imageOption: ImageOption): i_2.a_2 {
        // A missing placeholder or error resource becomes null instead of throwing.
        var placeHolder = try {
            h.a_2.b(context, imageOption.placeholder)?.let { i6.v_2.c(it) }
        } catch (e: Resources.NotFoundException) {
            null
        }
        var error = try {
            h.a_2.b(context, imageOption.error)?.let { i6.v_2.c(it) }
        } catch (e: Resources.NotFoundException) {
            null
        }
        z6.k_2.b(
            z6.l_2.a(this.r(placeHolder).h(error), imageOption.crossFadeDuration).k(placeHolder),
            imageOption.conversionToBitmap
        ).u(a7.c_2.EXACT)

        // Any other type, including NONE, applies no transformation.
        when (imageOption.transformType) {
            TransformType.CIRCLE -> z6.k_2.j(this, e7.a_2())
            TransformType.SQUARE_ROUND -> z6.k_2.j(this, e7.b_2())
            TransformType.SQUARE -> z6.k_2.j(this, SquareCropTransformation())
            else -> {
            }
        }
        // An explicit size is used only when both sides are positive, so ImageSize(0, 0) falls
        // through. Without a view, the fixed fallback size is used.
        if (imageOption.size.width > 0 && imageOption.size.height > 0) {
            this.w(imageOption.size.width, imageOption.size.height)
        } else if (imageOption.view == null) {
            this.y(a7.l_2.a(a7.i_2.d))
        }
        return this
    }


    /**
     * 通过接口回调
     */
    private fun createTarget(target: ResultCallback, view: View): d7.d_2<View> {
        val targetView = view
        return object : d7.d_2<View> {
            override val view: View = targetView

            override fun b(result: i6.n_2) {
                // The result is converted with the target view's resources.
                target.callback(i6.v_2.a(result, targetView.context.resources))
            }

        }
    }


}
