/*
 * Pushes seller info onto the company info screen. A CompanyViewModel supplies three StateFlows
 * (model, isEmpty, isLoading), and a CompanyViewModelItem supplies one StateFlow whose value is a
 * function used by the page list. Setting either variable, or an emission from an observed flow,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-registers the flows whose inputs changed, reads their current values and updates only
 * the views whose mask overlaps the bits. Bits 0x1 to 0x8 belong to the observed flows, 0x10 to
 * sellerActions, 0x20 to sellerInfo and 0x40 to invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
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

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Binds a CompanyViewModel (sellerInfo) and a CompanyViewModelItem (sellerActions). It watches
 * four StateFlow objects: the model, the value of sellerActions, isEmpty and isLoading.
 */
public class CompanyInfoBinding2 extends FragmentSellerInfoBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are mapped to their slot in the bindings
     * array so mapBindings can still collect them; slots 9 to 11 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.cvCompanyName, 10);
        sViewsWithIds.put(ViewIds.cvCompanyDescription, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * binding runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout mboundView0;
    public CompanyInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views into slots 0 to 11 of the array that the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CompanyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration ids 0 to 3 used in
        // executeBindings; slot 0 is not passed up because the superclass has no field for the
        // root.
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
        // Each bound view's tag is reset to null once its reference is stored in a field.
        this.clRoot.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.headTv.setTag(null);
        this.layoutWarrantyView.setTag(null);
        this.sellerEmptyStateView.setTag(null);
        this.sellerScrollView.setTag(null);
        // Slot 0 is the root LinearLayout, kept here since the superclass does not hold it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellerShimmerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.sellerActions == variableId) {
            setData((app.state2.CompanyViewModelItem) variable);
        }
        else if (BindingVariables.sellerInfo == variableId) {
            setInfo((app.state2.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onNameChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onTitleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onDescriptionChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Handles emissions of sellerInfo.model; only a whole-value change (_all) sets bit 0x1, which
     * lies in masks 115 and 97, and returning true asks for a rebind.
     */
    private boolean onValueChanged(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the flow from sellerActions.getValue(); bit 0x2 lies only in mask 115, so only the
     * page list is rebuilt.
     */
    private boolean onNameChanged(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles isEmpty; bit 0x4 is part of mask 100, which drives the empty-state view.
     */
    private boolean onTitleChanged(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles isLoading; bit 0x8 is part of mask 104, which drives the shimmer view.
     */
    private boolean onDescriptionChanged(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompanyViewModelItem sellerActions = this.mData;
        CompanyViewModel sellerInfo = this.mInfo;
        // Mask 115 (0x73) covers the model flow, the sellerActions flow, both variable setters and
        // invalidateAll; the same value guards re-reading the model and rebuilding the page list.
        long sellerActionsDirty = dirtyFlags & 115L;
        // Starts true and is only cleared below, so it ends true exactly when the model was read
        // and has at least one page.
        boolean infoHasPdfLinksBoolean = true;
        Function1 sellerActionsValue;
        if (sellerActionsDirty != 0) {
            StateFlow sellerActionsValue1;
            if (sellerActions != null) {
                // read sellerActions.getValue()
                sellerActionsValue1 = sellerActions.getValue();
            } else {
                sellerActionsValue1 = null;
            }
            // Re-points registration 1 at the flow just read, so a new sellerActions object is
            // observed in place of the old one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sellerActionsValue1);
            if (sellerActionsValue1 != null) {
                // read sellerActions.getValue().getValue()
                sellerActionsValue = (Function1) sellerActionsValue1.getValue();
            } else {
                sellerActionsValue = null;
            }
        } else {
            sellerActionsValue = null;
        }
        boolean sellerInfoIsLoading;
        String infoName;
        AnnotatedStringUI infoDescription;
        CompanyInfoUi sellerInfoModelValue;
        String infoTitle;
        boolean sellerInfoIsEmpty;
        boolean sellerInfoModelHasModel;
        // Mask 127 covers bits 0x1 to 0x40, so any change enters; each inner block then checks its
        // own mask.
        if ((dirtyFlags & 127L) != 0) {
            if (sellerActionsDirty != 0) {
                StateFlow sellerInfoModel;
                if (sellerInfo != null) {
                    // read sellerInfo.model
                    sellerInfoModel = sellerInfo.getModel();
                } else {
                    sellerInfoModel = null;
                }
                // Registration 0 observes the model flow; its emissions come back through
                // onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sellerInfoModel);
                if (sellerInfoModel != null) {
                    // read sellerInfo.model.getValue()
                    sellerInfoModelValue = (CompanyInfoUi) sellerInfoModel.getValue();
                } else {
                    sellerInfoModelValue = null;
                }
                // Mask 97 (0x61) is the model flow, sellerInfo and invalidateAll; when only the
                // sellerActions side changed, the text fields are not extracted and the views they
                // feed stay untouched, though sellerInfoModelValue is still read for the page
                // list.
                if ((dirtyFlags & 97L) != 0) {
                    List infoPdfLinks;
                    if (sellerInfoModelValue != null) {
                        infoName = sellerInfoModelValue.getName();
                        infoDescription = sellerInfoModelValue.getDescription();
                        infoPdfLinks = sellerInfoModelValue.getPages();
                        infoTitle = sellerInfoModelValue.getTitle();
                    } else {
                        infoName = null;
                        infoDescription = null;
                        infoPdfLinks = null;
                        infoTitle = null;
                    }
                    // read sellerInfo.model.getValue() != null
                    sellerInfoModelHasModel = sellerInfoModelValue != null;
                    // Example: a pages list with two entries keeps the flag true and shows
                    // layoutWarrantyView; an empty or null list counts as size 0 and setVisible
                    // receives false.
                    if ((infoPdfLinks != null ? infoPdfLinks.size() : 0) <= 0) {
                        infoHasPdfLinksBoolean = false;
                    }
                } else {
                    infoHasPdfLinksBoolean = false;
                    sellerInfoModelHasModel = false;
                    infoName = null;
                    infoDescription = null;
                    infoTitle = null;
                }
            } else {
                // Reached when only isEmpty or isLoading changed; these defaults reach no view
                // because masks 97 and 115 are both clear then.
                infoHasPdfLinksBoolean = false;
                sellerInfoModelHasModel = false;
                sellerInfoModelValue = null;
                infoName = null;
                infoDescription = null;
                infoTitle = null;
            }
            // Mask 100 (0x64) is the isEmpty flow, sellerInfo and invalidateAll.
            if ((dirtyFlags & 100L) != 0) {
                StateFlow sellerInfoIsEmpty1;
                if (sellerInfo != null) {
                    sellerInfoIsEmpty1 = sellerInfo.isEmpty();
                } else {
                    sellerInfoIsEmpty1 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sellerInfoIsEmpty1);
                // safeUnbox turns a null Boolean, from a missing view model or flow, into false,
                // so setVisible receives false for the empty-state view.
                sellerInfoIsEmpty = ViewDataBinding.safeUnbox(sellerInfoIsEmpty1 != null ? (Boolean) sellerInfoIsEmpty1.getValue() : null);
            } else {
                sellerInfoIsEmpty = false;
            }
            // Mask 104 (0x68) is the isLoading flow, sellerInfo and invalidateAll.
            if ((dirtyFlags & 104L) != 0) {
                StateFlow sellerInfoIsLoading1;
                if (sellerInfo != null) {
                    // read sellerInfo.isLoading()
                    sellerInfoIsLoading1 = sellerInfo.isLoading();
                } else {
                    sellerInfoIsLoading1 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sellerInfoIsLoading1);
                sellerInfoIsLoading = ViewDataBinding.safeUnbox(sellerInfoIsLoading1 != null ? (Boolean) sellerInfoIsLoading1.getValue() : null);
            } else {
                sellerInfoIsLoading = false;
            }
        } else {
            // No bits are set here, so these defaults reach no view: every update below is guarded
            // by a mask inside 127.
            sellerInfoModelValue = null;
            infoName = null;
            infoDescription = null;
            sellerInfoModelHasModel = false;
            sellerInfoIsEmpty = false;
            sellerInfoIsLoading = false;
            infoHasPdfLinksBoolean = false;
            infoTitle = null;
        }
        // Example: after setInfo only 0x20 is set, which lies in 97, 100, 104 and 115, so every
        // view group is refreshed; after an isLoading emission only 0x8 is set and only the
        // shimmer view changes.
        if ((dirtyFlags & 97L) != 0) {
            VisibilityAdapters.setVisible(this.clRoot, sellerInfoModelHasModel);
            AnnotatedTextBindingsKt.setAnnotatedText((AppCompatTextView) this.divider4, infoDescription, null);
            TextViewBindingAdapter.setText((AppCompatTextView) this.divider5, infoTitle);
            TextViewBindingAdapter.setText(this.headTv, infoName);
            VisibilityAdapters.setVisible(this.layoutWarrantyView, infoHasPdfLinksBoolean);
        }
        if ((dirtyFlags & 100L) != 0) {
            VisibilityAdapters.setVisible(this.sellerEmptyStateView, sellerInfoIsEmpty);
        }
        if (sellerActionsDirty != 0) {
            // Gets the model and the callback together, either of which may be null, and runs
            // whenever either side changes.
            SellerInfoViews.addSellerInfoPages(this.sellerScrollView, sellerInfoModelValue, sellerActionsValue);
        }
        if ((dirtyFlags & 104L) != 0) {
            VisibilityAdapters.setVisible(this.sellerShimmerView, sellerInfoIsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x40 lies in every mask, so other pending bits would add
            // nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public void setData(app.state2.CompanyViewModelItem sellerActions) {
        this.mData = sellerActions;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.sellerActions);
        super.requestRebind();
    }
    @Override
    public void setInfo(app.state2.CompanyViewModel sellerInfo) {
        this.mInfo = sellerInfo;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.sellerInfo);
        super.requestRebind();
    }
}
