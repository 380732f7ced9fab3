/*
 * Copies the pdf_provider_paths XML resource identifier from R into a non-final static field.
 */
package ui.pdf.res;

public abstract class XmlIds {
    public static int pdf_provider_paths = R.xml.pdf_provider_paths;
}
