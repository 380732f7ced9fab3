/*
 * Declares the views of the seller-and-VAT content layout (the included tile, the seller row, the
 * seller title and the VAT title) and the item that subclasses bind. It inflates
 * layout_minicard_content_company_vat through the data binding library. Both inflate overloads end
 * in inflateInternal with the component they are given.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources8.LayoutResources;
import model.ProductUiModel;

public abstract class CompanyVatContentBinding extends ViewDataBinding {

    public final ProductTileBinding layoutMinicardDetails;

    public final LinearLayout minicardSellerLayout;

    public final AppCompatTextView minicardSellerTitle;

    /**
     * Receives the item's vat value through setAnnotatedText in the implementing binding.
     */
    public final AppCompatTextView minicardVatTitle;

    /**
     * Read during executeBindings(). Set it through setItem so a dirty bit is raised.
     */
    public ProductUiModel item;

    /**
     * localFieldCount 1 here reserves a field slot for the included tile.
     */
    public CompanyVatContentBinding(Object root, View view, int localFieldCount, ProductTileBinding layoutMinicardDetails, LinearLayout minicardSellerLayout, AppCompatTextView minicardSellerTitle, AppCompatTextView minicardVatTitle) {
        super(root, view, localFieldCount);
        this.layoutMinicardDetails = layoutMinicardDetails;
        this.minicardSellerLayout = minicardSellerLayout;
        this.minicardSellerTitle = minicardSellerTitle;
        this.minicardVatTitle = minicardVatTitle;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
     */
    public static CompanyVatContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CompanyVatContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed unchanged, so the short overload inflates with null.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_minicard_content_company_vat, root, attachToRoot, component);
    }
}
