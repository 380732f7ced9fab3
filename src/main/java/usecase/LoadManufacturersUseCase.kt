package usecase

/** Loads the manufacturers the add-car screen offers (the screen receives it; it calls no member yet). */
interface LoadManufacturersUseCase
