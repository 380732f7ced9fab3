/*
 * A button that labels itself with the add string, prefixed by an add icon tinted in the given
 * colour when the text has room.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatButton;

import de.lanvivex.chat.R;

import unnamed.DrawableUtils;
import unnamed.ViewUtils;
import unnamed.go;

public class AddOrderButton extends AppCompatButton {

    public AddOrderButton(Context context) {
        super(context);
    }

    public AddOrderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context-only constructor skips this call, so a button built in code gets no label
        // until setIconInText is called.
        setIconInText(R.color.lanvivex_orange);
    }

    public AddOrderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIconInText(R.color.lanvivex_orange);
    }

    public void setIconInText(@ColorRes int color) {
        Context context = getContext();

        Drawable icon = DrawableUtils.getTintedDrawable(context, R.drawable.ic_vector_add_black,
                go.c(context, color));

        String text = getResources().getString(R.string.add);

        // The icon form needs the measured text plus 40 percent to fit: 100 px of text needs a
        // width above 140 px, and before the first layout, while getWidth() is 0, a positive text
        // width cannot pass.
        if (ViewUtils.measureText(getPaint(), text) * 1.4 < getWidth()) {
            setText(ViewUtils.createIconText(icon, text));
        } else {
            setText(text);
        }
    }

}
