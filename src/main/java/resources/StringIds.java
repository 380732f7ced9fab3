/*
 * Holds string resource IDs for the video screen, its filters, its load-more button and its error
 * text, all as numeric literals.
 */
package resources;

public abstract class StringIds
{

	/**
	 * These fields are non-final, so they are not compile-time constants and can be changed at
	 * runtime.
	 */
	public static int
			title_video_screen = 2132020018,
			unknown_error = 2132020078,
			fragment_video_list_rvVideoList = 2132018509,
			fragment_video_list_pvPreloader = 2132018508,
			row_video_tv_title_video = 2132019852,
			row_video_tv_count_view_video = 2132019851,
			row_video_ivPreviewVideo = 2132019850,
			layout_video_frame_ytPlayerView = 2132018920,
			row_footer_video_btn_load_more_video = 2132019658,
			filter_all_videos = 2132017975,
			filter_tutorials = 2132017977,
			filter_life_hacks = 2132017976,
			professional_changement_manuals = 2132019387,
			btn_load_more_video = 2132017401;

}
