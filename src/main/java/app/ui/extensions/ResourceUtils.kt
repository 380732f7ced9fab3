/*
 * Static string and boolean lookups for Java callers, reachable from a context, a view or a view
 * holder. Each overload resolves through a context to Context.getString or Resources.getBoolean.
 */
package app.ui.extensions

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Strings and booleans from resources, read through a context, a view or a view holder. */
object ResourceUtils {
    /**
     * The view and holder overloads reach this one through the view's context, so all three read
     * the same resources.
     */
    @JvmStatic fun getString(context: Context, res: Int, vararg args: Any?): String = context.getString(res, *args)
    @JvmStatic fun getString(view: View, res: Int, vararg args: Any?): String = getString(view.context, res, *args)
    @JvmStatic fun getString(holder: RecyclerView.ViewHolder, res: Int, vararg args: Any?): String =
        getString(holder.itemView, res, *args)

    /**
     * The getFormattedString overloads only forward to getString, where the args do the
     * formatting.
     */
    @JvmStatic fun getFormattedString(context: Context, res: Int, vararg args: Any?): String = getString(context, res, *args)
    @JvmStatic fun getFormattedString(view: View, res: Int, vararg args: Any?): String = getString(view, res, *args)
    @JvmStatic fun getFormattedString(holder: RecyclerView.ViewHolder, res: Int, vararg args: Any?): String =
        getString(holder, res, *args)

    /**
     * Throws Resources.NotFoundException when res is not a boolean resource.
     */
    @JvmStatic fun getBoolean(context: Context, res: Int): Boolean = context.resources.getBoolean(res)
    @JvmStatic fun getBoolean(view: View, res: Int): Boolean = getBoolean(view.context, res)
    @JvmStatic fun getBoolean(holder: RecyclerView.ViewHolder, res: Int): Boolean = getBoolean(holder.itemView, res)
}

fun View.getString(res: Int): String = context.getString(res)

/**
 * Unlike getString, getText keeps any styling spans from the string resource.
 */
fun View.getText(res: Int): CharSequence = context.getText(res)
