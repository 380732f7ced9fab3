/*
 * Builds a three-layer star rating drawable whose layers carry the ProgressBar background,
 * secondaryProgress and progress ids. Each layer is a TileDrawable that repeats one star icon; the
 * two progress layers are wrapped in horizontal clip drawables anchored left. The filled flag
 * picks between filled and outline stars and the theme colors used for the lower two layers.
 * getTileDrawable digs the TileDrawable out of any layer, and ratio and setTileCount build on it.
 */
package selbelor

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import app.resources8.DrawableResIds
import app.theme2.AttributeColors
import attrs.ThemeAttrs
import drawables.DrawableLoader

/**
 * Layer order here must match the indices given ids in init: 0 background, 1 secondary progress, 2
 * progress.
 */
class SelbeLor(context: Context, filled: Boolean) : LayerDrawable(
    arrayOf(
        Factory.createTintedTile(
            if (filled) DrawableResIds.mrb_star_icon_black_36dp else DrawableResIds.mrb_star_border_icon_black_36dp,
            if (filled) ThemeAttrs.colorControlHighlight else ThemeAttrs.colorControlNormal,
            context
        ),
        if (filled)
            Factory.createClip(DrawableResIds.mrb_star_icon_black_36dp, 0, context)
        else
            Factory.createTintedClip(
                DrawableResIds.mrb_star_border_icon_black_36dp,
                ThemeAttrs.colorControlActivated,
                context
            ),
        Factory.createTintedClip(
            DrawableResIds.mrb_star_icon_black_36dp,
            ThemeAttrs.colorControlActivated,
            context
        ),
    )
) {
    companion object Factory {
        fun createTintedClip(id: Int, attr: Int, context: Context): Drawable =
            ClipDrawableCompat(
                createTintedTile(id, attr, context),
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL
            )

        /**
         * With color 0, which is fully transparent, the default SRC_IN tint mode makes this layer
         * draw nothing visible.
         */
        fun createClip(id: Int, color: Int, context: Context): Drawable =
            ClipDrawableCompat(
                createTile(id, color, context),
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL
            )

        fun createTintedTile(id: Int, attr: Int, context: Context): Drawable =
            createTile(id, AttributeColors.resolveColor(attr, context), context)

        /**
         * The NOT-null assertion throws NullPointerException when the loader returns null for the
         * id.
         */
        fun createTile(id: Int, color: Int, context: Context): Drawable {
            val tile = TileDrawable(DrawableLoader.getDrawable(context, id)!!)
            // Mutating first keeps the alpha and color filter that TileDrawable pushes into its
            // wrapped drawable on each draw off other drawables loaded from the same resource.
            tile.mutate()
            tile.setTint(color)
            return tile
        }
    }

    /**
     * Without these ids, findDrawableByLayerId in getTileDrawable finds no layer.
     */
    init {
        setId(0, android.R.id.background)
        setId(1, android.R.id.secondaryProgress)
        setId(2, android.R.id.progress)
    }

    // The progress layers wrap their tiles in a clip drawable
    fun getTileDrawable(id: Int): TileDrawable = when (id) {
        // Any id other than the three layer ids throws RuntimeException.
        android.R.id.background -> findDrawableByLayerId(id) as TileDrawable
        android.R.id.secondaryProgress,
        android.R.id.progress -> ((findDrawableByLayerId(id) as ClipDrawableCompat).drawable as TileDrawable)
        else -> throw RuntimeException()
    }

    /**
     * Width over height of the progress icon, for example 48 by 24 gives 2.0; a zero height gives
     * Infinity or NaN rather than an exception.
     */
    val ratio: Float
        get() {
            val s = getTileDrawable(android.R.id.progress).drawable
            return s.intrinsicWidth.toFloat() / s.intrinsicHeight.toFloat()
        }

    /**
     * All three layers get the same count so their stars line up; a negative count makes
     * TileDrawable repeat the icon across the full width.
     */
    fun setTileCount(value: Int) {
        getTileDrawable(android.R.id.background).setTileCount(value)
        getTileDrawable(android.R.id.secondaryProgress).setTileCount(value)
        getTileDrawable(android.R.id.progress).setTileCount(value)
    }
}
