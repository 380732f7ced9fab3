package bottomsheet

/** What a caller hands to a bottom modal's open/close (RemoveOnHideCallback takes it as from). */
interface SheetCallback
