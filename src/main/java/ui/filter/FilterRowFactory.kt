/*
 * Builds one filter row view and the adapter for its choices. The first model's data supplies the
 * row title, icon, alias and description. The first choice's type decides the layout manager and
 * the adapter, so a row is treated as holding one kind of choice. createRow runs the steps in
 * order: inflation, title and optional icon, view id, layout manager, a spacing decoration matched
 * to that manager, adapter, the selected index, and the description.
 */
package ui.filter

import adapter.DiffListAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources6.DimenResources
import app.resources7.ViewIds
import app.image4.ImageSize
import app.image4.loadImage
import listeners.ItemClickListener
import app.pager.EdgeSpacingDecoration
import app.pager.GridSpacingDecoration
import app.resources8.BoolResIds
import app.resources8.IdResources
import app.resources8.LayoutResources
import spannable.SpannableBuilder
import app.ui.extensions.toHexString
import dimension.DimensionConverter
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.ui.component.text.CompatTextView
import ui.filters.choice.AliasChoiceAdapter
import ui.filters.choice.SecondaryChoiceAdapter
import ui.filters.choice.TypedChoiceAdapter

object FilterRowFactory {

    /**
     * Creates a filter row view and the adapter for its choices.
     *
     * @param context Context for inflating views.
     * @param model List of filter choice UI models for one row.
     * @param callback Listener for item click events.
     * @return Pair containing the inflated row view and its adapter.
     */
    fun createRow(
        context: Context,
        model: List<FilterChoiceUiModel>,
        callback: ItemClickListener
    ): Pair<View, DiffListAdapter<*>> {
        // model.first() throws NoSuchElementException on an empty list. createRow therefore needs
        // at least one choice, even though createLayoutManager and createAdapter accept empty
        // lists.
        val filter = model.first().data
        val view =
            LayoutInflater.from(context).inflate(LayoutResources.row_filter, null)

        val titleView: CompatTextView = view.findViewById(IdResources.tvTitle)
        val recommendView: CompatTextView = view.findViewById(IdResources.tvRecommendation)
        titleView.text = filter.title

        // The icon loads only for a non-empty URL, at a square size from
        // DimensionConverter.toDp(24, context). The callback sets it as the title's start
        // drawable.
        if (!filter.imageUrl.isNullOrEmpty()) {
            val iconSize = DimensionConverter.toDp(24, context)
            val size = ImageSize(iconSize, iconSize)
            loadImage(titleView, filter.imageUrl, size) { applyStartDrawable(titleView, it) }
        }

        val recyclerView: RecyclerView = view.findViewById(IdResources.rvFilterChoices)

        // For an alias without a mapping, the RecyclerView keeps its inflated id.
        assignViewId(recyclerView, filter.alias)

        val layoutManager =
            createLayoutManager(view.context, model.map { it.choice })
        recyclerView.layoutManager = layoutManager

        val spanSizeNormal = context.resources.getDimensionPixelSize(DimenResources.size_8)
        val spanSizeSmall = context.resources.getDimensionPixelSize(DimenResources.size_4)
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid branch must come
        // first or grids would get edge spacing. Grids use size_8 for both spacing arguments, and
        // linear lists use size_4.
        val spacingDecoration = when (layoutManager) {
            is GridLayoutManager -> GridSpacingDecoration(
                spanSizeNormal,
                spanSizeNormal,
                layoutManager.w3()
            )

            is LinearLayoutManager -> EdgeSpacingDecoration(spanSizeSmall)

            else -> error("Support is provided only for Grid and Linear")
        }

        recyclerView.Z0(spacingDecoration)
        val adapter = createAdapter(model, callback)
        recyclerView.adapter = adapter
        val selectedIndex = findSelectedIndex(model)
        recyclerView.C8(selectedIndex)
        bindDescription(filter.description, recommendView)
        return view to adapter
    }

