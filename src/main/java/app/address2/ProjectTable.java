package app.address2;

import app.dto.ProjectDTO;

import app.flow3.Flow2;

import java.util.List;

import model.Project;

import org.jetbrains.annotations.NotNull;

import vi1.c_2;

public abstract class ProjectTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "project";
    }

    @NotNull
    public abstract Project getCurrentProject();

    @NotNull
    public abstract Flow2 getMainProjectAsFlow();

    @NotNull
    public abstract Flow2 getProjectsAsFlow();

    public abstract void setMain(int projectId);

    @NotNull
    public abstract Project getProjectById(int projectId);

    @NotNull
    public abstract List<Project> getProjects();

    public abstract Object getAll(@NotNull c_2<? super List<ProjectDTO>> continuation);
}
