package model

/**
 * Marks a model the app's layers hand on (UI models, link variables).
 */
interface BaseModel
