package consent;

/**
 * View ids of the password reset bindings, copied into static fields that are not final, one field per R.id entry of
 * the same name.
 */
public abstract class ViewIds {
    public static int tilPassword = R.id.tilPassword;
}
