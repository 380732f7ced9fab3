/*
 * Pushes the title and description of a FilterStateHolder into the panel's title and second text
 * views, and keeps them current by observing both StateFlows in two registration slots.
 * setSelection, invalidateAll and the flow callbacks only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and rewrites only
 * the views whose masks match. Window insets are applied to the content layout only on a full
 * rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import filter.viewmodel.FilterViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.extensions.WindowInsetsKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

/**
 * Binds a FilterStateHolder's title and description flows to the panel views. Dirty bits decide
 * which parts executeBindings() rewrites.
 */
public class SelectionPanelBinding extends ProductFilterSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots in the bindings array; slots 0 to 3 are not
     * listed and hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.startGuideline, 4);
        sViewsWithIds.put(ViewIds.endGuideline, 5);
        sViewsWithIds.put(ViewIds.selectionViewDivider, 6);
        sViewsWithIds.put(ViewIds.rvSelection, 7);
        sViewsWithIds.put(ViewIds.btnSelectionClose, 8);
        sViewsWithIds.put(ViewIds.btnSelectionSave, 9);
    }
    public final CoordinatorLayout coordinatorRoot;
    // bit 0: title, bit 1: description, bit 2: selection, bit 3: rebind all
    public long mDirtyFlags = -1L;

    public SelectionPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 slots, indices 0 to 9, which the other constructor
        // casts by position, so each index here must match its cast there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SelectionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 used for the title and
        // description flows.
        super(bindingComponent, root, 2
            , (TwoStateButton) bindings[8]
            , (TwoStateButton) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[5]
            , (BaseRecyclerView) bindings[7]
            , (View) bindings[6]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.secondTextView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting from a full rebind makes the first pass read both flows and apply the insets.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the selection variable is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
            if (BindingVariables.selection == variableId) {
                setSelection((FilterViewModel.FilterStateHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelection(FilterViewModel.FilterStateHolder selection) {
        this.selection = selection;
        synchronized(this) {
            // Bit 2 makes executeBindings() re-read and re-register both the title and the description. The bit
            // is set before the rebind request so that pass sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.selection);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 3 alone reaches every branch of
                // executeBindings().
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onDescriptionChanged(StateFlow description, int fieldId) {
        switch (fieldId) {
            // Only the whole-object id sets bit 1, which mask 0xe matches and 0xd does not, so a
            // description emission rewrites the second text view and leaves the title alone; true
            // tells the caller a rebind is needed.
            case BindingVariables._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateStateFlowRegistration calls in executeBindings(): 0 is the title and 1 is
        // the description.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((StateFlow) object, fieldId);
            case 1 :
                return onDescriptionChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(StateFlow title, int fieldId) {
        switch (fieldId) {
            // Bit 0 is matched by 0xd but not by 0xe, so a title emission rewrites only the title;
            // other field ids return false.
            case BindingVariables._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel.FilterStateHolder selection = this.selection;
        StateFlow selectionTitle = null;
        String selectionTitleValue = null;
        StateFlow selectionDescription = null;
        AnnotatedStringUI selectionDescriptionValue = null;
        boolean selectionDescriptionValueNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3, so setSelection's 0x4 gives 0x4 & 0xd = 0x4 and re-reads
            // the title, while a description emission's 0x2 gives 0 and skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (selection != null) {
                    selectionTitle = selection.getTitle();
                }
                // Re-points slot 0 at the current title flow, so later emissions reach
                // onFieldChange with local id 0; with no selection the title text becomes null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectionTitle);
                if (selectionTitle != null) {
                    selectionTitleValue = (String) selectionTitle.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3, the description counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                if (selection != null) {
                    selectionDescription = selection.getDescription();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectionDescription);
                if (selectionDescription != null) {
                    selectionDescriptionValue = (AnnotatedStringUI) selectionDescription.getValue();
                }
                // False whenever the selection, its description flow or the flow's value is null;
                // the flag goes to setVisible below.
                selectionDescriptionValueNotNull = selectionDescriptionValue != null;
            }
        }
        // Only bit 3 reaches this, so insets are applied on the first pass and after
        // invalidateAll, not on a selection or flow change.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.contentLayout, true, false, true, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityAdapters.setVisible(this.secondTextView, selectionDescriptionValueNotNull);
            AnnotatedTextBindingsKt.setAnnotatedText(this.secondTextView, selectionDescriptionValue, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, selectionTitleValue);
        }
    }
}
