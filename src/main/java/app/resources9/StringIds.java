/*
 * Copies string resource ids from app.R.string into static int fields named exactly as their R
 * entries, in alphabetical order. No field reads another, so the order has no effect at runtime.
 * The fields are not final: each starts with the value its R entry has when StringIds is first
 * initialized, any code can overwrite it, and none can serve as a switch case label. Many names
 * join a LayoutIds field name and a ViewIds field name, such as row_category plus ivItemLogo. This
 * class only copies the ids and never checks that such pairs exist.
 */
package app.resources9;

public abstract class StringIds {
    /**
     * all_categories has no layout prefix. header_category_tvAllCategoriesLabel and
     * layout_banner_holder_tvAllCategoriesLabel are separate fields, each read from its own R
     * entry.
     */
    public static int all_categories = app.R.string.all_categories;

    public static int basket_add_success = app.R.string.basket_add_success;

    public static int be_first_to_know = app.R.string.be_first_to_know;

    public static int be_the_first_to_know_more = app.R.string.be_the_first_to_know_more;

    public static int bestsellers_for_your_vehicle = app.R.string.bestsellers_for_your_vehicle;

    public static int btn_update = app.R.string.btn_update;

    public static int cancel = app.R.string.cancel;

    public static int cart_related_products = app.R.string.cart_related_products;

    /**
     * Fields from here to dialog_push_notification_access_tvTitle share the
     * dialog_push_notification_access prefix, which is also a LayoutIds name. Of their suffixes,
     * ivPushNotification, tvDescriptionFour, tvDescriptionThree and tvPushRevokeHint are also
     * ViewIds names.
     */
    public static int dialog_push_notification_access_ivPushNotification = app.R.string.dialog_push_notification_access_ivPushNotification;

    public static int dialog_push_notification_access_tbnNotifyMe = app.R.string.dialog_push_notification_access_tbnNotifyMe;

    public static int dialog_push_notification_access_topView = app.R.string.dialog_push_notification_access_topView;

    public static int dialog_push_notification_access_tvDescriptionFour = app.R.string.dialog_push_notification_access_tvDescriptionFour;

    public static int dialog_push_notification_access_tvDescriptionOne = app.R.string.dialog_push_notification_access_tvDescriptionOne;

    public static int dialog_push_notification_access_tvDescriptionThree = app.R.string.dialog_push_notification_access_tvDescriptionThree;

    public static int dialog_push_notification_access_tvDescriptionTwo = app.R.string.dialog_push_notification_access_tvDescriptionTwo;

    public static int dialog_push_notification_access_tvPushRevokeHint = app.R.string.dialog_push_notification_access_tvPushRevokeHint;

    public static int dialog_push_notification_access_tvSubtitle = app.R.string.dialog_push_notification_access_tvSubtitle;

    public static int dialog_push_notification_access_tvTitle = app.R.string.dialog_push_notification_access_tvTitle;

    /**
     * The dialog_tyres_info group runs to dialog_tyres_info_tvWidth. Unlike the group above, its
     * prefix has no matching LayoutIds field.
     */
    public static int dialog_tyres_info_btnOk = app.R.string.dialog_tyres_info_btnOk;

    public static int dialog_tyres_info_guideline = app.R.string.dialog_tyres_info_guideline;

    public static int dialog_tyres_info_ivTyre = app.R.string.dialog_tyres_info_ivTyre;

    public static int dialog_tyres_info_tvDiameter = app.R.string.dialog_tyres_info_tvDiameter;

    public static int dialog_tyres_info_tvHeight = app.R.string.dialog_tyres_info_tvHeight;

    public static int dialog_tyres_info_tvLoadIndex = app.R.string.dialog_tyres_info_tvLoadIndex;

    public static int dialog_tyres_info_tvSpeedRating = app.R.string.dialog_tyres_info_tvSpeedRating;

    public static int dialog_tyres_info_tvTyresInfoDescription = app.R.string.dialog_tyres_info_tvTyresInfoDescription;

    public static int dialog_tyres_info_tvTyresInfoImgTitle = app.R.string.dialog_tyres_info_tvTyresInfoImgTitle;

    public static int dialog_tyres_info_tvTyresInfoTitle = app.R.string.dialog_tyres_info_tvTyresInfoTitle;

    public static int dialog_tyres_info_tvWidth = app.R.string.dialog_tyres_info_tvWidth;

    public static int email_exclusive_offers = app.R.string.email_exclusive_offers;

    /**
     * The empty_product group has three fields, and its prefix is also a LayoutIds name.
     */
    public static int empty_product_btnEmptyProduct = app.R.string.empty_product_btnEmptyProduct;

