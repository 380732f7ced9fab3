/*
 * Holds one non-final public static int per name and no behaviour. Because no field is final,
 * other classes read each value at run time instead of inlining it, and any code may reassign it.
 * Fields run in alphabetical name order and ascending value at once, and the two orders agree
 * throughout the class. No value here matches a field in SubscribeViewIds or SubscribeLayoutIds.
 */
package app.subscribe2;

public abstract class SubscribeStringIds {

    public static int activate_notifications = 2132017187;

    public static int back = 2132017338;

    public static int be_the_first_to_know = 2132017349;

    public static int cancel = 2132017418;

    public static int check_now = 2132017515;

    public static int checkbox_push_subscribe = 2132017517;

    public static int checkbox_spam_subscribe = 2132017518;

    public static int confirm = 2132017698;

    public static int email_address = 2132017857;

    public static int enable_push = 2132017895;

    /**
     * From here through layout_wishlist_subscribe_verify_tvSubscribeSuccessTitle, each name joins
     * a layout name with a view name, but the values are separate from those in SubscribeLayoutIds
     * and SubscribeViewIds.
     */
    public static int fragment_wishlist_subscribe_btnSubscribeWishlist = 2132018510;

    public static int fragment_wishlist_subscribe_clSubscribeCheckInRoot = 2132018511;

    public static int fragment_wishlist_subscribe_vfSubscribeViewFlipp = 2132018512;

    public static int fragment_wishlist_subscribe_viewSubscribeCheckInDivider = 2132018513;

    /**
     * Although this name ends in btnNegative, its value differs from SubscribeViewIds.btnNegative,
     * so the two fields cannot stand in for each other.
     */
    public static int layout_subscribe_btnNegative = 2132018876;

    public static int layout_subscribe_btnPositive = 2132018877;

    public static int layout_subscribe_buttons = 2132018878;

    public static int layout_subscribe_input_cbSubscribe = 2132018879;

    public static int layout_subscribe_input_rootLayout = 2132018880;

    public static int layout_subscribe_input_tilEmail = 2132018881;

    public static int layout_subscribe_input_tvSubscribeDescription = 2132018882;

    public static int layout_subscribe_input_tvSubtitle = 2132018883;

    public static int layout_subscribe_input_tvTitle = 2132018884;

    public static int layout_subscribe_success_ivSuccessIcon = 2132018885;

    public static int layout_subscribe_success_tvSubscribeSuccess = 2132018886;

    public static int layout_subscribe_verify_flow = 2132018894;

    public static int layout_subscribe_verify_ivSubscribeBtnBack = 2132018895;

    public static int layout_subscribe_verify_ivSuccessLogo = 2132018896;

    public static int layout_subscribe_verify_tvSubscribeEmail = 2132018897;

    public static int layout_subscribe_verify_tvSubscribeSuccessDesc = 2132018898;

    public static int layout_subscribe_verify_tvSubscribeSuccessTitle = 2132018899;

    public static int layout_subscribe_viewFliper = 2132018900;

    public static int layout_wishlist_activate_notifications_clActivateNotificationsRoot = 2132018921;

    public static int layout_wishlist_activate_notifications_ivPhone = 2132018922;

    public static int layout_wishlist_activate_notifications_tvActivateFirstTextBlock = 2132018923;

    public static int layout_wishlist_activate_notifications_tvActivateNotificationsTitle = 2132018924;

    public static int layout_wishlist_enable_push_static_clEnablePushStaticRoot = 2132018925;

    public static int layout_wishlist_enable_push_static_sbStaticSwitch = 2132018926;

    public static int layout_wishlist_enable_push_static_tvEnablePush = 2132018927;

    public static int layout_wishlist_subscribe_checkbox_cbEmailNewsletter = 2132018928;

    public static int layout_wishlist_subscribe_checkbox_cbPushNotification = 2132018929;

    public static int layout_wishlist_subscribe_checkbox_clSubscribeRoot = 2132018930;

    public static int layout_wishlist_subscribe_checkbox_tvPrivacyPolicy = 2132018931;

    public static int layout_wishlist_subscribe_checkbox_tvSubscribeFirstTextBlock = 2132018932;

    public static int layout_wishlist_subscribe_checkbox_tvSubscribeTitle = 2132018933;

