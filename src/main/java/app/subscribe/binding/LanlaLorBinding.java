/*
 * Binds a screen with a submit button, a preloader and a view flipper whose pages are three
 * included layouts: checkbox, notifications and success. A view model, set through setVariable or
 * setViewModel, supplies five StateFlows for button text, preloader visibility, button loading,
 * step index and submit enablement, each observed as a local field. An emission reaches
 * onFieldChange, which ORs in the matching dirty bit; the rebind that follows runs
 * executeBindings, which takes and clears the flags under the lock and updates only views whose
 * mask matches. Lifecycle owner, invalidation, pending checks and execution are all forwarded to
 * the three included bindings.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe.BR;
import app.subscribe2.SubscribeLayoutIds;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;
import app.ui.text.ViewFlipperExtensionsKt;
import ui.helper.ButtonAndCardViewsKt;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorUiState;
import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binds the price-follow layout. Dirty bit 1 << n marks local field n of E, so 0x1..0x80 cover
 * fields 0..7. 0x100 marks a new view model and 0x200 a full rebind from invalidateAll().
 */
public class LanlaLorBinding extends LanlalorSubscribeBinding {
public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
public static final SparseIntArray VIEWS_WITH_IDS;
static {
INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
// All three includes sit inside slot 1, the flipper, and fill slots 4, 5 and 6; slot 7 is the
// divider found by id, while slots 2 and 3 (button and preloader) are not listed here and are
// found through their tags.
INCLUDES.setIncludes(
1,
new String[]{"layout_lanlalor_checkbox", "layout_lanlalor_activate_notifications", "layout_lanlalor_success"},
new int[]{4, 5, 6},
new int[]{SubscribeLayoutIds.layout_lanlalor_checkbox, SubscribeLayoutIds.layout_lanlalor_activate_notifications, SubscribeLayoutIds.layout_lanlalor_success});
VIEWS_WITH_IDS = new SparseIntArray();
VIEWS_WITH_IDS.put(IdResources.viewSubscribeCheckInDivider, 7);
}
/**
 * Not passed to the superclass, so this subclass keeps its own reference, taken from slot 3.
 */
public final PreloaderView preloader;
/**
 * The constructor's call to invalidateAll() replaces this -1 start value with 0x200.
 */
public long dirtyFlags = -1L;
public LanlaLorBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
}
public LanlaLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Local field count 8 matches the eight onFieldChange cases: three includes and five flows.
super(bindingComponent, root, 8
, (TwoStateButton) bindings[2], (ConstraintLayout) bindings[0], (SubscribeBaseBinding) bindings[5], (LanlaLorCheckboxBinding) bindings[4]
, (LanlaLorSuccessBinding) bindings[6], (AutoResizeViewFlipp) bindings[1], (View) bindings[7]
);
this.button.setTag(null);
this.layout.setTag(null);
// onFieldChange treats these includes as local fields 7, 0 and 2, and setting this binding as
// their container routes their rebind requests through it.
setContainedBinding(this.notificationsBinding);
setContainedBinding(this.checkboxBinding);
setContainedBinding(this.successBinding);
this.preloader = (PreloaderView) bindings[3];
this.preloader.setTag(null);
this.flipper.setTag(null);
setRootTag(root);
invalidateAll();
}
@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
return onChangeCheckbox((LanlaLorCheckboxBinding) object, fieldId);
case 1 :
return onChangeButtonText((StateFlow) object, fieldId);
case 2 :
return onChangeSuccess((LanlaLorSuccessBinding) object, fieldId);
case 3 :
return onChangePreloaderVisible((StateFlow) object, fieldId);
case 4 :
return onChangeProgressEnabled((StateFlow) object, fieldId);
case 5 :
return onChangeStepIndex((StateFlow) object, fieldId);
case 6 :
return onChangeSubmitEnabled((StateFlow) object, fieldId);
case 7 :
return onChangeActivateNotifications((SubscribeBaseBinding) object, fieldId);
}
return false;
}
@Override
public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
this.checkboxBinding.setLifecycleOwner(lifecycleOwner);
this.notificationsBinding.setLifecycleOwner(lifecycleOwner);
this.successBinding.setLifecycleOwner(lifecycleOwner);
}
@Override
public void executeBindings() {
// Copying and zeroing under the lock means a flow emission during this pass sets fresh bits for
// the next pass instead of being lost.
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
LanlaLorViewModel viewModel = this.viewModel;
java.lang.String viewModelButtonTextGetValue = null;
StateFlow<Boolean> viewModelSubmitEnabled = null;
java.lang.Boolean viewModelSubmitEnabledGetValue = null;
boolean viewModelSubmitEnabledGetValueBoolean = false;
StateFlow<LanlaLorUiState> viewModelStepIndex = null;
StateFlow<Boolean> viewModelPreloaderVisible = null;
boolean viewModelPreloaderVisibleGetValueBoolean = false;
StateFlow<Boolean> viewModelProgress = null;
LanlaLorUiState viewModelStepIndexGetValue = null;
java.lang.Boolean viewModelProgressGetValue = null;
java.lang.Boolean viewModelPreloaderVisibleGetValue = null;
int viewModelStepIndexGetValueI = 0;
boolean viewModelProgressGetValueBoolean = false;
StateFlow<java.lang.String> viewModelButtonText = null;
// 0x37a is the union of the five per-flow masks below; include bits 0x1, 0x4 and 0x80 are left out
// because executeBindingsOn at the end covers the includes.
if ((dirtyFlags & 0x37aL) != 0) {
// Each mask is 0x300 plus one flow bit, so a new view model or a full rebind re-reads every flow.
// Example: an emission on the preloader flow sets only 0x8, so only the 0x308 blocks run, and
// since 0x8 & 0x200 is 0 the insets are not reapplied.
if ((dirtyFlags & 0x302L) != 0) {
if (viewModel != null) {
viewModelButtonText = viewModel.getButtonText();
}
// Re-registering field 1 moves the observer to the current flow, or drops it when the view model
// or its flow is null, in which case the text stays null.
androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelButtonText);
if (viewModelButtonText != null) {
viewModelButtonTextGetValue = viewModelButtonText.getValue();
}
}
if ((dirtyFlags & 0x308L) != 0) {
if (viewModel != null) {
viewModelPreloaderVisible = viewModel.getPreloaderVisible();
}
androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPreloaderVisible);
if (viewModelPreloaderVisible != null) {
viewModelPreloaderVisibleGetValue = viewModelPreloaderVisible.getValue();
}
// safeUnbox turns a null value into false, so a missing view model or flow value passes false to
// the preloader.
viewModelPreloaderVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreloaderVisibleGetValue);
}
if ((dirtyFlags & 0x310L) != 0) {
if (viewModel != null) {
viewModelProgress = viewModel.getProgress();
}
androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelProgress);
if (viewModelProgress != null) {
viewModelProgressGetValue = viewModelProgress.getValue();
}
viewModelProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
}
if ((dirtyFlags & 0x320L) != 0) {
if (viewModel != null) {
viewModelStepIndex = viewModel.getUiState();
}
androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelStepIndex);
if (viewModelStepIndex != null) {
viewModelStepIndexGetValue = viewModelStepIndex.getValue();
}
// With no view model or a null state, the index stays 0 and the flipper is asked for page 0.
if (viewModelStepIndexGetValue != null) {
viewModelStepIndexGetValueI = viewModelStepIndexGetValue.getStepIndex();
}
}
if ((dirtyFlags & 0x340L) != 0) {
if (viewModel != null) {
viewModelSubmitEnabled = viewModel.getSubmitEnabled();
}
androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSubmitEnabled);
if (viewModelSubmitEnabled != null) {
viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
}
viewModelSubmitEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
}
}
if ((dirtyFlags & 0x340L) != 0) {
this.button.setEnabled(viewModelSubmitEnabledGetValueBoolean);
}
if ((dirtyFlags & 0x302L) != 0) {
this.button.setText(viewModelButtonTextGetValue);
}
if ((dirtyFlags & 0x310L) != 0) {
ButtonAndCardViewsKt.setButtonLoading(this.button, viewModelProgressGetValueBoolean);
}
// Insets are applied only on a full rebind (0x200), not when the view model changes.
if ((dirtyFlags & 0x200L) != 0) {
WindowInsetsKt.applyPaddingInsets(this.layout, true, false, true, true);
}
if ((dirtyFlags & 0x308L) != 0) {
VisibilityAdapters.setVisible(this.preloader, viewModelPreloaderVisibleGetValueBoolean);
}
if ((dirtyFlags & 0x320L) != 0) {
ViewFlipperExtensionsKt.setCurrentPageAnimated(this.flipper, viewModelStepIndexGetValueI);
}
// The includes run last on every pass, whether or not any bit of this binding was set.
androidx.databinding.ViewDataBinding.executeBindingsOn(checkboxBinding);
androidx.databinding.ViewDataBinding.executeBindingsOn(notificationsBinding);
androidx.databinding.ViewDataBinding.executeBindingsOn(successBinding);
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Own bits first, then each include; any single pending binding makes the whole tree pending.
if (dirtyFlags != 0) {
return true;
}
}
if (checkboxBinding.hasPendingBindings()) {
return true;
}
if (notificationsBinding.hasPendingBindings()) {
return true;
}
if (successBinding.hasPendingBindings()) {
return true;
}
return false;
}
@Override
public void invalidateAll() {
synchronized(this) {
// Assignment, not OR: earlier bits can be dropped because 0x200 already selects every block in
// executeBindings.
dirtyFlags = 0x200L;
}
checkboxBinding.invalidateAll();
notificationsBinding.invalidateAll();
successBinding.invalidateAll();
requestRebind();
}
@Override
public boolean setVariable(int variableId, Object variable) {
// Only BR.viewModel is accepted; any other id returns false to tell the caller it was not set.
boolean variableSet = true;
if (BR.viewModel == variableId) {
setViewModel((LanlaLorViewModel) variable);
}
else {
variableSet = false;
}
return variableSet;
}
@Override
public void setViewModel( LanlaLorViewModel viewModel) {
// Bit 0x100 selects every flow block, so the next pass re-reads all five flows from the new model
// and re-registers them.
this.viewModel = viewModel;
synchronized(this) {
dirtyFlags |= 0x100L;
}
notifyPropertyChanged(BR.viewModel);
super.requestRebind();
}
/**
 * Only a whole-object change (BR._all) marks bit 0x80; a change reported for a single property
 * returns false and leaves the flags alone. The seven handlers below follow the same rule with
 * their own bits.
 */
