package de.lanvivex.domain.review.data

import android.os.Parcelable

/**
 * A row of the review list: the header, the product's review summary or a review.
 */
interface ReviewAdapterItem : Parcelable
