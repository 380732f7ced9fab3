/*
 * Holds the views of the product description screen: a root ConstraintLayout, toolbar, title, a
 * toggle button, left and right image buttons, a card, a container, a list and a preloader. A ui
 * state object is pushed in through the abstract setUiState. The bind methods attach to an already
 * inflated view with the fragment_product_description layout id and cast whatever binding the
 * library returns for it to this type. The constructor only stores each child view it is handed,
 * in the order of its parameters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class ProductDescriptionBinding2 extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout container;
    public final BaseRecyclerView descriptionList;

    public final AppCompatImageButton leftButton;

    /**
     * Not final and not set by the constructor, unlike the view fields; setUiState is its declared
     * way in.
     */
    public ProductDescriptionViewModel.DescriptionStateSource uiState;

    public final PreloaderView preloader;
    public final AppCompatImageButton rightButton;
    public final ConstraintLayout rootLayout;
    public final ToolbarView toolbar;
    public final TwoStateButton toggleButton;
    public final AppCompatTextView titleText;

    public ProductDescriptionBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, CardView cardView, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, LinearLayout linearLayout, PreloaderView preloaderView, BaseRecyclerView baseRecyclerView, TwoStateButton twoStateButton, ToolbarView toolbarView, AppCompatTextView appCompatTextView) {
        // The view references must be stored after super, which sets up the root view and local
        // field count.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.leftButton = appCompatImageButton;
        this.rightButton = appCompatImageButton2;
        this.container = linearLayout;
        this.preloader = preloaderView;
        this.descriptionList = baseRecyclerView;
        this.toggleButton = twoStateButton;
        this.toolbar = toolbarView;
        this.titleText = appCompatTextView;
    }

    public static ProductDescriptionBinding2 bind(View view) {
        // The returned component is discarded; this overload always passes a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ProductDescriptionBinding2 bind(View view, Object bindingComponent) {
        // The view must come from the fragment_product_description layout for the library to
        // return a binding of this type.
        return (ProductDescriptionBinding2) ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_product_description);
    }

    public abstract void setUiState(ProductDescriptionViewModel.DescriptionStateSource descriptionStateSource);
}
