/*
 * Binding base for the layout_video_frame layout, exposing its YouTubePlayerView as playerView.
 * Both inflate overloads inflate that layout through inflateInternal and cast the result to this
 * type.
 */
package app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import resources.LayoutIds;

public abstract class VideoFrameBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The only exposed view; the concrete binding takes it from slot 0, so it is also the layout's
   * root.
   */
  public final YouTubePlayerView playerView;

  public VideoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , YouTubePlayerView playerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public static VideoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root may be null when attachToRoot is false.
   */
  public static VideoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (VideoFrameBinding) androidx.databinding.ViewDataBinding
        .inflateInternal(inflater, LayoutIds.layout_video_frame, root, attachToRoot, component);
  }
}
