/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a confirmed
 * setup intent.
 */
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public final class SetupIntentResult extends StripeIntentResult<SetupIntent> {

    SetupIntentResult(SetupIntent intent) {
        super(intent);
    }
}
