package com.obsato.tistripe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;

/**
 * What MainActivity and PIntentActivity share: a Stripe client made from the configured key and the
 * "stripeAccount" extra, and finishing with the extras that TistripeModule.onResult reads.
 */
abstract class StripeResultActivity extends Activity {

    protected Stripe mStripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh container per activity, so each launch gets a client for its own
        // "stripeAccount". A missing extra passes null.
        AppContainer appContainer = new AppContainer();
        // A publishable key must have been set first. The tests call setPublishableKey before each
        // launch.
        appContainer.setupStripe(this, PaymentConfiguration.getInstance(this).getPublishableKey(),
                getIntent().getStringExtra("stripeAccount"));
        mStripe = appContainer.getStripe();
    }

    protected void finishWith(Intent result) {
        // The result code is RESULT_OK even for errors. The caller tells errors apart by the
        // "error" extra.
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The message may be null, and the "error" key is still put.
     */
    protected void finishWithError(Exception e) {
        finishWith(new Intent().putExtra("error", e.getLocalizedMessage()));
    }
}