    public static int empty_product_title = app.R.string.empty_product_title;

    public static int empty_product_tvMessage = app.R.string.empty_product_tvMessage;

    /**
     * The error_view group runs to error_view_tvMessage and shares its prefix with
     * LayoutIds.error_view. btnLeaveFeedback, linearLayout2 and pbProgressBar are also ViewIds
     * names. The retry and leave_feedback fields further down are separate entries with their own
     * R ids.
     */
    public static int error_view_btnLeaveFeedback = app.R.string.error_view_btnLeaveFeedback;

    public static int error_view_btnRetry = app.R.string.error_view_btnRetry;

    public static int error_view_imageView2 = app.R.string.error_view_imageView2;

    public static int error_view_linearLayout2 = app.R.string.error_view_linearLayout2;

    public static int error_view_pbProgressBar = app.R.string.error_view_pbProgressBar;

    public static int error_view_tvMessage = app.R.string.error_view_tvMessage;

    /**
     * The fragment_categories group runs to fragment_categories_toolbar and matches
     * LayoutIds.fragment_categories. Of its suffixes, only rvCategories and rvSubcatList are also
     * ViewIds names.
     */
    public static int fragment_categories_emptyView = app.R.string.fragment_categories_emptyView;

    public static int fragment_categories_lvHeader = app.R.string.fragment_categories_lvHeader;

    public static int fragment_categories_lvModal = app.R.string.fragment_categories_lvModal;

    public static int fragment_categories_lvModelCategory = app.R.string.fragment_categories_lvModelCategory;

    public static int fragment_categories_lvParentModal = app.R.string.fragment_categories_lvParentModal;

    public static int fragment_categories_pvPreloader = app.R.string.fragment_categories_pvPreloader;

    public static int fragment_categories_rvCarsList = app.R.string.fragment_categories_rvCarsList;

    public static int fragment_categories_rvCategories = app.R.string.fragment_categories_rvCategories;

    public static int fragment_categories_rvSubcatList = app.R.string.fragment_categories_rvSubcatList;

    public static int fragment_categories_sw600_coordinator = app.R.string.fragment_categories_sw600_coordinator;

    public static int fragment_categories_toolbar = app.R.string.fragment_categories_toolbar;

    /**
     * The fragment_related_subcategory group runs to its tvSuggestedCategories entry, and its
     * prefix is a LayoutIds name. tvNoParts and tvSuggestedCategories are also ViewIds names.
     */
    public static int fragment_related_subcategory_clSubscribe = app.R.string.fragment_related_subcategory_clSubscribe;

    public static int fragment_related_subcategory_ivIcon = app.R.string.fragment_related_subcategory_ivIcon;

    public static int fragment_related_subcategory_pvPreloader = app.R.string.fragment_related_subcategory_pvPreloader;

    public static int fragment_related_subcategory_rePopularProducts = app.R.string.fragment_related_subcategory_rePopularProducts;

    public static int fragment_related_subcategory_reSuggestedCategories = app.R.string.fragment_related_subcategory_reSuggestedCategories;

    public static int fragment_related_subcategory_scrollView = app.R.string.fragment_related_subcategory_scrollView;

    public static int fragment_related_subcategory_tvNoParts = app.R.string.fragment_related_subcategory_tvNoParts;

    public static int fragment_related_subcategory_tvPopularProducts = app.R.string.fragment_related_subcategory_tvPopularProducts;

    public static int fragment_related_subcategory_tvSuggestedCategories = app.R.string.fragment_related_subcategory_tvSuggestedCategories;

    /**
     * Both the fragment_subcategories_ and fragment_subcategory_ prefixes appear in this class,
     * and only fragment_subcategory is a LayoutIds name, so a search by prefix must cover both
     * spellings.
     */
    public static int fragment_subcategories_emptyView = app.R.string.fragment_subcategories_emptyView;

    public static int fragment_subcategories_lvHeader = app.R.string.fragment_subcategories_lvHeader;

    public static int fragment_subcategories_lvModal = app.R.string.fragment_subcategories_lvModal;

    public static int fragment_subcategories_lvModelCategory = app.R.string.fragment_subcategories_lvModelCategory;

    public static int fragment_subcategories_pvPreloader = app.R.string.fragment_subcategories_pvPreloader;

    public static int fragment_subcategory_lvParentModal = app.R.string.fragment_subcategory_lvParentModal;

    public static int fragment_subcategory_rvCarsList = app.R.string.fragment_subcategory_rvCarsList;

    public static int fragment_subcategory_sw600_frameLayout3 = app.R.string.fragment_subcategory_sw600_frameLayout3;

