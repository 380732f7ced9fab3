package app.address2;

import app.dto.LanguageDTO;

import app.flow3.Flow2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class LanguageTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "language";
    }

    public abstract void setMain(int languageId);

    public abstract List<LanguageDTO> getAll();

    @NotNull
    public abstract Flow2 getAllAsFlow();

    @NotNull
    public abstract LanguageDTO getSelectedLanguage();

    @NotNull
    public abstract Flow2 getCurrentLanguageAsFlow();

    public abstract Integer getIdByCode(@NotNull String code);

    public abstract LanguageDTO getByCode(@NotNull String code);

    public abstract LanguageDTO getLangById(int languageId);
}
