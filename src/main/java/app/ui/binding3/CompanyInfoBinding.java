/*
 * Keeps a seller-info screen in sync with two inputs. A CompanyViewModel supplies model, isEmpty
 * and isLoading StateFlows, which drive the header texts and the empty and loading views. A
 * CompanyViewModelItem supplies a value flow whose function is passed, together with the model
 * value, to SellerInfoViews.addSellerInfoPages for the scroll view. Setters and flow callbacks
 * only OR bits into the shared dirtyFlags under the object lock and ask for a rebind.
 * executeBindings() later takes and clears those bits, re-registers each flow in its observer slot
 * (0 model, 1 actions value, 2 isEmpty, 3 isLoading), reads the current values and updates only
 * the views whose mask matches.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.seller.info.CompanyInfoUi;
import app.state2.CompanyViewModel;
import app.state2.CompanyViewModelItem;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Binds sellerInfo (CompanyViewModel) and sellerActions (CompanyViewModelItem). dirtyFlags bits:
 * 0x1 model value, 0x2 actions value, 0x4 isEmpty value, 0x8 isLoading value, 0x10 sellerActions
 * set, 0x20 sellerInfo set, 0x40 full rebind from invalidateAll().
 */
public class CompanyInfoBinding extends FragmentSellerInfoBinding {
    /**
     * No included layouts, so mapBindings() receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry IDs but no bound expressions; the values are their indexes in the bindings
     * array, which is why the constructor can read bindings[9] to bindings[11].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.cvCompanyName, 10);
        sViewsWithIds.put(ViewIds.cvCompanyDescription, 11);
    }

    /**
     * Holds -1, with all bits set, only until the constructor's invalidateAll() replaces it with
     * 0x40; zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout3;

    public CompanyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 12-entry array: index 0 is the root, 1 to 8 are the tagged
        // bound views, and 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, slots 0 to 3, as registered in executeBindings().
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (de.lanvivex.ui.component.layout.EmptyView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[8]
                , (de.lanvivex.ui.component.toolbar.ToolbarView) bindings[9]
                );
        // Clears the binding tags on every view that mapping located by tag; the ID-only views at
        // 9 to 11 are not touched.
        this.clRoot.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.headTv.setTag(null);
        this.layoutWarrantyView.setTag(null);
        this.sellerEmptyStateView.setTag(null);
        this.sellerScrollView.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.sellerShimmerView.setTag(null);
        // setRootTag(root) attaches this binding to the root view, then invalidateAll() queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x40, counts as pending; the read uses the same lock
        // as the writers.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask executeBindings() tests, so all views are rebound.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateStateFlowRegistration(); an unknown
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((StateFlow) object, fieldId);
            case 1 :
                return onChangeTitle((StateFlow) object, fieldId);
            case 2 :
                return onChangeSubtitle((StateFlow) object, fieldId);
            case 3 :
                return onChangeDescription((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the model flow. Bit 0x1 falls in the 0x61 and 0x73 masks, so both the header views
     * and the pages are rebound. Only fieldId BindingVariables.observable counts; returning true
     * lets the base class request the rebind.
     */
    public final boolean onChangeHeader(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the actions value flow; 0x2 falls only in the 0x73 mask, so only the pages are
     * rebuilt.
     */
    public final boolean onChangeTitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with isEmpty, so 0x4 reaches only the 0x64 block and the empty-state
     * view.
     */
    public final boolean onChangeSubtitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with isLoading, so 0x8 reaches only the 0x68 block and
     * sellerShimmerView.
     */
    private boolean onChangeDescription(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids handled here. The cast throws ClassCastException for
        // an object of another type, while null passes through.
        boolean variableSet = true;
        if (BindingVariables.viewModelItem == variableId) {
            setData((CompanyViewModelItem) variable);
        }
        else if (BindingVariables.state == variableId) {
            setInfo((CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyViewModelItem sellerActions) {
        // 0x10 belongs only to the 0x73 mask, so a new actions object re-reads both flows and
        // rebuilds the pages but leaves the header, empty and loading views alone.
        this.mData = sellerActions;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModelItem);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable CompanyViewModel sellerInfo) {
        // 0x20 is in every mask, so a new sellerInfo rebinds all views and moves slots 0, 2 and 3
        // onto its flows.
        this.mInfo = sellerInfo;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set by flow callbacks during this
        // pass stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompanyViewModelItem sellerActions = this.mData;
        CompanyViewModel sellerInfo = this.mInfo;
        // 0x73 covers the model value, the actions value, both setters and the full rebind, which
        // together are every input to addSellerInfoPages.
        long pagesDirtyFlags = dirtyFlags & 0x73L;
        // Stays true only when the 0x61 branch finds a non-empty page list; every other path sets
        // it false.
        boolean sellerInfoModelValueHasPages = true;
        Function1 sellerActionsValueGetValue2 = null;

        if (pagesDirtyFlags != 0) {
            StateFlow sellerActionsValueGetValue = null;
            if (sellerActions != null) {
                // read sellerActions.value
                sellerActionsValueGetValue = sellerActions.getValue();
            }
            // Points observer slot 1 at the current flow, so later emissions arrive as
            // onFieldChange(1, ...); a null flow clears the slot.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sellerActionsValueGetValue);

            if (sellerActionsValueGetValue != null) {
                // read sellerActions.value.value
                sellerActionsValueGetValue2 = (Function1) sellerActionsValueGetValue.getValue();
            }
        }

        boolean sellerInfoLoadingJavaLangObjectNull = false;
        java.lang.String sellerInfoModelValueGetName = null;
        AnnotatedStringUI sellerInfoModelValueGetDescription = null;
        CompanyInfoUi sellerInfoModelValue = null;
        java.lang.String sellerInfoModelValueGetTitle = null;
        boolean sellerInfoIsEmptyValueJavaLangObjectNull = false;
        boolean sellerInfoModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The model is read whenever the pages are dirty, even when only the actions changed,
            // because addSellerInfoPages needs both values.
            if (pagesDirtyFlags != 0) {
                StateFlow sellerInfoModelGetValue = null;
                if (sellerInfo != null) {
                    // read sellerInfo.model
                    sellerInfoModelGetValue = sellerInfo.getModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sellerInfoModelGetValue);

                if (sellerInfoModelGetValue != null) {
                    // read sellerInfo.model.value
                    sellerInfoModelValue = (CompanyInfoUi) sellerInfoModelGetValue.getValue();
                }

                // Example: flags of 0x2 skip this block. The header texts keep their old values
                // and hasPages falls to false, which has no effect because it is only applied
                // under 0x61.
                if ((dirtyFlags & 0x61L) != 0) {
                    List sellerInfoModelValueGetPages = null;
                    if (sellerInfoModelValue != null) {
                        sellerInfoModelValueGetName = sellerInfoModelValue.getName();
                        sellerInfoModelValueGetDescription = sellerInfoModelValue.getDescription();
                        sellerInfoModelValueGetPages = sellerInfoModelValue.getPages();
                        sellerInfoModelValueGetTitle = sellerInfoModelValue.getTitle();
                    }

                    // read (sellerInfo.model.value) != (null)
                    sellerInfoModelJavaLangObjectNull = sellerInfoModelValue != null;
                    // A null list counts as size 0, so a model without pages hides
                    // layoutWarrantyView, while a list with one page keeps it visible.
                    if ((sellerInfoModelValueGetPages != null ? sellerInfoModelValueGetPages.size() : 0) <= 0) {
                        sellerInfoModelValueHasPages = false;
                    }
                }
                else {
                    sellerInfoModelValueHasPages = false;
                }
            }
            else {
                sellerInfoModelValueHasPages = false;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow sellerInfoIsEmptyValue = null;
                if (sellerInfo != null) {
                    // read sellerInfo.isEmpty
                    sellerInfoIsEmptyValue = sellerInfo.isEmpty();
                }
                // A null flow or a null value unboxes to false, so the empty-state view stays
                // hidden until isEmpty holds true.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sellerInfoIsEmptyValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(sellerInfo.isEmpty.value)
                sellerInfoIsEmptyValueJavaLangObjectNull = ViewDataBinding.safeUnbox(sellerInfoIsEmptyValue != null ? (Boolean) sellerInfoIsEmptyValue.getValue() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                StateFlow sellerInfoLoadingGetValue = null;
                if (sellerInfo != null) {
                    // read sellerInfo.isLoading
                    sellerInfoLoadingGetValue = sellerInfo.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sellerInfoLoadingGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(sellerInfo.isLoading.value)
                sellerInfoLoadingJavaLangObjectNull = ViewDataBinding.safeUnbox(sellerInfoLoadingGetValue != null ? (Boolean) sellerInfoLoadingGetValue.getValue() : null);
            }
        }
        else {
            sellerInfoModelValueHasPages = false;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // A null model hides clRoot, and the three texts below are then set to null.
            VisibilityAdapters.setVisible(this.clRoot, sellerInfoModelJavaLangObjectNull);
            // divider4 receives the annotated description and divider5 the title, each cast to
            // CompatTextView.
            AnnotatedTextBindingsKt.setAnnotatedText((CompatTextView) this.divider4, sellerInfoModelValueGetDescription, null);
            TextViewBindingAdapter.setText((CompatTextView) this.divider5, sellerInfoModelValueGetTitle);
            TextViewBindingAdapter.setText(this.headTv, sellerInfoModelValueGetName);
            VisibilityAdapters.setVisible(this.layoutWarrantyView, sellerInfoModelValueHasPages);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            VisibilityAdapters.setVisible(this.sellerEmptyStateView, sellerInfoIsEmptyValueJavaLangObjectNull);
        }
        if (pagesDirtyFlags != 0) {
            // Called even when the model or the function is null.
            SellerInfoViews.addSellerInfoPages(this.sellerScrollView, sellerInfoModelValue, sellerActionsValueGetValue2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            VisibilityAdapters.setVisible(this.sellerShimmerView, sellerInfoLoadingJavaLangObjectNull);
        }
    }
}
