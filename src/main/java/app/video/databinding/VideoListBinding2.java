/*
 * Binds a VideoListViewModel.ListState to a RecyclerView inside a FrameLayout and keeps the list
 * in step with the state's videos StateFlow. setViewModel, also reached through setVariable with
 * id ViewTypes.typeHeader, sets bit 0x2. A flow emission arrives through onFieldChange slot 0 and
 * sets bit 0x1. executeBindings re-registers the flow, submits its current value to the list, and
 * applies window insets as padding only on a full rebind.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import de.lanvivex.video.ui.fragment.list.VideoListViewModel;
import app.ui.extensions.WindowInsetsKt;
import kotlinx.coroutines.flow.StateFlow;
import ui.list.RecyclerViewExtKt;
import resources.ViewTypes;

public class VideoListBinding2 extends VideoListContentBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1L;
  public VideoListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Two slots: 0 is the FrameLayout container and 1 is the RecyclerView; container,
      // recyclerView and viewModel are inherited fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public VideoListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field. Local field id 0 tracks the view model's videos StateFlow.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLiveDataChanged((StateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Only notifications with fieldId typeNone mark the list dirty; any other id returns false and
   * causes no rebind.
   */
  private boolean onLiveDataChanged(StateFlow LiveData, int fieldId) {
    switch (fieldId) {
      case ViewTypes.typeNone: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (ViewTypes.typeHeader == variableId) {
      setViewModel((VideoListViewModel.ListState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VideoListViewModel.ListState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ViewTypes.typeHeader);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VideoListViewModel.ListState viewModel = this.viewModel;
    StateFlow videoListViewModelVideos = null;
    List videoListGetValue = null;

    // 0x1: videos changed, 0x2: view model set, 0x4: full rebind
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videos
                    videoListViewModelVideos = viewModel.getVideos();
                }
                // Registers the flow as observed field 0, replacing any earlier flow; passing null
                // when there is no view model drops the old registration, so emissions from a
                // previous model stop arriving.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, videoListViewModelVideos);

                // Without a flow, the list stays null and null is submitted.
                if (videoListViewModelVideos != null) {
                    // read viewModel.videos.value
                    videoListGetValue = (List) videoListViewModelVideos.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerViewExtKt.submitList(this.recyclerView, videoListGetValue);
    }
    // Insets are applied only for bit 0x4. For example, construction plus setViewModel gives 0x6,
    // which submits the list and pads it; a later emission gives 0x1, which resubmits the list but
    // skips the padding.
    if ((dirtyFlags & 0x4L) != 0) {
        WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
    }
  }
}
