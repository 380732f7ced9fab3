/*
 * Concrete row binding that copies a VideoUI into the row's image and two text views. setVideo,
 * also reached through setVariable with id ViewTypes.typeFooter, stores the value, sets dirty bit
 * 0x1, notifies listeners and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. It then reads the preview URL, the
 * viewVideo() text and the title, and hands them to displayImage and
 * TextViewBindingAdapter.setText.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import de.lanvivex.domain.video.data.VideoUI;
import de.lanvivex.ui.component.text.CompatTextView;
import app.image4.ImageLoadExtensionsKt;
import resources.ViewTypes;

public class VideoItemBindingImpl extends VideoItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  public long dirtyFlags = -1L;
  /**
   * The root ConstraintLayout, taken from mapping slot 0.
   */
  public final ConstraintLayout root;

  public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Four slots: 0 is the root, 1 the image, 2 the subtitle and 3 the title; the constructor's
      // casts depend on this order.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (CompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0]; this.root.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    // Only the typeFooter id is accepted; any other id returns false so the caller knows the
    // variable was not set.
    if (ViewTypes.typeFooter == variableId) {
      setVideo((VideoUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(VideoUI Video) {
    this.mVideo = Video;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ViewTypes.typeFooter);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String videoGetPreviewUrl = null;
    de.lanvivex.domain.video.data.VideoUI video = mVideo;
    java.lang.String videoViewVideo = null;
    java.lang.String videoTitle = null;

    // Mask 0x3 means a new video or a full rebind both refresh all three views; with only 0x2, as
    // right after construction, mVideo may still be null.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null video, all three values stay null, so the image call gets a null URL
                // and both texts are set to null.
                if (video != null) {
                    // read video.getPreviewUrl()
                    videoGetPreviewUrl = video.getPreviewUrl();
                    // read video.viewVideo()
                    videoViewVideo = video.viewVideo();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        // Loads the preview URL into the ShapeableImageView through the image extension; the
        // remaining arguments are the same for every row.
        ImageLoadExtensionsKt.displayImage(this.image, videoGetPreviewUrl, null, null, null, 0);
        // The title view shows viewVideo() and the subtitle view shows the video's title.
        TextViewBindingAdapter.setText(this.title, videoViewVideo);
        TextViewBindingAdapter.setText(this.subtitle, videoTitle);
    }
  }
}
