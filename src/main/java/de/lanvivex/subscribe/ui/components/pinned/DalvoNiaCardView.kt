/*
 * Hosts the Compose DalvoNiaCard inside a classic Android View, so it can be placed in XML layouts
 * and driven from view code. At construction it reads the four card texts from XML attributes into
 * Compose state, using an empty string for any attribute that is missing. Visibility is held
 * twice, as the View's own visibility and as Compose state passed to the card, and
 * updateVisibility changes both together. The close listener is a plain field that Content reads
 * each time it composes.
 */
package de.lanvivex.subscribe.ui.components.pinned

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import app.subscribe.ui.DalvoNiaCard

import app.subscribe2.DalvoNiaStyleable

class DalvoNiaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Not Compose state, so the card picks up a new listener only when Content composes again.
     */
    private var onCloseListener: (() -> Unit)? = null

    private val titleOptIn = mutableStateOf("")
    private val titleEnabled = mutableStateOf("")
    private val subTitle = mutableStateOf("")
    private val btnText = mutableStateOf("")

    /**
     * Taken from the View's visibility at construction, so the card's first composition matches
     * it.
     */
    private val viewVisible = mutableStateOf(visibility == VISIBLE)

    val isViewVisible: Boolean get() = viewVisible.value

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                DalvoNiaStyleable.DalvoNiaCardView,
                0,
                0,
            )

            val titleOptIn = typedArray.getString(DalvoNiaStyleable.DalvoNiaCardView_pnc_title_opt_in) ?: ""
            val titleEnabled = typedArray.getString(DalvoNiaStyleable.DalvoNiaCardView_pnc_title_enabled) ?: ""
            val subTitle = typedArray.getString(DalvoNiaStyleable.DalvoNiaCardView_pnc_subTitle) ?: ""
            val btnText = typedArray.getString(DalvoNiaStyleable.DalvoNiaCardView_pnc_btnText) ?: ""

            // Recycling releases the TypedArray, so every getString call must come before this
            // line.
            typedArray.recycle()

            // The this prefix separates the state fields from the locals of the same names
            // declared above.
            this.titleOptIn.value = titleOptIn
            this.titleEnabled.value = titleEnabled
            this.subTitle.value = subTitle
            this.btnText.value = btnText
        }
    }

    @Composable
    override fun Content() {
        DalvoNiaCard(
            titleOptIn = titleOptIn.value,
            titleEnabled = titleEnabled.value,
            subTitle = subTitle.value,
            btnText = btnText.value,
            isViewVisible = isViewVisible,
            onClose = onCloseListener,
        )
    }

    /**
     * A false value uses GONE, so the view also gives up its layout space; the state write after
     * it recomposes the card with the new value.
     */
    fun updateVisibility(isViewVisible: Boolean) {

        if (isViewVisible) {
            setVisibility(VISIBLE)
        } else {
            setVisibility(GONE)
        }
        viewVisible.value = isViewVisible
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }
}
