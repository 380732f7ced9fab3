package bullet

import android.graphics.drawable.Drawable

/** The bullet a BulletTextView draws before its text: the image and its vertical offset in px. */
data class BulletProps(val image: Drawable, val offset: Int)
