/*
 * Copies three view identifiers from R into non-final static fields.
 */
package ui.pdf.res;

public abstract class ViewIds {
    public static int pdfView = R.id.pdfView;
    public static int tvPdfTitle = R.id.tvPdfTitle;
    public static int rvPdfList = R.id.rvPdfList;
}
