/*
 * A compound button whose label is its upper-cased text joined with an icon, placed left or right
 * of the text according to iconPosition. Attributes read at inflation give the position, icon and
 * tint colour. The setIconInText overloads change or tint the icon and rebuild the label from the
 * current text, and the setTextImage overloads rebuild it from new text with the stored icon
 * field. getPosition turns the position string into the index passed to ViewUtils.createIconText.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import unnamed.Attrs;
import unnamed.DrawableUtils;
import unnamed.ViewUtils;
import unnamed.go;

public class BtnDrawableCenter extends CompoundButton {
    /**
     * Overwritten from attribute index 0 at inflation and may become null, which getPosition
     * treats like left.
     */
    private String iconPosition = "left";
    private Drawable icon;
    /**
     * Fallback tint used when the attribute at index 2 is missing.
     */
    private int iconColor = 0;

    public BtnDrawableCenter(Context context) {
        super(context);
    }

    public BtnDrawableCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public BtnDrawableCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, Attrs.Styleable.BtnDrawableCenter, defStyleAttr, 0);

        // Indexes 0, 1 and 2 follow the order of the Attrs.Styleable.BtnDrawableCenter array
        // passed to obtainStyledAttributes.
        iconPosition = typedArray.getString(0);
        icon = typedArray.getDrawable(1);

        // Without an icon attribute the inflated text is kept and no colour is read.
        if (icon != null) {
            iconColor = typedArray.getColor(2, iconColor);
            setIconInText(icon, iconColor);
        }

        // The TypedArray must be recycled once read so it returns to the shared pool.
        typedArray.recycle();
    }

    public void setIconInText(@DrawableRes int icon, @ColorRes int color) {
        this.icon = DrawableUtils.getTintedDrawable(getContext(), icon, go.c(getContext(), color));
        String label = getText().toString().toUpperCase();
        setText(ViewUtils.createIconText(this.icon, label, getPosition()));
    }

    /**
     * This overload tints the given drawable in place but does not store it in icon, so later
     * setTextImage calls still use the previously stored icon.
     */
    public void setIconInText(Drawable icon, int color) {
        DrawableUtils.tintDrawable(icon, color);
        String label = getText().toString().toUpperCase();
        setText(ViewUtils.createIconText(icon, label, getPosition()));
    }

    public void setIconInText(@DrawableRes int icon) {
        this.icon = DrawableUtils.getDrawable(getContext(), icon);
        String label = getText().toString().toUpperCase();
        setText(ViewUtils.createIconText(this.icon, label, getPosition()));
    }

    /**
     * The drawable is used only for this label and is not stored in icon.
     */
    public void setIconInText(Drawable drawable) {
        String label = getText().toString().toUpperCase();
        setTextImage(ViewUtils.createIconText(drawable, label, getPosition()));
    }

    /**
     * The argument is upper-cased and paired with the stored icon field.
     */
    public void setTextImage(String text) {
        text = text.toUpperCase();
        setText(ViewUtils.createIconText(icon, text, getPosition()));
    }

    public void setTextImage(@StringRes int text) {
        String label = getResources().getString(text).toUpperCase();
        setText(ViewUtils.createIconText(icon, label, getPosition()));
    }

    /**
     * Spanned text is set as given, without upper-casing or an icon.
     */
    public void setTextImage(Spanned spanned) {
        setText(spanned);
    }

    public int getPosition() {
        // 0 for "left", null or empty; 1 for any other string.
        return TextUtils.isEmpty(iconPosition) || iconPosition.equals("left") ? 0 : 1;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

}
