/*
 * Supplies the texts and icons for the add-to-cart button. Each one is loaded from resources on
 * first request and then cached for the life of the instance.
 */
package ui.labels

import android.content.Context
import android.graphics.drawable.Drawable
import app.resources7.ResourceIds
import app.resources8.DrawableResIds
import app.ui.extensions.getDrawableCompat

/**
 *  UI labels and icons for the add-to-cart button
 * */
class CartButtonLabels(private val context: Context) : CartButtonSource {
    /**
     * LazyThreadSafetyMode.NONE uses no locking, so a first access from two threads at once can
     * run a loader twice. These properties should be read from one thread.
     */
    private val errorMessage: String by lazy(LazyThreadSafetyMode.NONE) { loadErrorMessage() }
    private val addLabel: String by lazy(LazyThreadSafetyMode.NONE) { loadAddLabel() }
    private val addedLabel: String by lazy(LazyThreadSafetyMode.NONE) { loadAddedLabel() }
    private val addIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) { loadAddIcon() }
    private val addedIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) { loadAddedIcon() }

    private fun loadErrorMessage(): String = context.getString(ResourceIds.something_wrong)
    private fun loadAddLabel(): String = context.getString(ResourceIds.add)
    private fun loadAddedLabel(): String = context.getString(ResourceIds.added)
    /**
     * The cached Drawable is the same instance on every call, so changes to its bounds or tint are
     * seen by every caller.
     */
    private fun loadAddIcon(): Drawable = context.getDrawableCompat(DrawableResIds.ic_cart_add)
    private fun loadAddedIcon(): Drawable = context.getDrawableCompat(DrawableResIds.ic_cart_check)

    override fun errorMessage(): String = errorMessage
    override fun addLabel(): String = addLabel
    override fun addedLabel(): String = addedLabel
    override fun addIcon(): Drawable = addIcon
    override fun addedIcon(): Drawable = addedIcon
}
