/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): what confirms a
 * setup intent with a payment method.
 */
package com.stripe.android.model;

public final class ConfirmSetupIntentParams {

    private final String paymentMethodId;
    private final String clientSecret;

    private ConfirmSetupIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmSetupIntentParams create(String paymentMethodId, String clientSecret) {
        return new ConfirmSetupIntentParams(paymentMethodId, clientSecret);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
