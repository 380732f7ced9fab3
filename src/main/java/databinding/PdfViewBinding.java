/*
 * Abstract data binding for one manual row of the PDF manuals list. It holds its preview image and
 * two text views and sets no variables. The inflate overloads inflate layout_manual_holder through
 * ViewDataBinding, which builds the subclass that passes these views to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.pdf.res.LayoutIds;

/**
 * One manual of the PDF manuals list (layout_manual_holder): preview, title and download count.
 */
public abstract class PdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView downloads;

  /**
   * The three views are supplied by the subclass after it maps the inflated layout.
   */
  public PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdfImage, TextView title, TextView downloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdfImage = ivPdfImage;
    this.title = title;
    this.downloads = downloads;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_manual_holder and attaches it to root only when attachToRoot is true; the
    // result is cast to this binding type.
    return ViewDataBinding.<PdfViewBinding>inflateInternal(inflater, LayoutIds.layout_manual_holder, root, attachToRoot, component);
  }
}
