/*
 * Declares the binding for the support screen layout, with twelve public final view references
 * that a subclass resolves and passes to the constructor once. The static bind methods attach to
 * an existing view through ViewDataBinding.bind with ChatLayoutIds.fragment_support and cast the
 * result. The layout id therefore has to resolve to a SupportFragmentBinding subclass such as
 * SupportFragmentBindingImpl.
 */
package databinding.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.ChatLayoutIds;

import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.support.view.SpinnerDepartment;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.schedule.SupportScheduleView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class SupportFragmentBinding extends ViewDataBinding {
    public final TwoStateButton btOpenChat;
    public final SubscribeLayout clSubscribe;
    public final BottomShadowBox cvBottom;
    public final FrameLayout flSpinnerContainer;
    public final AppCompatImageView ivArrow;
    public final ImageView ivSupport;
    public final LinearLayout lvLinear;
    public final SafeNestedScrollView lvScroll;
    public final SpinnerDepartment spinnerDepartment;
    public final SupportScheduleView tlSchedule;
    public final ToolbarView toolbar;
    public final AppCompatTextView tvQuestions;

    /**
     * Views arrive by position in this order, so any change here must be mirrored in every
     * subclass's super call. fieldCount is the base class's count of observed fields.
     */
    public SupportFragmentBinding(Object bindingComponent, View root, int fieldCount, TwoStateButton btOpenChat, SubscribeLayout clSubscribe, BottomShadowBox cvBottom, FrameLayout flSpinnerContainer, AppCompatImageView ivArrow, ImageView ivSupport, LinearLayout lvLinear, SafeNestedScrollView lvScroll, SpinnerDepartment spinnerDepartment, SupportScheduleView tlSchedule, ToolbarView toolbar, AppCompatTextView tvQuestions) {
        super(bindingComponent, root, fieldCount);
        this.btOpenChat = btOpenChat;
        this.clSubscribe = clSubscribe;
        this.cvBottom = cvBottom;
        this.flSpinnerContainer = flSpinnerContainer;
        this.ivArrow = ivArrow;
        this.ivSupport = ivSupport;
        this.lvLinear = lvLinear;
        this.lvScroll = lvScroll;
        this.spinnerDepartment = spinnerDepartment;
        this.tlSchedule = tlSchedule;
        this.toolbar = toolbar;
        this.tvQuestions = tvQuestions;
    }

    public static SupportFragmentBinding bind(View view) {
        // The fetched default component is discarded, and binding proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SupportFragmentBinding bind(View view, Object component) {
        // The cast fails with a ClassCastException if the returned binding is not a
        // SupportFragmentBinding.
        return (SupportFragmentBinding) ViewDataBinding.bind(component, view, ChatLayoutIds.fragment_support);
    }
}
