package resources;

public abstract class LayoutIds
{

	/**
	 * Not final, so these values cannot serve as switch case labels and may be reassigned.
	 */
	public static int
			fragment_video_list = 2131624207,
			layout_filters = 2131624265,
			row_video_filter_button = 2131624620,
			row_video = 2131624618,
			row_footer_video = 2131624513,
			row_club_header_video = 2131624490,
			layout_video_frame = 2131624339;

}
