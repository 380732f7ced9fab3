/*
 * Declares the fragment_plus_info binding's three view fields, which the constructor fills once
 * from the views passed in and never reassigns.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binding for the fragment_plus_info layout. The info list, the choose-package button and the preloader.
 */
public abstract class FragmentPlusInfoBinding extends ViewDataBinding {

  public final RecyclerView host;
  public final TwoStateButton btnChoosePackage;
  public final PreloaderView preloader;

  public FragmentPlusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView host,
      TwoStateButton btnChoosePackage,
      PreloaderView preloader) {
    // The super call receives the local field count, which sizes the base class's slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
    this.btnChoosePackage = btnChoosePackage;
    this.preloader = preloader;
  }
}
