/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): what creates a
 * card payment method.
 */
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    private final Card card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }

    public Card getCard() {
        return card;
    }

    public static final class Card {

        private final String number;
        private final Integer expiryMonth;
        private final Integer expiryYear;
        private final String cvc;

        Card(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }

        public String getNumber() {
            return number;
        }

        public Integer getExpiryMonth() {
            return expiryMonth;
        }
    }
}
