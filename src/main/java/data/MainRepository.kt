package data

/**
 * The app's shared repository that the listing, basket, search and contact use cases are built on.
 */
interface MainRepository
