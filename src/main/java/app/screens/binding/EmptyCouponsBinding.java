/*
 * Abstract data binding for an empty-coupons view made of a button, a DalvoNiaCardView, and title
 * and description text. All four are final fields set once in the constructor. Unlike the other
 * bindings here it declares no static bind method, and FragmentCouponsBindingImpl gets an instance
 * as an included child layout.
 */
package app.screens.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;

public abstract class EmptyCouponsBinding extends ViewDataBinding {
    public final Button btnEmpty;
    public final DalvoNiaCardView emptyDalvoNiaCard;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    public EmptyCouponsBinding(Object bindingComponent, View root, int localFieldCount, Button btnEmpty,
            DalvoNiaCardView emptyDalvoNiaCard, AppCompatTextView tvDescription,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnEmpty = btnEmpty;
        this.emptyDalvoNiaCard = emptyDalvoNiaCard;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
