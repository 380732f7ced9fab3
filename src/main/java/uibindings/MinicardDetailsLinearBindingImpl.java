package uibindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding4.ProductTileBindingImpl;

/**
 * Binding of the sw600dp layout_minicard_details. That variant holds the same tagged views as the
 * default one, so the views are mapped and the model is bound exactly as in ProductTileBindingImpl.
 */
public class MinicardDetailsLinearBindingImpl extends ProductTileBindingImpl {

    public MinicardDetailsLinearBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