    /**
     * Returns the index of the last selected choice, or 0 if none is selected.
     */
    fun findSelectedIndex(model: List<FilterChoiceUiModel>): Int {
        // Example: selections false, true, true, false give 2. No selection gives -1, which
        // becomes 0.
        return model.indexOfLast { it.isSelected }.takeIf { it >= 0 } ?: 0
    }

    fun assignViewId(view: RecyclerView, alias: String) {
        // The else branch returns from the method without assigning anything, so only the listed
        // aliases change the id.
        view.id = when (alias) {
            "7-20" -> ViewIds.filter_construction_year_from
            "7-21" -> ViewIds.filter_construction_year_to
            "brand" -> ViewIds.filter_brand

            "7-232" -> ViewIds.filter_brake_disc_type
            "7-209" -> ViewIds.filter_height
            "7-200" -> ViewIds.filter_select_the_diameter
            "7-1197" -> ViewIds.filter_pr_code
            "7-599" -> ViewIds.filter_surface
            "7-649" -> ViewIds.filter_brake_system
            "2-100" -> ViewIds.filter_select_the_side
            "7-274" -> ViewIds.filter_brake_disc_thickness
            else -> return
        }
    }

    fun createLayoutManager(
        context: Context,
        models: List<ChoiceTypeUi>
    ): RecyclerView.LayoutManager {
        // With no choices, the row is a plain horizontal list.
        if (models.isEmpty()) {
            return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        val firstItem = models.first()
        // Image-text choices always get a vertical two-column grid, on every device.
        if (firstItem is ChoiceTypeUi.ImageTextChoice) return GridLayoutManager(context, 2)

        // The threshold is 8 for image choices and 16 for the rest. On a tablet, 10 image choices
        // exceed 8 and get a two-row horizontal grid, while 10 text choices stay a linear list.
        // Non-tablets always get the linear list.
        val spanSize = if (firstItem is ChoiceTypeUi.ImageChoice) 8 else 16

        val isTablet = context.resources.getBoolean(BoolResIds.ATD_isTablet)
        return if (isTablet && models.size > spanSize) {
            GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    fun createAdapter(
        model: List<FilterChoiceUiModel>,
        callback: ItemClickListener
    ): DiffListAdapter<*> {
        if (model.isEmpty()) {
            return SecondaryChoiceAdapter(model, callback)
        }
        // Only the first choice decides the adapter. The image-text adapter also receives the row
        // alias.
        return when (model.first().choice) {
            is ChoiceTypeUi.ImageChoice -> TypedChoiceAdapter(model, callback)

            is ChoiceTypeUi.ImageTextChoice -> AliasChoiceAdapter(
                alias = model.first().data.alias,
                model,
                callback
            )

            else -> SecondaryChoiceAdapter(model, callback)
        }
    }

    /**
     * A null view is ignored.
     */
    private fun applyStartDrawable(view: CompatTextView?, resource: Drawable) {
        view?.setDrawableStart(resource)
    }

    fun bindDescription(
        annotatedString: AnnotatedStringUI?,
        recommendView: CompatTextView
    ) {
        // A null description hides the recommendation view with GONE, so it takes no space.
        // Otherwise the spanned text is shown.
        if (annotatedString != null) {
            val spannable = SpannableBuilder().run {
                append(annotatedString.text)
                annotatedString.highlights.forEach { model ->
                    val colorTag = ForegroundColorSpan(Color.parseColor(model.color.toHexString()))
                    val boldTag = StyleSpan(Typeface.BOLD)
                    val start = model.position
                    // Each highlight is colored and bolded from position to position + length. For
                    // example, position 4 and length 3 give an end of 7.
                    val end = model.position + model.length
                    setSpan(colorTag, start, end).setSpan(boldTag, start, end)
                }
                build()
            }

            recommendView.text = spannable
            recommendView.visibility = View.VISIBLE
        } else recommendView.visibility = View.GONE
    }

}
