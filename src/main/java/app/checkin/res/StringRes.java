package app.checkin.res;

/**
 * Holds named int values in public static fields that are not final, so any code may reassign
 * them. Fields appear in name order, and their values rise along that order. Most names join a
 * prefix that matches a LayoutRes field to a suffix. Some suffixes, such as tvBonusCount, repeat
 * IdRes names, but the values differ, so fields from the two classes are not interchangeable.
 */
public abstract class StringRes {
    /**
     * Names without a layout prefix sit among the prefixed groups because the list follows name
     * order.
     */
    public static int activate_notifications = 2132017187;
    public static int bonus_already_received = 2132017360;
    public static int bonus_score = 2132017368;
    public static int check_in = 2132017514;
    public static int check_rules = 2132017516;
    public static int collect_bonus_everyday = 2132017661;
    public static int collect_bonuses = 2132017662;
    public static int count_bonus_day = 2132017713;
    public static int daily_check = 2132017729;
    /**
     * Three dialog_congrats entries share their prefix with LayoutRes.dialog_congrats.
     */
    public static int dialog_congrats_ivBonus = 2132017785;
    public static int dialog_congrats_tvBonusCount = 2132017786;
    public static int dialog_congrats_tvTitle = 2132017787;
    /**
     * Nine dialog_daily entries follow, including lvRoad and vDailyWeek, whose suffixes match
     * IdRes names but whose values differ from those fields.
     */
    public static int dialog_daily_btnCheckIn = 2132017798;
    public static int dialog_daily_ibClose = 2132017799;
    public static int dialog_daily_lvRoad = 2132017800;
    public static int dialog_daily_parent = 2132017801;
    public static int dialog_daily_pvPreloader = 2132017802;
    public static int dialog_daily_tvBonusCount = 2132017803;
    public static int dialog_daily_tvDayCount = 2132017804;
    public static int dialog_daily_tvTitle = 2132017805;
    public static int dialog_daily_vDailyWeek = 2132017806;
    public static int enable_push = 2132017895;
    public static int extra_bonus = 2132017949;
    /**
     * Six fragment_check_in entries; tvCountBonus here is separate from dialog_daily_tvBonusCount
     * and has a different value.
     */
    public static int fragment_check_in_btnCheckIn = 2132018124;
    public static int fragment_check_in_cvBonus = 2132018125;
    public static int fragment_check_in_cvBottom = 2132018126;
    public static int fragment_check_in_pvPreloader = 2132018127;
    public static int fragment_check_in_rvCheckIn = 2132018128;
    public static int fragment_check_in_tvCountBonus = 2132018129;
    /**
     * Four fragment_subscribe_check_in entries share their prefix with
     * LayoutRes.fragment_subscribe_check_in.
     */
    public static int fragment_subscribe_check_in_btnSubscribeCheckIn = 2132018418;
    public static int fragment_subscribe_check_in_clSubscribeCheckInRoot = 2132018419;
    public static int fragment_subscribe_check_in_vfSubscribeViewFlipp = 2132018420;
    public static int fragment_subscribe_check_in_viewSubscribeCheckInDivider = 2132018421;
    /**
     * Thirteen gamification entries come next. The four to_receive_bonus_subscribe variants are
     * separate fields, so any caller must choose one of them.
     */
    public static int gamification_checkbox_push_subscribe = 2132018530;
    public static int gamification_checkbox_spam_subscribe = 2132018531;
    public static int gamification_confirm = 2132018532;
    public static int gamification_notifications_not_enabled_subtitle = 2132018533;
    public static int gamification_open_settings = 2132018534;
    public static int gamification_subscribe_and_earn = 2132018535;
    public static int gamification_to_receive_bonus_subscribe_email_only = 2132018536;
    public static int gamification_to_receive_bonus_subscribe_email_or_push = 2132018537;
    public static int gamification_to_receive_bonus_subscribe_email_push = 2132018538;
    public static int gamification_to_receive_bonus_subscribe_push_only = 2132018539;
    /**
     * The privacy policy text and its linkpart are stored as two separate entries with different
     * values.
     */
    public static int gamification_tv_privacy_policy = 2132018540;
    public static int gamification_tv_privacy_policy_linkpart = 2132018541;
    public static int gamification_unsubscribe_anytime = 2132018542;
    /**
     * Four layout_activate_notifications entries share their prefix with
     * LayoutRes.layout_activate_notifications.
     */
    public static int layout_activate_notifications_clActivateNotificationsRoot = 2132018663;
    public static int layout_activate_notifications_ivPhone = 2132018664;
    public static int layout_activate_notifications_tvActivateFirstTextBlock = 2132018665;
    public static int layout_activate_notifications_tvActivateNotificationsTitle = 2132018666;
    /**
     * Three layout_enable_push_static entries, matching LayoutRes.layout_enable_push_static by
     * prefix.
     */
    public static int layout_enable_push_static_clEnablePushStaticRoot = 2132018736;
    public static int layout_enable_push_static_sbStaticSwitch = 2132018737;
    public static int layout_enable_push_static_tvEnablePush = 2132018738;
    /**
     * Seven layout_subscribe_to_earn entries; the two checkbox suffixes match the gamification
     * checkbox names only in meaning-free wording, not in value.
     */
    public static int layout_subscribe_to_earn_cbEmailNewsletter = 2132018887;
    public static int layout_subscribe_to_earn_cbPushNotification = 2132018888;
    public static int layout_subscribe_to_earn_clSubscribeRoot = 2132018889;
    public static int layout_subscribe_to_earn_tvActivateFirstTextBlock = 2132018890;
    public static int layout_subscribe_to_earn_tvPrivacyPolicy = 2132018891;
    public static int layout_subscribe_to_earn_tvSubscribeSecondTextBlock = 2132018892;
    public static int layout_subscribe_to_earn_tvSubscribeTitle = 2132018893;
    public static int pls_return_tomorrow = 2132019297;
    public static int received_daily_bonus = 2132019466;
    public static int received_extra_bonus = 2132019467;
    /**
     * Thirteen row_check_in entries, with the two row_check_in_header fields placed among them by
     * name order.
     */
    public static int row_check_in_barrierLeft = 2132019595;
    public static int row_check_in_barrierRight = 2132019596;
    public static int row_check_in_header_tvAbout = 2132019597;
    public static int row_check_in_header_tvTitle = 2132019598;
    public static int row_check_in_horizontalGuideline = 2132019599;
    public static int row_check_in_ivArrow = 2132019600;
    public static int row_check_in_leftBottom = 2132019601;
    public static int row_check_in_leftLine = 2132019602;
    public static int row_check_in_leftTop = 2132019603;
    public static int row_check_in_lvBonus = 2132019604;
    public static int row_check_in_rightBottom = 2132019605;
    public static int row_check_in_rightLine = 2132019606;
    public static int row_check_in_rightTop = 2132019607;
    public static int row_check_in_tvBonus = 2132019608;
    public static int row_check_in_verticalGuideline = 2132019609;
    /**
     * Two row_daily_week entries share their prefix with LayoutRes.row_daily_week.
     */
    public static int row_daily_week_lvBonus = 2132019632;
    public static int row_daily_week_tvBonus = 2132019633;
    public static int rules = 2132019854;
}
