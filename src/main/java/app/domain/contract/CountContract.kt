package app.domain.contract

/** The models' count source (CountSource over the model list); its callers ask it nothing yet. */
interface CountContract
