package fields

/** A rating bar of a form. */
interface RatingField : FormField
