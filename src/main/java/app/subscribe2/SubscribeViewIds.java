/*
 * Holds one non-final public static int per name, in alphabetical name order with ascending values
 * at the same time. Each value is read at run time rather than inlined, and any code may reassign
 * it. None of these values matches a field in SubscribeStringIds, including the btnNegative and
 * btnPositive pair.
 */
package app.subscribe2;

public abstract class SubscribeViewIds {

    public static int btnClose = 2131427615;

    public static int btnEnablePushNotification = 2131427636;

    public static int btnNegative = 2131427656;

    public static int btnPositive = 2131427666;

    public static int btnSubscribeAfterRegister = 2131427692;

    public static int btnSubscribeLanlalor = 2131427694;

    public static int btnSubscribeWishlist = 2131427695;

    public static int buttons = 2131427721;

    public static int clSubscribeAfterRegisterRoot = 2131427836;

    /**
     * ivSubscribeBtnBack, ivSuccessIcon and ivSuccessLogo take the consecutive values 2131428509
     * to 2131428511.
     */
    public static int ivSubscribeBtnBack = 2131428509;

    public static int ivSuccessIcon = 2131428510;

    public static int ivSuccessLogo = 2131428511;

    /**
     * The three layoutLanlaLor fields take 2131428551 to 2131428553; the three layoutWishlist
     * fields below follow after a gap, at 2131428556 to 2131428558.
     */
    public static int layoutLanlaLorActivateNotifications = 2131428551;

    public static int layoutLanlaLorCheckbox = 2131428552;

    public static int layoutLanlaLorSuccess = 2131428553;

    public static int layoutWishlistActivateNotifications = 2131428556;

    public static int layoutWishlistSubscribeCheckbox = 2131428557;

    public static int layoutWishlistSubscribeVerify = 2131428558;

    public static int llMain = 2131428616;

    public static int slSubscribeLayout = 2131429192;

    public static int subscribeInput = 2131429266;

    public static int subscribeVerify = 2131429267;

    /**
     * tvSubscribeBack, at 2131429849, skips one value before tvSubscribeDescription.
     */
    public static int tvSubscribeBack = 2131429849;

    public static int tvSubscribeDescription = 2131429851;

    public static int tvSubscribeEmail = 2131429852;

    public static int tvSubscribeFirstTextBlock = 2131429853;

    /**
     * The last four fields run unbroken from 2131429855 to 2131429858 in name order.
     */
    public static int tvSubscribeSubtitle = 2131429855;

    public static int tvSubscribeSuccess = 2131429856;

    public static int tvSubscribeSuccessDesc = 2131429857;

    public static int tvSubscribeSuccessTitle = 2131429858;
}
