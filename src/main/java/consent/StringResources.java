package consent;

/**
 * String ids of the password reset bindings, copied into static fields that are not final, one field per R.string
 * entry of the same name.
 */
public abstract class StringResources {
    public static int reset_code_desc = R.string.reset_code_desc;
}
