/*
 * Binds ClubActiveDTO records to the club_active table and leaves subclasses to supply a lookup by
 * user.
 */
package app.address2;

import app.dto.ClubActiveDTO;

import org.jetbrains.annotations.NotNull;

public abstract class ClubActiveTable extends BaseDao<ClubActiveDTO> {
    @Override
    @NotNull
    public String getTableName() {
        return "club_active";
    }

    public abstract ClubActiveDTO getByUser();
}
