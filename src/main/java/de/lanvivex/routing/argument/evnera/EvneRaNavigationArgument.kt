/*
 * Defines the parcelable navigation arguments for the EvneRa routes. Each variant writes its
 * fields to a Parcel by hand and reads them back in the same order through its CREATOR. Cart,
 * Payment and Order write an article list as a count followed by each ArticleDescription's long
 * and int. Their readers therefore call ArticleDescription.CREATOR once per counted entry. Parcel
 * data carries no field names, so every change to a writeToParcel must be mirrored in the matching
 * createFromParcel, or every later read is shifted.
 */
package de.lanvivex.routing.argument.evnera

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so every variant is declared in this file and a when over the type can be exhaustive;
 * each variant supplies its own CREATOR.
 */
sealed interface EvneRaNavigationArgument : Parcelable {
    data class ProductEvneRaArgument(
        val productId: Long,
    ) : EvneRaNavigationArgument {
        /**
         * Zero because no field is a file descriptor or other special object.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(productId)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ProductEvneRaArgument> = object : Parcelable.Creator<ProductEvneRaArgument> {
                override fun createFromParcel(`in`: Parcel): ProductEvneRaArgument {
                    // Reads the single long written in writeToParcel above; nothing else is in
                    // this parcel.
                    return ProductEvneRaArgument(`in`.readLong())
                }

                override fun newArray(size: Int): Array<ProductEvneRaArgument?> {
                    // Used by Parcel's typed-array helpers; the slots start as null and are filled
                    // by the caller.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class CartEvneRaArgument(
        val articles: List<ArticleDescription>,
    ) : EvneRaNavigationArgument {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The count prefix tells the reader how many entries follow; two articles give int 2,
            // then long, int, long, int, and an empty list writes only 0.
            dest.writeInt(articles.size)
            articles.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CartEvneRaArgument> {
                override fun createFromParcel(parcel: Parcel): CartEvneRaArgument {
                    // Must be read before any article because writeToParcel put it first; a count
                    // of zero or less leaves the list empty, since repeat then runs no times.
                    val size = parcel.readInt()
                    val articles = mutableListOf<ArticleDescription>()
                    repeat(size) {
                        articles.add(
                            ArticleDescription.CREATOR.createFromParcel(
                                parcel,
                            ),
                        )
                    }
                    return CartEvneRaArgument(articles)
                }

                override fun newArray(size: Int): Array<CartEvneRaArgument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PaymentEvneRaArgument(
        val articles: List<ArticleDescription>,
    ) : EvneRaNavigationArgument {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Same layout as the Cart argument, so any change to one reader or writer has to be
            // made to its counterpart here as well.
            dest.writeInt(articles.size)
            articles.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentEvneRaArgument> {
                override fun createFromParcel(parcel: Parcel): PaymentEvneRaArgument {
                    val size = parcel.readInt()
                    val articles = mutableListOf<ArticleDescription>()
                    repeat(size) {
                        articles.add(
                            ArticleDescription.CREATOR.createFromParcel(
                                parcel,
                            ),
                        )
                    }
                    return PaymentEvneRaArgument(articles)
                }

                override fun newArray(size: Int): Array<PaymentEvneRaArgument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class OrderEvneRaArgument(
        val articles: List<ArticleDescription>,
        val paymentId: Int,
        val isSecurityDeliveryApplied: Boolean,
        val isBonusApplied: Boolean,
        val isDeposit: Boolean,
        val discountId: Int,
        val discountType: String,
        val discountCode: String,
    ) : EvneRaNavigationArgument {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(articles.size)
            articles.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(paymentId)
            // Booleans travel as ints, 1 or 0; the reader treats any non-zero value as true.
            dest.writeInt(if (isSecurityDeliveryApplied) 1 else 0)
            dest.writeInt(if (isBonusApplied) 1 else 0)
            dest.writeInt(if (isDeposit) 1 else 0)
            dest.writeInt(discountId)
            // Both strings are non-null properties, which is what the readString()!! calls in
            // createFromParcel rely on.
            dest.writeString(discountType)
            dest.writeString(discountCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderEvneRaArgument> {
                override fun createFromParcel(parcel: Parcel): OrderEvneRaArgument {
                    val size = parcel.readInt()
                    val articles = mutableListOf<ArticleDescription>()
                    repeat(size) {
                        articles.add(
                            ArticleDescription.CREATOR.createFromParcel(
                                parcel,
                            ),
                        )
                    }
                    // Kotlin evaluates these arguments left to right, so the reads run in
                    // constructor order and match the write order: paymentId, the three flags,
                    // discountId, discountType, discountCode.
                    return OrderEvneRaArgument(
                        articles,
                        parcel.readInt(),
                        (parcel.readInt() != 0),
                        (parcel.readInt() != 0),
                        (parcel.readInt() != 0),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<OrderEvneRaArgument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Written inline by the list variants with no count or class name of its own, so the enclosing
     * reader must know how many entries to read.
     */
    data class ArticleDescription(
        val id: Long,
        val qty: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeLong(id)
            dest.writeInt(qty)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ArticleDescription> {
                override fun createFromParcel(parcel: Parcel): ArticleDescription {
                    // Reads the long and then the int, in the order writeToParcel writes id and
                    // qty.
                    return ArticleDescription(parcel.readLong(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<ArticleDescription?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
