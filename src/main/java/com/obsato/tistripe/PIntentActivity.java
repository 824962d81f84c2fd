/*
 * Runs a payment intent's next action: onCreate gives the client secret extra to the Stripe client
 * that the base class builds, which starts an authentication step for a result. onActivityResult
 * hands that result to the client, then finishes with the intent's status code and id, or with the
 * error's message.
 */
package com.obsato.tistripe;

import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;

/**
 * Handles a payment intent's next action for
 * TistripeModule.handleNextActionForPaymentIntentWithAuthentication: takes the "clientSecret" and
 * "stripeAccount" extras, and returns the intent's "status" and "pid", or an "error".
 */
public class PIntentActivity extends StripeResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This sets mStripe, so it must come before the call below.
        super.onCreate(savedInstanceState);
        mStripe.handleNextActionForPayment(this, getIntent().getStringExtra("clientSecret"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                finishWith(new Intent().putExtra("status", result.getIntent().getStatus().getCode())
                        .putExtra("pid", result.getIntent().getId()));
            }

            @Override
            public void onError(Exception e) {
                finishWithError(e);
            }
        });
    }
}
