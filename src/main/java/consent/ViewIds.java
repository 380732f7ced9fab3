/*
 * Sign-in screens can reach the ids of the e-mail, password, name, surname and create-password
 * steps through this class instead of R.id. Because the fields are mutable, an assignment to one
 * changes the id that every later reader sees.
 */
package consent;

/**
 * View ids of the sign-in and password reset bindings, copied into static fields that are not final, one field per R.id entry of
 * the same name.
 */
public abstract class ViewIds {
    /**
     * The values are copied once, when this class is first initialised, so they match R.id as it
     * was at that moment.
     */
    public static int tilPassword = R.id.tilPassword;
    public static int create_password_space2 = R.id.create_password_space2;
    public static int text_input_end_icon_tilPassword = R.id.text_input_end_icon_tilPassword;
    public static int text_input_end_icon_tilCreatePassword = R.id.text_input_end_icon_tilCreatePassword;
    public static int tvDescriptionEmail = R.id.tvDescriptionEmail;
    public static int btnEmailNext = R.id.btnEmailNext;
    public static int tvOrSignIn = R.id.tvOrSignIn;
    public static int btnGoogle = R.id.btnGoogle;
    public static int tvTitlePassword = R.id.tvTitlePassword;
    public static int tvDescriptionPassword = R.id.tvDescriptionPassword;
    public static int biometricBarrierBottom = R.id.biometricBarrierBottom;
    public static int btnBiometric = R.id.btnBiometric;
    public static int btnPasswordNext = R.id.btnPasswordNext;
    /**
     * Each step's next-button id sits beside its title and input ids, for example btnSurnameNext
     * after tilSurname and etSurname.
     */
    public static int tvTitleName = R.id.tvTitleName;
    public static int btnNameNext = R.id.btnNameNext;
    public static int tvTitleSurname = R.id.tvTitleSurname;
    public static int tilSurname = R.id.tilSurname;
    public static int etSurname = R.id.etSurname;
    public static int btnSurnameNext = R.id.btnSurnameNext;
    public static int tvTitleCreatePassword = R.id.tvTitleCreatePassword;
    public static int tilCreatePassword = R.id.tilCreatePassword;
    public static int etCreatePassword = R.id.etCreatePassword;
    public static int btnCreatePasswordNext = R.id.btnCreatePasswordNext;
}
