/*
 * Binds a ProductUiModel to the minicard content VAT layout: its VAT text goes into vatView, and
 * the same model goes to the included product tile binding. setModel stores the model, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, writes the views, then runs the tile binding's pending work straight away. The tile
 * binding shares this binding's lifecycle owner and is invalidated whenever this one is, and
 * pending work in either one is reported as pending.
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

public class MinicardContentVatDetailsBinding extends MinicardContentVatBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are three binding slots: index 0 is the content layout, which contains the
        // include; index 1 is the VAT text view; index 2 is the included tile binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"layout_minicard_details"},
                new int[]{2},
                new int[]{LayoutResources.layout_minicard_details});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Bit set of pending changes, guarded by synchronized(this): 0x1 tile change, 0x2 model, 0x4
     * full invalidation.
     */
    public long dirtyFlags;

    public MinicardContentVatDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the tagged views under root and from the
        // include table; the second constructor reads slots 0 to 2 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public MinicardContentVatDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers slot 0, the tile binding whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ProductTileBinding) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Links the included tile binding to this binding as its container.
        setContainedBinding(detailsBinding);
        this.contentLayout.setTag(null);
        this.vatView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a clean parent still reports pending work if the tile binding
        // has any.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough to pass
            // the 0x6 check in executeBindings.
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
        // Only a START_OFFSET change sets the tile bit; any other field id returns false and
        // leaves the flags as they are.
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
        // Forwards the owner so the tile binding observes the same lifecycle.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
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
        // The bit is set before the rebind is requested, so the scheduled pass sees it.
        notifyPropertyChanged(AlphabetOffsets.MIDDLE_OFFSET);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setModel arriving during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductUiModel Model = model;
        AnnotatedView vatModelVat  = null;

        // Example: after setModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views are
        // rebound; flags of 0x1 alone give 0, which skips this block and leaves only the tile pass
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (Model != null) {
                        // read Model.vat
                        vatModelVat = Model.getVat();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailsBinding.setModel(Model);
            // With a null model vatModelVat stays null, and null is what setAnnotatedText
            // receives.
            AnnotatedTextBindingsKt.setAnnotatedText(this.vatView, vatModelVat, null);
        }
        // Runs the tile binding's pending work now, including the model just set on it, rather
        // than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(detailsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): detailsBinding
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
