/*
 * Draws a dark overlay, black at alpha 200 of 255, over the whole view, then paints each
 * ShowcaseItem on top in list order, so later items cover earlier ones.
 */
package de.lanvivex.gmbh.ui.view.showcase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShowcaseItem;

class TutoView extends View {

   /**
    * Starts empty in init; it is package-private, so code in the same package can fill it, and
    * nothing here redraws when it changes.
    */
   List<ShowcaseItem> items;
   int overlayColor = Color.argb(200, 0, 0, 0);

   public TutoView (Context context, AttributeSet attrs) {
      super(context, attrs);

      init();
   }

   public TutoView (Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      init();
   }

   @Override
   protected void onDraw (Canvas canvas) {
      super.onDraw(canvas);

      canvas.drawColor(overlayColor);

      for (ShowcaseItem item : items) {
         item.draw(canvas);
      }
   }

   private void init () {
      items = new ArrayList<>();

      setDrawingCacheEnabled(true);

      setLayerType(View.LAYER_TYPE_SOFTWARE , null);
   }
}
