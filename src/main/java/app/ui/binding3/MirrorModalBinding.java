/*
 * Declares the abstract data-binding holder for the product mirror modal, holding the card, two
 * guidelines, a loading button, an included product-info binding, the title and description texts
 * and a status view, plus a MirrorUiState slot. Instead of inflating, it attaches to a view that
 * already exists: bind looks up the binding for that view against layout_product_mirror_modal and
 * casts it. A concrete subclass implements setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import product.R;

public abstract class MirrorModalBinding extends ViewDataBinding {

    public MirrorProposalViewModel.MirrorUiState mViewModel;
    public final CardView cardView;
    public final Guideline guideline;
    public final LoadingButton loadButton;
    /**
     * A nested binding for an included layout rather than a plain view, so the product-info views
     * are reached through this object.
     */
    public final ProductInfoBlockBinding productLayout;
    public final Guideline guidelineEnd;
    public final AppCompatTextView title;
    public final AppCompatTextView description;
    public final View statusLayout;

    public MirrorModalBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView
            , Guideline guideline, LoadingButton loadButton, ProductInfoBlockBinding productLayout, Guideline guidelineEnd
            , AppCompatTextView title, AppCompatTextView description, View statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.guideline = guideline;
        this.loadButton = loadButton;
        this.productLayout = productLayout;
        this.guidelineEnd = guidelineEnd;
        this.title = title;
        this.description = description;
        this.statusLayout = statusLayout;

    }

    public abstract void setViewModel(MirrorProposalViewModel.MirrorUiState viewModel);

    /**
     * The one-argument form forwards a null component to the two-argument bind.
     */
    public static MirrorModalBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static MirrorModalBinding bind(View view, Object component) {
        return (MirrorModalBinding) ViewDataBinding.bind(component, view, R.layout.layout_product_mirror_modal);
    }

}
