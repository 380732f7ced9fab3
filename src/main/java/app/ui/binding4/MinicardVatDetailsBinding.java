/*
 * Binds a ProductUiModel to a minicard layout with a VAT title, a seller title and an included
 * product tile binding, on top of the view fields of CompanyVatContentBinding. setModel stores the
 * model in the inherited item field, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads the VAT and company values, writes both
 * titles and hands the model to layoutMinicardDetails, then runs that binding's pending work. The
 * included binding is invalidated with this one, shares its lifecycle owner and makes this binding
 * report pending work when it has any.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lanvivex.shared.data.AnnotatedView;
import model.ProductUiModel;
import app.resources8.AlphabetOffsets;
import app.resources8.LayoutResources;
import app.ui.text.AnnotatedTextBindingsKt;

public class MinicardVatDetailsBinding extends CompanyVatContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are four slots: index 0 is the root layout, which contains the include, slots 1
        // and 2 are the two title views, and slot 3 is the included tile binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                4);
        INCLUDES.setIncludes(0,
                new String[]{"layout_minicard_details"},
                new int[]{3},
                new int[]{LayoutResources.layout_minicard_details});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Pending-change bits guarded by synchronized(this): 0x1 included binding change, 0x2 model,
     * 0x4 full invalidation.
     */
    public long dirtyFlags;
    /**
     * Layout from binding slot 0; the base constructor receives null in its place.
     */
    public final LinearLayout rootLayout;

    public MinicardVatDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four slots from the tagged views under root and the include table; the second
        // constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public MinicardVatDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProductTileBinding) bindings[3]
                , null
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Links the included tile binding to this binding as its container.
        setContainedBinding(layoutMinicardDetails);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of the two title views, which were found by tag during mapping.
        this.minicardSellerTitle.setTag(null);
        this.minicardVatTitle.setTag(null);
        setRootTag(root);
        // Turns the constructor's -1 into the invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, checked after the lock is
        // released.
        if (layoutMinicardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, dropping any bits set before.
            dirtyFlags = 4;
        }
        layoutMinicardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ProductTileBinding Model, int fieldId) {
        // A START_OFFSET change on the included binding sets 0x1; other field ids return false.
        if (fieldId == AlphabetOffsets.START_OFFSET) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this binding.
        layoutMinicardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only MIDDLE_OFFSET is accepted; any other id returns false.
        if (variableId == AlphabetOffsets.MIDDLE_OFFSET) {
                setModel((ProductUiModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(@Nullable ProductUiModel Model) {
        // The model is stored in the inherited item field, which executeBindings reads.
        this.item = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlphabetOffsets.MIDDLE_OFFSET);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one synchronized block keeps a concurrent setModel
            // from being lost between snapshot and reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductUiModel Model = item;
        String vatModelCompany = null;
        AnnotatedView vatModelVat = null;

        // Example: after setModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so both values are read
        // and written; 0x1 alone gives 0 and only the included pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both the VAT value and the company stay null, and null is written
            // to both titles.
            if (Model != null) {
                // read Model.vat
                vatModelVat = Model.getVat();
                // read Model.company
                vatModelCompany = Model.getCompany();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutMinicardDetails.setModel(Model);
            // The VAT value goes through the annotated-text setter, while the company name is
            // plain text set through TextViewBindingAdapter.
            AnnotatedTextBindingsKt.setAnnotatedText(this.minicardVatTitle, vatModelVat, null);
            TextViewBindingAdapter.setText(this.minicardSellerTitle, vatModelCompany);
        }
        // Runs the included binding's pending work now, so the model set on it just above reaches
        // its views in this same pass.
        ViewDataBinding.executeBindingsOn(layoutMinicardDetails);
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
