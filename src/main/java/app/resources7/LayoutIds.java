/*
 * Mirrors R.layout resource ids as public static int fields with the same names, so layout
 * inflation can refer to LayoutIds instead of R.layout. The fields are copied once during class
 * initialization. They are not final, so they are read at run time, cannot serve as switch case
 * labels and can be reassigned by any code. Fields are listed in alphabetical order of name.
 */
package app.resources7;

public abstract class LayoutIds {
    /**
     * btn_filter names a layout, while ViewIds.btnFilter is a view id and FilterIds.BtnFilter is a
     * styleable. The three come from different R classes and hold unrelated values.
     */
    public static int btn_filter = R.layout.btn_filter;
    public static int dialog_bonus_info = R.layout.dialog_bonus_info;
    /**
     * empty_product, empty_product_list_with_filters, empty_product_show_car and empty_stock are
     * four separate layouts, and layout_empty_product_details below is a fifth. ViewIds.emptyStock
     * is a view id, not any of these.
     */
    public static int empty_product = R.layout.empty_product;
    public static int empty_product_list_with_filters = R.layout.empty_product_list_with_filters;
    public static int empty_product_show_car = R.layout.empty_product_show_car;
    public static int empty_stock = R.layout.empty_stock;
    /**
     * Sixteen fragment_ layouts follow. fragment_product_filter_selection and
     * row_product_filter_selection share a stem but are different layouts with different ids.
     */
    public static int fragment_hazard = R.layout.fragment_hazard;
    public static int fragment_oen = R.layout.fragment_oen;
    public static int fragment_product_additional = R.layout.fragment_product_additional;
    public static int fragment_product_card = R.layout.fragment_product_card;
    public static int fragment_product_characteristics = R.layout.fragment_product_characteristics;
    public static int fragment_product_description = R.layout.fragment_product_description;
    public static int fragment_product_filter = R.layout.fragment_product_filter;
    public static int fragment_product_filter_selection = R.layout.fragment_product_filter_selection;
    public static int fragment_product_list = R.layout.fragment_product_list;
    public static int fragment_product_preview = R.layout.fragment_product_preview;
    public static int fragment_promo_product_list = R.layout.fragment_promo_product_list;
    public static int fragment_seller_info = R.layout.fragment_seller_info;
    public static int fragment_similar_products = R.layout.fragment_similar_products;
    public static int fragment_suitable_vehicles = R.layout.fragment_suitable_vehicles;
    public static int fragment_tyre_info = R.layout.fragment_tyre_info;
    public static int fragment_tyre_list = R.layout.fragment_tyre_list;
    public static int layer_discount = R.layout.layer_discount;
    /**
     * Eighteen layout_ entries follow, five of them ending in _modal. The layout_ prefix is part
     * of the resource name, so it stays in the field name.
     */
    public static int layout_alternative_tyre_modal = R.layout.layout_alternative_tyre_modal;
    public static int layout_brake_pads_recommendations_modal = R.layout.layout_brake_pads_recommendations_modal;
    public static int layout_details = R.layout.layout_details;
    public static int layout_dialog_notify = R.layout.layout_dialog_notify;
    public static int layout_empty_product_details = R.layout.layout_empty_product_details;
    public static int layout_filter_block = R.layout.layout_filter_block;
    public static int layout_manual_view = R.layout.layout_manual_view;
    public static int layout_oil_selector_item = R.layout.layout_oil_selector_item;
    public static int layout_product_alternative_modal = R.layout.layout_product_alternative_modal;
    /**
     * The four layout_product_card_block_ layouts differ only in their last word: carriers,
     * related, similar or tutorials.
     */
    public static int layout_product_card_block_carriers = R.layout.layout_product_card_block_carriers;
    public static int layout_product_card_block_related = R.layout.layout_product_card_block_related;
    public static int layout_product_card_block_similar = R.layout.layout_product_card_block_similar;
    public static int layout_product_card_block_tutorials = R.layout.layout_product_card_block_tutorials;
    public static int layout_product_mirror_modal = R.layout.layout_product_mirror_modal;
    public static int layout_related_products_modal = R.layout.layout_related_products_modal;
    public static int layout_selection_block = R.layout.layout_selection_block;
    public static int layout_seller_info_page_divider = R.layout.layout_seller_info_page_divider;
    public static int layout_seller_info_server_error = R.layout.layout_seller_info_server_error;
    public static int no_car_stub_fullscreen = R.layout.no_car_stub_fullscreen;
    public static int product_layer = R.layout.product_layer;
    public static int proposal_article = R.layout.proposal_article;
    public static int proposal_article_tyres = R.layout.proposal_article_tyres;
    /**
     * Fifteen row_ layouts follow. Pairs such as row_list_header and row_list_header_oem, or
     * row_product_list and row_product_list_slash_banner, are distinct layouts with their own ids.
     */
    public static int row_description_bullet = R.layout.row_description_bullet;
    public static int row_description_text = R.layout.row_description_text;
    public static int row_description_title = R.layout.row_description_title;
    public static int row_item_details = R.layout.row_item_details;
    public static int row_item_oen = R.layout.row_item_oen;
    public static int row_list_header = R.layout.row_list_header;
    public static int row_list_header_oem = R.layout.row_list_header_oem;
    public static int row_product_characteristic = R.layout.row_product_characteristic;
    public static int row_product_filter_selection = R.layout.row_product_filter_selection;
    public static int row_product_list = R.layout.row_product_list;
    public static int row_product_list_slash_banner = R.layout.row_product_list_slash_banner;
    public static int row_product_promo_list = R.layout.row_product_promo_list;
    public static int row_selection_tag = R.layout.row_selection_tag;
    public static int row_seller_info_page = R.layout.row_seller_info_page;
    public static int row_suitable_list = R.layout.row_suitable_list;
    public static int similar_product_item = R.layout.similar_product_item;
    /**
     * smart_recommendations_header also appears in ViewIds, taken from R.id. This field holds the
     * R.layout value, and the two cannot be swapped.
     */
    public static int smart_recommendations_header = R.layout.smart_recommendations_header;
    /**
     * Eleven view_ layouts close the list. view_product_filter, fragment_product_filter and
     * ViewIds.filterProductView are three different values despite the shared words.
     */
    public static int view_club_video_tutorial = R.layout.view_club_video_tutorial;
    public static int view_delivery_info = R.layout.view_delivery_info;
    public static int view_plus_plan = R.layout.view_plus_plan;
    public static int view_price_follow = R.layout.view_price_follow;
    public static int view_product_description = R.layout.view_product_description;
    public static int view_product_details = R.layout.view_product_details;
    public static int view_product_filter = R.layout.view_product_filter;
    public static int view_product_recommended = R.layout.view_product_recommended;
    public static int view_product_similar = R.layout.view_product_similar;
    public static int view_product_sold_by_preview = R.layout.view_product_sold_by_preview;
    public static int view_suitable = R.layout.view_suitable;
}
