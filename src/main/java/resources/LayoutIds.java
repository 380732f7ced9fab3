/*
 * Holds layout resource IDs as non-final static ints. The video-screen layouts use fixed numeric
 * literals, while the trophy and banner layouts take their IDs from those libraries' generated R
 * classes. Code that uses these fields reads whatever value they hold at runtime.
 */
package resources;

public abstract class LayoutIds
{

	/**
	 * These fields are not final, so they are not compile-time constants and can be reassigned.
	 * This differs from the final codes in ViewTypes.
	 */
	public static int
			fragment_video_list = 2131624207,
			layout_filters = 2131624265,
			row_video_filter_button = 2131624620,
			row_video = 2131624618,
			row_footer_video = 2131624513,
			row_club_header_video = 2131624490,
			fragment_my_trophies = de.lanvivex.trophy.R.layout.fragment_my_trophies,
			fragment_trophy_details = de.lanvivex.trophy.R.layout.fragment_trophy_details,
			row_achievement = de.lanvivex.trophy.R.layout.row_achievement,
			row_all_trophies_tab = de.lanvivex.trophy.R.layout.row_all_trophies_tab,
			row_not_earned_trophies = de.lanvivex.trophy.R.layout.row_not_earned_trophies,
			row_trophy = de.lanvivex.trophy.R.layout.row_trophy,
			row_trophy_block = de.lanvivex.trophy.R.layout.row_trophy_block,
			view_trophy = de.lanvivex.trophy.R.layout.view_trophy,
			layout_banner = de.lanvivex.banners.R.layout.layout_banner,
			row_additional_banner = de.lanvivex.banners.R.layout.row_additional_banner,
			row_additional_holder = de.lanvivex.banners.R.layout.row_additional_holder,
			row_banner = de.lanvivex.banners.R.layout.row_banner,
			row_category_banner = de.lanvivex.banners.R.layout.row_category_banner,
			row_promo_banner = de.lanvivex.banners.R.layout.row_promo_banner,
			row_promo_categories_holder = de.lanvivex.banners.R.layout.row_promo_categories_holder,
			row_video_banner = de.lanvivex.banners.R.layout.row_video_banner,
			layout_video_frame = 2131624339;

}
