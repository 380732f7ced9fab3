/*
 * Variant of the about fragment binding for a layout without a scroll view. It copies a Boolean
 * progress StateFlow into the preloader and a list StateFlow into the recycler view. Setters and
 * flow callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, re-reads and re-registers only the flows whose bits are set, then updates
 * the views. Unlike in FragmentAboutBindingImpl, bit 8 has no work of its own here and acts only
 * through the masks.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.aboutpage.fragment.list.AboutViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.ui.BasketButtonBindingAdapter;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.AboutViewIds;
import ui.aboutpage.binding.BR;

public class FragmentAboutBindingSwImpl extends FragmentAboutBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots for the views found by id: the toolbar goes to slot 3 and the logo to slot 4.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(IdResources.toolbar, 3);
        viewIds.put(AboutViewIds.ivAboutLogo, 4);
    }

    public FragmentAboutBindingSwImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, recycler view 1, preloader 2, toolbar 3 and logo 4.
        this(bindingComponent,
                root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public FragmentAboutBindingSwImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Passes null for the scroll view, so the inherited scrollView field is null for this
        // layout.
        super(bindingComponent, root, 2, (AppCompatImageView)bindings[4], null, (PreloaderView)bindings[2],
        (BaseRecyclerView)bindings[1], (Toolbar)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.preloader.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        setRootTag(root);
        // Bit 8 makes the first pass read both flows.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registrations in executeBindings: 0 is progress and 1 is pages.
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
            setListModel((AboutViewModel.AboutUiState)variable);
            return true;
        }else{
            return false;
        }
    }

    private boolean onProgressChanged(final StateFlow value, int fieldId) {
        // Only a whole-value change marks the binding dirty.
        if(fieldId == BR._all){
            synchronized(this){
                this.dirtyFlags |= 1L;
            }
            return true;
        }else{
            return false;
        }
    }

    private boolean onContentChanged(StateFlow value, int fieldId) {
        if(fieldId == BR._all){
            synchronized(this){
                this.dirtyFlags |= 2L;
            }
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void setListModel(AboutViewModel.AboutUiState uiState){
        this.viewModel = uiState;
        synchronized(this){
            // Bit 4 lies in both masks, so both views refresh when a new state is set.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFields;
        synchronized(this){
            dirtyFields = this.dirtyFlags;
            // Takes a snapshot and resets the flags under the lock, so changes made during the
            // pass set fresh bits.
            this.dirtyFlags = 0L;
        }
        AboutViewModel.AboutUiState uiState = this.viewModel;
        boolean hasProgress = false;
        StateFlow progress = null;
        StateFlow pages = null;
        List<?> pageItems = null;
        if((dirtyFields & 0xFL) != 0L){
            // 0xD is bits 1, 4 and 8, which stand for a progress change, a new state or a full
            // invalidation.
            if((dirtyFields & 0xDL) != 0L){
                if(uiState != null){
                    progress = uiState.getProgress();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);
                // A null state, flow or value all yield false.
                hasProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean)progress.getValue() : null);
            }
            // 0xE is bits 2, 4 and 8. For example, flags of 4 after setListModel pass both masks,
            // so both flows are re-read.
            if((dirtyFields & 0xEL) != 0L){
                if(uiState != null) {
                    pages = uiState.getPages();
                }
                // Passing null drops the old registration, so an unset state leaves no flow
                // observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pages);
                if(pages != null) {
                    pageItems = (List)pages.getValue();
                }
            }
        }
        if((dirtyFields & 0xDL) != 0L){
            BasketButtonBindingAdapter.setLoading(this.preloader, hasProgress);
        }
        if((dirtyFields & 0xEL) != 0L){
            // When no pages flow is available, a null list is passed on as it is.
            AboutPageBindingsKt.setAboutItems(this.recyclerView, pageItems);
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
        requestRebind();
    }
}
