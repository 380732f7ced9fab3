/*
 * Shows a placeholder layout inside a FrameLayout that exists only while the view is VISIBLE. The
 * layout id comes from the EmptyView_layout attribute or from setResourceId. Setting VISIBLE
 * inflates the layout and setting GONE removes it. Click listeners and texts queued beforehand are
 * kept in id-keyed maps and applied to the fresh views after each inflation. The set*ById methods
 * act only on views already present, and only emptyViewType is written to saved state.
 */
package de.lanvivex.ui.component.layout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import collections.IdValueMap
import util.logging.AppLogger
import app.resources8.ViewStyleables

open class EmptyView : FrameLayout {

	var resource = 0

	private var clickListeners = IdValueMap<Int, View.OnClickListener>()

	private var texts = IdValueMap<Int, String>()

	private var visibilities = IdValueMap<Int, Int>()

	var onLayoutInflated: () -> Unit = {}

	/**
	 * -1 means no type; GONE resets it to -1, and it is the only field written to saved state.
	 */
	var emptyViewType = -1

	// flow queue

	fun setOnClickListenerById(@IdRes id: Int, clickListener: View.OnClickListener) {
		clickListeners[id] = clickListener
	}

	fun queueText(@IdRes id: Int, text: String) {
		texts[id] = text
	}

	// flow queue end

	fun setVisibilityById(@IdRes id: Int, visibility: Int) {
		// Acts on the current views only and does nothing if the id is absent, for example while
		// GONE; the change is lost at the next inflation.
		findViewById<View>(id)?.visibility = visibility
	}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initAttributes(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initAttributes(context, attrs)
	}

	open fun inflateLayout() {
		inflate(context, resource, this)
		onLayoutInflated()
	}

	fun initAttributes(context: Context, attrs: AttributeSet?) {
		context.obtainStyledAttributes(attrs, ViewStyleables.EmptyView, 0, 0).apply {
			resource = getResourceId(ViewStyleables.EmptyView_layout, 0)
			// A new view starts VISIBLE, so this runs handleVisibility(GONE) and nothing is
			// inflated until a caller shows the view.
			visibility = GONE
			isClickable = false
			recycle()
		}
	}

	fun resetMaps() {
		clickListeners = IdValueMap()
		texts = IdValueMap()
		visibilities = IdValueMap()
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		applyPendingState()
	}

	fun applyPendingState() {
		// Ids are looked up with no null check, so each queued id must exist in the inflated
		// layout and each text id must be a TextView.
		clickListeners.forEach { (id, clickListener) ->
			findViewById<View>(id).setOnClickListener(clickListener)
		}

		texts.forEach { (id, text) ->
			(findViewById<View>(id) as TextView).text = text
		}

		visibilities.forEach { (id, visibility) ->
			findViewById<View>(id).visibility = visibility
		}
	}

	/**
	 * GONE drops the inflated views and resets emptyViewType. VISIBLE drops what an INVISIBLE left,
	 * inflates resource anew and reapplies the queue. Other values, such as INVISIBLE, change nothing
	 * here.
	 */
	fun handleVisibility(visibility: Int) {
		when (visibility) {
			View.GONE -> {
				removeAllViews()
				emptyViewType = -1
				isClickable = false
			}

			View.VISIBLE -> {
				// INVISIBLE leaves the old views attached, so clearing first keeps an
				// INVISIBLE-to-VISIBLE switch from stacking a second copy.
				removeAllViews()
				inflateLayout()
				applyPendingState()
				isClickable = true
			}
		}
	}

	override fun setVisibility(visibility: Int) {
		// Skipping unchanged values stops a repeated VISIBLE from rebuilding the views and losing
		// their current state.
		if (this.visibility == visibility) return
		super.setVisibility(visibility)
		handleVisibility(visibility)
	}

	override fun onSaveInstanceState(): Parcelable {
		val superState = super.onSaveInstanceState()
		return SavedState(superState).also {
			it.emptyViewType = emptyViewType
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is SavedState) {
			super.onRestoreInstanceState(state.superState)
			emptyViewType = state.emptyViewType
		} else {
			super.onRestoreInstanceState(state)
		}
	}

	@SuppressLint("ParcelCreator")
	class SavedState : View.BaseSavedState {

		var emptyViewType = -1

		constructor(superState: Parcelable?) : super(superState)

		constructor(source: Parcel) : super(source) {
			// Reads in the same order writeToParcel writes: superclass data first, then the int.
			emptyViewType = source.readInt()
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeInt(emptyViewType)
		}

		companion object {
			@JvmField
			@Suppress("UNUSED")
			val CREATOR = object : Parcelable.Creator<SavedState> {
				override fun createFromParcel(source: Parcel): SavedState {
					return SavedState(source)
				}

				override fun newArray(size: Int): Array<SavedState?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	fun setResourceId(layout: Int) {
		resource = layout
		// The new layout is inflated only at the next switch to VISIBLE, and queued listeners and
		// texts are discarded along with the old resource.
		resetMaps()
	}

	fun setAdapterById(id: Int, adapter: RecyclerView.Adapter<*>) {
		findViewById<RecyclerView>(id)?.let {
			it.adapter = adapter
		}
	}

	fun setTextById(id: Int, text: String?) {
		// A null text is ignored; a missing id or a view that is not a TextView only logs an info
		// message.
		text?.let {
			(findViewById<View>(id) as? TextView)?.let {
				it.text = text
			} ?: AppLogger.instance.logInfo("EmptyView.class not found text by id", "Id not found: $id")
		}
	}

}
