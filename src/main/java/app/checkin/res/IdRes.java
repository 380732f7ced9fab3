/*
 * Keeps named int values in public static non-final fields, so assignments elsewhere can replace
 * them at run time, and every reader then gets the new value.
 */
package app.checkin.res;

public abstract class IdRes {
    /**
     * Several names come as left/right pairs (barrier, top, bottom, line) beside horizontal and
     * vertical guideline entries, and the two members of each pair hold different values.
     */
    public static int barrierLeft = 2131427534;
    public static int barrierRight = 2131427536;
    public static int btnCheckIn = 2131427610;
    public static int btnSubscribeCheckIn = 2131427693;
    public static int cvBonus = 2131427987;
    public static int horizontalGuideline = 2131428324;
    public static int layoutActivateNotifications = 2131428542;
    public static int layoutSubscribeToEarn = 2131428555;
    public static int leftBottom = 2131428568;
    public static int leftLine = 2131428569;
    public static int leftTop = 2131428571;
    public static int lvRoad = 2131428725;
    public static int rightBottom = 2131429025;
    public static int rightLine = 2131429026;
    public static int rightTop = 2131429028;
    public static int rvCheckIn = 2131429068;
    public static int tvActivateNotificationsFirstTextBlock = 2131429504;
    /**
     * tvBonusCount and tvCountBonus are separate fields with different values, so one cannot stand
     * in for the other.
     */
    public static int tvBonusCount = 2131429545;
    public static int tvCountBonus = 2131429600;
    public static int tvDayCount = 2131429617;
    public static int tvSubscribeSecondTextBlock = 2131429854;
    public static int vDailyWeek = 2131429974;
    public static int verticalGuideline = 2131429983;
}
