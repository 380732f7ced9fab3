/*
 * Adapts a parsed SvgRoot to the SvgDocument interface. Size, view box, aspect ratio and style
 * calls go straight to the root, while setOptions may build a StyleSheet that render later hands
 * to an SvgPainter along with the root and the requested size. The styleSheet field is the state
 * shared by those two calls, so options must be set before render for their styles to apply.
 * Without options, render passes a null stylesheet.
 */
package app.pdf;

import android.graphics.RectF;

import app.image.RectUtils;
import app.image.SourceReader;
import app.image.SvgDocument;
import app.image.SvgPainter;

import app.image3.ImageSource;

import request.Scope;

import svg.StyleSheet;
import svg.SvgRoot;

public final class PdfPageController implements SvgDocument {
    public StyleSheet styleSheet;
    public final SvgRoot svg;

    public PdfPageController(SvgRoot svg) {
        this.svg = svg;
    }

    @Override
    public void setStyle(String style) {
        this.svg.setStyle(style);
    }

    @Override
    public void setViewBox(SvgDocument.ViewBox viewBox) {
        if (viewBox != null) {
            this.svg.setViewBox(viewBox.getLeft(), viewBox.getTop(), RectUtils.getWidth(viewBox), RectUtils.getHeight(viewBox));
            return;
        }
        // A null view box is rejected with UnsupportedOperationException and the root's view box
        // is not cleared.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreserveAspectRatio(String value) {
        this.svg.setPreserveAspectRatio(value);
    }

    @Override
    public SvgDocument.ViewBox getViewBoxValue() {
        RectF viewBox = this.svg.getViewBox();
        if (viewBox != null) {
            // Rebuilds a ViewBox from the RectF's four edges, and the method returns null when the
            // root has no view box.
            return new SvgDocument.ViewBox(viewBox.left, viewBox.top, viewBox.right, viewBox.bottom);
        }
        return null;
    }

    @Override
    public void setOptions(Scope options) {
        String bufferString = SourceReader.readString(options);
        // When no string is read, any stylesheet set earlier is kept unchanged.
        if (bufferString != null) {
            StyleSheet styleSheet = new StyleSheet();
            styleSheet.add(bufferString);
            this.styleSheet = styleSheet;
        }
    }

    @Override
    public ImageSource render(int width, int height) {
        return new SvgPainter(this.svg, this.styleSheet, width, height);
    }

    @Override
    public float getHeight() {
        return this.svg.getHeight();
    }

    @Override
    public float getWidth() {
        return this.svg.getWidth();
    }
}
