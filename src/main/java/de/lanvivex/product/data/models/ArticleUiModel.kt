/*
 * Carries an Article's tyre flag, generic article text, title and optional brand between Android
 * components as a Parcelable. The fields are written and read in one fixed order, so writeToParcel
 * and CREATOR must stay in step.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import article.Article

data class ArticleUiModel(

    override val isTyre: Boolean,
    override val genericArticle: String,
    override val title: String,
    override val brand: String?

) : Article, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTyre) 1 else 0)
        dest.writeString(genericArticle)
        dest.writeString(title)
        dest.writeString(brand)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleUiModel> {
            override fun createFromParcel(parcel: Parcel): ArticleUiModel {
                // The !! on genericArticle and title throws if the parcel holds null in those
                // slots, because both properties are non-null; brand is nullable and is taken as
                // read.
                return ArticleUiModel(
                    isTyre = parcel.readInt() != 0,
                    genericArticle = parcel.readString()!!,
                    title = parcel.readString()!!,
                    brand = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<ArticleUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
