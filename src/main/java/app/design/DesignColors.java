/*
 * Holds the app's fixed colour constants as Compose colour values stored in longs, each built by
 * ColorKt.Color from a 32-bit hex literal. They are exposed as static fields and also through
 * getters on a shared singleton.
 */
package app.design;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class DesignColors {

    /**
     * There is one shared instance, and the getters only read the static fields, so every instance
     * returns the same values.
     */
    public static final DesignColors instance = new DesignColors();
    public static final long cloudyGrey = ColorKt.Color(0xFFE9E9EBL);
    public static final long lightGray = ColorKt.Color(0xFFF9CCACL);
    public static final long paleGray = ColorKt.Color(0xFFE0E0E0L);
    public static final long white = ColorKt.Color(0xFFFFFFFFL);
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long navy = ColorKt.Color(0xFF353535L);
    public static final long orange = ColorKt.Color(0xFFF9F9F9L);
    public static final long slate = ColorKt.Color(0xFF5C5C5CL);
    public static final long coral = ColorKt.Color(0xFFF1F1F1L);
    public static final long sky = ColorKt.Color(0xFF7F7F7FL);
    public static final long teal = ColorKt.Color(0xFF484848L);
    public static final long silver = ColorKt.Color(0xFFC7C7C7L);
    public static final long peach = ColorKt.Color(0xFFF18030L);
    public static final long deepNavy = ColorKt.Color(0xFF353535L);
    /** Dialog button labels: the accent colour, grey while disabled. */
    public static final long buttonText = peach;
    public static final long buttonTextDisabled = silver;

    /**
     * Only eleven constants have getters: cloudyGrey, lightGray, paleGray, buttonText and
     * buttonTextDisabled can be read only through their static fields.
     */
    public final long getBlack() {
        return black;
    }

    public final long getCoral() {
        return coral;
    }

    public final long getDeepNavy() {
        return deepNavy;
    }

    public final long getNavy() {
        return navy;
    }

    public final long getOrange() {
        return orange;
    }

    public final long getPeach() {
        return peach;
    }

    public final long getSilver() {
        return silver;
    }

    public final long getSky() {
        return sky;
    }

    public final long getSlate() {
        return slate;
    }

    public final long getTeal() {
        return teal;
    }

    public final long getWhite() {
        return white;
    }
}
