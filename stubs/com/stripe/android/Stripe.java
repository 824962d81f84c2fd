/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): the client, with
 * no network. It makes card payment methods itself, and answers for intents as an unpaid account
 * does: after their authentication step, an intent requires a payment method, or is canceled when
 * the step was cancelled, unless a test's own call sets another status.
 */
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.util.UUID;
import java.util.function.Supplier;

public class Stripe {

    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final int SETUP_REQUEST_CODE = 50001;
    /** The authentication step that an intent goes through; its result comes back to the client. */
    public static final String ACTION_AUTHENTICATE = "com.stripe.android.AUTHENTICATE";

    private static StripeIntent.Status authenticatedStatus = StripeIntent.Status.RequiresPaymentMethod;

    private String pendingClientSecret;

    public Stripe(Context context, String publishableKey) {
        this(context, publishableKey, null);
    }

    /** With no network, the key and the account change nothing that this stand-in answers. */
    public Stripe(Context context, String publishableKey, String stripeAccount) {
    }

    /** For tests only: the status that intents have after their authentication step. */
    public static void setAuthenticatedStatus(StripeIntent.Status status) {
        authenticatedStatus = status;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        PaymentMethodCreateParams.Card card = params.getCard();
        Integer month = card.getExpiryMonth();
        if (card.getNumber() == null || card.getNumber().isEmpty()) {
            callback.onError(new IllegalArgumentException("Your card number is incorrect."));
        } else if (month == null || month < 1 || month > 12) {
            callback.onError(new IllegalArgumentException("Your card's expiration month is invalid."));
        } else {
            callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "")));
        }
    }

    public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params) {
        authenticate(activity, params.getClientSecret(), SETUP_REQUEST_CODE);
    }

    public void handleNextActionForPayment(Activity activity, String clientSecret) {
        authenticate(activity, clientSecret, PAYMENT_REQUEST_CODE);
    }

    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        return requestCode == SETUP_REQUEST_CODE
                && answer(callback, () -> new SetupIntentResult(new SetupIntent(intentId(), status(data))));
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        return requestCode == PAYMENT_REQUEST_CODE
                && answer(callback, () -> new PaymentIntentResult(new PaymentIntent(intentId(), status(data))));
    }

    private void authenticate(Activity activity, String clientSecret, int requestCode) {
        pendingClientSecret = clientSecret;
        activity.startActivityForResult(new Intent(ACTION_AUTHENTICATE).putExtra("client_secret", clientSecret), requestCode);
    }

    private <T> boolean answer(ApiResultCallback<T> callback, Supplier<T> result) {
        if (pendingClientSecret == null) {
            callback.onError(new IllegalArgumentException("Invalid client secret"));
        } else {
            callback.onSuccess(result.get());
        }
        return true;
    }

    private String intentId() {
        return pendingClientSecret.split("_secret_")[0];
    }

    /** The step hands back no data when it was cancelled. */
    private static StripeIntent.Status status(Intent data) {
        return data == null ? StripeIntent.Status.Canceled : authenticatedStatus;
    }
}
