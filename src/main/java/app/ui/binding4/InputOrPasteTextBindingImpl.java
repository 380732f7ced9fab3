/*
 * Binds an InputOrPasteText model to an input layout: its error text goes to the TextInputLayout,
 * its before- and after-change callbacks are attached to the edit text, and the button is shown
 * only while the model has a clipboard value and input focus. Clicking the button asks the current
 * model to paste from the clipboard. setInputText and the three observable callbacks each set a
 * dirty bit and request a rebind. executeBindings reads those bits to choose which model values to
 * read, which observables to register and which views to update. Dirty bits change only under the
 * object's lock.
 */
package app.ui.binding4;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector;

import de.lanvivex.ui.component.edittext.InputOrPasteText;

import app.resources8.AlphabetOffsets;

import app.ui.callback.ClickHandler;

/**
 * ClickHandler routes button clicks back to onCallbackClick with the source id given at
 * construction.
 */
public class InputOrPasteTextBindingImpl extends InputOrPasteTextBinding implements ClickHandler.OnClickListener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // cached text watchers, rebound to the current input on each binding pass
    public BeforeTextWatcherImpl beforeTextWatcher;
    /**
     * Created lazily in executeBindings and reused afterwards; each pass only points it at the
     * current model.
     */
    public AfterTextWatcherImpl afterTextWatcher;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback18;

    public InputOrPasteTextBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, read by the casts below as 0 container, 1 inputLayout, 2 editText and 3
        // clearButton.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public InputOrPasteTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables are tracked: 0 error, 1 inputFocused, 2 hasClipboardValue,
        // matching the updateRegistration indices and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.clearButton.setTag(null);
        this.container.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickHandler(this, 1);
        // Sets 0x10, which every branch mask in executeBindings includes, so the first pass
        // updates all views and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 alone; 0x10 is the only bit that reinstalls
                // the click listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (AlphabetOffsets.END_OFFSET == variableId) {
            setInputText((de.lanvivex.ui.component.edittext.InputOrPasteText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputText(@androidx.annotation.Nullable de.lanvivex.ui.component.edittext.InputOrPasteText InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlphabetOffsets.END_OFFSET);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeInputFocused((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHasClipboardValue((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only START_OFFSET counts as a change; other field ids return false and trigger no rebind.
     * Example: the error observable fires, bit 0x1 is set, and the next pass runs only the 0x19
     * branches, re-reading the error and calling setError while the watchers and the button stay
     * untouched.
     */
    public final boolean onChangeError(ObservableField<?> InputText_error, int fieldId) {
        if (fieldId == AlphabetOffsets.START_OFFSET) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, covered by mask 0x1e, so a focus change recomputes the button visibility.
     */
    public final boolean onChangeInputFocused(ObservableBoolean InputText_inputFocused, int fieldId) {
        if (fieldId == AlphabetOffsets.START_OFFSET) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, also under 0x1e, so the clipboard state and visibility are re-read.
     */
    public final boolean onChangeHasClipboardValue(ObservableBoolean InputText_hasClipboardValue, int fieldId) {
        if (fieldId == AlphabetOffsets.START_OFFSET) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        InputOrPasteText inputText = mInputText;
        if (inputText != null) {
            inputText.pasteFromClipboard();
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputOrPasteText inputText = mInputText;
        java.lang.String inputTextErrorGet = null;
        int clearButtonVisibility = 0;
        boolean inputTextInputFocusedGet = false;
        ObservableField<?> inputTextError = null;
        BeforeTextWatcherImpl inputTextBeforeTextWatcher = null;
        boolean inputTextHasClipboardValueGet = false;
        AfterTextWatcherImpl inputTextAfterTextWatcher = null;
        ObservableBoolean inputTextHasClipboardValue = null;
        ObservableBoolean inputTextInputFocused = null;

        // 0x1f covers the five input bits; bits from 0x20 upward are set only inside this pass, on
        // the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Watchers are bound only when a model exists; otherwise both locals stay null and
            // null is handed to setTextWatcher.
            if ((dirtyFlags & 0x18L) != 0 && inputText != null) {
                if (beforeTextWatcher == null) {
                    beforeTextWatcher = new BeforeTextWatcherImpl();
                }
                inputTextBeforeTextWatcher = beforeTextWatcher.setValue(inputText);
                if (afterTextWatcher == null) {
                    afterTextWatcher = new AfterTextWatcherImpl();
                }
                inputTextAfterTextWatcher = afterTextWatcher.setValue(inputText);
            }
            // With a null model or a null error observable, the error text stays null and
            // setError(null) runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read inputText.error
                    inputTextError = (inputText != null) ? inputText.getError() : null;
                // updateRegistration moves local field 0 to the current observable, so error
                // changes on a replaced model no longer reach onFieldChange.
                updateRegistration(0, inputTextError);

                if (inputTextError != null) {
                    inputTextErrorGet = (java.lang.String) inputTextError.get();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read inputText.hasClipboardValue
                    inputTextHasClipboardValue = (inputText != null) ? inputText.getHasClipboardValue() : null;
                updateRegistration(2, inputTextHasClipboardValue);

                if (inputTextHasClipboardValue != null) {
                    inputTextHasClipboardValueGet = inputTextHasClipboardValue.get();
                }
                // 0x40 enables the focus read below; 0x20 marks the false case and leaves focus
                // false.
                if (inputTextHasClipboardValueGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The focus observable is read and registered only when this pass found a clipboard value.
        if ((dirtyFlags & 0x40L) != 0) {

                // read inputText.inputFocused
                inputTextInputFocused = (inputText != null) ? inputText.getInputFocused() : null;
            updateRegistration(1, inputTextInputFocused);

            if (inputTextInputFocused != null) {
                inputTextInputFocusedGet = inputTextInputFocused.get();
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // the button is shown only while the clipboard has a value and the input is focused
                if (!inputTextHasClipboardValueGet) {
                    inputTextInputFocusedGet = false;
                }
                if (inputTextInputFocusedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // clearButtonVisibility starts at 0, the value of View.VISIBLE, so only the hidden
                // case is written. Example: clipboard true and focus true keeps 0 (visible),
                // clipboard true and focus false gives GONE, and clipboard false forces focus
                // false and gives GONE.
                if (!inputTextInputFocusedGet) {
                    clearButtonVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation; the listener refers to this binding rather than
            // to the model, so a model swap does not need it set again.
            this.clearButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs on any change to the model, focus or clipboard state, or on full invalidation.
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both watchers are the cached instances pointed at the current model, or both null
            // when there is no model.
            TextViewBindingAdapter.setTextWatcher(this.editText, inputTextBeforeTextWatcher, null, inputTextAfterTextWatcher, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for an error change, a new model or full invalidation; the error is null when
            // the model or its observable is missing.
            this.inputLayout.setError(inputTextErrorGet);
        }
    }
    // callback impls
    public static class AfterTextWatcherImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Public, and replaced on every pass that rebinds watchers.
         */
        public de.lanvivex.ui.component.edittext.InputOrPasteText value;
        public AfterTextWatcherImpl setValue(de.lanvivex.ui.component.edittext.InputOrPasteText value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no watcher instead of one with
            // no target.
            return this.value == null ? null : this;
        }
    
        @Override
        public void afterTextChanged(Editable arg0) {
            // Reports the event to a static collector along with a fixed id string, then forwards
            // the text to the model; value is non-null whenever this watcher is attached, since
            // setValue returns it only then.
            AsmCollector.handleAfterTextChanged(this, arg0,"74549657-cacb-455f-a390-7586a1792733");this.value.onAfterTextChanged(arg0);
        }            
    }

    public static class BeforeTextWatcherImpl implements TextViewBindingAdapter.BeforeTextChanged {
        public de.lanvivex.ui.component.edittext.InputOrPasteText value;
        public BeforeTextWatcherImpl setValue(de.lanvivex.ui.component.edittext.InputOrPasteText value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards all four arguments unchanged to the model attached by setValue.
            this.value.beforeTextChanged(arg0,arg1,arg2,arg3);
        }            
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputText.error
        flag 1 (0x2L): inputText.inputFocused
        flag 2 (0x4L): inputText.hasClipboardValue
        flag 3 (0x8L): inputText
        flag 4 (0x10L): null
        flag 5 (0x20L): inputText.hasClipboardValue is false
        flag 6 (0x40L): inputText.hasClipboardValue is true
        flag 7 (0x80L): clearButton hidden
        flag 8 (0x100L): clearButton shown
    flag mapping end*/
}
