/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a created payment
 * method, by its id, and the billing details that go with one.
 */
package com.stripe.android.model;

/**
 * Unlike the SDK's PaymentMethod, which also carries its type and billing details, this stub holds
 * only the id, and its BillingDetails cannot be read back.
 */
public final class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public static final class BillingDetails {

        private final String email;
        private final String name;
        private final String phone;
        private final Address address;

        private BillingDetails(Builder builder) {
            email = builder.email;
            name = builder.name;
            phone = builder.phone;
            address = builder.address;
        }

        public static final class Builder {

            private String email;
            private String name;
            private String phone;
            private Address address;

            public Builder setEmail(String email) {
                this.email = email;
                return this;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setPhone(String phone) {
                this.phone = phone;
                return this;
            }

            public Builder setAddress(Address address) {
                this.address = address;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(this);
            }
        }
    }
}
