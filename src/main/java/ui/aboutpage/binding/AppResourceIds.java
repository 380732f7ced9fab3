package ui.aboutpage.binding;

import de.lanvivex.aboutpage.R;

/**
 * Layout ids of the about-page bindings, one field per R.layout entry of the same name.
 */
public abstract class AppResourceIds {
    public static int dialog_page_network = R.layout.dialog_page_network;
    public static int fragment_about = R.layout.fragment_about;
    public static int fragment_about_page = R.layout.fragment_about_page;
    public static int fragment_expert_check_info = R.layout.fragment_expert_check_info;
    public static int fragment_review_info = R.layout.fragment_review_info;
    public static int fragment_rrp_info = R.layout.fragment_rrp_info;
    public static int row_about_list = R.layout.row_about_list;
}
