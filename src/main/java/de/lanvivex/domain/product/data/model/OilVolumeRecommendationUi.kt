/*
 * Carries an image URL and an optional annotated text as a parcelable UI model. The parcel holds
 * the URL, then an int presence flag, and then the text's own fields only when the text exists.
 * createFromParcel reads these in the same order, so the two methods must change together.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

data class OilVolumeRecommendationUi(
    val imageUrl: String,
    val text: AnnotatedStringUI?
) :UIModel{
    companion object CREATOR : Parcelable.Creator<OilVolumeRecommendationUi> {
        override fun createFromParcel(parcel: Parcel): OilVolumeRecommendationUi {
            // The URL is read with !!, so a null string at the start of the parcel throws.
            return OilVolumeRecommendationUi(
                parcel.readString()!!,
                // a 0 flag marks an absent text
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                )
        }

        override fun newArray(size: Int): Array<OilVolumeRecommendationUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        // Without the flag, the reader could not tell whether AnnotatedStringUI data follows.
        if(text==null)
            dest.writeInt(0)
        else {
            // For example, a present text writes 1 followed by its fields; the reader sees the 1
            // and hands the rest to AnnotatedStringUI.CREATOR.
            dest.writeInt(1)
            text.writeToParcel(dest,flags)
        }
    }

    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
