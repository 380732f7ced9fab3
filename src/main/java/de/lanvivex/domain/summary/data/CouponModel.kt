/*
 * Holds a coupon entry's placeholder text, its optional applied id and type, and an anonymous
 * flag, with equality, hashing and text form written out over all four fields.
 */
package de.lanvivex.domain.summary.data

class CouponModel(
    val placeholder: String,
    val appliedId: String?,
    val appliedType: String?,
    var anonymous: Boolean
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponModel) return false

        if (placeholder != other.placeholder) return false
        if (appliedId != other.appliedId) return false
        if (appliedType != other.appliedType) return false
        if (anonymous != other.anonymous) return false

        return true
    }

    /**
     * The anonymous flag is mutable yet feeds equals and hashCode, so changing it on an instance
     * already used as a hash key or set member moves it to a different bucket.
     */
    override fun hashCode(): Int {
        var result = placeholder.hashCode()
        // A null id or type contributes 0 here.
        result = 31 * result + (appliedId?.hashCode() ?: 0)
        result = 31 * result + (appliedType?.hashCode() ?: 0)
        result = 31 * result + anonymous.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponModel(placeholder=$placeholder, appliedId=$appliedId, appliedType=$appliedType, anonymous=$anonymous)"
    }

}
