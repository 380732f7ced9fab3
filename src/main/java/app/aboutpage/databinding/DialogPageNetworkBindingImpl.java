/*
 * Concrete binding that keeps the preloader and text view in step with two StateFlows from the
 * view model: a Boolean progress flow and a pages flow holding a Pair. Setters and flow callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later clears the bits under
 * the lock, re-reads only the flows whose bits are set, re-registers them as observed fields 0 and
 * 1, and pushes their values to the views. Bit 1 means progress changed, bit 2 pages changed, bit
 * 4 view model replaced and bit 8 full invalidation.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.aboutpage.fragment.info.AboutViewModel;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.ui.BasketButtonBindingAdapter;
import kotlin.Pair;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.BR;

public class DialogPageNetworkBindingImpl extends DialogPageNetworkBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array: the scroll
     * view goes to slot 3 and the button to slot 4.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(IdResources.lvScroll, 3);
        viewIds.put(IdResources.btnConfirm, 4);
    }

    public DialogPageNetworkBindingImpl(DataBindingComponent bindingComponent, View root){
        // The slot count of 5 covers the root in slot 0, the text view in 1, the preloader in 2
        // and the two id-mapped views in 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public DialogPageNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The count of 2 is the number of observed fields, matching local ids 0 and 1 used in
        // onFieldChange and executeBindings.
        super(
                bindingComponent, root, 2,
                (Button)bindings[4], (SafeNestedScrollView)bindings[3],
                (PreloaderView)bindings[2], (AppCompatTextView)bindings[1]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.preloader.setTag((Object)null);
        this.textView.setTag((Object)null);
        setRootTag(root);
        // Sets bit 8, so the first executeBindings reads both flows and fills both views.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result, returned only when the whole value changed, marks the binding dirty; any
        // other field id is ignored.
        switch(localFieldId) {
            case 0:
                return onProgressChanged((StateFlow)object, fieldId);
            case 1:
                return onContentChanged((StateFlow)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(BR.viewModel == variableId){
            setViewModel((AboutViewModel.UiState)variable);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void setViewModel(AboutViewModel.UiState uiState){
        super.viewModel = uiState;
        synchronized(this){
           // Bit 4 falls inside both masks 0xD and 0xE, so a new view model refreshes the progress
           // and the text together.
           this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onContentChanged(StateFlow value, int fieldId) {
        if(fieldId == BR._all){
            synchronized(this){
                this.dirtyFlags |= 2L;
            }
            return true;
        }else{
            return false;
        }
    }

    public final boolean onProgressChanged(StateFlow observableValue, int fieldId) {
        if(fieldId == BR._all){
            synchronized(this){
                this.dirtyFlags |= 1L;
            }
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AboutViewModel.UiState uiState = super.viewModel;
        StateFlow progress = null;
        StateFlow pages = null;
        boolean hasProgress = false;
        List itemList = null;
        if((dirtyFlags & 0xFL) != 0L){
            // For example, when only progress changed the flags are 1: 1 & 0xD is 1, so the
            // preloader updates, and 1 & 0xE is 0, so the text is left alone.
            if((dirtyFlags & 0xDL) != 0L){
                if(uiState != null){
                    progress = uiState.getProgress();
                }
                // Registering a null flow drops the previous observation, so a null view model
                // stops updates.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);
                // A missing flow or a null value unboxes to false, which is then passed to
                // setLoading.
                hasProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean)progress.getValue() : null);
            }
            if((dirtyFlags & 0xEL) != 0L){
                if (uiState != null) {
                    pages = uiState.getPages();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pages);
                // The text comes from the list in the pair's second; without a pair, itemList stays
                // null.
                Pair data = pages != null ? (Pair)pages.getValue() : null;
                if(data != null){
                    itemList = (List)data.getSecond();
                }
            }
        }
        if((dirtyFlags & 0xDL) != 0L) {
            BasketButtonBindingAdapter.setLoading(this.preloader, hasProgress);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            AboutPageBindingsKt.setPagesText(this.textView, itemList);
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
