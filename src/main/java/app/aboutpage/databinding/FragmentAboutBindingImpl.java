/*
 * Concrete binding for the about fragment layout that has a scroll view. It copies a Boolean
 * progress StateFlow into the preloader and a list StateFlow into the recycler view, and applies
 * padding insets to the scroll view on full invalidation. State changes only set bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits under the lock, re-reads and
 * re-registers just the flows whose bits are set, then updates the views. Bit 1 means progress
 * changed, bit 2 pages changed, bit 4 view model replaced and bit 8 full invalidation.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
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
import app.ui.extensions.WindowInsetsKt;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.AboutViewIds;
import ui.aboutpage.binding.BR;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots for the views found by id rather than by tag: the toolbar goes to slot 4 and the logo
     * to slot 5.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(IdResources.toolbar, 4);
        viewIds.put(AboutViewIds.ivAboutLogo, 5);
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root){
        // Six slots: root 0, scroll view 1, recycler view 2, preloader 3, toolbar 4 and logo 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Two observed fields, with local id 0 for progress and local id 1 for pages.
        super(bindingComponent, root, 2,
                (AppCompatImageView)bindings[5], (NestedScrollView)bindings[1],
                (PreloaderView)bindings[3], (BaseRecyclerView)bindings[2],
                (Toolbar)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        this.preloader.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        setRootTag(root);
        // Sets bit 8, so the first pass applies the insets and reads both flows.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-value change counts, and returning true lets the framework schedule the
        // rebind.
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
            // Bit 4 is in both 0xD and 0xE, so a new state refreshes both the preloader and the
            // list.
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
            // Because the flags are cleared inside the lock, a flow change during this pass sets
            // new bits for the next pass.
            this.dirtyFlags = 0L;
        }
        AboutViewModel.AboutUiState uiState = this.viewModel;
        boolean hasProgress = false;
        StateFlow progress = null;
        StateFlow observablePages = null;
        List pages = null;
        // 0xF covers all four bits, so when none of them is set no flow is read.
        if((dirtyFields & 0xFL) != 0L){
            if((dirtyFields & 0xDL) != 0L){
                if(uiState != null){
                    progress = uiState.getProgress();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);
                // A null state, a null flow or a null value all give false through safeUnbox.
                hasProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean)progress.getValue() : null);
            }
            if((dirtyFields & 0xEL) != 0L){
                if(uiState != null) {
                    observablePages = uiState.getPages();
                }
                // A null flow unregisters the previous one, so updates stop until a state with
                // flows is set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observablePages);
                if(observablePages != null) {
                    pages = (List)observablePages.getValue();
                }
            }
        }
        // Setters and flow changes never set bit 8, so the insets are applied only after
        // invalidateAll.
        if((dirtyFields & 8L) != 0L){
            WindowInsetsKt.applyPaddingInsets(scrollView, true, false, true, true);
        }
        if ((dirtyFields & 0xDL) != 0L) {
            BasketButtonBindingAdapter.setLoading(this.preloader, hasProgress);
        }
        // For example, a pages change gives flags of 2: 2 & 0xE is 2, so the list is rebound, and
        // 2 & 0xD is 0, so the preloader is skipped.
        if ((dirtyFields & 0xEL) != 0L) {
            AboutPageBindingsKt.setAboutItems(this.recyclerView, pages);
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
