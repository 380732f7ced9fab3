/*
 * StateListener whose methods use Kotlin Continuation parameters, in coroutine style, to load a
 * default profile, load a profile by id, and submit a PayPal profile request.
 */
package app.address6;

import app.core2.StateListener;

import de.lanvivex.domain.address.data.PayPalProfileRequest;

import kotlin.coroutines.Continuation;

public interface PaymentProfileService extends StateListener {
    Object loadDefaultProfile(Continuation continuation);

    Object loadProfileById(long id, Continuation continuation);

    Object submitPayPalProfile(PayPalProfileRequest payPalProfileRequest, Continuation continuation);
}
