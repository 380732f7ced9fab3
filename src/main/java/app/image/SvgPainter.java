/*
 * Draws an SVG through the n_2 interface: c hands the canvas and the stored options to svg.o, and
 * getWidth and getHeight report the constructor values, not sizes read from the svg.
 */
package app.image;

import android.graphics.Canvas;

import app.image3.n_2;

import wc.f_2;
import wc.g_2;

public final class SvgPainter implements n_2 {
    public final g_2 svg;
    public final f_2 options;
    public final int width;
    public final int height;

    public SvgPainter(g_2 svg, f_2 options, int width, int height) {
        this.svg = svg;
        this.options = options;
        this.width = width;
        this.height = height;
    }

    /**
     * A fixed 2048, independent of the svg and of the size.
     */
    @Override
    public long a() {
        return 2048L;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void c(Canvas canvas) {
        this.svg.o(canvas, this.options);
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
