/*
 * Maps a set of lowercase, underscore-joined names to int values, one public static int field each
 * and no methods, so callers read values by name and nothing here computes or validates them.
 * Names sharing a prefix sit in short runs of consecutive values, while lone words such as ok or
 * price are spread across the range. The fields are static and not final, so every reader shares
 * one copy that any write changes.
 */
package app.resources8;

/**
 * Abstract with only static fields, so it is never instantiated; lacking final, the fields are not
 * constant expressions and cannot serve as switch case labels or annotation values.
 */
public abstract class ViewAndStringIds {
    /**
     * The layout_preference names, scattered through the source, still form one run from
     * layout_preference_icon at 2132018792 to layout_preference_widget_frame at 2132018799, this
     * field at 2132018797 sitting just below layout_preference_title.
     */
    public static int layout_preference_switch_title = 2132018797;
    public static int dialog_page_network_lvScroll = 2132017810;
    public static int filter = 2132017974;
    public static int tv_rrp_label = 2132020065;
    public static int layout_table_view_reComparisonContent = 2132018907;
    public static int layout_bottom_navigation_counter_guideline = 2132018721;
    /**
     * This field, 2132018771, is one of eight layout_minicard_details fields filling 2132018768 to
     * 2132018775, with layout_minicard_content_vat_tvAdditionalCh just below at 2132018767.
     */
    public static int layout_minicard_details_rrpView = 2132018771;
    public static int row_comparison_feature_barrier = 2132019610;
    public static int layout_timer_tvTimeMin = 2132018916;
    /**
     * simple_spinner_dropdown_item_text1 is 2132019904 and this field 2132019905, so the dropdown
     * name, declared later, has the lower value.
     */
    public static int simple_spinner_item_text1 = 2132019905;
    public static int fragment_address_tvPlus = 2132018034;
    /**
     * The nine fragment_filter_bottom_sheet fields fill 2132018186 to 2132018194 with no gap, from
     * btnApply through btnClearFilter, llFilterRoot, this field, lvHeaderFilter, pvPreloader,
     * rootContainer and tvTitle to viewDivider.
     */
    public static int fragment_filter_bottom_sheet_llFiltersContainer = 2132018189;
    public static int layout_attachment_bottom_sheet_btnCamera = 2132018675;
    public static int fragment_address_etPhoneCode = 2132018010;
    public static int layout_preference_summary = 2132018794;
    public static int view_rating_llRate = 2132020140;
    public static int row_filter_choice_text_tvTextChoice = 2132019648;
    public static int layout_minicard_details_tvPrice = 2132018772;
    public static int clear_all = 2132017649;
    public static int layout_minicard_details_btnBasket = 2132018768;
    /**
     * view_rating_llRate at 2132020140 and the three view_ration fields at 2132020141 to
     * 2132020143 make one run though their prefixes differ.
     */
    public static int view_ration_ivBad = 2132020141;
    public static int fragment_filter_bottom_sheet_btnApply = 2132018186;
    public static int delete_action_delete = 2132017740;
    public static int fragment_filter_bottom_sheet_tvTitle = 2132018193;
    public static int layout_minicard_details_viewHazard = 2132018775;
    public static int layout_preference_title = 2132018798;
    public static int more = 2132019085;
    public static int fragment_filter_bottom_sheet_btnClearFilter = 2132018187;
    /**
     * Every row_filter field falls in 2132019639 to 2132019657 without a gap; this field,
     * 2132019645, follows the image_all, image_brand and bare image names and precedes the text,
     * vertical, rvFilterChoice, select_all_items and tvRecommendation names, with
     * row_filter_tvTitle last.
     */
    public static int row_filter_choice_image_text_cllImageChoiceRoot = 2132019645;
    public static int price = 2132019350;
    public static int search = 2132019861;
    public static int row_filter_choice_image_ivBrandIcon = 2132019644;
    public static int row_filter_choice_image_all_ivBrandIcon = 2132019639;
    public static int row_filter_choice_vertical_image_text_tvChoiceText = 2132019652;
    public static int dialog_page_network_btnConfirm = 2132017809;
    /**
     * layout_table_view fields hold 2132018901 to 2132018912, gl1 to gl4 taking 2132018902 to
     * 2132018905 in number order, and the layout_three_d_secure and layout_timer names carry the
     * same run on to 2132018919.
     */
    public static int layout_table_view_gl4 = 2132018905;
    public static int all = 2132017263;
    public static int layout_search_category_textView = 2132018872;
    public static int row_filter_choice_image_all_textChoiceRoot = 2132019640;
    public static int layout_minicard_content_vat_tvAdditionalCh = 2132018767;
    public static int layout_table_view_tvFirstHeader = 2132018908;
    public static int fragment_filter_bottom_sheet_viewDivider = 2132018194;
    public static int layout_table_view_greenFrame = 2132018906;
    public static int layout_preference_icon = 2132018792;
    public static int product_in_stock = 2132019378;
    public static int simple_spinner_dropdown_item_text1 = 2132019904;
    public static int dec_sale_pattern = 2132017732;
    public static int layout_table_view_tvSecondHeader = 2132018911;
    public static int row_filter_choice_image_cflImageChoice = 2132019643;
    public static int camera = 2132017417;
    public static int done_action_done = 2132017845;
    public static int choose_file = 2132017637;
    public static int loading_footer_list_footerLoading = 2132018948;
    public static int row_support_schedule_tvScheduleDays = 2132019841;
    public static int article_number_format = 2132017285;
    public static int row_support_schedule_tvScheduleTime = 2132019842;
    public static int row_filter_tvRecommendation = 2132019656;
    public static int saturday_sunday = 2132019857;
    public static int layout_three_d_secure_tvThreeDSecureInfo = 2132018914;
    public static int layout_table_view_tvSecondPrice = 2132018912;
    public static int bonus = 2132017359;
    /**
     * product_in_stock is 2132019378 and this field 2132019386, eight apart, so paired names need
     * not be neighbors in value.
     */
    public static int product_out_stock = 2132019386;
    public static int fragment_filter_bottom_sheet_rootContainer = 2132018192;
    public static int layout_preference_subscribe_title = 2132018793;
    public static int row_filter_select_all_items_textChoiceRoot = 2132019654;
    public static int row_filter_choice_vertical_image_text_ivChoiceIcon = 2132019651;
    public static int ok = 2132019201;
    public static int reviews = 2132019511;
    public static int row_filter_select_all_items_tvTextChoiceAll = 2132019655;
    /**
     * A base word and its _action_ or suffixed names sit together: search 2132019861, this field
     * 2132019862, search_hint 2132019863; edit_action_edit and edit_action_save are likewise
     * 2132017853 and 2132017854.
     */
    public static int search_action_search = 2132019862;
    public static int row_filter_choice_image_text_ivChoiceIcon = 2132019646;
    public static int layout_three_d_secure_tvThreeDSecureTitle = 2132018915;
    public static int row_comparison_feature_tvFirstValue = 2132019613;
    public static int row_comparison_feature_tvSecondValue = 2132019614;
    public static int layout_table_view_gl2 = 2132018903;
    public static int fragment_address_ivPhoneFlag = 2132018015;
    public static int layout_timer_tvTimeSec = 2132018917;
    public static int bonus_with_plus_subscription = 2132017370;
    public static int apply_filters = 2132017279;
    public static int fragment_filter_bottom_sheet_lvHeaderFilter = 2132018190;
    public static int fragment_filter_bottom_sheet_llFilterRoot = 2132018188;
    public static int fragment_filter_bottom_sheet_pvPreloader = 2132018191;
    public static int submit_review = 2132019940;
    public static int x_days = 2132020172;
    /**
     * fragment_address values are not consecutive: etPhoneCode 2132018010, this field 2132018011,
     * ivCountryFlag 2132018014, ivPhoneFlag 2132018015, tvPlus 2132018034 and viewDividerPhone
     * 2132018036, with no field here holding the values between.
     */
    public static int fragment_address_etPhoneNumber = 2132018011;
    public static int layout_preference_widget_frame = 2132018799;
    public static int layout_preference_switch__switch_widget = 2132018795;
    public static int layout_search_category_ivPicture = 2132018870;
    public static int search_hint = 2132019863;
    public static int discount_coupon = 2132017841;
    public static int save_data_sheet = 2132019859;
    public static int layout_search_category_lvInputSearch = 2132018871;
    public static int dialog_page_network_pvPreloader = 2132017811;
    public static int edit_action_save = 2132017854;
    public static int row_filter_choice_image_brand_cflImageChoice = 2132019641;
    public static int less_info = 2132018945;
    public static int fragment_address_ivCountryFlag = 2132018014;
    public static int layout_three_d_secure_ivLogoThreeDSecure = 2132018913;
    public static int closed = 2132017659;
    public static int layout_table_view_barrier = 2132018901;
    public static int edit_action_edit = 2132017853;
    public static int row_filter_choice_vertical_image_text_cllImageChoiceRoot = 2132019650;
    public static int layout_preference_switch_icon = 2132018796;
    public static int layout_attachment_bottom_sheet_btnChooseFile = 2132018676;
    public static int security_delivery_sp = 2132019876;
    public static int input_or_paste_text_content_editText = 2132018608;
    public static int input_or_paste_text_content_til = 2132018609;
    public static int secure_delivery_pattern = 2132019872;
    public static int monday_friday = 2132019083;
    public static int fragment_address_viewDividerPhone = 2132018036;
    public static int view_ration_ivGood = 2132020142;
    public static int quality_warranty = 2132019433;
    public static int info_action_info = 2132018605;
    public static int layout_table_view_gl3 = 2132018904;
    public static int important = 2132018598;
    public static int years_waranty = 2132020174;
    public static int layout_bottom_navigation_counter_tvCount = 2132018722;
    public static int title_lanvivex_plus = 2132019985;
    public static int view_ration_seekBar = 2132020143;
    public static int hazard_view_info_button = 2132018563;
    public static int layout_search_category_edSearch = 2132018869;
    public static int input_or_paste_text_content_clContent = 2132018607;
    public static int row_filter_tvTitle = 2132019657;
    public static int quantity_format = 2132019442;
    public static int row_filter_choice_image_brand_ivBrandIcon = 2132019642;
    public static int row_filter_choice_image_text_tvChoiceText = 2132019647;
    public static int row_filter_choice_text_tvTextChoiceRoot = 2132019649;
    public static int row_comparison_feature_tvDescription = 2132019611;
    public static int layout_table_view_tvPrice = 2132018910;
    public static int layout_minicard_details_ivProductImage = 2132018770;
    public static int important_text = 2132018599;
    public static int layout_table_view_gl1 = 2132018902;
    public static int layout_minicard_details_clDetails = 2132018769;
    public static int row_comparison_feature_tvFeature = 2132019612;
    public static int layout_table_view_tvFirstPrice = 2132018909;
    public static int layout_minicard_details_tvPricePer = 2132018773;
    public static int close_action_close = 2132017656;
    public static int layout_attachment_bottom_sheet_lvHeader = 2132018677;
    public static int layout_timer_tvTimerDays = 2132018918;
    public static int dialog_page_network_tvAbout = 2132017812;
    public static int layout_attachment_bottom_sheet_viewDivider = 2132018678;
    public static int layout_timer_tvTimerHr = 2132018919;
    public static int layout_minicard_details_tvProductTitle = 2132018774;
    public static int row_filter_rvFilterChoice = 2132019653;
    /**
     * layout_base_tooltip takes 2132018717 and 2132018718, and layout_bottom_navigation_counter
     * follows at 2132018721 and 2132018722.
     */
    public static int layout_base_tooltip_ivtooltipClose = 2132018717;
    public static int layout_base_tooltip_tvToolTipText = 2132018718;
    /**
     * Values in this class span all at 2132017263 to years_waranty at 2132020174; this last field,
     * 2132019914, is neither bound.
     */
    public static int sold_by_company = 2132019914;
}
