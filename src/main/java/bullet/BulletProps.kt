package bullet

import android.graphics.drawable.Drawable

/** The bullet image of a BulletTextView and its offset from the first row's top. */
data class BulletProps(val image: Drawable, val offset: Int)
