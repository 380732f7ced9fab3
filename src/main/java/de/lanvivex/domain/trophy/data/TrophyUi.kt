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
     * Calls the visit overload for TrophyUi, so the factory picks this item's layout by its static
     * type.
     */
    override fun layout(factory: AdapterLayout): Int = factory.visit(this)

    /**
     * StatusesMapper.convert turns a status string into one of these values.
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
