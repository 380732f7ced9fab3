/*
 * Pairs two int arrays with index fields: the PDFView_ fields run from 0 to 2 over the three
 * entries of PDFView, and the ScaleImageView_ fields run from 0 to 5 over its six.
 */
package pdf.resources;

public abstract class StyleableResources {
    public static int[] PDFView={2130969860,2130970034,2130970087};
    public static int PDFView_scale=0;
    public static int PDFView_srcPdf=1;
    public static int PDFView_swipe_orientation=2;
    public static int[] ScaleImageView={2130968659,2130969752,2130969834,2130970032,2130970243,2130970384};
    public static int ScaleImageView_assetName=0;
    public static int ScaleImageView_panEnabled=1;
    public static int ScaleImageView_quickScaleEnabled=2;
    /**
     * ScaleImageView_src is 3, so it selects the fourth entry of ScaleImageView.
     */
    public static int ScaleImageView_src=3;
    public static int ScaleImageView_tileBackgroundColor=4;
    public static int ScaleImageView_zoomEnabled=5;
}
