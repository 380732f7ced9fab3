/*
 * Draws a filled right triangle in the view's top-left corner, its legs running along the top and
 * left edges. The path is rebuilt from the current width on every draw, so a view 200 px wide gets
 * legs of 100 px; the height is not read.
 */
package de.lanvivex.gmbh.ui.view.curved;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.R;
import unnamed.go;

public class TriangleShapeView extends View {

   private Path path = new Path();
   private Paint paint = new Paint();

   public TriangleShapeView (Context context) {

      super(context);
   }

   public TriangleShapeView (Context context, AttributeSet attrs) {

      super(context, attrs);
   }

   public TriangleShapeView (Context context, AttributeSet attrs, int defStyleAttr) {

      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onDraw (Canvas canvas) {

      super.onDraw(canvas);

      // Length of the triangle legs: half of the view width
      int left = getWidth() / 2;

      // The path field is reused, so without reset each draw would add another triangle to it.
      path.reset();
      path.moveTo(0, 0);
      path.lineTo(left, 0);
      path.lineTo(0, left);
      path.lineTo(0, 0);
      path.close();

      paint.setColor(go.c(getContext(), R.color.colorTriangleShape));
      canvas.drawPath(path, paint);
   }
}
