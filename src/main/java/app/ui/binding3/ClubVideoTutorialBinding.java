/*
 * Declares the abstract data-binding holder for the club video tutorial layout. It keeps final
 * references to the thumbnail, two constraint layouts, the title and subtitle texts, the duration
 * and action labels and an overlay view, plus a VideoView model slot. Callers get an instance
 * through the static inflate methods, which inflate view_club_video_tutorial and cast the result,
 * while a concrete subclass supplies setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.lanvivex.ui.component.text.CompatTextView;
import product.R;
import app.video3.VideoView;

public abstract class ClubVideoTutorialBinding extends ViewDataBinding {

    /**
     * Mutable model slot; setViewModel is abstract here, so how and when it is filled is left to
     * the concrete subclass.
     */
    public VideoView mViewModel;
    public final ShapeableImageView thumbnail;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlLayout;
    public final CompatTextView title;
    public final CompatTextView subtitle;
    public final AppCompatTextView duration;
    public final AppCompatTextView action;
    public final View overlay;

    public ClubVideoTutorialBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView thumbnail
            , ConstraintLayout contentLayout, ConstraintLayout controlLayout, CompatTextView title, CompatTextView subtitle
            , AppCompatTextView duration, AppCompatTextView action, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.action = action;
        this.overlay = overlay;

    }

    public abstract void setViewModel(VideoView viewModel);

    /**
     * Passes a null binding component to the four-argument overload; attach has the usual
     * LayoutInflater meaning of adding the new root to parent.
     */
    public static ClubVideoTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attach, null);
    }
    public static ClubVideoTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        return (ClubVideoTutorialBinding) inflateInternal(inflater, R.layout.view_club_video_tutorial, parent, attach, component);
    }

}
