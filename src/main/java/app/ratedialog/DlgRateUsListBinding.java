/*
 * Data-binding base for the dlg_rate_us_list layout, exposing its send button, card, image, choice
 * list and question text as final fields. The static helpers bind to a view that already exists,
 * instead of inflating one, through ViewDataBinding.bind with this layout id. The concrete
 * subclass supplies the five views.
 */
package app.ratedialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rateus.R;

public abstract class DlgRateUsListBinding extends ViewDataBinding {
    public final Button sendButton;
    public final CardView card;
    public final ImageView image;
    public final RecyclerView choiceList;
    public final AppCompatTextView question;

    /**
     * The int is the local observable field count; the subclass passes 0.
     */
    public DlgRateUsListBinding(Object obj, View view, int i, Button button, CardView cardView, ImageView imageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.sendButton = button;
        this.card = cardView;
        this.image = imageView;
        this.choiceList = recyclerView;
        this.question = appCompatTextView;
    }

    public static DlgRateUsListBinding bind(View view) {
        // The default component is looked up, but binding goes on without one.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static DlgRateUsListBinding bindWithComponent(View view, Object obj) {
        // The view must be the root of an inflated dlg_rate_us_list layout. Otherwise the result
        // may not be this type, and the cast fails.
        return (DlgRateUsListBinding) ViewDataBinding.bind(obj, view, R.layout.dlg_rate_us_list);
    }
}
