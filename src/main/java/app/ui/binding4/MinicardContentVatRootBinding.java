/*
 * Binds a ProductUiModel to the minicard content VAT layout, whose top-level LinearLayout is kept
 * in rootLayout rather than in the inherited content layout field. The VAT text of the model goes
 * into vatView, and the model itself is passed to the included product tile binding. setModel
 * marks a dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock, writes the views and then runs the tile binding's pending work. Invalidation and the
 * lifecycle owner are forwarded to the tile binding, and its pending work counts as pending here.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lanvivex.shared.data.AnnotatedView;
import model.ProductUiModel;
import app.resources8.AlphabetOffsets;
import app.resources8.LayoutResources;
import app.ui.text.AnnotatedTextBindingsKt;

public class MinicardContentVatRootBinding extends MinicardContentVatBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are three slots: index 0 is the layout that contains the include, index 1 the VAT
        // text view, and index 2 the included tile binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"layout_minicard_details"},
                new int[]{2},
                new int[]{LayoutResources.layout_minicard_details});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Pending-change bits guarded by synchronized(this): 0x1 tile change, 0x2 model, 0x4 full
     * invalidation.
     */
    public long dirtyFlags;
    /**
     * Layout from binding slot 0, kept here because the content layout argument of the base
     * constructor is null.
     */
    public final LinearLayout rootLayout;

    public MinicardContentVatRootBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three slots from the tagged views under root and the include table; the second
        // constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public MinicardContentVatRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProductTileBinding) bindings[2]
                , null
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Links the included tile binding to this binding as its container.
        setContainedBinding(detailsBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate this view while mapping.
        this.rootLayout.setTag(null);
        this.vatView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 0x4 and schedules the first pass, so every view is written once
        // after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tile binding is asked outside the lock; its pending work makes this binding report
        // pending too.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: any bits set earlier are replaced by the invalidation bit.
            dirtyFlags = 4;
        }
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((ProductTileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ProductTileBinding Model, int fieldId) {
        // Only START_OFFSET marks the tile bit and returns true; other field ids are ignored.
        if (fieldId == AlphabetOffsets.START_OFFSET) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the tile binding on the same lifecycle owner as this one.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are not handled and return false.
        if (variableId == AlphabetOffsets.MIDDLE_OFFSET) {
            setModel((ProductUiModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ProductUiModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The dirty bit is already set when the rebind request goes out, so the pending pass
        // includes this model.
        notifyPropertyChanged(AlphabetOffsets.MIDDLE_OFFSET);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a concurrent setModel is either in this
            // snapshot or in the next pass, never dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductUiModel Model = model;
        AnnotatedView vatModelVat  = null;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the block runs; a tile-only
        // change of 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the VAT value stays null and is passed on as null.
                    if (Model != null) {
                        // read Model.vat
                        vatModelVat = Model.getVat();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tile binding receives the same model, possibly null, before its pending work is
            // run below.
            this.detailsBinding.setModel(Model);
            AnnotatedTextBindingsKt.setAnnotatedText(this.vatView, vatModelVat, null);
        }
        // Executes the tile binding's pending bindings immediately after this binding's own views
        // are written.
        ViewDataBinding.executeBindingsOn(detailsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): detailsBinding
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
