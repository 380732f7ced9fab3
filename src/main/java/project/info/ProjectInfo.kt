/*
 * A mutable pair of project and brand identifiers.
 */
package project.info

data class ProjectInfo(
    var projectID: String,
    var brandID: String
)
