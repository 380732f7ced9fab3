/*
 * Abstract binding holder for a layout with a manual view and a video tutorials view. The
 * constructor stores both views after passing the binding component, root and local field count to
 * ViewDataBinding. Subclasses store the PreviewItem in item through setItem.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.pdf.ManualView;
import de.lanvivex.product.ui.view.video.ProductVideoTutorialsView;

import video.preview.PreviewItem;

public abstract class ManualTutorialsBinding extends ViewDataBinding {

    @NonNull
    public final ManualView manualView;
    @NonNull
    public final ProductVideoTutorialsView videoTutorialsView;
    public PreviewItem item;

    public ManualTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount, ManualView manualView, ProductVideoTutorialsView videoTutorialsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manualView = manualView;
        this.videoTutorialsView = videoTutorialsView;
    }

    public abstract void setItem(@Nullable PreviewItem item);

}
