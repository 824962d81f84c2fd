/*
 * Confirms a setup intent: onCreate uses the Stripe client that the base class builds, and passes
 * the payment method id and client secret extras to a confirm call that starts an authentication
 * step for a result. That result reaches onActivityResult, which hands it to the client and
 * finishes with the intent's status code or the error's message.
 */
package com.obsato.tistripe;

import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.model.ConfirmSetupIntentParams;

/**
 * Confirms a setup intent for TistripeModule.confirmSetupIntent: takes the "paymentMethodId",
 * "clientSecret" and "stripeAccount" extras, and returns the intent's "status", or an "error".
 */
public class MainActivity extends StripeResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This has to run before the confirm call, because it is what sets mStripe.
        super.onCreate(savedInstanceState);
        mStripe.confirmSetupIntent(this, ConfirmSetupIntentParams.create(
                getIntent().getStringExtra("paymentMethodId"), getIntent().getStringExtra("clientSecret")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mStripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(SetupIntentResult result) {
                finishWith(new Intent().putExtra("status", result.getIntent().getStatus().getCode()));
            }

            @Override
            public void onError(Exception e) {
                finishWithError(e);
            }
        });
    }
}
