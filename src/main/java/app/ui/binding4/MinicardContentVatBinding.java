/*
 * Abstract binding for the layout_minicard_content_vat layout. It holds a product model, an
 * included product tile binding, a content layout and a VAT text view. The static inflate methods
 * inflate that layout and cast the result to this type. Subclasses fill the view fields through
 * the constructor and push the model into the views.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.ProductUiModel;
import app.resources8.LayoutResources;

public abstract class MinicardContentVatBinding extends ViewDataBinding {

    /**
     * Model stored by subclasses in setModel and read on each binding pass; it is null until set.
     */
    public ProductUiModel model;

    /**
     * Binding of the included product tile layout; subclasses pass the model on to it.
     */
    @NonNull
    public final ProductTileBinding detailsBinding;

    public MinicardContentVatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProductTileBinding detailsBinding
            , LinearLayout contentLayout
            , AppCompatTextView vatView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsBinding = detailsBinding;
        this.contentLayout = contentLayout;
        this.vatView = vatView;
    }



    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView vatView;



    /**
     * Delegates to the four-argument inflate with a null binding component.
     */
    @NonNull
    public static MinicardContentVatBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MinicardContentVatBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout resource is a subclass
        // of this type.
        return (MinicardContentVatBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_minicard_content_vat, root, attachToRoot, component);
    }



}
