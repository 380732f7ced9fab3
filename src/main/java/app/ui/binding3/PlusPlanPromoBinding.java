/*
 * Gives typed access to the plus plan promo views: an icon, their container layout and the promo
 * text. A concrete subclass implements setPlan. Because this type is abstract and offers no bind
 * helpers, every instance must be created through a concrete subclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class PlusPlanPromoBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayoutCompat promoContainer;
    public final CompatTextView promoText;
    public PlusPlanPromoUi plan;

    public PlusPlanPromoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, LinearLayoutCompat promoContainer, CompatTextView promoText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.promoContainer = promoContainer;
        this.promoText = promoText;
    }

    public abstract void setPlan(PlusPlanPromoUi plan);

}
