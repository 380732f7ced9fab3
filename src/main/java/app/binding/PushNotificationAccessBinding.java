package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import de.lanvivex.ui.component.button.TwoStateButton;

/**
 * Binding for the dialog_push_notification_access layout. Its only exposed view is the notify-me button.
 */
public abstract class PushNotificationAccessBinding extends ViewDataBinding {

  public final TwoStateButton btnNotifyMe;

  public PushNotificationAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnNotifyMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifyMe = btnNotifyMe;
  }
}