private boolean onChangeActivateNotifications(SubscribeBaseBinding ActivateNotificationsBinding, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x80L;
return true;
}
}
return false;
}
private boolean onChangeCheckbox(LanlaLorCheckboxBinding CheckboxBinding, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x1L;
return true;
}
}
return false;
}
private boolean onChangeSuccess(LanlaLorSuccessBinding SuccessBinding, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x4L;
return true;
}
}
return false;
}
private boolean onChangeSubmitEnabled(StateFlow<Boolean> ViewModelSubmitEnabled, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x40L;
return true;
}
}
return false;
}
private boolean onChangeButtonText(StateFlow<java.lang.String> ViewModelButtonText, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x2L;
return true;
}
}
return false;
}
/**
 * Bit 0x20 alone selects only the 0x320 blocks, so the flipper is moved to the new step and no
 * other view is touched.
 */
private boolean onChangeStepIndex(StateFlow<LanlaLorUiState> ViewModelStepIndex, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x20L;
return true;
}
}
return false;
}
private boolean onChangePreloaderVisible(StateFlow<Boolean> ViewModelPreloaderVisible, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x8L;
return true;
}
}
return false;
}
private boolean onChangeProgressEnabled(StateFlow<Boolean> ViewModelProgress, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x10L;
return true;
}
}
return false;
}
}
