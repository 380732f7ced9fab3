/*
 * Deletes the project row whose countryId equals the entity's; no other DTO field is bound, so
 * none affects which row goes.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dto.ProjectDTO

public class ProjectDeleteAdapter() : EntityDeleteOrUpdateAdapter<ProjectDTO>() {
    public override fun createQuery(): String = "DELETE FROM `project` WHERE `countryId` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ProjectDTO) {
        statement.bindLong(1, entity.countryId.toLong())
    }
}
