/*
 * A circular avatar image view that shows a progress ring as its foreground. Assigning avatarUrl
 * loads the image: an empty URL shows the default avatar drawable directly, and any other URL is
 * loaded with a circle transform, with that same drawable as placeholder and error image.
 * setUploading starts or stops the ring.
 */
package de.lanvivex.profile.view

import android.content.Context
import android.util.AttributeSet
import app.image4.TransformType
import app.image4.displayImage
import app.res.DrawableResources
import de.lanvivex.ui.component.imageview.BaseLoadingImageView

class AvatarUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLoadingImageView(context, attrs) {

    init {
        foreground = progress
    }

    var avatarUrl: String = ""
        set(value) {
            // The field is stored before loading, so the new URL is kept even if loading throws;
            // runCatching swallows that failure so the setter itself never throws.
            field = value
            runCatching { loadAvatar(url = value) }
        }


    /** While an avatar uploads, the progress ring over it spins. */
    fun setUploading(uploading: Boolean) {
        if (uploading) progress.start() else progress.stop()
    }

    private fun loadAvatar(url: String) {
        if (url.isEmpty()) {
            background = null
            setImageResource(DrawableResources.ic_circle_non_avatar)
            return
        }

        displayImage(
            uriString = url,
            placeholder = DrawableResources.ic_circle_non_avatar,
            error = DrawableResources.ic_circle_non_avatar,
            transform = TransformType.CIRCLE
        )
    }

}
