/*
 * Binds a FilterBlockUiModel to a filter block layout. The title text and a read-more description
 * view are updated from the model, while the recycler view and the show-all text are only mapped.
 * setFilterBlock() stores the model, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll() sets 0x2 instead. executeBindings() takes and clears the flags under the lock,
 * then for either bit reads the title and description and pushes them to the views. A null model
 * clears the title and hides the description.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel;

public class FilterBlockBinding2 extends FilterBlockBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * rvFilterBlock and tvShowAll are found by id in slots 3 and 4; slots 0 to 2 come from binding
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.rvFilterBlock, 3);
        sViewsWithIds.put(ViewIds.tvShowAll, 4);
    }

    public FilterBlockBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FilterBlockBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the right slot: 0 is the root, 1 the title, 2 the read-more view, 3
        // the recycler and 4 the show-all text. The superclass stores them in its fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (de.lanvivex.ui.component.text.readMore.ReadMoreTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Only the three tag-mapped views have their tags cleared; the id-mapped views carry no
        // binding tag.
        this.rootLayout.setTag(null);
        this.readMoreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full rebind. The 0x3 mask in executeBindings() rebinds title and description for
            // either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of another type for this id throws
        // ClassCastException at the cast.
        if (BindingVariables.filterBlock == variableId) {
            setFilterBlock((FilterBlockUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterBlock(FilterBlockUiModel FilterBlock) {
        this.filterBlock = FilterBlock;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll(), so a set before the first pass
            // still gets a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the filterBlock property are told before the views change, because the
        // rebind only runs later.
        notifyPropertyChanged(BindingVariables.filterBlock);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setFilterBlock call during executeBindings() keeps
            // its 0x1 bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterBlockUiModel FilterBlock = filterBlock;
        String filterBlockTitle = null;
        AnnotatedStringUI filterBlockDescription = null;
        // Stays false when the model is null or when neither flag is set.
        boolean filterBlockDescriptionIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (FilterBlock != null) {
                // read filterBlock.title
                filterBlockTitle = FilterBlock.getTitle();
                // read filterBlock.description
                filterBlockDescription = FilterBlock.getDescription();
            }

            // read filterBlock.description != null
            filterBlockDescriptionIsNotNull = filterBlockDescription != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model titled "Brand" with a null description leaves readMoreText hidden
            // with null text and sets titleText to "Brand".
            VisibilityAdapters.setVisible(this.readMoreText, filterBlockDescriptionIsNotNull);
            AnnotatedTextBindingsKt.setAnnotatedText(this.readMoreText, filterBlockDescription, null);
            TextViewBindingAdapter.setText(this.titleText, filterBlockTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
