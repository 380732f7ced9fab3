/*
 * Paints an ImageSource stretched to the draw area. The intrinsic size reports the source's pixel
 * dimensions, and drawing scales the canvas so those dimensions fill the current size before the
 * source draws onto the native canvas.
 */
package app.image.compose;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import app.image3.ImageSource;

/**
 * A {@link Painter} that draws an {@link ImageSource}.
 */
public final class ImagePainter extends Painter
{

  public final ImageSource source;

  public ImagePainter(ImageSource source)
  {
    this.source = source;
  }

  @Override
  public long getIntrinsicSize_NH_jbRc()
  {
    int sourceWidth = source.getWidth();
    // A non-positive dimension becomes NaN, so that axis has no intrinsic size.
    float width = sourceWidth > 0 ? (float) sourceWidth : Float.NaN;
    int sourceHeight = source.getHeight();
    float height = sourceHeight > 0 ? (float) sourceHeight : Float.NaN;
    // Size packs two floats into one long, with width bits high and height bits low; masking the
    // height stops sign extension from overwriting the width.
    long widthBits = (long) Float.floatToRawIntBits(width) << 32;
    long heightBits = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    return Size.constructor_impl(widthBits | heightBits);
  }

  @Override
  public void onDraw(DrawScope drawScope)
  {
    int sourceWidth = source.getWidth();
    // Scale maps source pixels to the draw size: a 200x100 source in a 400x300 area draws at
    // scaleX 2 and scaleY 3, while a non-positive source dimension keeps a scale of 1.
    float scaleX = sourceWidth > 0
        ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / sourceWidth
        : 1f;

    int sourceHeight = source.getHeight();
    float scaleY = sourceHeight > 0
        ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xFFFFFFFFL)) / sourceHeight
        : 1f;

    long topLeft = Offset.Companion.getZero_F1C5BW0();

    DrawContext drawContext = drawScope.getDrawContext();
    long size = drawContext.getSize_NH_jbRc();

    drawContext.getCanvas().save();
    try
    {
      drawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, topLeft);
      source.draw(CanvasAdapter.toNativeCanvas(drawScope.getDrawContext().getCanvas()));
    } finally
    {
      // Restoring in finally undoes the scale even if draw throws, and the size captured before
      // drawing is written back.
      drawContext.getCanvas().restore();
      drawContext.setSize_uvyYCjk(size);
    }
  }
}
