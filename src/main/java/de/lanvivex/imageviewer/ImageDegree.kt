/*
 * Downloads a numbered series of frames into a LevelListDrawable, and callers then pick a frame by
 * image level. load starts a DegreeLoader, which reports LOADING at once and fetches each frame in
 * the background by putting the frame number into the link. When it finishes, it reports COMPLEMTE
 * or ERROR and installs the drawable. Detaching from the window cancels the running loader.
 */
package de.lanvivex.imageviewer

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.util.AttributeSet
import kotlin.coroutines.cancellation.CancellationException
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import unnamed.CoroutineLoader
import unnamed.ImageDownloader
import unnamed.ImageUtils

class ImageDegree : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var loader: DegreeLoader? = null
    private var listener: StateListener? = null
    private var state: LoadState = LoadState.NONE
    private var maxLevel: Int = 0
    private var currentLevel: Int = 0

    fun load(roundPhoto: RoundPhotoUI, state: StateListener) {
        listener = state
        // The photo's count becomes the highest level setImageLevel allows before wrapping.
        maxLevel = roundPhoto.count
        loader = DegreeLoader(photo = roundPhoto, context = context)
        loader!!.execute()
    }

    override fun onDetachedFromWindow() {
        loader?.cancel()
        super.onDetachedFromWindow()
    }
    /**
     * With maxLevel 5, level -1 shows 5, level 6 shows 0, and 3 passes through. this.currentLevel
     * changes only in the wrapped cases.
     */
    override fun setImageLevel(level: Int) {
        // Wraps around at both ends of the level range.
        var currentLevel = level
        if(currentLevel < 0) {
            currentLevel = this.maxLevel
            this.currentLevel = currentLevel
        } else if (currentLevel > this.maxLevel) {
            currentLevel = 0
            this.currentLevel = currentLevel
        }
        super.setImageLevel(currentLevel)
    }

    private inner class DegreeLoader(
        private val photo: RoundPhotoUI,
        private val context: Context
    )
        : CoroutineLoader<Boolean>(null) {
        private val levelDrawable = LevelListDrawable()
        private val downloader: ImageDownloader
        /**
         * Runs inside load's constructor call, so the listener hears LOADING before execute
         * starts.
         */
        init {
            state = LoadState.LOADING
            listener?.onStateChanged(state)
            downloader = ImageUtils.createDownloader(context)
        }

        override suspend fun doInBackground(): Boolean {
            val url = photo.link
            val count = photo.count
            var index = 0
            var loaded = 0
            // Runs count + 1 passes, for indexes 0 through count. With count 3 it requests frames
            // 1 to 4 and stores them at levels 0 to 3.
            if(count >= 0) {
                do {
                    // The download blocks and cannot see a cancel, so each pass checks for one first.
                    currentCoroutineContext().ensureActive()
                    try {
                        // Each %index% in the link becomes the one-based frame number. A failed
                        // frame is logged and left out, so that level gets no bitmap.
                        val bitmap = ImageUtils.download(downloader, Regex("%index%").replace(url, (index + 1).toString()))
                        levelDrawable.addLevel(index, index, bitmap)
                        loaded++
                    } catch (exception: CancellationException) {
                        // Rethrown so the general catch below cannot swallow cancellation.
                        throw exception
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                } while (index++ != count)
            }
            // Complete if at least one frame loaded, even if some downloads failed.
            state = if (loaded > 0) LoadState.COMPLEMTE else LoadState.ERROR
            return true
        }

        /**
         * Runs after doInBackground. The drawable is set even on ERROR, when it holds no levels.
         */
        override fun onPostExecute() {
            listener?.onStateChanged(state)
            setImageDrawable(levelDrawable)
        }

    }

    fun interface StateListener {
        fun onStateChanged(state: LoadState)
    }

    enum class LoadState {
        LOADING,
        COMPLEMTE,
        ERROR,
        NONE
    }
}
