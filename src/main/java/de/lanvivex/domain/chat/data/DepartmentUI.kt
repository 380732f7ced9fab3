/*
 * Immutable view data for a department: its identity, country, availability flags and work-day
 * schedule.
 */
package de.lanvivex.domain.chat.data

data class DepartmentUI(
    val id: Int,
    val name: String,
    val countryCode: String,
    val code: String,
    val areOperatorsWorking: Boolean,
    val isChatBotAvailable: Boolean,
    val schedule: List<SupportDepartmentWorkDayUiModel>
)
