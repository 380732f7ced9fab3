/*
 * Data class implementing RalneDex with string values; only itemCount is nullable.
 */
package ralnedex

data class RalneDexUiModel(
    override val description: String,
    override val downloadCount: String,
    override val imgUrl: String,
    override val itemCount: String?
) : RalneDex
