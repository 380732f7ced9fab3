/*
 * An image view that shows numbered frames of a photo as levels of a LevelListDrawable and cycles
 * through them. loadPhoto takes the wrap bound from the photo's count and starts LoadDegreeTask.
 * That task reports LOADING, loads each frame in the background from the link template, then
 * reports ERROR or COMPLEMTE and installs the drawable. The ticker created after inflation posts
 * advanceLevel to the handler, and setImageLevel wraps out-of-range levels. The state field
 * switches between ANIMATED and NONE as visibility changes or the enable and disable methods are
 * called.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.lanvivex.core.db.models.RoundPhoto;

import java.util.concurrent.ExecutionException;

import unnamed.ImageLoading;
import unnamed.ImageRequestManager;
import unnamed.IntegerSequence;
import unnamed.RepeatingTimer;

public class ImageDegree extends AppCompatImageView
{

    public enum DegreeState{
        LOADING, COMPLEMTE, ANIMATED, ERROR, NONE
    }

    private DegreeState state;
    private LoadDegreeTask loadTask;
    private DegreeStateListener stateListener;
    private int maxCountIndex;
    private int currentLevel = 0;
    private RepeatingTimer frameTicker;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * posted level changes run on that thread.
     */
    final Handler handler = new Handler();
    final Runnable levelAdvancer = ()->advanceLevel();

    public ImageDegree(Context context) {
        super(context);
    }

    public ImageDegree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageDegree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The increment goes through setImageLevel, which resets currentLevel whenever the new level
     * falls outside the bounds.
     */
    private void advanceLevel() {
        currentLevel++;
        setImageLevel(currentLevel);
    }

    public void setmMaxCountIndex(int mMaxCountIndex) {
        this.maxCountIndex = mMaxCountIndex;
    }

    @Override
    public void setImageLevel(int level) {
        // wrap the level around within 0..maxCountIndex
        if (level < 0) {
            // Example with maxCountIndex 5: level -1 becomes 5, and level 6 in the next branch
            // becomes 0; currentLevel is synced so the next advance continues from the wrapped
            // value.
            level = maxCountIndex;
            currentLevel = level;
        } else if (level > maxCountIndex) {
            level = 0;
            currentLevel = 0;
        }
        super.setImageLevel(level);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        createTicker();
    }

    @Override
    public void setVisibility(int visibility) {
        // The state starts as null, so neither branch runs until a state is set; INVISIBLE changes
        // nothing.
        if (this.state == DegreeState.ANIMATED && visibility == View.GONE) {
            disableAnimation();
        } else if (this.state == DegreeState.NONE && visibility == View.VISIBLE) {
            enableAnimation();
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel(true) can interrupt the worker thread; addLevelDrawable handles that
        // interruption.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        disableAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * The listener is kept even when photo is null, but then no task runs and it gets no callback;
     * it must not be null once a task starts, because onPreExecute calls it without a check.
     */
    public void loadPhoto(RoundPhoto photo, DegreeStateListener listener) {
        stateListener = listener;
        if (photo == null) {
            return;
        }
        // The wrap bound is set before execute, so it is in place before any frame is shown.
        setmMaxCountIndex(photo.getCount());
        loadTask = new LoadDegreeTask();
        loadTask.execute(photo);
    }

    private void createTicker() {
        this.frameTicker = new RepeatingTimer(80, -1) {
            @Override
            public void onTick() {
                // The tick posts instead of calling advanceLevel directly, so the level change
                // runs on the handler's thread.
                handler.post(levelAdvancer);
            }
            @Override
            public void onFinish() { }
        };
    }

    /**
     * Both methods only set the state flag; they neither start nor stop frameTicker.
     */
    public void enableAnimation() {
        state = DegreeState.ANIMATED;
    }

    public void disableAnimation() {
        state = DegreeState.NONE;
    }

    public interface DegreeStateListener {
        void onStateChanged(DegreeState state);
    }


    /**
     * An inner class, so it reads and writes the view's state, stateListener and context; per
     * AsyncTask, onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a
     * worker.
     */
    class LoadDegreeTask extends AsyncTask<RoundPhoto, Void, LevelListDrawable> {

        private LevelListDrawable levelDrawable = new LevelListDrawable();

        private ImageRequestManager imageLoader;

        @Override
        protected LevelListDrawable doInBackground(RoundPhoto... photos) {
            return decodeLevels(photos);
        }

        @Override
        protected void onPostExecute(LevelListDrawable drawable) {
            applyResult(drawable);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            reportProgress(values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            state = DegreeState.LOADING;
            stateListener.onStateChanged(state);
            // The loader is created here, before doInBackground uses it for every frame.
            imageLoader = ImageLoading.createLoader(getContext());
        }

        protected void reportProgress(Void... values) {
            super.onProgressUpdate(values);
        }

        protected LevelListDrawable decodeLevels(final RoundPhoto... params) {

            try {
                // Only the first photo passed to execute is used.
                RoundPhoto photo = params[0];
                String link = photo.getLink();

                // Frames are added one at a time into the task's single drawable; any exception
                // escaping the loop returns null, which applyResult reports as ERROR.
                IntegerSequence.range(0, photo.getCount())
                .forEach(integer -> addLevelDrawable(link, integer));
                return levelDrawable;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        private void addLevelDrawable(String link, Integer integer) {

            try {
                // Level i covers only level i and uses the 1-based frame number in the link.
                // Example: level 0 replaces "%index%" with "1".
                levelDrawable.addLevel(integer, integer,
                        ImageLoading.loadDrawable(imageLoader, link.replaceAll("%index%", String.valueOf(integer + 1))));

            } catch (ExecutionException e) {
                // A failed frame is logged and skipped, which leaves that level without a drawable
                // while the other frames still load.
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored before rethrowing; decodeLevels catches the
                // unchecked exception and returns null.
                throw new RuntimeException(e);
            }
        }

        /**
         * Per AsyncTask, a cancelled task does not reach onPostExecute, so a detached view gets no
         * final state.
         */
        protected void applyResult(LevelListDrawable result) {

            if (result == null){
                state = DegreeState.ERROR;
                stateListener.onStateChanged(state);
                return;
            }

            state = DegreeState.COMPLEMTE;
            stateListener.onStateChanged(state);
            setImageDrawable(result);
        }
    }

}
