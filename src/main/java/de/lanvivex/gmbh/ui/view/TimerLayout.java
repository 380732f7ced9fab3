/*
 * Shows a countdown across four TextViews, with days, hours, minutes and seconds inflated from a
 * layout chosen by attribute. A TimerModel holds the remaining time, and the Ticker's onTick
 * advances it and posts updateText through a Handler. setTime loads a time string and starts
 * ticking unless the time has already finished. Attaching to the window starts the ticker, and
 * detaching stops it and drops any queued text update.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.lanvivex.chat.R;

import unnamed.AppRes;
import unnamed.Ticker;
import unnamed.TimerModel;

public class TimerLayout  extends LinearLayout {


    private int timerType;

    private TextView firstView;
    private TextView secondView;
    private TextView thirdView;
    private TextView fourthView;

    private Ticker ticker;
    private TimerModel timerModel;

    /**
     * Created with no Looper argument, so it uses the constructing thread's Looper, and posted
     * updates run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * A single instance, so removeCallbacks can cancel an update that was posted but has not run
     * yet.
     */
    private Runnable tickRunnable = this::updateText;

    public TimerLayout(Context context) {
        super(context);

        init(context, null);
    }

    public TimerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public TimerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);
        setClipToPadding(false);

        TypedArray a = context.obtainStyledAttributes(attrs, AppRes.styleable.TimerLayout);
        // Attribute 0 of TimerLayout picks the layout to inflate, and R.layout.timer_dialog is
        // used when it is unset.
        int layout = a.getResourceId(0, R.layout.timer_dialog);

        a.recycle();

        inflate(context, layout, this);

        firstView = findViewById(R.id.first);
        secondView = findViewById(R.id.second);
        thirdView = findViewById(R.id.third);
        fourthView = findViewById(R.id.fourth);

        timerModel = new TimerModel();
        ticker = new Ticker() {
            @Override
            public void onStop() {
            }

            @Override
            public void onTick() {
                // Once the model reports expiry the ticker cancels itself. Otherwise the text
                // change goes through the handler rather than being set from inside the tick.
                if (timerModel.isExpired()) {
                    stop();
                } else {
                    timerModel.tick();
                    handler.post(tickRunnable);
                }
            }
        };
    }

    /**
     * The type is stored before the null check, so getTimerType reflects it even when nothing else
     * happens.
     */
    public void setTime(String time, int timerType) {
        this.timerType = timerType;
        if (timerModel == null) return;

        timerModel.setTime(time);
        updateText();

        if (timerModel.isFinished()) {
            stop();
        } else {
            ticker.start();
        }
    }

    /**
     * The first two children of the inflated layout are shown or hidden together.
     */
    private void setupDaysVisibility(int visibility) {
        getChildAt(0).setVisibility(visibility);
        getChildAt(1).setVisibility(visibility);
    }

    public void updateText() {
        if (timerModel == null) return;

        // Example: with 0 days the first two children are hidden, and the second view shows the
        // total hours instead of the hours within the day.
        boolean hasDays = timerModel.getDays() > 0;
        setupDaysVisibility(hasDays ? View.VISIBLE : View.GONE);

        if (hasDays) {
            firstView.setText(timerModel.getDaysText());
            secondView.setText(timerModel.getHoursText());
        } else {
            secondView.setText(timerModel.getTotalHoursText());
        }

        thirdView.setText(timerModel.getMinutesText());
        fourthView.setText(timerModel.getSecondsText());
    }

    public void start() {
        if (ticker != null) ticker.start();
    }

    public void stop() {
        if (ticker != null) ticker.cancel();
    }

    public int getTimerType() {
        return timerType;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        // Drops an updateText that was posted just before the ticker stopped.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
