package lib.mapper

/** An event whose "unfold" list the KMTX SDK dispatcher sends as one event per entry. */
interface MapperEvent
