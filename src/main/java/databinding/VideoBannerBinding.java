/*
 * Abstract data binding for one video banner row of the banners module. It holds an image view and
 * a plain view placed over it to take clicks, and it declares no variables. The inflate overloads
 * inflate row_video_banner through ViewDataBinding, which builds the subclass that passes both
 * views to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;

/**
 * One video banner: the video's thumbnail and the view that takes the clicks over it. No variables.
 */
public abstract class VideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ytPlayer;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available through
   * it.
   */
  @NonNull
  public final android.view.View vClickHandler;

  /**
   * The subclass supplies both views after it maps the inflated layout.
   */
  public VideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ytPlayer,
      android.view.View vClickHandler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ytPlayer = ytPlayer;
    this.vClickHandler = vClickHandler;
  }

  @NonNull
  public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is row_video_banner from the banners module's R, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<VideoBannerBinding>inflateInternal(inflater, R.layout.row_video_banner, root, attachToRoot, bindingComponent);
  }
}
