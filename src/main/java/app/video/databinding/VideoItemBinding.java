/*
 * Binding base for the row_video layout: it exposes a preview image, a title view and a subtitle
 * view, and holds one VideoUI variable. Subclasses implement setVideo to store the value and
 * schedule a rebind that fills the three views from it. getVideo returns the stored field.
 */
package app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import de.lanvivex.domain.video.data.VideoUI;
import de.lanvivex.ui.component.text.CompatTextView;
import resources.LayoutIds;

public abstract class VideoItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until setVideo is called; while it is null, the concrete binding passes null to the image
   * and both texts.
   */
  public VideoUI mVideo;

  public final ShapeableImageView image;
  public final CompatTextView title;
  public final AppCompatTextView subtitle;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeableImageView image
      , CompatTextView title
      , AppCompatTextView subtitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (VideoItemBinding) androidx.databinding.ViewDataBinding
        .inflateInternal(inflater, LayoutIds.row_video, root, attachToRoot, component);
  }

  /**
   * Implementations must set a dirty bit and request a rebind; otherwise the views keep showing
   * the previous video.
   */
  public abstract void setVideo(VideoUI video);

  public VideoUI getVideo() {
    return mVideo;
  }
}
