/*
 * Abstract data-binding class for the product alternative modal layout. It holds that layout's
 * views as final fields and a ViewState variable. A concrete subclass must implement setViewState.
 * The static bind methods look up the binding for an already inflated view through
 * ViewDataBinding.bind with LayoutIds.layout_product_alternative_modal, then cast the result to
 * this type.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class AlternativeModalBinding extends ViewDataBinding {
    /**
     * No code in this class assigns this field; setViewState is the abstract entry point for
     * handing in a new state.
     */
    public AlternativeProductViewModel.ViewState viewState;

    public final View root;

    public final ConstraintLayout contentLayout;

    public final CardView card;

    public final View divider;

    public final LoadingButton button;

    public final LinearLayout buttonContainer;

    public final ProductInfoBlockBinding includedToolbar;

    public final SafeNestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the remaining ones are stored, in
     * the same order, into the final view fields.
     */
    public AlternativeModalBinding(Object _bindingComponent, View _root, int _localFieldCount, View root, ConstraintLayout contentLayout, CardView card,
                                      View divider, LoadingButton button, LinearLayout buttonContainer, ProductInfoBlockBinding includedToolbar, SafeNestedScrollView scrollView,
                                      AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.card = card;
        this.divider = divider;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.includedToolbar = includedToolbar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewState(AlternativeProductViewModel.ViewState alternativeViewStatete);

    public static AlternativeModalBinding bind(View view) {
        // The default component returned here is not used; binding continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AlternativeModalBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for the view's layout is not
        // an AlternativeModalBinding.
        return (AlternativeModalBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_product_alternative_modal);
    }

}
