/*
 * Supplies the app's default text styles as a tree of singletons. Seven nested style groups each
 * build large, medium and small Roboto TextStyle constants once, during their own class
 * initialization, and the groups differ from one another only in font size and weight. The outer
 * class keeps one static reference per group and hands six of them out through the Typography
 * getters; the reserved group is reachable only through its static field.
 * Typography.toBaseTextStyle, which the override here simply calls, reads the display, headline,
 * title, body and label groups, so Typography callers reach accent styles only through getAccent.
 * Typography.Companion.get returns this class's instance whenever ThemeColors.isDark is false.
 */
package app.design.typography;

import app.design.AppFonts;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import theme.BaseTextStyle;

/**
 * Holds no instance state: every getter returns a static field, so all callers share the same
 * group objects and, through them, the same TextStyle instances.
 */
public final class DefaultTypography implements Typography {

    /**
     * Created before the group fields below are assigned, because static initializers run in
     * textual order. This does no harm because the getters read those fields when they are called,
     * after DefaultTypography's class initialization has finished.
     */
    public static final DefaultTypography instance = new DefaultTypography();

    /**
     * Reading DefaultDisplayStyles.instance first runs that nested class's initialization, so its
     * three styles are already built when this field is assigned; the same holds for every group
     * field below.
     */
    public static final DisplayStyles displayStyles = DefaultDisplayStyles.instance;

    /**
     * The headline styles become the fourth to sixth entries of the BaseTextStyle built by
     * toBaseTextStyle.
     */
    public static final HeadlineStyles headlineStyles = DefaultHeadlineStyles.instance;

    /**
     * Neither this class nor Typography declares a getter for the reserved group, so code reaches
     * it only through this field or through the static fields of DefaultReservedStyles.
     */
    public static final ReservedStyles reservedStyles = DefaultReservedStyles.instance;

    /**
     * The title styles fill the seventh to ninth entries of toBaseTextStyle.
     */
    public static final TitleStyles titleStyles = DefaultTitleStyles.instance;

    /**
     * The label styles fill the last three entries of toBaseTextStyle, the thirteenth to the
     * fifteenth.
     */
    public static final LabelStyles labelStyles = DefaultLabelStyles.instance;

    /**
     * The accent styles take no part in toBaseTextStyle; only getAccent exposes them, and then
     * only the large one.
     */
    public static final AccentStyles accentStyles = DefaultAccentStyles.instance;

    /**
     * The body styles fill the tenth to twelfth entries of toBaseTextStyle.
     */
    public static final BodyStyles bodyStyles = DefaultBodyStyles.instance;

    /**
     * Delegates to the interface default, which builds a new BaseTextStyle on each call from five
     * of the groups returned by the getters below; the objects it bundles are the shared static
     * TextStyle constants.
     */
    @Override
    public BaseTextStyle toBaseTextStyle() {
        return Typography.super.toBaseTextStyle();
    }

    /**
     * toBaseTextStyle calls this three times, once per size. Each call returns the same object, so
     * the order of those calls makes no difference.
     */
    @Override
    public DisplayStyles getDisplay() {
        return displayStyles;
    }

    @Override
    public HeadlineStyles getHeadline() {
        return headlineStyles;
    }

    /**
     * The returned group offers only getStyle, which yields the 16 sp Bold accent style.
     */
    @Override
    public AccentStyles getAccent() {
        return accentStyles;
    }

    @Override
    public BodyStyles getBody() {
        return bodyStyles;
    }

    @Override
    public LabelStyles getLabel() {
        return labelStyles;
    }

    @Override
    public TitleStyles getTitle() {
        return titleStyles;
    }

    /**
     * Builds SemiBold Roboto styles at 18, 16 and 14 sp. ReservedStyles declares no methods, so
     * this class has no getters, and the styles are read through its static fields.
     */
    public static final class DefaultReservedStyles implements ReservedStyles {

        /**
         * Created before the static block below assigns the three styles, which matters only to
         * code that runs during this class's own initialization.
         */
        public static final DefaultReservedStyles instance = new DefaultReservedStyles();

