package de.lanvivex.shared.data

/**
 * Through UIModel, every implementation must also be Parcelable and a BaseModel.
 */
interface Notice : UIModel {
 val title: String
 val message: String
 fun hasNewTerms(): Boolean
}
