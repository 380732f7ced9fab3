package fields

/** A checkbox of a form. */
interface CheckableField : FormField
