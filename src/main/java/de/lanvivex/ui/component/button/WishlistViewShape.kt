/*
 * A checkable heart-style image button whose look is rebuilt from scratch in updateAppearance,
 * which the constructors, setChecked and onSizeChanged all call. Each rebuild resets padding,
 * builds a white Material shape with flat side edges and a notched bottom, wraps it in a ripple,
 * and picks the checked or unchecked heart icon. Because the icon depends on the checked field,
 * state must go through setChecked or toggle to show up on screen.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.shape.FlatEdgeTreatment
import app.shape.NotchEdgeTreatment
import app.ui.extensions.getColor
import app.ui.extensions.getDrawableCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class WishlistViewShape : AppCompatImageButton, Checkable {

    /**
     * Backing state for Checkable, read by updateAppearance to choose the heart icon; starts
     * unchecked.
     */
    private var checked = false
    private var cornerRadius: Int = 0
    private var elevation = 4

    /**
     * Holds the icon last loaded by updateAppearance; each rebuild overwrites it.
     */
    var iconDrawable: Drawable? = null

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Stores the state before rebuilding so the new icon matches it, then sets the content
     * description to the text "true" or "false".
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateAppearance()
        contentDescription = checked.toString()
    }

    override fun toggle() {
        setChecked(checked = !checked)
    }

    /**
     * Every constructor builds the appearance at once, so a new button shows the unchecked heart
     * before any state is set.
     */
    constructor(context: Context) : super(context) { updateAppearance() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { updateAppearance() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { updateAppearance() }

    /**
     * The whole background and icon are rebuilt on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateAppearance()
    }

    private fun updateAppearance() {
        setPadding(resources.getDimensionPixelSize(DimenResources.size_3), resources.getDimensionPixelSize(DimenResources.size_7), resources.getDimensionPixelSize(DimenResources.size_3), resources.getDimensionPixelSize(DimenResources.size_9))

        elevation = resources.getDimensionPixelSize(DimenResources.size_1)
        cornerRadius = resources.getDimensionPixelSize(DimenResources.size_8)

        // Only the left, right and bottom edges are replaced; the top edge keeps the default
        // treatment of a fresh ShapeAppearanceModel, and the bottom notch is sized by the size_8
        // corner radius.
        val builder = ShapeAppearanceModel().toBuilder()
        builder.setLeftEdge(FlatEdgeTreatment(1f))
        builder.setRightEdge(FlatEdgeTreatment(1f))
        builder.setBottomEdge(NotchEdgeTreatment(cornerRadius.toFloat()))
        val appearanceModel = builder.build()

        val backgroundDrawable = MaterialShapeDrawable(appearanceModel)
        backgroundDrawable.setPaintStyle(Paint.Style.FILL)
        backgroundDrawable.setTint(getColor(ColorResources.white))
        backgroundDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        backgroundDrawable.setShadowElevation(elevation)

        // The ripple colour is black at alpha 50 of 255, drawn over the white shape with no mask
        // layer.
        ViewCompat.setBackground(this, RippleDrawable(ColorStateList.valueOf(Color.argb(50, 0, 0, 0)), backgroundDrawable, null))

        val resDrawable = when {
            checked -> DrawableResIds.ic_heart_checked
            else -> DrawableResIds.ic_heart_unchecked
        }

        iconDrawable = context.getDrawableCompat(resDrawable)
        setImageDrawable(iconDrawable)

        ViewCompat.setElevation(this, elevation.toFloat())
    }

}
