/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): the intent as it
 * stands once its authentication step has returned.
 */
package com.stripe.android;

import com.stripe.android.model.StripeIntent;

public abstract class StripeIntentResult<T extends StripeIntent> {

    private final T intent;

    StripeIntentResult(T intent) {
        this.intent = intent;
    }

    public T getIntent() {
        return intent;
    }
}
