package app.address2;

import app.dto.PlusActiveDTO;

import app.flow3.Flow2;

import org.jetbrains.annotations.NotNull;

public abstract class PlusActiveTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "plus_active";
    }

    public abstract PlusActiveDTO getByUser();

    @NotNull
    public abstract Flow2 getPlanNameAsFlow();
}
