/*
 * Holds 34 integer identifiers in the same shape as IdResources: non-final public static int
 * fields of an abstract class. Values rise strictly in declaration order from 2131624072 to
 * 2131624658, so no two share a value. The whole range lies above every IdResources value, so
 * numbers never collide across the two classes even where names repeat.
 */
package app.resources8;

public abstract class LayoutResources {
    public static int dialog_page_network = 2131624072;
    /**
     * divider here is 2131624076, while IdResources.divider is 2131428052, so the same name in two
     * classes yields two unrelated numbers.
     */
    public static int divider = 2131624076;
    public static int fragment_filter_bottom_sheet = 2131624142;
    public static int input_or_paste_text_content = 2131624221;
    public static int layout_address_phone_number = 2131624236;
    public static int layout_base_tooltip = 2131624247;
    public static int layout_bottom_navigation_counter = 2131624251;
    /**
     * The five layout_minicard_ fields take the consecutive values 2131624278 to 2131624282.
     */
    public static int layout_minicard_content = 2131624278;
    public static int layout_minicard_content_company = 2131624279;
    public static int layout_minicard_content_company_vat = 2131624280;
    public static int layout_minicard_content_vat = 2131624281;
    public static int layout_minicard_details = 2131624282;
    public static int layout_search_category = 2131624326;
    public static int layout_table_view = 2131624336;
    public static int layout_three_d_secure = 2131624337;
    public static int layout_timer = 2131624338;
    public static int loading_footer_list = 2131624344;
    public static int menu_action_reset = 2131624368;
    public static int row_catalog_search = 2131624481;
    public static int row_comparison_feature = 2131624491;
    /**
     * row_filter and the seven row_filter_ fields after it fill eight consecutive values,
     * 2131624505 to 2131624512.
     */
    public static int row_filter = 2131624505;
    public static int row_filter_choice_image = 2131624506;
    public static int row_filter_choice_image_all = 2131624507;
    public static int row_filter_choice_image_brand = 2131624508;
    public static int row_filter_choice_image_text = 2131624509;
    public static int row_filter_choice_text = 2131624510;
    public static int row_filter_choice_vertical_image_text = 2131624511;
    public static int row_filter_select_all_items = 2131624512;
    public static int row_support_schedule = 2131624614;
    public static int shimmer_list_layout = 2131624625;
    public static int simple_spinner_dropdown_item = 2131624628;
    public static int simple_spinner_item = 2131624629;
    public static int view_animated_progress = 2131624641;
    public static int view_rating = 2131624658;
}
