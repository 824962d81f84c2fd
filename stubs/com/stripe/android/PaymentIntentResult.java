/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a payment intent
 * whose next action has been handled.
 */
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult extends StripeIntentResult<PaymentIntent> {

    PaymentIntentResult(PaymentIntent intent) {
        super(intent);
    }
}
