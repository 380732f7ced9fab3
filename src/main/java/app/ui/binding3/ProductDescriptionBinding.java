/*
 * Exposes the views of a product description block and inflates the view_product_description
 * layout through the data-binding library. The views are a ConstraintLayout root, start and end
 * guidelines, a header, a body and a see-all text. A subclass resolves the views and passes them
 * to the constructor in a fixed order, which differs from the order in which the fields are
 * declared.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ProductDescriptionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ConstraintLayout descriptionRoot;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescriptionBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescriptionHeader;
    @NonNull
    public final CompatTextView tvSeeAllDescription;

    /**
     * Parameters arrive in this order: root, end guideline, start guideline, body, header,
     * see-all. The two Guidelines share a type, and so do the two AppCompatTextViews. A caller
     * that swaps either pair would still compile but would wire the wrong views.
     */
    public ProductDescriptionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout descriptionRoot
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.appcompat.widget.AppCompatTextView tvDescriptionBody
        , androidx.appcompat.widget.AppCompatTextView tvDescriptionHeader
        , CompatTextView tvSeeAllDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionRoot = descriptionRoot;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.tvDescriptionBody = tvDescriptionBody;
        this.tvDescriptionHeader = tvDescriptionHeader;
        this.tvSeeAllDescription = tvSeeAllDescription;
    }

    @NonNull
    public static ProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    public static ProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while the binding the library creates for this layout id extends
        // this class.
        return (ProductDescriptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources7.LayoutIds.view_product_description, root, attachToParent, bindingComponent);
    }
}
