/*
 * Attribute array for PhoneNumberView, plus indices 0 and 1 naming its two entries.
 */
package app.payments;

public abstract class StyleableIds {

  public static int PhoneNumberView_phoneCodeHint = 0;

  public static int PhoneNumberView_phoneNumberHint = 1;

  public static int[] PhoneNumberView = { 2130969781, 2130969782 };
}
