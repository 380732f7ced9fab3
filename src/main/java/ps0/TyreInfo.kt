package ps0

/** A tyre's label data: EAN, MPN, rolling resistance, wet grip, noise level, season and full size. */
interface TyreInfo {
    val ean: String
    val mpn: String?
    val rolResist: String?
    val wetGrip: String?
    val noiseLevel: String?
    val seasonAlias: String?
    val fullSize: String?
}
