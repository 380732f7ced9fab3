/*
 * Binds a layout holding a button container and a component container, both FrameLayouts. inflate
 * inflates the layout straight into a required parent and binds the parent itself. bind looks up
 * each view by ID in turn and reports the first one that is missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.Ids;
import res.Layouts;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ComponentContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FrameLayout componentContainer;

  public ComponentContainerBinding(@NonNull View rootView, @NonNull FrameLayout buttonContainer,
      @NonNull FrameLayout componentContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.componentContainer = componentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required, because the layout is attached to it and the parent then serves as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int attachToRoot = Layouts.adyen_component_view;
    inflater.inflate(attachToRoot, parent);
    // With a non-null parent, the two-argument inflate attaches the layout to it. The lookups
    // therefore run on the parent, and rootView ends up being the parent rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static ComponentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. The
    // code after the block uses it to name the missing resource in the exception.
    missingId: {
      id = Ids.frameLayout_buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = Ids.frameLayout_componentContainer;
      FrameLayout componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      return new ComponentContainerBinding((View) rootView, buttonContainer, componentContainer);
    }
    // This line is reached only when a lookup failed. getResourceName turns the failing numeric ID
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
