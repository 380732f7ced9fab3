/*
 * Passes the result of X1() on the buffered source to SvgRoot.parse and wraps the parsed root in a
 * PdfPageController.
 */
package app.pdf;

import app.image.SvgDocument;

import okio.BufferedSource;

import svg.SvgRoot;

public abstract class PdfControllerFactory {
    public static final SvgDocument create(BufferedSource bufferedSource) {
        return new PdfPageController(SvgRoot.parse(bufferedSource.X1()));
    }
}
