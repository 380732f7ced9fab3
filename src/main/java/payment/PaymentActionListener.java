package payment;

/**
 * Ids of the paylink screen's views (fragment_paylink) that PaylinkBinding looks up, from R.id.
 */
public abstract class PaymentActionListener {
    public static int constraintLayout2 = R.id.constraintLayout2;
    public static int info = R.id.info;
    public static int ivAtdLogo = R.id.ivAtdLogo;
    public static int paylinkOrderBarrier = R.id.paylinkOrderBarrier;
    public static int tvAmount = R.id.tvAmount;
    public static int tvOrderAmount = R.id.tvOrderAmount;
    public static int tvOrderText = R.id.tvOrderText;
    public static int tvPaylinkAbout = R.id.tvPaylinkAbout;
    public static int tvPaylinkTotalPrice = R.id.tvPaylinkTotalPrice;
}
