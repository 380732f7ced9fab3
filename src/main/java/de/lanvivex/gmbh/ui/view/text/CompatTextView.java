package de.lanvivex.gmbh.ui.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import unnamed.DrawableUtils;
import unnamed.R;
import unnamed.o;

/**
 * Compact text veiw to be backward compatible to SDKs < 21
 */
public class CompatTextView extends AutoResizeTextView {

  private int color;
  private int colorStart;
  private int colorTop;
  private int colorEnd;
  private int colorBottom;

  private int widthIcon = 0;
  private int heightIcon = 0;

  public CompatTextView(Context context) {
    super(context);
    // With no attributes nothing is read: no tint colors and icon size 0, so icons keep their
    // minimum size.
    applyAttributes(null);
  }

  public CompatTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs);
  }

  protected void applyAttributes(AttributeSet attributeSet) {

    // Here a resource id of 0 means the attribute is absent, and a color of 0 counts as unset.
    if (attributeSet == null) {
      return;
    }

    Context context = getContext();
    TypedArray attr =
      context.obtainStyledAttributes(attributeSet, R.styleable.CompatTextView);

    // Each side uses the same styleable index for its id below and for its drawable in the API 21+
    // branch.
    int drawableStart = attr.getResourceId(7, 0);
    int drawableTop = attr.getResourceId(8, 0);
    int drawableEnd = attr.getResourceId(6, 0);
    int drawableBottom = attr.getResourceId(5, 0);
    color = attr.getColor(0, 0);
    colorStart = attr.getColor(3, 0);
    colorTop = attr.getColor(4, 0);
    colorEnd = attr.getColor(2, 0);
    colorBottom = attr.getColor(1, 0);

    // These are read before any drawable is resized, since resizeDrawable depends on them.
    widthIcon = attr.getDimensionPixelSize(10, 0);
    heightIcon = attr.getDimensionPixelSize(9, 0);

    Drawable[] drawablesFromXML = getCompoundDrawables();
    Drawable drawableStartFromXML = null;
    Drawable drawableTopFromXML = null;
    Drawable drawableEndFromXML = null;
    Drawable drawableBottomFromXML = null;

    // On API 21+ a missing attribute gives null, so that side ends up empty even if the superclass
    // had set a drawable there. Below 21 a missing id keeps the drawable the superclass already
    // set.
    if (Build.VERSION.SDK_INT >= 21) {
      drawableStartFromXML = attr.getDrawable(7);
      drawableEndFromXML = attr.getDrawable(6);
      drawableTopFromXML = attr.getDrawable(8);
      drawableBottomFromXML = attr.getDrawable(5);
    } else {
      drawableStartFromXML =
        drawableStart != 0 ? o.b(context, drawableStart) : drawablesFromXML[0];
      drawableEndFromXML =
        drawableEnd != 0 ? o.b(context, drawableEnd) : drawablesFromXML[2];
      drawableTopFromXML =
        drawableTop != 0 ? o.b(context, drawableTop) : drawablesFromXML[1];
      drawableBottomFromXML =
        drawableBottom != 0 ? o.b(context, drawableBottom) : drawablesFromXML[3];
    }

    // Sizing must come before setCompoundDrawables, which draws with the bounds already set. A
    // side color of 0 falls back to the general color.
    if (drawableStartFromXML != null) {
      resizeDrawable(drawableStartFromXML);
      DrawableUtils.tint(drawableStartFromXML, colorStart != 0 ? colorStart : color);
    }

    if (drawableEndFromXML != null) {
      resizeDrawable(drawableEndFromXML);
      DrawableUtils.tint(drawableEndFromXML, colorEnd != 0 ? colorEnd : color);
    }

    if (drawableTopFromXML != null) {
      resizeDrawable(drawableTopFromXML);
      DrawableUtils.tint(drawableTopFromXML, colorTop != 0 ? colorTop : color);
    }

    if (drawableBottomFromXML != null) {
      resizeDrawable(drawableBottomFromXML);
      DrawableUtils.tint(drawableBottomFromXML, colorBottom != 0 ? colorBottom : color);
    }

    this.setCompoundDrawables(drawableStartFromXML,
      drawableTopFromXML,
      drawableEndFromXML,
      drawableBottomFromXML);

    // Recycled only after the last read from the array.
    attr.recycle();
  }

  /**
   * Tint color to start drawable icon. If previously color is setted, it will be replaced with new one.
   * @param color you want to set
   */
  public void tintStart(@ColorInt int color) {
    // This tints whatever icon is at this side now. The stored colorStart is left as is and
    // applied again when a new icon is placed.
    Drawable[] drawable = getCompoundDrawables();
    DrawableUtils.tint(drawable[0], color);
  }

  /**
   * Tint color to top drawable icon. If previously color is setted, it will be replaced with new one.
   * @param color you want to set
   */
  public void tintTop(int color) {
    Drawable[] drawable = getCompoundDrawables();
    DrawableUtils.tint(drawable[1], color);
  }

  /**
   * Tint color to end drawable icon. If previously color is setted, it will be replaced with new one.
   * @param color you want to set
   */
  public void tintEnd(int color) {
    Drawable[] drawable = getCompoundDrawables();
    DrawableUtils.tint(drawable[2], color);
  }

  /**
   * Tint color to bottom drawable icon. If previously color is setted, it will be replaced with new one.
   * @param color you want to set
   */
  public void tintBottom(int color) {
    Drawable[] drawable = getCompoundDrawables();
    DrawableUtils.tint(drawable[3], color);
  }

  /**
   * Stores color, to use it with after setting drawable icon
   * @param color you want to set
   */
  public void setColorStart(@ColorInt int color) {
    // The current icon is not retinted.
    this.colorStart = color;
  }

  /**
   * Stores color, to use it with after setting drawable icon
   * @param color you want to set
   */
  public void setColorTop(@ColorInt int color) {
    this.colorTop = color;
  }

  /**
   * Stores color, to use it with after setting drawable icon
   * @param color you want to set
   */
  public void setColorEnd(@ColorInt  int color) {
    this.colorEnd = color;
  }

  /**
   * Stores color, to use it with after setting drawable icon
   * @param color you want to set
   */
  public void setColorBottom(@ColorInt int color) {
    this.colorBottom = color;
  }

  /**
   * Sets the drawable icon at the start position of the text and tint
   * with stored color for this position
   *
   * @param icon to set
   */
  public void setDrawableStart(Drawable icon) {
    placeDrawable(icon, 0);
  }

  /**
   * Sets the drawable icon at the top position of the text and tint
   * with stored (from xml or manualy set) color for this position
   *
   * @param icon to set
   */
  public void setDrawableTop(Drawable icon) {
    placeDrawable(icon, 1);
  }

  /**
   * Sets the drawable icon at the end position of the text and tint
   * with stored color for this position
   *
   * @param icon to set
   */
  public void setDrawableEnd(Drawable icon) {
    placeDrawable(icon, 2);
  }

  /**
   * Sets the drawable icon at the bottom position of the text and tint
   * with stored color for this position
   *
   * @param icon to set
   */
  public void setDrawableBottom(Drawable icon) {
    placeDrawable(icon, 3);
  }

  /**
   * Sets the drawable icon at the start position of the text and tint
   * with stored color for this position
   *
   * @param iconResourceId to set
   */
  public void setDrawableStart(@DrawableRes int iconResourceId) {
    placeDrawable(DrawableUtils.getDrawable(getContext(), iconResourceId), 0);
  }

  /**
   * Sets the drawable icon at the top position of the text and tint
   * with stored (from xml or manualy set) color for this position
   *
   * @param iconResourceId to set
   */
  public void setDrawableTop(@DrawableRes int iconResourceId) {
    placeDrawable(DrawableUtils.getDrawable(getContext(), iconResourceId), 1);
  }

  /**
   * Sets the drawable icon at the end position of the text and tint
   * with stored color for this position
   *
   * @param iconResourceId to set
   */
  public void setDrawableEnd(@DrawableRes int iconResourceId) {
    placeDrawable(DrawableUtils.getDrawable(getContext(), iconResourceId), 2);
  }

  /**
   * Sets the drawable icon at the bottom position of the text and tint
   * with stored color for this position
   *
   * @param iconResourceId to set
   */
  public void setDrawableBottom(@DrawableRes int iconResourceId) {
    placeDrawable(DrawableUtils.getDrawable(getContext(), iconResourceId), 3);
  }

  /**
   * Sets drawable icon at the start position of the text and tints it
   * with the given color
   *
   * @param icon to set
   * @param color not stored color
   */
  public void setDrawableStart(Drawable icon, @ColorInt int color) {
    // placeDrawable first tints with the stored color; the given color then overrides it for this
    // icon only, and the stored color stays.
    placeDrawable(icon, 0);
    tintStart(color);
  }

  /**
   * Sets drawable icon at the top position of the text and tints it
   * with the given color
   *
   * @param icon to set
   * @param color not stored color
   */
  public void setDrawableTop(Drawable icon, @ColorInt int color) {
    placeDrawable(icon, 1);
    tintTop(color);
  }

  /**
   * Sets drawable icon at the end position of the text and tints it
   * with the given color
   *
   * @param icon to set
   * @param color not stored color
   */
  public void setDrawableEnd(Drawable icon, @ColorInt int color) {
    placeDrawable(icon, 2);
    tintEnd(color);
  }

  /**
   * Sets drawable icon at the bottom position of the text and tints it
   * with the given color
   *
   * @param icon to set
   * @param color not stored color
   */
  public void setDrawableBottom(Drawable icon, @ColorInt int color) {
    placeDrawable(icon, 3);
    tintBottom(color);
  }

  /**
   * Stores the icon width, applied to drawable icons set afterwards
   * @param widthIcon in pixels
   */
  public void setWidthIcon(int widthIcon) {
    this.widthIcon = widthIcon;
  }

  /**
   * Stores the icon height, applied to drawable icons set afterwards
   * @param heightIcon in pixels
   */
  public void setHeightIcon(int heightIcon) {
    this.heightIcon = heightIcon;
  }

  /**
   * Sets and refresues the icon at the position in the text
   * @param drawable to set
   * @param position 0 start, 1 top, 2 end, 3 bottom
   */
  private void placeDrawable(Drawable drawable, int position) {
    // Bounds must be set before setCompoundDrawables, which does not size drawables itself.
    resizeDrawable(drawable);
    // Each case keeps the other three sides as they are. A position outside 0..3 only resizes the
    // drawable.
    switch (position) {
      case 0:
        this.setCompoundDrawables(drawable,
          this.getCompoundDrawables()[1],
          this.getCompoundDrawables()[2],
          this.getCompoundDrawables()[3]);
        tintStart(colorStart != 0 ? colorStart : color);
        break;
      case 1:
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
          drawable,
          this.getCompoundDrawables()[2],
          this.getCompoundDrawables()[3]);
        tintTop(colorTop != 0 ? colorTop : color);
        break;
      case 2:
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
          this.getCompoundDrawables()[1],
          drawable,
          this.getCompoundDrawables()[3]);
        tintEnd(colorEnd != 0 ? colorEnd : color);
        break;
      case 3:
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
          this.getCompoundDrawables()[1],
          this.getCompoundDrawables()[2],
          drawable);
        tintBottom(colorBottom != 0 ? colorBottom : color);
        break;
    }
  }

  private void resizeDrawable(Drawable drawable) {

    // Null means no icon at this side, so there is nothing to size.
    if (drawable == null) {
      return;
    }

    // If one dimension is missing the icon is square, so width 24 and height 0 give 24x24. If both
    // are missing, the drawable's minimum size is used.
    if (widthIcon != 0 && heightIcon != 0) {
      drawable.setBounds(0, 0, widthIcon, heightIcon);
    } else if (widthIcon != 0 && heightIcon == 0) {
      drawable.setBounds(0, 0, widthIcon, widthIcon);
    } else if (widthIcon == 0 && heightIcon != 0) {
      drawable.setBounds(0, 0, heightIcon, heightIcon);
    } else if (widthIcon == 0 && heightIcon == 0) {
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
  }
}
