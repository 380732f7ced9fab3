/*
 * Mutable department record whose defaults let it be created empty and filled in later.
 */
package app.dto

data class DepartmentDTO(
    var id: Int = 1,
    var name: String = "",
    var code: String = "DE",
    var countryCode: String = "",
    var gmt: String = "+0",
    var botAvailable: Boolean = false,
    var schedule: List<ScheduleDTO> = listOf()
)
