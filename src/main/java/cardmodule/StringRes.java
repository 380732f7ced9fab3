package cardmodule;

/**
 * Strings of the card screens, from R.string.
 */
public abstract class StringRes {
    public static int title_choise_card = R.string.title_choise_card;
    public static int card_title_pay = R.string.card_title_pay;
    public static int unknown_error = R.string.unknown_error;
}
