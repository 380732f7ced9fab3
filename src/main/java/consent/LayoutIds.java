package consent;

/**
 * Layout ids of the sign-in and password reset screens, copied into static fields that are not final, one field per
 * R.layout entry of the same name.
 */
public abstract class LayoutIds {
    public static int fragment_forgot_slide = R.layout.fragment_forgot_slide;
    public static int fragment_edit_profile_forgot_step_two = R.layout.fragment_edit_profile_forgot_step_two;
    public static int fragment_edit_profile_forgot_step_three = R.layout.fragment_edit_profile_forgot_step_three;
    public static int fragment_authorization = R.layout.fragment_authorization;
    public static int layout_authorization_email = R.layout.layout_authorization_email;
    public static int layout_authorization_password = R.layout.layout_authorization_password;
    public static int layout_authorization_name = R.layout.layout_authorization_name;
    public static int layout_authorization_surname = R.layout.layout_authorization_surname;
    public static int layout_authorization_create_password = R.layout.layout_authorization_create_password;
    public static int privacy_fragment = R.layout.privacy_fragment;
}
