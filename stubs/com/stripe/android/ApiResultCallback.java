/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): the callback
 * that a Stripe call answers.
 */
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
