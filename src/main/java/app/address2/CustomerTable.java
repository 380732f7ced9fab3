package app.address2;

import app.dto.CustomerDTO;

import app.flow3.Flow2;

import org.jetbrains.annotations.NotNull;

public abstract class CustomerTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "customer";
    }

    @NotNull
    public abstract Flow2 getCurrentUserAsFlow();

    @NotNull
    public abstract Flow2 getCurrentUserIdFlow();

    public abstract CustomerDTO getUserCurrent();

    @NotNull
    public abstract Flow2 isGuest();

    public abstract long getCurrentIdByUser();

    public abstract void updateEmail(@NotNull String email);

    public abstract void updateAvatar(@NotNull String avatarUrl);

    public abstract void logout();

    public abstract void setCurrentUser(long userId);
}
