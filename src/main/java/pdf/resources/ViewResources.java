/*
 * Holds eight static, non-final int fields, including horizontal and vertical and three url_ span
 * entries, each set once when the class loads.
 */
package pdf.resources;

public abstract class ViewResources {
    public static int bitmap=2131427549;
    public static int horizontal=2131428323;
    public static int ivPdf=2131428482;
    public static int pdf_page_container=2131428932;
    public static int url_bg_color_span=2131429968;
    public static int url_color_span=2131429969;
    public static int url_underline_span=2131429970;
    public static int vertical=2131429982;
}
