/*
 * Extends ViewFlipper to track its own page index, pick slide animations by direction, and tell a
 * PageChangeListener which page is now shown. showNext and showPrevious wrap around the ends and
 * report the page when the incoming animation ends. setCurrentPage jumps straight to a page and
 * reports at once. The index survives recreation through SavedStateFlipper and is redisplayed on
 * restore.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import de.lanvivex.chat.R;

import unnamed.SimpleAnimationListener;

public class ViewFlipp  extends ViewFlipper {
    /**
     * Kept in step with the displayed child by this class's own methods, and saved across
     * recreation.
     */
    private int currentPage = 0;
    private PageChangeListener listener;

    public ViewFlipp(Context context) {
        super(context);
    }

    public ViewFlipp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showNext() {
        // Wraps around: with 3 children, page 2 goes to 0. The counter is updated before
        // super.showNext, so the listener later reads the new page.
        if(currentPage < getChildCount() - 1) currentPage++; else currentPage = 0;
        setAnimationNext();
        super.showNext();
    }

    @Override
    public void showPrevious() {
        // Wraps around the other way: page 0 goes to the last page.
        if(currentPage > 0) currentPage--; else currentPage = getChildCount() - 1;
        setAnimationPrevious();
        super.showPrevious();
    }

    /**
     * A new listener is set on each call, replacing the previous one, and it fires when the
     * incoming slide ends.
     */
    public void setAnimationNext(){
        setForwardAnimations();
        getInAnimation().setAnimationListener(new SimpleAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if(listener != null) listener.onPageChanged(currentPage);
            }
        });
    }

    public void setAnimationPrevious(){
        setBackwardAnimations();
        getInAnimation().setAnimationListener(new SimpleAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if(listener != null) listener.onPageChanged(currentPage);
            }
        });
    }

    private void setForwardAnimations(){
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
    }

    private void setBackwardAnimations(){
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * The listener is told at once, not when an animation ends: setCurrentPage(2) reports 2
     * immediately.
     */
    public void setCurrentPage(int page){
        setDisplayedChild(page);
        if(currentPage != page) {
            if(currentPage > page) setForwardAnimations(); else setBackwardAnimations();
        }
        currentPage = page;
        if(listener != null) listener.onPageChanged(currentPage);
    }
    /**
     * Shows the page already stored in currentPage. onRestoreInstanceState relies on this.
     */
    public void setCurrentPage(){
        setDisplayedChild(currentPage);
        if(listener != null) listener.onPageChanged(currentPage);
    }

    public void setActionListener(PageChangeListener listener){
        this.listener = listener;
    }

    public interface PageChangeListener{
        void onPageChanged(int page);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedStateFlipper savedState = new SavedStateFlipper(superState);

        savedState.currentPage = currentPage;

        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type goes straight to the superclass.
        if (!(state instanceof SavedStateFlipper)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedStateFlipper savedState = (SavedStateFlipper) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        currentPage = savedState.currentPage;
        setCurrentPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is cleared on detach, so it must be set again after the view is reattached.
        listener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Carries currentPage next to the superclass state. The parcel holds the superclass data first
     * and the int after it.
     */
    public static final class SavedStateFlipper extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedStateFlipper> CREATOR = new Creator<SavedStateFlipper>() {
            @Override
            public SavedStateFlipper createFromParcel(Parcel source) {
                return new SavedStateFlipper(source);
            }

            @Override
            public SavedStateFlipper[] newArray(int size) {
                return new SavedStateFlipper[size];
            }
        };

        public int currentPage;

        public SavedStateFlipper(Parcelable source) {
            super(source);
        }

        private SavedStateFlipper(Parcel source) {
            super(source);
            // Read after the superclass data, in the same order writeToParcel writes it.
            currentPage = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentPage);
        }
    }
}
