/*
 * A filter button widget inflates a layout holding a label, an icon and a scroll-up button, and
 * switches between two looks according to its FilterType. FILTER and NONE show a 48dp scroll-up
 * button next to the label and icon, while ONLY_SCROLL shows only a 64dp round scroll-up button.
 * The text, the view's visibility, the scroll-up visibility and the type live in fields, so that
 * applyType can reapply them and SavedStateBtn can carry them across state save and restore.
 * Clicking the scroll-up button notifies a ScrollUpListener, then hides either the button or the
 * whole view, depending on the type.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build.VERSION_CODES;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.DimenUtils;
import unnamed.DrawableUtils;
import unnamed.R;
import unnamed.ViewAnimations;

public class BtnFilter extends LinearLayout
{
    /**
     * These three views are null until readAttributes has inflated the layout, which is why the
     * setters check them before use.
     */
    private TextView label;
    private ImageView iconView;
    private ImageButton scrollUpButton;
    private @Nullable ScrollUpListener scrollUpListener;

    /**
     * The current type is set from the XML attribute, from setType, or from a restored state, and
     * it is read by onButtonClick and applyType.
     */
    private FilterType type = FilterType.FILTER;
    /**
     * Starts as INVISIBLE, so a new button stays hidden until animateShow or setVisibility shows
     * it.
     */
    private int visibility = INVISIBLE;
    /**
     * Holds the scroll-up visibility that applyType restores for the FILTER and NONE types,
     * because ONLY_SCROLL forces the button to VISIBLE.
     */
    private int scrollUpVisibility = GONE;
    /**
     * Holds the last text set through either setText, so that applyType can put it back on the
     * label.
     */
    private String text;

    public BtnFilter(final Context context)
    {
        super(context);
        readAttributes(null);
    }

    public BtnFilter(final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
    }

    public BtnFilter(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    public BtnFilter(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    /**
     * Every constructor runs this, so the type is read before the layout is inflated and applyType
     * already has its child views.
     */
    private void readAttributes(final @Nullable AttributeSet set)
    {
        final TypedArray arr = getContext().getTheme().obtainStyledAttributes(set, R.styleable.BtnFilter, 0, 0);
        // Index 0 is the first attribute of the BtnFilter styleable. When the attribute is absent,
        // the type stays FILTER, and an unknown id makes fromId throw.
        if (arr.hasValue(0)) {
            final int filterTypeId = arr.getInt(0, 0);
            type = FilterType.fromId(filterTypeId);
        }
        arr.recycle();
        // Passing this as the root attaches the inflated views to this layout, so the findViewById
        // calls below can reach them.
        inflate(getContext(), R.layout.btn_filter_layout, this);
        label = findViewById(R.id.btn_filter_text);
        scrollUpButton = findViewById(R.id.btn_filter_button);
        iconView = findViewById(R.id.btn_filter_icon);

        setVisibility(visibility);
        applyType(type);

        scrollUpButton.setOnClickListener(this::onButtonClick);

        // Android saves and restores the state of a view only when the view has an id, so this
        // call takes effect only for a button with an id.
        setSaveEnabled(true);
    }

    private void onButtonClick(View v)
    {
        // isShown is false when this view or any of its ancestors is not visible, so a click on a
        // hidden button does not notify the listener.
        if (scrollUpListener != null && scrollUpButton.isShown()) {
            scrollUpListener.onScrollUp();
        }
        // FILTER hides only the scroll-up button, ONLY_SCROLL animates the whole view out, and
        // NONE leaves everything as it is.
        if (type == FilterType.FILTER) {
            setVisibilityScrollUp(GONE);
        } else if (type == FilterType.ONLY_SCROLL) {
            animateHide();
        }
    }

    public void setText(final String text)
    {
        if (label != null) {
            this.text = text;
            label.setText(this.text);
        }
    }

    /**
     * Builds the label from a string resource plus a count. For example, used = 3 gives "<resource
     * text> (3 used)", and 0 or a negative count gives the resource text alone.
     */
    public void setText(int used)
    {
        if (label != null) {
            this.text = getContext().getString(R.string.fragment_product_btn_filter);

            if (used > 0) {
                this.text = this.text.concat(" (").concat(String.valueOf(used)).concat(" used)");
            }

            label.setText(this.text);
        }
    }

    /**
     * The field is updated only when the value differs from the button's current visibility, so a
     * call that changes nothing leaves scrollUpVisibility untouched.
     */
    public void setVisibilityScrollUp(int vis)
    {
        if (scrollUpButton != null) {
            if (vis != scrollUpButton.getVisibility()) {
                scrollUpVisibility = vis;
                scrollUpButton.setVisibility(vis);
            }
        }
    }

    public void setScrollUpListener(final @Nullable ScrollUpListener listener)
    {
        this.scrollUpListener = listener;
    }

    // TODO: Некоторые вещи задублированы
    private void applyType(final FilterType type)
    {
        if (type == FilterType.ONLY_SCROLL) {
            // Child 0 is the first view added when readAttributes inflated the layout, and it is
            // where the type-specific background goes.
            getChildAt(0).setBackgroundResource(R.drawable.btn_unselected_circle);
            scrollUpButton.setBackgroundResource(R.drawable.btn_unselected_circle);
            scrollUpButton.setVisibility(VISIBLE);

            DrawableUtils.setSize(scrollUpButton, DimenUtils.dpToPx(getContext(), 64));
            final int padding = DimenUtils.dpToPx(getContext(), 16);
            scrollUpButton.setPadding(padding, padding, padding, padding);

            label.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        } else {
            // Clears any vertical offset that may have been left on the view, so a non-scroll type
            // is drawn at its laid-out position.
            setTranslationY(0);
            getChildAt(0).setBackgroundResource(R.drawable.btn_unselected_back);
            scrollUpButton.setBackgroundResource(R.drawable.btn_filter_back);
            final int padding = DimenUtils.dpToPx(getContext(), 12);
            DrawableUtils.setSize(scrollUpButton, DimenUtils.dpToPx(getContext(), 48));
            scrollUpButton.setPadding(padding, padding, padding, padding);
            scrollUpButton.setVisibility(scrollUpVisibility);

            label.setVisibility(View.VISIBLE);
            iconView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                setText(text);
            }
        }
    }

    public FilterType getType()
    {
        return type;
    }

    /**
     * The new type is applied at once to the child views, without any animation.
     */
    public void setType(final FilterType type)
    {
        this.type = type;
        applyType(type);
    }

    public void animateShow()
    {
        // Only VISIBLE is checked, so a view that is INVISIBLE or GONE is animated in.
        if (getVisibility() == VISIBLE){
            return;
        }
        ViewAnimations.scaleIn(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(VISIBLE);
                // Scale and alpha start at 0, so scaleIn grows the view from nothing once it
                // becomes visible.
                setScaleX(0f);
                setScaleY(0f);
                setAlpha(0f);

            }
        });
    }

    public void animateHide()
    {
        // Only INVISIBLE is checked, so a GONE view still runs the scale-out and ends up
        // INVISIBLE.
        if (getVisibility() == INVISIBLE){
            return;
        }
        ViewAnimations.scaleOut(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
                // Scale and alpha go back to 1 after the view is hidden, so a later plain
                // setVisibility(VISIBLE) shows the view at full size.
                setScaleX(1f);
                setScaleY(1f);
                setAlpha(1f);
            }
        });
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedStateBtn stateBtn = new SavedStateBtn(superState);

        // The label's current text is saved rather than the text field, so whatever the label
        // shows is kept.
        stateBtn.text = label.getText().toString();
        stateBtn.visibility = this.getVisibility();
        stateBtn.scrollUpVisibility = this.scrollUpVisibility;
        stateBtn.typeId = this.type.id;

        return stateBtn;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // A state of another type, such as a plain BaseSavedState, goes to the superclass
        // unchanged.
        if (!(state instanceof SavedStateBtn)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final SavedStateBtn savedStateBtn = (SavedStateBtn) state;
        final Parcelable superState = savedStateBtn.getSuperState();
        super.onRestoreInstanceState(superState);

        // The fields are set before the setters run, so that the closing setType call reapplies
        // the restored scrollUpVisibility and text.
        this.visibility = savedStateBtn.visibility;
        this.scrollUpVisibility = savedStateBtn.scrollUpVisibility;
        this.type = FilterType.fromId(savedStateBtn.typeId);

        setText(savedStateBtn.text);
        setVisibility(savedStateBtn.visibility);
        setVisibilityScrollUp(scrollUpVisibility);
        setType(this.type);
    }

    /**
     * The ids are the values read from the XML attribute and stored in a saved state, so changing
     * an id changes how existing layouts and saved states are read.
     */
    public enum FilterType
    {
        FILTER(0),
        ONLY_SCROLL(1),
        NONE(2);

        int id;

        FilterType(int i)
        {
            this.id = i;
        }

        /**
         * Searches the constants one by one. For example, 1 gives ONLY_SCROLL, while an id with no
         * match, such as 5, throws IllegalArgumentException.
         */
        static FilterType fromId(int value)
        {
            for (FilterType e : values()) {
                if (e.id == value) {
                    return e;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both writeToParcel and the Parcel constructor use the order visibility, scrollUpVisibility,
     * text, typeId, and the two must stay in step or the fields will be read wrongly.
     */
    public static final class SavedStateBtn extends BaseSavedState
    {
        public String text;
        public int visibility;
        private int scrollUpVisibility;
        private int typeId;

        public SavedStateBtn(Parcelable superState)
        {
            super(superState);
        }

        public SavedStateBtn(Parcel in)
        {
            super(in);
            this.visibility = in.readInt();
            this.scrollUpVisibility = in.readInt();
            this.text = in.readString();
            this.typeId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(this.visibility);
            out.writeInt(this.scrollUpVisibility);
            out.writeString(this.text);
            out.writeInt(this.typeId);
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedStateBtn> CREATOR =
                    new Parcelable.Creator<SavedStateBtn>() {
                        @Override
                        public SavedStateBtn createFromParcel(Parcel in)
                        {
                            return new SavedStateBtn(in);
                        }

                        @Override
                        public SavedStateBtn[] newArray(int size)
                        {
                            return new SavedStateBtn[size];
                        }
                    };

    }

    /**
     * onButtonClick calls this only while the scroll-up button is shown, and before the button or
     * the view is hidden.
     */
    public interface ScrollUpListener
    {
        void onScrollUp();
    }
}
