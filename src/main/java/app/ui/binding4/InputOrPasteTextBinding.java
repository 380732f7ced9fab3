/*
 * Declares the views of an input field that can paste text: a clear button, a frame container, an
 * edit text and the TextInputLayout around it, plus the InputOrPasteText model the layout binds
 * to. Subclasses store the model through setInputText, and getInputText reads it back from
 * mInputText. Both inflate overloads end in inflateInternal with the input_or_paste_text_content
 * layout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.InputOrPasteText;
import de.lanvivex.ui.component.edittext.RippleEditText;

import app.resources8.LayoutResources;

public abstract class InputOrPasteTextBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageButton clearButton;


  @androidx.annotation.NonNull
  public final FrameLayout container;


  @androidx.annotation.NonNull
  public final RippleEditText editText;


  @androidx.annotation.NonNull
  public final TextInputLayout inputLayout;

  /**
   * Written by the subclass's setInputText, and read by executeBindings and the click callback;
   * null until a model is set.
   */
  public InputOrPasteText mInputText;

  /**
   * Stores the four views in the order given; the local field count goes to ViewDataBinding
   * unchanged.
   */
  public InputOrPasteTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearButton, FrameLayout container, RippleEditText editText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.container = container;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the views follow the
   * new model.
   */
  public abstract void setInputText(@androidx.annotation.Nullable InputOrPasteText inputText);

  @androidx.annotation.Nullable
  public InputOrPasteText getInputText() {
    return mInputText;
  }

  /**
   * Fetches the default component, but passes null as the component to the other overload.
   */
  @androidx.annotation.NonNull
  public static InputOrPasteTextBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast holds because the data binding library builds a subclass of this type for
   * input_or_paste_text_content.
   */
  @androidx.annotation.NonNull
  public static InputOrPasteTextBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (InputOrPasteTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.input_or_paste_text_content, root, attachToRoot, bindingComponent);
  }
}
