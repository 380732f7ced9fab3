/*
 * Non-final int IDs for the video list, the filter views, the load-more button, the player view
 * and the toolbar.
 */
package resources;

public abstract class ViewIds
{

	public static int
			rvVideoList = 2131429121,
			rvVideoFilters = 2131429120,
			lVideoFilters = 2131428538,
			cflVideoFilter = 2131427771,
			tvVideoFilter = 2131429930,
			flVideoFilters = 2131428238,
			btn_load_more_video = 2131427706,
			ytPlayerView = 2131430040,
			toolbar = 2131429460;

}
