package banner

/** Thrown where a `when` over view/item types meets a type it has no branch for. */
class IllegalBannerTypeException : IllegalStateException()
