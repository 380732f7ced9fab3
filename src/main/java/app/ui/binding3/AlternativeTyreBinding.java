/*
 * Declares the typed handle for the alternative tyre modal layout. It holds eight final view and
 * nested-binding references, set once by the constructor, and a state variable that a concrete
 * subclass pushes into those views through setState. The static bind methods attach to a root that
 * is already inflated and cast the result to this type.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.comparisontable.ProductComparisonTableView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class AlternativeTyreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ProductComparisonTableView comparisonTable;
    @NonNull
    public final FrameLayout flButton;
    @NonNull
    public final ProductDetailBinding productDetail;
    @NonNull
    public final View divider;
    @NonNull
    public final AnnotatedItemBinding annotatedItem;
    @NonNull
    public final SafeNestedScrollView scrollView;
    @NonNull
    public final LoadingButton button;

    public AlternativeTyreViewModel.AlternativeTyreState state;

    /**
     * localFieldCount is the number of observable fields the subclass will track, and the base
     * class sizes its listener table from it.
     */
    public AlternativeTyreBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llContainer
            , ProductComparisonTableView comparisonTable
            , FrameLayout flButton
            , ProductDetailBinding productDetail
            , View divider
            , AnnotatedItemBinding annotatedItem
            , SafeNestedScrollView scrollView
            , LoadingButton button) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.comparisonTable = comparisonTable;
        this.flButton = flButton;
        this.productDetail = productDetail;
        this.divider = divider;
        this.annotatedItem = annotatedItem;
        this.scrollView = scrollView;
        this.button = button;
    }
    public abstract void setState(@Nullable AlternativeTyreViewModel.AlternativeTyreState AlternativeTyreState);

    @NonNull
    public static AlternativeTyreBinding bind(@NonNull View root) {
        // The default component is fetched and then discarded, so the one-argument form always
        // binds with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    @NonNull
    public static AlternativeTyreBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast holds only if the root was inflated from layout_alternative_tyre_modal, because
        // ViewDataBinding.bind looks up the binding by that layout id.
        return (AlternativeTyreBinding) ViewDataBinding.bind(component, root, LayoutIds.layout_alternative_tyre_modal);
    }
}
