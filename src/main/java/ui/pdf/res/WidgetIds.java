/*
 * Copies string resource identifiers from R into non-final static int fields. Every field reads
 * from R.string, including those named after a layout and a widget, such as
 * fragment_pdf_list_pvPreloader, whose names join the layout name and the widget name. The entries
 * from downloads_number onward carry only the string's own name.
 */
package ui.pdf.res;

public abstract class WidgetIds {
    /**
     * Entries for the fragment_pdf_list layout, keyed by widget name.
     */
    public static int fragment_pdf_list_pvPreloader = R.string.fragment_pdf_list_pvPreloader;
    public static int fragment_pdf_list_rvPdfList = R.string.fragment_pdf_list_rvPdfList;

    /**
     * Entries named for the fragment_pdf_viewer layout.
     */
    public static int fragment_pdf_viewer_pdfView = R.string.fragment_pdf_viewer_pdfView;
    public static int fragment_pdf_viewer_toolbar = R.string.fragment_pdf_viewer_toolbar;
    public static int fragment_pdf_viewer_lvPreloader = R.string.fragment_pdf_viewer_lvPreloader;

    /**
     * Entries named for the layout_manual_holder layout.
     */
    public static int layout_manual_holder_tvPdfTitle = R.string.layout_manual_holder_tvPdfTitle;
    public static int layout_manual_holder_ivPdfImage = R.string.layout_manual_holder_ivPdfImage;
    public static int layout_manual_holder_tvDownloadsCount = R.string.layout_manual_holder_tvDownloadsCount;

    /**
     * Single entry named for the layout_header_holder layout.
     */
    public static int layout_header_holder_tvTitle = R.string.layout_header_holder_tvTitle;

    /**
     * Entries named for layout_manual_view, which LayoutIds does not list.
     */
    public static int layout_manual_view_ivPdfImage = R.string.layout_manual_view_ivPdfImage;
    public static int layout_manual_view_tvTitle = R.string.layout_manual_view_tvTitle;
    public static int layout_manual_view_tvDescription = R.string.layout_manual_view_tvDescription;
    public static int layout_manual_view_clSeeAll = R.string.layout_manual_view_clSeeAll;
    public static int layout_manual_view_tvDownloadsCount = R.string.layout_manual_view_tvDownloadsCount;
    public static int layout_manual_view_clPdfContainer = R.string.layout_manual_view_clPdfContainer;
    public static int layout_manual_view_tvSeeAllCount = R.string.layout_manual_view_tvSeeAllCount;
    public static int layout_manual_view_divider = R.string.layout_manual_view_divider;
    /**
     * From here on, names carry no layout prefix.
     */
    public static int downloads_number = R.string.downloads_number;
    public static int title_club_pdf = R.string.title_club_pdf;
    public static int header_pdf_list_screen = R.string.header_pdf_list_screen;
    public static int see_all_tutorials = R.string.see_all_tutorials;
    public static int open = R.string.open;
    public static int unknown_error = R.string.unknown_error;
    public static int title_pdf_list_screen = R.string.title_pdf_list_screen;

}
