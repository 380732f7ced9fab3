/*
 * Data-binding base for the custom_image_text_radio_btn layout, exposing its image and text views
 * as final fields. The static helpers inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result to this type. The concrete subclass supplies the views to the constructor.
 */
package app.ratedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rateus.R;

public abstract class CustomImageTextRadioBtnBinding extends ViewDataBinding {
    public final ImageView image;
    public final AppCompatTextView text;

    /**
     * The int is the local observable field count passed to ViewDataBinding; the subclass passes
     * 0. The two views are stored as given, with no null check.
     */
    public CustomImageTextRadioBtnBinding(Object obj, View view, int i,
                                          ImageView imageView,
                                          AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.image = imageView;
        this.text = appCompatTextView;
    }

    /**
     * z is the attach-to-parent flag. When it is true, the inflated root is added to viewGroup.
     */
    public static CustomImageTextRadioBtnBinding inflate(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup, boolean z) {
        // The default component is looked up, but inflation goes on without one.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, viewGroup, z, (Object) null);
    }

    public static CustomImageTextRadioBtnBinding inflateWithComponent(LayoutInflater layoutInflater,
                                                                      ViewGroup viewGroup,
                                                                      boolean z,
                                                                      Object obj) {
        // Returns whatever binding data binding maps to this layout id. A binding of another type
        // would fail the cast with ClassCastException.
        return (CustomImageTextRadioBtnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.custom_image_text_radio_btn, viewGroup, z, obj);
    }
}
