/*
 * Holds one Stripe client built by setupStripe, which uses the connected-account constructor only
 * when stripeAccount is non-null; getStripe returns null until setupStripe has run.
 */
package com.obsato.tistripe;

import android.content.Context;

import com.stripe.android.Stripe;

public class AppContainer {

    private Stripe mStripe;

    public AppContainer() {
    }

    public void setupStripe(Context ctx, String publishableKey, String stripeAccount) {
        if (stripeAccount != null) {
            mStripe = new Stripe(
                    ctx,
                    publishableKey,
                    stripeAccount
            );
        } else {
            mStripe = new Stripe(
                    ctx,
                    publishableKey
            );
        }
    }

    public Stripe getStripe() {
        return mStripe;
    }
}
