/*
 * Binding base for the row_video_filter_button layout: it exposes the checkable frame and its text
 * label, and holds one FilterItemVideo variable. Subclasses implement setFilterItem to store the
 * item and schedule a rebind that copies the item's checked state and title into these views.
 * getFilterItem just returns the stored field.
 */
package app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import de.lanvivex.video.adapter.data.FilterItemVideo;
import de.lanvivex.video.ui.view.UncheckableCheckFrameLayout;
import resources.LayoutIds;

public abstract class VideoFilterButtonBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until setFilterItem is called.
   */
  public FilterItemVideo mFilterItem;

  public final UncheckableCheckFrameLayout cflVideoFilter;
  public final AppCompatTextView label;

  public VideoFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , UncheckableCheckFrameLayout cflVideoFilter
      , AppCompatTextView label
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cflVideoFilter = cflVideoFilter;
    this.label = label;
  }

  public static VideoFilterButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VideoFilterButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (VideoFilterButtonBinding) androidx.databinding.ViewDataBinding
        .inflateInternal(inflater, LayoutIds.row_video_filter_button, root, attachToRoot, component);
  }

  /**
   * Implementations must mark the item dirty and request a rebind; setting the field alone would
   * not refresh the views.
   */
  public abstract void setFilterItem(FilterItemVideo filterItem);

  public FilterItemVideo getFilterItem() {
    return mFilterItem;
  }
}
