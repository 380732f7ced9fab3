package app.address2

import app.dto.ProjectDTO
import kotlinx.coroutines.flow.Flow
import model.ProjectWithRelations

/**
 * Projects (shops) with their currency, country and language; one of them is the main one.
 */
abstract class ProjectTable : BaseDao<ProjectDTO>() {

    override val tableName = "project"

    abstract fun getCurrentProject(): ProjectWithRelations

    abstract fun getMainProjectAsFlow(): Flow<ProjectWithRelations?>

    abstract fun getProjectsAsFlow(): Flow<List<ProjectWithRelations>>

    abstract fun setMain(projectId: Int)

    abstract fun getProjectById(projectId: Int): ProjectWithRelations

    abstract fun getProjects(): List<ProjectWithRelations>

    abstract suspend fun getAll(): List<ProjectDTO>
}
