/*
 * Copies four layout resource identifiers from R into static fields; the fields are not final, so
 * assignments elsewhere can change them.
 */
package ui.pdf.res;

public abstract class LayoutIds {
    public static int fragment_pdf_viewer = R.layout.fragment_pdf_viewer;
    public static int fragment_pdf_list = R.layout.fragment_pdf_list;

    public static int layout_manual_holder = R.layout.layout_manual_holder;
    public static int layout_header_holder = R.layout.layout_header_holder;

}
