/*
 * Builds five rounded corner shapes once, when the class loads, with radii of 4, 8, 12, 16 and 24
 * dp. The same shape objects are handed out through the static fields and the singleton's getters,
 * so every caller shares one object per size.
 */
package app.design;

import androidx.compose.ui.unit.Dp;

import app.ui.shape.CornerShape2;
import app.ui.shape.RoundedShapes;

/**
 * Corner radius tokens.
 */
public final class DesignSpacing {

    public static final DesignSpacing instance = new DesignSpacing();
    /**
     * Dp.constructor_impl wraps the plain number as a dp value; the sizes rise by 4 dp up to
     * large, and extraLarge then adds 8.
     */
    public static final CornerShape2 extraSmall = RoundedShapes.create(Dp.constructor_impl(4));
    public static final CornerShape2 small = RoundedShapes.create(Dp.constructor_impl(8));
    public static final CornerShape2 medium = RoundedShapes.create(Dp.constructor_impl(12));
    public static final CornerShape2 large = RoundedShapes.create(Dp.constructor_impl(16));
    public static final CornerShape2 extraLarge = RoundedShapes.create(Dp.constructor_impl(24));

    public final CornerShape2 getExtraLarge() {
        return extraLarge;
    }

    public final CornerShape2 getExtraSmall() {
        return extraSmall;
    }

    public final CornerShape2 getLarge() {
        return large;
    }

    public final CornerShape2 getMedium() {
        return medium;
    }

    public final CornerShape2 getSmall() {
        return small;
    }
}
