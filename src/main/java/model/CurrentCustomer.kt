package model

import androidx.room.Embedded
import app.dto.CustomerDTO

/**
 * The customer row marked current.
 */
data class CurrentCustomer(@Embedded val customer: CustomerDTO)
