/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a payment intent.
 */
package com.stripe.android.model;

public final class PaymentIntent extends StripeIntent {

    public PaymentIntent(String id, Status status) {
        super(id, status);
    }
}
