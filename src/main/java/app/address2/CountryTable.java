package app.address2;

import app.dto.CountryDTO;

import app.flow3.Flow2;

import app.ui.address.CountryView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vi1.c_2;

public abstract class CountryTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "country";
    }

    public abstract Object getTop(@NotNull c_2<? super List<CountryDTO>> continuation);

    public abstract Object getAllOrderByTop(@NotNull c_2<? super List<CountryDTO>> continuation);

    @NotNull
    public abstract Flow2 getShippingOrderByTopAsFlow();

    public abstract Object getShippingOrderByTop(@NotNull c_2<? super List<CountryView>> continuation);

    public abstract Object getById(int countryId, @NotNull c_2<? super CountryView> continuation);
}
