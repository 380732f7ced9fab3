/*
 * Binds the about page to a UI state that exposes two StateFlows: a Boolean progress flag and a
 * Pair of page index and page list. setAboutInfo stores the state and marks it dirty, and each
 * flow is registered as an observed field so that its emissions set its own dirty bit through
 * onFieldChange. executeBindings takes the dirty bits, re-reads only the flows whose masks are
 * hit, and pushes the results to the preloader, the tab row and the title text. Window-inset
 * padding is applied only on the first pass, which invalidateAll triggers from the constructor.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.aboutpage.fragment.info.AboutViewModel;
import de.lanvivex.domain.about.data.PageUI;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.ui.BasketButtonBindingAdapter;
import app.ui.extensions.WindowInsetsKt;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.BR;

import kotlin.Pair;

public class FragmentAboutPageBindingImpl extends FragmentAboutPageBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, in slot 5; slots 0 to 4 come from views tagged for binding,
    // which is why the constructor clears those five tags and not the toolbar's.
    sViewsWithIds.put(IdResources.toolbar, 5);
  }

  public FragmentAboutPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentAboutPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observed fields: id 0 for the progress flow and id 1 for the pages flow,
    // matching the ids used in onFieldChange and updateStateFlowRegistration.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.lanvivex.ui.component.progress.PreloaderView) bindings[4]
        , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.preloader.setTag(null);
    this.scrollView.setTag(null);
    this.tabs.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the first-pass flag; it is included in both the 0xd and 0xe masks, so a full
      // invalidate refreshes every view and also applies the insets.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the uiState id is accepted; any other id returns false and leaves the stored state
    // unchanged.
    if (BR.uiState == variableId) {
      setAboutInfo((de.lanvivex.aboutpage.fragment.info.AboutViewModel.UiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAboutInfo(@Nullable de.lanvivex.aboutpage.fragment.info.AboutViewModel.UiState AboutInfo) {
    this.mAboutInfo = AboutInfo;
    synchronized(this) {
      // 0x4 lies in both the 0xd and 0xe masks, so a new state re-reads and re-registers both of
      // its flows.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a flow emission to its handler by the local id it was registered under; unknown ids
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress(((StateFlow) object), fieldId);
      case 1 :
        return onChangeLoadedPages(((StateFlow) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLoadedPages(StateFlow observableValue, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks the pages bit; returning true tells the parent to
      // schedule a rebind.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeProgress(StateFlow observableValue, int fieldId) {
    switch (fieldId) {
      // Same rule for the progress flow, using bit 0x1.
      case BR._all: {
        synchronized (this) {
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
    // Copying and clearing under the lock means a flag set while this pass runs is kept for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutViewModel.UiState aboutInfo = mAboutInfo;
    String loadedPagesText = null;
    boolean aboutInfoProgressValueBoolean0;
    List loadedPagesPages;
    boolean loadedPagesPageIndexInt0Int0;
    int loadedPagesPageIndexInt0;
    // 0xf covers progress, pages, state and first pass; if none of these is set, every local takes
    // its default in the else branch.
    if ((0xfL & dirtyFlags) != 0) {

        // 0xd is progress, state or first pass, the cases in which the progress value can have
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // read aboutInfo.progress
            StateFlow aboutInfoProgress = null;
            if (aboutInfo != null) {
                aboutInfoProgress = aboutInfo.getProgress();
            }
            // Registers the current flow under id 0 so its emissions reach onChangeProgress; a
            // null flow leaves nothing observed under that id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, aboutInfoProgress);
            // read aboutInfo.progress.getValue()
            Boolean aboutInfoProgressValue = null;
            if (aboutInfoProgress != null) {
                aboutInfoProgressValue = ((Boolean)(aboutInfoProgress.getValue()));
            }
            // A null flow or a null value unboxes to false, which turns the preloader off.
            aboutInfoProgressValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aboutInfoProgressValue);
        } else {
            aboutInfoProgressValueBoolean0 = false;
        }

        // 0xe is pages, state or first pass, the cases in which the page index or list can have
        // changed.
        if ((dirtyFlags & 0xeL) != 0) {
            // read aboutInfo.pages
            StateFlow aboutInfoLoadedPages = null;
            if (aboutInfo != null) {
                aboutInfoLoadedPages = aboutInfo.getPages();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, aboutInfoLoadedPages);
            // read aboutInfo.pages.getValue()
            Pair aboutInfoLoadedPagesValue = null;
            if (aboutInfoLoadedPages != null) {
                aboutInfoLoadedPagesValue = ((Pair)(aboutInfoLoadedPages.getValue()));
            }
            Integer loadedPagesPageIndex = null;
            loadedPagesPages = null;
            if (aboutInfoLoadedPagesValue != null) {
                // The Pair's first element is taken as the page index and the second as the page
                // list.
                loadedPagesPageIndex = ((Integer)(aboutInfoLoadedPagesValue.getFirst()));
                loadedPagesPages = ((List)(aboutInfoLoadedPagesValue.getSecond()));
            }
            // A missing Pair unboxes the index to 0.
            loadedPagesPageIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(loadedPagesPageIndex);
            // read pageIndex < 0
            loadedPagesPageIndexInt0Int0 = loadedPagesPageIndexInt0 < 0;
        // Chooses between two local-only bits, 0x20 for a negative index and 0x10 otherwise; they
        // live only in this pass's copy of the flags and never reach mDirtyFlags.
        if((dirtyFlags & 0xeL) != 0) {
            if(loadedPagesPageIndexInt0Int0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        } else {
            loadedPagesPageIndexInt0 = 0;
            loadedPagesPageIndexInt0Int0 = false;
            loadedPagesPages = null;
        }
    } else {
        loadedPagesPageIndexInt0 = 0;
        aboutInfoProgressValueBoolean0 = false;
        loadedPagesPageIndexInt0Int0 = false;
        loadedPagesPages = null;
    }
    // read pages[pageIndex].content, only when the index is not negative
    String loadedPagesPageContent = null;
    // Example: index 2 with a list of three pages reads the content of the third page; index -1
    // sets 0x20 instead, so the list is not read. With no state at all, the index is 0 and the
    // list is null, so the content stays null.
    if ((dirtyFlags & 0x10L) != 0) {
        PageUI loadedPagesPage = null;
        if (loadedPagesPages != null) {
            loadedPagesPage = ((PageUI)(loadedPagesPages.get(loadedPagesPageIndexInt0)));
        }
        if (loadedPagesPage != null) {
            loadedPagesPageContent = loadedPagesPage.getContent();
        }
    }
    // With a negative index the text stays null, so the title is cleared instead of keeping old
    // text.
    if ((dirtyFlags & 0xeL) != 0 && !loadedPagesPageIndexInt0Int0) {
        loadedPagesText = loadedPagesPageContent;
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Runs whenever progress, state or first-pass bits are set, even when the value is
        // unchanged.
        BasketButtonBindingAdapter.setLoading(this.preloader, aboutInfoProgressValueBoolean0);
    }
    // Only the first pass applies inset padding, so later state changes do not reapply it; the
    // scroll view and the tabs receive different boolean arguments.
    if ((dirtyFlags & 0x8L) != 0) {
        WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, true);
        WindowInsetsKt.applyPaddingInsets(this.tabs, true, false, true, false);
    }
    // The tabs get the whole list, while the title gets only the selected page's content or null.
    if ((dirtyFlags & 0xeL) != 0) {
        AboutPageBindingsKt.setTabs(this.tabs, loadedPagesPages);
        AboutPageBindingsKt.setLinkedText(this.titleText, loadedPagesText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): aboutInfo.progress
        flag 1 (0x2L): aboutInfo.pages
        flag 2 (0x4L): aboutInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): pageIndex >= 0
        flag 5 (0x20L): pageIndex < 0
    flag mapping end*/
}
