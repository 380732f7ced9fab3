/*
 * Optional session hash and client code, with hash exposed as a Java field.
 */
package de.lanvivex.core.db.models

import annotations.ApiResponse

@ApiResponse
class Session(

    @JvmField
    val hash: String? = null,

    val clientCode: String? = null
)