        /**
         * Each of the three style fields in every group is final and is assigned exactly once in
         * the static block below, so every read yields the same TextStyle object.
         */
        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            // Only three inputs vary: the size from TextUnitKt.getSp, the FontWeight and the font
            // family from AppFonts. Every other argument is the same across all twenty-one styles
            // in this file, so a new style is made by copying a block and changing its size or
            // weight.
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(18),
                    FontWeight.Companion.getSemiBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // Each group steps its sizes down by 2 sp from large to medium to small, here 18, 16
            // and 14.
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(16),
                    FontWeight.Companion.getSemiBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // At 14 sp it shares its size with title small, label medium, accent medium and body
            // medium. Only the weight tells them apart: SemiBold here, against Medium, Bold, Bold
            // and Normal.
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(14),
                    FontWeight.Companion.getSemiBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }
    }

    /**
     * Uses ExtraBold, the heaviest weight in the file, at 22, 20 and 18 sp; display large and
     * headline large share 22 sp, the largest size used here.
     */
    public static final class DefaultDisplayStyles implements DisplayStyles {

        public static final DefaultDisplayStyles instance = new DefaultDisplayStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            // Differs from headline large only in weight: ExtraBold against Bold.
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(22),
                    FontWeight.Companion.getExtraBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // Has the same 20 sp size as headline medium, which is SemiBold instead.
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(20),
                    FontWeight.Companion.getExtraBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // At 18 sp it matches headline small, title large and reserved large in size, with a
            // heavier weight than each of them.
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(18),
                    FontWeight.Companion.getExtraBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        /**
         * The getters return the static fields directly, so changing a style means editing the
         * static block, not these methods.
         */
        @Override
        public TextStyle getLarge() {
            return large;
        }

        @Override
        public TextStyle getSmall() {
            return small;
        }

        @Override
        public TextStyle getMedium() {
            return medium;
        }
    }

    /**
     * Its sizes match the display group at 22, 20 and 18 sp, but its weights are mixed: large and
     * small are Bold while medium is SemiBold.
     */
    public static final class DefaultHeadlineStyles implements HeadlineStyles {

        public static final DefaultHeadlineStyles instance = new DefaultHeadlineStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(22),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // SemiBold breaks the Bold pattern of its neighbours, so headline medium renders
            // lighter than both headline large and headline small.
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(20),
                    FontWeight.Companion.getSemiBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(18),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        @Override
        public TextStyle getLarge() {
            return large;
        }

        @Override
        public TextStyle getSmall() {
            return small;
        }

        @Override
        public TextStyle getMedium() {
            return medium;
        }
    }

    /**
     * Uses Medium weight at 18, 16 and 14 sp, the same sizes as the reserved group, which is
     * SemiBold.
     */
    public static final class DefaultTitleStyles implements TitleStyles {

        public static final DefaultTitleStyles instance = new DefaultTitleStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(18),
                    FontWeight.Companion.getMedium(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(16),
                    FontWeight.Companion.getMedium(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(14),
                    FontWeight.Companion.getMedium(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        @Override
        public TextStyle getLarge() {
            return large;
        }

        @Override
        public TextStyle getSmall() {
            return small;
        }

        @Override
        public TextStyle getMedium() {
            return medium;
        }
    }

    /**
     * Bold at 16, 14 and 12 sp. The accent group is built from the same sizes, weight and other
     * arguments, yet each group holds its own separate TextStyle objects.
     */
    public static final class DefaultLabelStyles implements LabelStyles {

        public static final DefaultLabelStyles instance = new DefaultLabelStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(16),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(14),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            // 12 sp is the smallest size in the file, shared by label small, accent small and body
            // small.
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(12),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        @Override
        public TextStyle getLarge() {
            return large;
        }

        @Override
        public TextStyle getSmall() {
            return small;
        }

        @Override
        public TextStyle getMedium() {
            return medium;
        }
    }

    /**
     * Bold at 16, 14 and 12 sp. AccentStyles exposes a single style, so medium and small are
     * reachable only through these static fields.
     */
    public static final class DefaultAccentStyles implements AccentStyles {

        public static final DefaultAccentStyles instance = new DefaultAccentStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(16),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(14),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(12),
                    FontWeight.Companion.getBold(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        /**
         * Returns the 16 sp style, not medium, so the single accent style is built from the same
         * arguments as label large.
         */
        @Override
        public TextStyle getStyle() {
            return large;
        }
    }

    /**
     * Uses Normal weight, the lightest in the file, at 16, 14 and 12 sp.
     */
    public static final class DefaultBodyStyles implements BodyStyles {

        public static final DefaultBodyStyles instance = new DefaultBodyStyles();

        public static final TextStyle large;

        public static final TextStyle medium;

        public static final TextStyle small;

        static {
            // Shares the 16 sp size of label large and accent large but uses Normal instead of
            // Bold.
            large = new TextStyle(
                    0,
                    TextUnitKt.getSp(16),
                    FontWeight.Companion.getNormal(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            medium = new TextStyle(
                    0,
                    TextUnitKt.getSp(14),
                    FontWeight.Companion.getNormal(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
            small = new TextStyle(
                    0,
                    TextUnitKt.getSp(12),
                    FontWeight.Companion.getNormal(),
                    null,
                    null,
                    AppFonts.INSTANCE.getRobotoFamily(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777177,
                    null
            );
        }

        /**
         * toBaseTextStyle reads these in the order large, medium, small, which is the argument
         * order BaseTextStyle receives for every group.
         */
        @Override
        public TextStyle getLarge() {
            return large;
        }

        @Override
        public TextStyle getSmall() {
            return small;
        }

        @Override
        public TextStyle getMedium() {
            return medium;
        }
    }
}
