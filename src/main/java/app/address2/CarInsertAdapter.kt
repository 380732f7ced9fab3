package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.CarDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
/**
 * The parameter order in bind must match the column list in createQuery, one index per column.
 */
class CarInsertAdapter() : j_2<CarDTO>() {
    /**
     * nullif stores an id of 0 as NULL. OR REPLACE overwrites any existing row whose key clashes.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `car` (`id`,`carId`,`userId`,`modelId`,`modelTitle`,`manufacturerId`,`manufacturerTitle`,`typeId`,`typeTitle`,`icon`,`isMain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: CarDTO) {
        statement.n(1, entity.id)
        statement.n(2, entity.carId)
        statement.n(3, entity.userId)
        statement.n(4, entity.modelId)
        statement.O(5, entity.modelTitle)
        statement.n(6, entity.manufacturerId)
        statement.O(7, entity.manufacturerTitle)
        statement.n(8, entity.typeId)
        statement.O(9, entity.typeTitle)
        statement.O(10, entity.icon)
        // isMain is stored as 1 or 0.
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.n(11, _tmp.toLong())
    }
}
