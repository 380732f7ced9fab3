/*
 * Holds one trophy's display data as a parcelable UI model. Its status can be replaced after
 * creation, and it asks the adapter layout factory which row layout to use.
 */
package de.lanvivex.domain.trophy.data

import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

/**
 * @param [title] заголовок
 * @param [progress] значение общего прогресса
 * @param [status] статус трофея
 */
@Parcelize
data class TrophyUi (
    val id: Int,
    val icon: String,
    val title: String,
    val progress: Int,
    var status: Status
) : UIModel {

    /**
     * Passes this model to the factory, which picks the layout id.
     */
    override fun layout(factory: AdapterLayout): Int = factory.getLayoutId(this)

    /**
     * The string is private, so code outside the enum cannot read it through this property.
     */
    enum class Status(private val status: String) {
        NONE(""),
        IDLE("idle"),
        IN_PROGRESS("in_progress"),
        COMPLETED("completed"),
        ISSUING_BONUS("issuing_bonus"),
        BONUS_RECEIVED("bonus_received")
    }
}
