/*
 * Shows the user's avatar as a circle-cropped bitmap loaded through Glide, with a fallback icon
 * while loading and on error. The Glide request manager exists only between attach and detach, so
 * any loadAvatar call outside that window, including the one made from setup during construction,
 * returns without loading. Once attached, the view listens on SessionBus: a login with a non-empty
 * local database clears the loading state and reloads the avatar, and a logout sets it back to
 * loading. A click opens the avatar action in MainActivity unless the user is anonymous.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.ui.component.imageview.BaseLoadingImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ErrorReporter
import unnamed.Glide
import unnamed.ImageViewTarget
import unnamed.Priority
import unnamed.RealmController
import unnamed.RequestManager
import unnamed.RequestOptions
import unnamed.SessionBus
import unnamed.Transition
import unnamed.User
import unnamed.onClick

@Suppress("MemberVisibilityCanBePrivate")
class AvatarUser : BaseLoadingImageView {
    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; null means loads are skipped.
     */
    private var requestManager: RequestManager? = null

    private fun setup() {
        val padding = resources.getDimension(R.dimen.small_padding).toInt()
        setPadding(padding, padding, padding, padding)
        onClick {
            try {
                // If the context is not a MainActivity the cast throws, and the catch below only
                // reports it.
                if (User.getUser().isAnonymous) return@onClick
                (context as MainActivity).onAvatarClicked()
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.report(e)
            }
        }
        loadAvatar()
    }

    /**
     * @param avatarUrl [User.avatar]
     */
    fun loadAvatar(avatarUrl: String? = null) {
        try {
            // nothing stored in the local database yet
            if (avatarUrl == null) {
                // This emptiness check applies only when no URL is passed; an explicit URL skips
                // it.
                if (RealmController.getInstance().realm.isEmpty()) return
            }
            // An explicit URL takes precedence over the stored user's avatar.
            loadInto(avatarUrl ?: User.getUser().avatar, requestManager ?: return, this)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(e)
        }
    }

    private fun loadInto(avatarUrl: String?, requestManager: RequestManager, imageView: ImageView) {
        // The same icon serves as placeholder and error image, and the request runs at high
        // priority.
        val options = RequestOptions().circleCrop().placeholder(R.drawable.ic_account_yellow).priority(Priority.HIGH)
        requestManager
                .asBitmap()
                .load(avatarUrl)
                .apply(options)
                .error(R.drawable.ic_account_yellow)
                .into(object : ImageViewTarget(imageView) {
                    override fun onResourceReady(src: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap goes through wrapDrawable before it is set, instead of being
                        // shown directly.
                        val drawable = wrapDrawable(BitmapDrawable(resources, src))
                        imageView.setImageDrawable(drawable)
                    }
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SessionBus.register(this)
        // Loads started after this point are bound to this view's context.
        requestManager = Glide.with(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SessionBus.unregister(this)
        // Clears any pending request for this view before the manager is dropped.
        requestManager?.clear(this)
        requestManager = null
    }

    /**
     * Delivery on the main thread lets the handler change the loading state and start image loads
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SessionBus.SessionEvent) {
        if (event.isLoggedIn()) {
            // Logged in but with nothing stored locally, the current loading state is left
            // unchanged.
            if (RealmController.getInstance().realm.isEmpty()) {
                return
            }
            // the local database holds user data
            loading = false
            loadAvatar(User.getUser().avatar)
        } else {
            loading = true
        }
    }
}
