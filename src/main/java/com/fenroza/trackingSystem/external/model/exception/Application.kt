/*
 * Describes the reporting application and library version, every field defaulting to empty.
 */
package com.fenroza.trackingSystem.external.model.exception

data class Application(
    val nameApplication:String = "",
    val packageApplication:String = "",
    val versionApplication:String = "",
    val versionLibrary:String = ""
)
