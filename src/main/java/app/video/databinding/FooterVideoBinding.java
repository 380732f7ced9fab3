/*
 * Binding base for the row_footer_video layout, exposing its LoadingButton as loadButton. Both
 * inflate overloads inflate that layout through inflateInternal and cast the result to this type.
 */
package app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.lanvivex.ui.component.button.LoadingButton;
import resources.LayoutIds;

public abstract class FooterVideoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set once in the constructor from the mapped views; the concrete binding takes it from slot 0,
   * so it is also the layout's root.
   */
  public final LoadingButton loadButton;

  public FooterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LoadingButton loadButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadButton = loadButton;
  }

  public static FooterVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FooterVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FooterVideoBinding) androidx.databinding.ViewDataBinding
        .inflateInternal(inflater, LayoutIds.row_footer_video, root, attachToRoot, component);
  }
}
