/*
 * Describes install referral data with every field kept as text, including the timestamps and
 * flag.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class InstallInfo(
    val referrer: String = "",
    val version: String = "",
    val clickTimeStamp: String = "0",
    val beginTimestamp: String = "0",
    val gpParam: String = "false",
    val error: String = ""
) {
    /**
     * Any non-empty error text marks the record as failed, whatever the other fields hold.
     */
    fun isError() = error.isNotEmpty()
}
