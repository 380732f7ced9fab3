/*
 * Models the rows of the analytics preferences list as a closed set of two kinds: section headers
 * and per-service switches. Each row gets a tag from its header text or its service name, and may
 * carry an optional translated annotated string. Each subclass writes its own fields to a Parcel,
 * and its Creator reads them back in exactly the same order. The optional translation is stored as
 * a 0/1 presence flag, followed by the nested value only when the flag is 1.
 */
package de.lanvivex.domain.analytics.preferences.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

/**
 * The tag is the header text or the service name, so two rows with the same text or service name
 * get equal tags.
 */
sealed class AnalyticsPreferencesListItem(val tag: String) {
    data class Header(
        val text: String,
        val stringId: Int,
        val translation: AnnotatedStringUI? = null
    ) : AnalyticsPreferencesListItem(tag = text), UIModel {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = Creator()
        }

        class Creator : Parcelable.Creator<Header> {
            /**
             * Reads text, then stringId, then the translation flag, matching writeToParcel;
             * changing the order on one side breaks the other.
             */
            override fun createFromParcel(parcel: Parcel) =
                Header(
                    text = parcel.readString()!!,
                    stringId = parcel.readInt(),
                    // a leading 0 marks a missing translation
                    translation = if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(text)
                writeInt(stringId)
                // Writes 1 before a present translation, so createFromParcel knows whether nested
                // AnnotatedStringUI data follows.
                if (translation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    translation.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents() = 0
    }

    data class ServiceSwitcher(
        val analyticServiceDescription: AnalyticServiceDescription,
        val translation: AnnotatedStringUI? = null
    ) : AnalyticsPreferencesListItem(tag = analyticServiceDescription.serviceName), UIModel {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceSwitcher> = Creator()
        }

        class Creator : Parcelable.Creator<ServiceSwitcher> {
            /**
             * The service description is read first because writeToParcel writes it before the
             * translation flag.
             */
            override fun createFromParcel(parcel: Parcel): ServiceSwitcher =
                ServiceSwitcher(
                    analyticServiceDescription = AnalyticServiceDescription.CREATOR.createFromParcel(parcel),
                    // a leading 0 marks a missing translation
                    translation = if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<ServiceSwitcher?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // The description writes its own fields inline, so they come before the
                // translation flag in the parcel.
                analyticServiceDescription.writeToParcel(this, flags)
                if (translation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    translation.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents() = 0
    }
}
