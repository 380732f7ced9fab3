/*
 * Holds a single static, non-final int field, view_pdf_page.
 */
package pdf.resources;

public abstract class LayoutResources {
    public static int view_pdf_page=2131624648;
}
