/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a setup or
 * payment intent, by its id and status.
 */
package com.stripe.android.model;

public abstract class StripeIntent {

    /**
     * Lacks Stripe's Processing, RequiresAction and RequiresCapture states.
     */
    public enum Status {
        RequiresPaymentMethod("requires_payment_method"),
        RequiresConfirmation("requires_confirmation"),
        Canceled("canceled"),
        Succeeded("succeeded");

        private final String code;

        Status(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final String id;
    private final Status status;

    StripeIntent(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }
}
