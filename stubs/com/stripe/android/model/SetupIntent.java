/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a setup intent.
 */
package com.stripe.android.model;

public final class SetupIntent extends StripeIntent {

    public SetupIntent(String id, Status status) {
        super(id, status);
    }
}
