/*
 * Stand-in for Stripe's Android SDK (billing; its servers can't be reached here): a billing
 * address, as its builder is given it.
 */
package com.stripe.android.model;

/**
 * Unlike the SDK's Address, whose fields can be read back, this stub keeps the builder's values in
 * private fields with no getters.
 */
public final class Address {

    private final String postalCode;
    private final String line1;
    private final String line2;
    private final String city;
    private final String state;
    private final String country;

    private Address(Builder builder) {
        postalCode = builder.postalCode;
        line1 = builder.line1;
        line2 = builder.line2;
        city = builder.city;
        state = builder.state;
        country = builder.country;
    }

    public static final class Builder {

        private String postalCode;
        private String line1;
        private String line2;
        private String city;
        private String state;
        private String country;

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder setLine1(String line1) {
            this.line1 = line1;
            return this;
        }

        public Builder setLine2(String line2) {
            this.line2 = line2;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
