/*
 * Schedule entry tying a department and day to start and end values.
 */
package app.dto

data class ScheduleDTO(val id: Int, val departmentId: Int, val day: Int, val start: Long, val end: Long)