    /**
     * The fragment_tyres_filter group runs to fragment_tyres_filter_tvWidth, and no LayoutIds
     * field has that prefix as its name.
     */
    public static int fragment_tyres_filter_btnSearchTyres = app.R.string.fragment_tyres_filter_btnSearchTyres;

    public static int fragment_tyres_filter_ivInfo = app.R.string.fragment_tyres_filter_ivInfo;

    public static int fragment_tyres_filter_ivTyres = app.R.string.fragment_tyres_filter_ivTyres;

    public static int fragment_tyres_filter_lvScroll = app.R.string.fragment_tyres_filter_lvScroll;

    public static int fragment_tyres_filter_pvPreloader = app.R.string.fragment_tyres_filter_pvPreloader;

    public static int fragment_tyres_filter_sDiameter = app.R.string.fragment_tyres_filter_sDiameter;

    public static int fragment_tyres_filter_sHeight = app.R.string.fragment_tyres_filter_sHeight;

    public static int fragment_tyres_filter_sSeason = app.R.string.fragment_tyres_filter_sSeason;

    public static int fragment_tyres_filter_sWidth = app.R.string.fragment_tyres_filter_sWidth;

    public static int fragment_tyres_filter_tabs = app.R.string.fragment_tyres_filter_tabs;

    public static int fragment_tyres_filter_tvDiameter = app.R.string.fragment_tyres_filter_tvDiameter;

    public static int fragment_tyres_filter_tvEnterParams = app.R.string.fragment_tyres_filter_tvEnterParams;

    public static int fragment_tyres_filter_tvHeight = app.R.string.fragment_tyres_filter_tvHeight;

    public static int fragment_tyres_filter_tvSeason = app.R.string.fragment_tyres_filter_tvSeason;

    public static int fragment_tyres_filter_tvWidth = app.R.string.fragment_tyres_filter_tvWidth;

    /**
     * This field and layout_banner_holder_tvAllCategoriesLabel both end in the ViewIds name
     * tvAllCategoriesLabel, yet neither prefix is a LayoutIds name, since LayoutIds has
     * row_header_category rather than header_category.
     */
    public static int header_category_tvAllCategoriesLabel = app.R.string.header_category_tvAllCategoriesLabel;

    public static int layout_banner_holder_layoutBanner = app.R.string.layout_banner_holder_layoutBanner;

    public static int layout_banner_holder_lvBlockBanner = app.R.string.layout_banner_holder_lvBlockBanner;

    public static int layout_banner_holder_tvAllCategoriesLabel = app.R.string.layout_banner_holder_tvAllCategoriesLabel;

    public static int leave_feedback = app.R.string.leave_feedback;

    public static int message_update = app.R.string.message_update;

    /**
     * no_car_stub is a LayoutIds name, and fabAddCar is also a ViewIds name.
     */
    public static int no_car_stub_fabAddCar = app.R.string.no_car_stub_fabAddCar;

    public static int no_car_stub_llNoCar_Stub = app.R.string.no_car_stub_llNoCar_Stub;

    public static int no_network_connection = app.R.string.no_network_connection;

    public static int notify_me_popup_button = app.R.string.notify_me_popup_button;

    public static int ok = app.R.string.ok;

    public static int please_add_car_sections = app.R.string.please_add_car_sections;

    public static int problems_with_lanvivex = app.R.string.problems_with_lanvivex;

    /**
     * The four numbered push_notification_popup entries and the title entry are separate fields
     * from the dialog_push_notification_access_tvDescription entries above, each read from its own
     * R entry.
     */
    public static int push_notification_popup_desctiption_1 = app.R.string.push_notification_popup_desctiption_1;

    public static int push_notification_popup_desctiption_2 = app.R.string.push_notification_popup_desctiption_2;

    public static int push_notification_popup_desctiption_3 = app.R.string.push_notification_popup_desctiption_3;

    public static int push_notification_popup_desctiption_4 = app.R.string.push_notification_popup_desctiption_4;

    public static int push_notification_popup_desctiption_title = app.R.string.push_notification_popup_desctiption_title;

    public static int push_snackbar = app.R.string.push_snackbar;

    public static int recently_viewed = app.R.string.recently_viewed;

    public static int retry = app.R.string.retry;

    public static int revoke_push_hint = app.R.string.revoke_push_hint;

    /**
     * The row_add_car_and_search group has three fields and no LayoutIds counterpart.
     */
    public static int row_add_car_and_search_container = app.R.string.row_add_car_and_search_container;

    public static int row_add_car_and_search_emptyViewNoCar = app.R.string.row_add_car_and_search_emptyViewNoCar;

    public static int row_add_car_and_search_lvSearch = app.R.string.row_add_car_and_search_lvSearch;

