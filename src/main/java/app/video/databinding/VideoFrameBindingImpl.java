/*
 * Concrete frame binding whose single mapped view, slot 0, is the root player view; with no
 * variables and no observed fields, a rebind only clears the one dirty bit.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoFrameBindingImpl extends VideoFrameBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Holds -1 until invalidateAll in the constructor sets 0x1; hasPendingBindings reports true
   * while any bit is set.
   */
  public long dirtyFlags = -1L;
  public VideoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public VideoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YouTubePlayerView) bindings[0]
        );
    // Clears the tag mapBindings used to find the player view.
    this.playerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // The reset happens under the same lock as invalidateAll, so hasPendingBindings sees a
    // consistent value across threads.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
