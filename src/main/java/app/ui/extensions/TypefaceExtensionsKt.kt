/*
 * Resolves font resources to Typefaces from several holders, all delegating to the Context
 * version.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat

/**
 * Never returns null: a null context or an unresolved font falls back to Typeface.DEFAULT.
 */
fun getFont(context: Context?, fontRes: Int): Typeface {
    var typeface = context?.let { ResourcesCompat.getFont(it, fontRes) }
    if (typeface == null) typeface = Typeface.DEFAULT
    return typeface
}

/**
 * Returns null only when the view or its context is null.
 */
fun getFont(view: View?, fontRes: Int): Typeface? {
    return view?.context?.let { getFont(it, fontRes) }
}

fun getFont(fragment: Fragment?, fontRes: Int): Typeface? {
    return fragment?.context?.let { getFont(it, fontRes) }
}

/**
 * The JVM name avoids a clash with getFont(View?, Int).
 */
@JvmName("getViewFont")
fun View.getFont(fontRes: Int): Typeface = getFont(context, fontRes)

fun RecyclerView.ViewHolder.getFont(fontRes: Int) : Typeface {
    return getFont(itemView.context, fontRes)
}
