package consent;

/**
 * Data binding variable ids (BR) of the sign-in and password reset bindings: _all is 0, the others follow in name
 * order.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int onClick = 1;
    public static final int resetCode = 2;
}
