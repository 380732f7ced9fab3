package app.resources8;

/**
 * The circle backgrounds a trophy's status text takes (RewardBonusViewExtensions.setCircleBackground), copied from the
 * trophy R.drawable when the class initializes.
 */
public abstract class BackgroundResIds {
    public static int bg_white_40_circle = de.lanvivex.trophy.R.drawable.bg_white_40_circle;
    public static int bg_white_100_circle = de.lanvivex.trophy.R.drawable.bg_white_100_circle;
}