    /**
     * row_category_banner_layoutBanner sorts before the other row_category_ fields because the b
     * of banner precedes i and t. The next four fields match LayoutIds.row_category, and
     * ivItemLogo, lvRoot and tvCategoryTitle are also ViewIds names.
     */
    public static int row_category_banner_layoutBanner = app.R.string.row_category_banner_layoutBanner;

    public static int row_category_ivItemLogo = app.R.string.row_category_ivItemLogo;

    public static int row_category_lvRoot = app.R.string.row_category_lvRoot;

    public static int row_category_tvCategoryTitle = app.R.string.row_category_tvCategoryTitle;

    public static int row_category_tvDiscountLabel = app.R.string.row_category_tvDiscountLabel;

    /**
     * This field matches LayoutIds.row_header_category, and its suffix matches the ViewIds name
     * tvCountArticle.
     */
    public static int row_header_category_tvCountArticle = app.R.string.row_header_category_tvCountArticle;

    /**
     * The child, plain and parent row_subcategory_list groups each hold icArrow, ivSubcatLogo,
     * tvDiscountLabel and tvSubcatName ids, and all three prefixes are LayoutIds names.
     * Alphabetical order alone splits the plain group around the parent group: child and the plain
     * icArrow and ivSubcatLogo come before parent, while tvDiscountLabel and tvSubcatName come
     * after it. ivSubcatLogo and tvSubcatName are also ViewIds names.
     */
    public static int row_subcategory_list_child_icArrow = app.R.string.row_subcategory_list_child_icArrow;

    public static int row_subcategory_list_child_ivSubcatLogo = app.R.string.row_subcategory_list_child_ivSubcatLogo;

    public static int row_subcategory_list_child_tvDiscountLabel = app.R.string.row_subcategory_list_child_tvDiscountLabel;

    public static int row_subcategory_list_child_tvSubcatName = app.R.string.row_subcategory_list_child_tvSubcatName;

    public static int row_subcategory_list_icArrow = app.R.string.row_subcategory_list_icArrow;

    public static int row_subcategory_list_ivSubcatLogo = app.R.string.row_subcategory_list_ivSubcatLogo;

    public static int row_subcategory_list_parent_icArrow = app.R.string.row_subcategory_list_parent_icArrow;

    public static int row_subcategory_list_parent_ivSubcatLogo = app.R.string.row_subcategory_list_parent_ivSubcatLogo;

    public static int row_subcategory_list_parent_tvDiscountLabel = app.R.string.row_subcategory_list_parent_tvDiscountLabel;

    public static int row_subcategory_list_parent_tvSubcatName = app.R.string.row_subcategory_list_parent_tvSubcatName;

    public static int row_subcategory_list_tvDiscountLabel = app.R.string.row_subcategory_list_tvDiscountLabel;

    public static int row_subcategory_list_tvSubcatName = app.R.string.row_subcategory_list_tvSubcatName;

    /**
     * row_subscribe_clSubscribe and fragment_related_subcategory_clSubscribe share a suffix but
     * are separate fields. Only row_subscribe is a LayoutIds name.
     */
    public static int row_subscribe_clSubscribe = app.R.string.row_subscribe_clSubscribe;

    /**
     * row_suggested_category_list is a LayoutIds name, and ivCategoryIcon and tvCategoryName are
     * also ViewIds names.
     */
    public static int row_suggested_category_list_container = app.R.string.row_suggested_category_list_container;

    public static int row_suggested_category_list_ivCategoryIcon = app.R.string.row_suggested_category_list_ivCategoryIcon;

    public static int row_suggested_category_list_tvCategoryName = app.R.string.row_suggested_category_list_tvCategoryName;

    /**
     * This is the only string field whose prefix is a MenuIds name, search.
     */
    public static int search_action_search = app.R.string.search_action_search;

    public static int send = app.R.string.send;

    public static int something_wrong = app.R.string.something_wrong;

    public static int string_sale_pattern = app.R.string.string_sale_pattern;

    /**
     * title_catalog and title_tyres share a prefix. to_catalog sorts after them because ti
     * precedes to, and today_offers follows to_catalog because the underscore precedes d in
     * character order.
     */
    public static int title_catalog = app.R.string.title_catalog;

    public static int title_tyres = app.R.string.title_tyres;

    public static int to_catalog = app.R.string.to_catalog;

    public static int today_offers = app.R.string.today_offers;

    /**
     * unknown_error is the last field in name order. A new entry belongs at its alphabetical
     * place, not simply at the end, to keep the sorted order.
     */
    public static int unknown_error = app.R.string.unknown_error;
}
