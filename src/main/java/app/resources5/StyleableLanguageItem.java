/*
 * The index constants from 0 to 7 are positions in the eight-element LanguageItem array, following
 * the Android styleable layout; for example LanguageItem_langItemHeight = 3 selects the fourth
 * value.
 */
package app.resources5;

public abstract class StyleableLanguageItem {

    public static int LanguageItem_langItemBackground = 0;

    public static int LanguageItem_langItemBackgroundSelected = 1;

    public static int LanguageItem_langItemDrawablePadding = 2;

    public static int LanguageItem_langItemHeight = 3;

    public static int LanguageItem_langItemPaddingHorizontal = 4;

    public static int LanguageItem_langItemPaddingVertical = 5;

    public static int LanguageItem_langItemTextAppearance = 6;

    public static int LanguageItem_langItemTextSize = 7;

    /**
     * The order of values must stay in step with the index constants above.
     */
    public static int[] LanguageItem = {2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407};
}
