/*
 * Builds the header strip shown above a story group, inflating either a video header or a default
 * header into the holder each time a new group is assigned. Setting the current index afterwards
 * pushes the matching item into that header, which updates the title, the share button and, for
 * video items, a relative creation time. The default header drives per-story progress animations
 * through a PagerController and hands it the outer time callbacks. The video header hides itself
 * three seconds after each show using a main-thread Handler. Assign the callbacks first, then the
 * group, then the index: each later step reads what the earlier one set.
 */
package com.fentavio.storyly.storylypresenter.storylyheader

import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.util.ui.IconView
import com.bumptech.glide.Glide
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import java.util.concurrent.TimeUnit
import unnamed.PagerAnimatorListener
import unnamed.PagerController
import unnamed.ProgressAnimatorListener
import unnamed.ProgressUpdateListener
import unnamed.R
import unnamed.ShareConfig
import unnamed.StDefaultHeaderViewBinding
import unnamed.StVodHeaderViewBinding
import unnamed.StorylyTheme

internal class StorylyHeaderView {
    internal val holder: ViewGroup
    private val storylyTheme: StorylyTheme
    lateinit var onClosed: () -> Unit
    /**
     * Read once when a DefaultHeaderView is built, so both must be set before a non-video group is
     * assigned or the lateinit access throws.
     */
    lateinit var onTimeUpdated: (Long?, Long?) -> Unit
    lateinit var onTimeCompleted: () -> Unit

    private val storylyGroupItemDelegate = GroupItemDelegate(this)
    internal var storylyGroupItem by storylyGroupItemDelegate

    private val storylyCurrentIndexDelegate = CurrentIndexDelegate(this)
    /**
     * Must be set after storylyGroupItem, because its observer reads the lateinit headerView that
     * only the group observer creates.
     */
    internal var storylyCurrentIndex by storylyCurrentIndexDelegate

    lateinit var headerView: HeaderView

    constructor(
        holder: ViewGroup,
        storylyTheme: StorylyTheme,
    ) {
        this.holder = holder
        this.storylyTheme = storylyTheme
    }

    /**
     * NotShowing is set when a fade-out starts and NotHiding when a fade-in starts, so it reflects
     * the latest request rather than the finished animation.
     */
    enum class HeaderState {
        NotShowing,
        NotHiding
    }

