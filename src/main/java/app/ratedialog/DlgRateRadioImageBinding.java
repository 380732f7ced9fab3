/*
 * Data-binding base for the dlg_rate_radio_image layout, exposing its card, image radio group,
 * title image and question text as final fields. The static inflate helpers create the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. The concrete subclass
 * supplies the four views.
 */
package app.ratedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.rateus.utils.customRadioBtn.ImageRadioGroup;

import rateus.R;

public abstract class DlgRateRadioImageBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageRadioGroup radioGroup;
    public final ImageView image;
    public final AppCompatTextView question;

    /**
     * The int is the local observable field count handed to ViewDataBinding; the subclass passes
     * 0.
     */
    public DlgRateRadioImageBinding(Object obj, View view, int i, CardView cardView, ImageRadioGroup imageRadioGroup, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.card = cardView;
        this.radioGroup = imageRadioGroup;
        this.image = imageView;
        this.question = appCompatTextView;
    }

    /**
     * z controls whether the inflated root is attached to viewGroup.
     */
    public static DlgRateRadioImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is looked up, but inflation goes on without one.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, viewGroup, z, (Object) null);
    }

    public static DlgRateRadioImageBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast fails with ClassCastException if the binding created for this layout is of
        // another type.
        return (DlgRateRadioImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_rate_radio_image, viewGroup, z, obj);
    }
}
