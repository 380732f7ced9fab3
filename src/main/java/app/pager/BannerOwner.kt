package app.pager

/** Marks a list row that holds a banner or header rather than a plain menu entry. */
interface BannerOwner
