/*
 * Holds the icon and title text of a feature item and stores them as passed by the subclass
 * constructor.
 */
package app.plus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final AppCompatTextView titleText;

    public FeatureItemBinding(Object obj, View view, int i, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = appCompatTextView;
    }
}
