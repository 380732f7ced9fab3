/*
 * A static initializer fills a two-slot array; index fields 0 and 1 select its slots.
 */
package app.resources10;

public abstract class StyleableIds {
    public static int PhoneNumberView_phoneCodeHint = 0;
    public static int PhoneNumberView_phoneNumberHint = 1;
    public static int[] PhoneNumberView;

    static {
        int[] attrs = new int[2];
        attrs[0] = 2130969781;
        attrs[1] = 2130969782;
        PhoneNumberView = attrs;
    }
}