    class GroupItemDelegate(private val view: StorylyHeaderView) :
        ObservableProperty<StorylyGroupItem?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: StorylyGroupItem?,
            newValue: StorylyGroupItem?
        ) {
            // Assigning null keeps the current header as it is.
            val groupItem = newValue ?: return

            // The holder stays hidden while its old header is removed and the new one is inflated
            // and attached.
            view.holder.visibility = View.GONE
            view.holder.removeAllViews()

            // Only Vod groups get the video header; every other type, including Ad, gets the
            // default header with progress bars. The new group is already stored here, so the
            // header's init sees it.
            view.headerView = when (groupItem.type) {
                StoryGroupType.Vod -> {
                    val b = StVodHeaderViewBinding.inflate(LayoutInflater.from(view.holder.context))
                    view.VodHeaderView(b)
                }
                else -> {
                    val b = StDefaultHeaderViewBinding.inflate(LayoutInflater.from(view.holder.context))
                    view.DefaultHeaderView(b)
                }
            }

            view.holder.addView(view.headerView.parentBinding.root)
            view.holder.visibility = View.VISIBLE
        }
    }

    class CurrentIndexDelegate(private val view: StorylyHeaderView) : ObservableProperty<Int?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            val index = newValue ?: return

            // The index reaches the pager before the item is set; get(index) throws if the index
            // is past the group's items, and a null group yields a null item.
            view.headerView.setCurrentIndex(view.storylyCurrentIndex)
            view.headerView.storylyItem = view.storylyGroupItem?.items?.get(index)
        }
    }

    /**
     * Gives both generated layouts one shape, so HeaderView can wire title, icon, share and close
     * without knowing which layout it holds.
     */
    internal class HeaderBinding(
        val innerBinding: ViewBinding,
        val titleView: TextView,
        val iconImageView: FrameLayout,
        val shareButton: ImageView,
        val closeButton: ImageView,
    ) : ViewBinding {
        constructor(binding: StDefaultHeaderViewBinding) : this(
            innerBinding = binding,
            titleView = binding.titleView,
            iconImageView = binding.iconImageView,
            shareButton = binding.shareButton,
            closeButton = binding.closeButton
        )

        constructor(binding: StVodHeaderViewBinding) : this(
            innerBinding = binding,
            titleView = binding.titleView,
            iconImageView = binding.iconImageView,
            shareButton = binding.shareButton,
            closeButton = binding.closeButton
        )

        override fun getRoot(): View = innerBinding.root
    }

    open inner class HeaderView(
        val parentBinding: HeaderBinding
    ) {

        internal open var storylyItem: StorylyItem? by StoryItemDelegate(this)


        /**
         * Created on first use, which is the addView call in init.
         */
        val iconView: IconView by lazy {
            IconView(parentBinding.root.context, storylyTheme = storylyTheme)
        }

        lateinit var state: HeaderState

        init {
            // The icon collapses with GONE, while the title uses INVISIBLE and keeps its space in
            // the layout.
            parentBinding.iconImageView.visibility = if (storylyTheme.headerTheme.isIconVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            parentBinding.titleView.visibility = if (storylyTheme.headerTheme.isTextVisible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            parentBinding.closeButton.visibility =
                if (storylyTheme.headerTheme.isCloseButtonVisible) View.VISIBLE else View.GONE

            parentBinding.titleView.setTextColor(storylyTheme.textColor)
            parentBinding.titleView.typeface = storylyTheme.typeface

            parentBinding.iconImageView.addView(iconView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            iconView.borderColor = storylyTheme.borderColor

            parentBinding.shareButton.setOnClickListener {
                val context = holder.context
                // Does nothing unless both an index and a story at that index exist.
                val index = storylyCurrentIndex ?: return@setOnClickListener
                val story = storylyGroupItem?.items?.get(index) ?: return@setOnClickListener

                // The chooser reports the picked target to ShareEventReceiver on API 22+
                val intent = Intent(context, ShareEventReceiver::class.java)
                intent.setPackage(context.packageName)
                intent.action = Intent.ACTION_SEND

                // The story id is the request code, so each story gets its own PendingIntent;
                // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists for that id.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    story.id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Each "{story_id}" in the template becomes the numeric id, for example
                // "s/{story_id}" with id 42 becomes "s/42".
                val urlBase = ShareConfig.instance.shareUrlTemplate.replace("{story_id}", story.id.toString())
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, urlBase)
                    type = "text/plain"
                }
                // The three-argument createChooser with an IntentSender exists only from API 22,
                // so older devices share without reporting the chosen target.
                val chooserIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
                } else {
                    Intent.createChooser(shareIntent, null)
                }
                ContextCompat.startActivity(context, chooserIntent, null)
            }
            parentBinding.closeButton.setOnClickListener { onClosed() }

            val context = parentBinding.root.context
            // The URL is base and path joined as strings; loading through the application context
            // keeps the request off the view's context.
            Glide.with(context.applicationContext)
                .load("${storylyGroupItem?.iconBaseUrl()}${storylyGroupItem?.iconPath()}")
                .into(iconView)

            // A new header counts as shown until hide() is called.
            state = HeaderState.NotHiding
        }

        open fun startTimer() {}

        open fun stopTimer() {}

        /**
         * In the base header any time update just fades the header back in.
         */
        open fun onTimeUpdated(time: Long?) {
            show()
        }

        open fun advance() {}

        open fun resetProgress() {}

        open fun pauseTimer() {}

        open fun resumeTimer() {}

        open fun setCurrentIndex(index: Int?) {}

        open fun hide() {
            // Cancels any running fade so a show in progress cannot finish after this hide.
            parentBinding.root.animate().cancel()
            parentBinding.root.animate()
                .alpha(0f)
                .setDuration(400)
                .withStartAction {
                    state = HeaderState.NotShowing
                }
                .withEndAction {
                    // The view becomes GONE only after the 400 ms fade to zero alpha ends.
                    parentBinding.root.visibility = View.GONE
                }
        }

        open fun show() {
            parentBinding.root.animate().cancel()
            parentBinding.root.animate()
                .alpha(1f)
                .setDuration(400)
                .withStartAction {
                    state = HeaderState.NotHiding
                    // Visibility is restored at the start, so the fade-in from the current alpha
                    // can be seen.
                    parentBinding.root.visibility = View.VISIBLE
                }
        }

    }

    /**
     * Reads headerView.storylyItem rather than newValue; for video headers that getter returns the
     * video delegate's value, which is the same item.
     */
    class StoryItemDelegate(
        private val headerView: HeaderView
    ) : ObservableProperty<StorylyItem?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: StorylyItem?, newValue: StorylyItem?) {
            headerView.parentBinding.titleView.text = headerView.storylyItem?.title
            headerView.parentBinding.shareButton.visibility =
                if (headerView.storylyItem?.shareable == true) View.VISIBLE
                else View.GONE
        }
    }

    internal inner class VodHeaderView(val binding: StVodHeaderViewBinding) :
        HeaderView(HeaderBinding(binding)) {
        /**
         * Bound to the main looper, so the delayed hide() runs on the UI thread.
         */
        private var handler: Handler = Handler(Looper.getMainLooper())

        private val storylyItemDelegate = VodItemDelegate()
        override var storylyItem by storylyItemDelegate

        override fun startTimer() {
            // Clears any earlier pending hide so only one three-second countdown is active.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ hide() }, 3000L)
        }

        override fun stopTimer() {
            handler.removeCallbacksAndMessages(null)
        }

        override fun show() {
            super.show()
            // Because onTimeUpdated calls show(), each time update pushes the auto-hide another
            // three seconds back.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ hide() }, 3000L)
        }

        inner class VodItemDelegate : ObservableProperty<StorylyItem?>(null) {
            override fun afterChange(property: KProperty<*>, oldValue: StorylyItem?, newValue: StorylyItem?) {
                // Forwards the item to the base property so its observer updates title and share
                // button.
                super@VodHeaderView.storylyItem = storylyItem

                // Hidden first, so an item without a timestamp never shows the previous item's
                // time.
                binding.ivodCreateTime.visibility = View.GONE
                val createdAt = (storylyItem?.vodData?.timestamp)?.toLong() ?: return

                binding.ivodCreateTime.visibility = View.VISIBLE
                binding.ivodCreateTime.text = binding.root.context.resources.run {
                    // Each unit is truncated and the largest nonzero one wins; for example 10 days
                    // gives week 1, 90 minutes gives hour 1, and 45 seconds falls through to the
                    // seconds text.
                    val createTimeMs = System.currentTimeMillis() - createdAt
                    val week = TimeUnit.MILLISECONDS.toDays(createTimeMs) / 7
                    val day = TimeUnit.MILLISECONDS.toDays(createTimeMs)
                    val hour = TimeUnit.MILLISECONDS.toHours(createTimeMs)
                    val minute = TimeUnit.MILLISECONDS.toMinutes(createTimeMs)
                    val second = TimeUnit.MILLISECONDS.toSeconds(createTimeMs)
                    val timeText = when {
                        week > 0 -> getString(R.string.st_ivod_week, week)
                        day > 0 -> getString(R.string.st_ivod_day, day)
                        hour > 0 -> getString(R.string.st_ivod_hour, hour)
                        minute > 0 -> getString(R.string.st_ivod_minute, minute)
                        else -> getString(R.string.st_ivod_second, second)
                    }

                    getString(R.string.st_ivod_create_time_text, timeText)
                }
            }
        }

    }

    internal inner class DefaultHeaderView(private val binding: StDefaultHeaderViewBinding) :
        HeaderView(HeaderBinding(binding)) {

        /**
         * Created on first access, which happens in this class's init.
         */
        val pagerController: PagerController by lazy {
            PagerController(binding.pagerView, storylyTheme)
        }

        init {
            // The callbacks are copied now, so reassigning the outer properties later does not
            // reach this pager.
            pagerController.onTimeCompleted = onTimeCompleted
            pagerController.onTimeUpdated = onTimeUpdated

            pagerController.storylyGroupItem = storylyGroupItem

            // The sponsored label appears only for Ad groups.
            binding.sponsoredText.visibility = if (storylyGroupItem?.type == StoryGroupType.Ad) View.VISIBLE else View.GONE
        }

        private var currentIndexDelegate = PagerIndexDelegate()
        internal var storylyCurrentIndex: Int? by currentIndexDelegate

        override fun onTimeUpdated(time: Long?) {
            super.onTimeUpdated(time)

            // With no current index the header is only shown; no progress animation starts.
            val index = pagerController.storylyCurrentIndex ?: return
            val progressBar = pagerController.progressBars[index]
            // Animates from the bar's current progress to 1000, so a bar at 400 with time 3000
            // covers the remaining 600 units in three seconds; a null time gives 7000 ms.
            progressBar.animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, 1000).apply {
                addListener(ProgressAnimatorListener(progressBar))
                addListener(PagerAnimatorListener())
                addUpdateListener(ProgressUpdateListener(progressBar))
                interpolator = LinearInterpolator()
                duration = time ?: 7000L
                start()
            }
            progressBar.isPaused = false
        }

        override fun advance() {
            pagerController.advance()
        }

        inner class PagerIndexDelegate : ObservableProperty<Int?>(null) {
            override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
                // Mirrors the header's index into the pager, which selects the bar that later
                // calls animate.
                pagerController.storylyCurrentIndex = storylyCurrentIndex
            }
        }

        override fun setCurrentIndex(index: Int?) {
            storylyCurrentIndex = index
        }

        override fun resetProgress() {
            // Resets every bar in the group, not only the current one.
            pagerController.progressBars.forEach { it.reset() }
        }

        override fun pauseTimer() {
            val index = pagerController.storylyCurrentIndex ?: return
            val progressBar = pagerController.progressBars[index]
            progressBar.animator?.let {
                // Stores the play time before cancelling, so resumeTimer can seek back to it.
                progressBar.pausedPlayTime = it.currentPlayTime
                it.cancel()
            }
            progressBar.isPaused = true
        }

        override fun resumeTimer() {
            val index = pagerController.storylyCurrentIndex ?: return
            val progressBar = pagerController.progressBars[index]
            // Returns unless pauseTimer ran for this bar since its last start.
            if (!progressBar.isPaused) return
            // Restart the paused animator from the saved play time
            progressBar.animator?.let {
                // Listeners are removed and added again, so the restarted animator holds exactly
                // one of each instead of piling up duplicates.
                it.removeAllListeners()
                it.removeAllUpdateListeners()
                it.addListener(ProgressAnimatorListener(progressBar))
                it.addListener(PagerAnimatorListener())
                it.addUpdateListener(ProgressUpdateListener(progressBar))
                it.start()
                // Seeking after start resumes from the pause point; paused at 2500 ms of 7000, the
                // bar finishes in 4500 ms.
                it.currentPlayTime = progressBar.pausedPlayTime
                progressBar.pausedPlayTime = 0L
                // The paused flag clears only if the bar had an animator to restart.
                progressBar.isPaused = false
            }
        }

    }

    @Keep
    class ShareEventReceiver : BroadcastReceiver {
        constructor() : super()

        override fun onReceive(context: Context?, intent: Intent?) {
            // EXTRA_CHOSEN_COMPONENT carries the target the user picked in the chooser.
            val name = intent?.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
            if (name != null) {
                // The chosen component is not used further.
            }
        }
    }

    companion object {
    }

}
