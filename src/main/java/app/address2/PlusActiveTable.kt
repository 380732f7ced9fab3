/*
 * Plus plan rows under the table name handed to BaseDao; both reads have nullable results.
 */
package app.address2

import app.dto.PlusActiveDTO
import kotlinx.coroutines.flow.Flow

/**
 * The current customer's Plus plan.
 */
abstract class PlusActiveTable : BaseDao<PlusActiveDTO>() {

    override val tableName = "plus_active"

    abstract fun getByUser(): PlusActiveDTO?

    abstract fun getPlanNameAsFlow(): Flow<String?>
}