    public static int layout_wishlist_subscribe_verify_flow = 2132018934;

    public static int layout_wishlist_subscribe_verify_ivSuccessLogo = 2132018935;

    public static int layout_wishlist_subscribe_verify_tvSubscribeSuccessDesc = 2132018936;

    public static int layout_wishlist_subscribe_verify_tvSubscribeSuccessTitle = 2132018937;

    /**
     * These three opt_int_title fields take 2132019158, 2132019160 and 2132019163, so no fixed
     * step between neighbouring values can be assumed.
     */
    public static int my_bonus_pinned_notification_opt_int_title = 2132019158;

    public static int my_coupons_pinned_notification_opt_int_title = 2132019160;

    public static int my_orders_pinned_notification_opt_int_title = 2132019163;

    public static int notifications_not_enabled_subtitle = 2132019194;

    public static int ok = 2132019201;

    /**
     * onboarding_push_button_no through onboarding_push_title fill the unbroken run 2132019203 to
     * 2132019210, eight values in name order.
     */
    public static int onboarding_push_button_no = 2132019203;

    public static int onboarding_push_button_yes = 2132019204;

    public static int onboarding_push_revoke = 2132019205;

    public static int onboarding_push_subtitle = 2132019206;

    public static int onboarding_push_text1 = 2132019207;

    public static int onboarding_push_text2 = 2132019208;

    public static int onboarding_push_text3 = 2132019209;

    public static int onboarding_push_title = 2132019210;

    public static int open_settings = 2132019217;

    public static int pinned_notification_enabled_subtitle = 2132019277;

    public static int pinned_notification_enabled_title = 2132019278;

    public static int pinned_notification_opt_int_button = 2132019279;

    public static int please_check_your_inbox = 2132019281;

    public static int please_note_our_privacy_policy = 2132019287;

    public static int price_follow_checkbox_step_subtitle = 2132019361;

    public static int price_follow_checkbox_step_title = 2132019362;

    /**
     * The three price_follow_success_subtitle fields come before price_follow_success_title in
     * both name and value, taking 2132019364 to 2132019366.
     */
    public static int price_follow_success_subtitle_already_all = 2132019364;

    public static int price_follow_success_subtitle_email = 2132019365;

    public static int price_follow_success_subtitle_no_email = 2132019366;

    public static int price_follow_success_title = 2132019367;

    public static int registration_subscribe_confirm = 2132019474;

    public static int subscribe_and_save = 2132019943;

    public static int subscribe_and_save_subtitle = 2132019944;

    public static int subscribe_new = 2132019945;

    public static int subscribe_newsletter_consent_description = 2132019946;

    public static int subscribe_newsletter_consent_text_new = 2132019947;

    public static int subscribe_newsletter_consent_text_new_linkpart = 2132019948;

    public static int subscribe_today_and_gain_access = 2132019951;

    public static int subscribe_tv_privacy_policy = 2132019952;

    public static int subscribe_tv_privacy_policy_linkpart = 2132019953;

    public static int subscribe_tv_privacy_policy_see_details = 2132019954;

    public static int thank_you_confirmation_subscription = 2132019974;

    /**
     * The four to_receive_bonus_subscribe fields take 2132020026 to 2132020029 in the same order
     * as their names.
     */
    public static int to_receive_bonus_subscribe_email_only = 2132020026;

    public static int to_receive_bonus_subscribe_email_or_push = 2132020027;

    public static int to_receive_bonus_subscribe_email_push = 2132020028;

    public static int to_receive_bonus_subscribe_push_only = 2132020029;

    public static int unsubscribe_anytime = 2132020080;

    public static int verify = 2132020098;

    public static int we_have_sent_subscription = 2132020155;

    /**
     * The six wishlist_subscribe fields close the class with the unbroken run 2132020164 to
     * 2132020169.
     */
    public static int wishlist_subscribe_checkbox_email = 2132020164;

    public static int wishlist_subscribe_checkbox_push = 2132020165;

    public static int wishlist_subscribe_subtitle_email = 2132020166;

    public static int wishlist_subscribe_subtitle_push = 2132020167;

    public static int wishlist_subscribe_subtitle_push_or_email = 2132020168;

    public static int wishlist_subscribe_title = 2132020169;
}
