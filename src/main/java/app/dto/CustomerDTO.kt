/*
 * Customer profile record; id is required and fixed, while every other field is mutable and has a
 * default.
 */
package app.dto

data class CustomerDTO(val id: Long,
                       var email: String? = null,
                       var firstName: String = "",
                       var lastName: String = "",
                       var avatarUrl: String? = null,
                       var current: Boolean = false,
                       var clientCode: String = "",
                       var guest: Boolean = false
)
