/*
 * Binding base for the row_club_header_video layout, with no exposed child views. Both inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import resources.LayoutIds;

public abstract class ClubHeaderVideoBinding extends androidx.databinding.ViewDataBinding {

  public ClubHeaderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ClubHeaderVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, following the LayoutInflater
   * rules.
   */
  public static ClubHeaderVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ClubHeaderVideoBinding) androidx.databinding.ViewDataBinding
        .inflateInternal(inflater, LayoutIds.row_club_header_video, root, attachToRoot, component);
  }
}
