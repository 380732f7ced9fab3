/*
 * Gson-mapped envelope whose "data" array becomes a list of CarEntity.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity
import java.io.Serializable

class VinCarsResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    var mData = arrayListOf<CarEntity>()

    val data: ArrayList<CarEntity> get() = mData

    public override fun getResponse(): ArrayList<CarEntity> {
        return mData
    }
}
