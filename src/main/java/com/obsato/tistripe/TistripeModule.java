/*
 * Exposes Stripe payment operations to Titanium JavaScript as a Kroll module. setPublishableKey
 * initialises PaymentConfiguration and builds the Stripe client held in mStripe.
 * createPaymentMethod then uses that client to turn card and billing fields into a payment method,
 * reporting its id or an error to a JavaScript callback. confirmSetupIntent and
 * handleNextActionForPaymentIntentWithAuthentication store a callback, pass the client secret and
 * account to a separate activity as Intent extras, and launch it for a result under a request
 * code. onResult and onError use that code to route the outcome to the matching stored callback.
 */
package com.obsato.tistripe;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Address;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

@SuppressWarnings("unused")
public class TistripeModule extends KrollModule implements TiActivityResultHandler {

    // Standard Debugging variables
    private static final String LCAT = "TistripeModule";
    private static final boolean DBG = TiConfig.LOGD;
    /**
     * Callbacks are kept in fields so an asynchronous Stripe answer or an activity result can
     * reach JavaScript after the Kroll method has returned. A later call replaces a callback only
     * when it passes a function under the matching key; otherwise the earlier one stays in use.
     */
    private KrollFunction paymentMethodCallback = null;
    private KrollFunction handleNextActionForPaymentIntentCallback = null;
    private KrollFunction confirmSetupIntentCallback = null;
    private Stripe mStripe;
    /**
     * Request codes given to launchActivityForResult; onResult and onError compare against them to
     * choose which stored callback receives the outcome.
     */
    public static final int CONFIRM_SETUP_INTENT_REQUEST = 11;
    public static final int HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST = 12;

    /**
     * Only logs at app startup and creates no Stripe state, so setPublishableKey must still be
     * called before any payment method.
     */
    public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
    }

    @Kroll.method
    public String example() {
        Log.d(LCAT, "example called");
        return "hello world";
    }

    @Kroll.getProperty
    public String getExampleProp() {
        Log.d(LCAT, "get example property");
        return "hello world";
    }

    /**
     * The value is only logged and not stored, so getExampleProp keeps returning its fixed string.
     */
    @Kroll.setProperty
    public void setExampleProp(String value) {
        Log.d(LCAT, "set example property: " + value);
    }

    /**
     * Initialises the global PaymentConfiguration with the key, then builds mStripe using the key
     * read back from that configuration. A null stripeAccount selects the constructor without a
     * connected account, the same result as the one-argument overload.
     */
    @Kroll.method
    public void setPublishableKey(String publishableKey, String stripeAccount) {

        PaymentConfiguration.init(
                getActivity(),
                publishableKey
        );
        // The Stripe client is bound to the Titanium current activity, while PaymentConfiguration
        // was initialised with the module's getActivity() result.
        Activity activity = TiApplication.getInstance().getCurrentActivity();

        if (stripeAccount != null) {
            mStripe = new Stripe(
                    activity,
                    PaymentConfiguration.getInstance(activity).getPublishableKey(),
                    stripeAccount
            );
        } else {
            mStripe = new Stripe(
                    activity,
                    PaymentConfiguration.getInstance(activity).getPublishableKey()
            );
        }

    }

    /**
     * Same as the two-argument overload with no connected account; calling either overload again
     * replaces mStripe.
     */
    @Kroll.method
    public void setPublishableKey(String publishableKey) {

        PaymentConfiguration.init(
                getActivity(),
                publishableKey
        );
        Activity activity = TiApplication.getInstance().getCurrentActivity();

        mStripe = new Stripe(
                activity,
                PaymentConfiguration.getInstance(activity).getPublishableKey()
        );

    }

    /**
     * Needs setPublishableKey to have run first, or mStripe is null at its createPaymentMethod call.
     */
    @Kroll.method
    public void createPaymentMethod(HashMap arguments) {

        // Every field is optional: a missing string key stays null, and a missing month or
        // expiryYear stays 0. These values reach Card.create and the address builder unchanged.
        KrollDict options = new KrollDict(arguments);

        String stripeCardNumber = null;
        if (options.containsKey("cardNumber")) {
            stripeCardNumber = options.getString("cardNumber");
        }

        int stripeExpiryMonth = 0;
        if (options.containsKey("month")) {
            stripeExpiryMonth = options.getInt("month");
        }

        int stripeExpiryYear = 0;
        if (options.containsKey("expiryYear")) {
            stripeExpiryYear = options.getInt("expiryYear");
        }

        String stripeCVC = null;
        if (options.containsKey("cvc")) {
            stripeCVC = options.getString("cvc");
        }

        String stripeName = null;
        if (options.containsKey("name")) {
            stripeName = options.getString("name");
        }

        String stripePhone = null;
        if (options.containsKey("phone")) {
            stripePhone = options.getString("phone");
        }

        String stripeEmail = null;
        if (options.containsKey("email")) {
            stripeEmail = options.getString("email");
        }

        String stripeState = null;
        if (options.containsKey("state")) {
            stripeState = options.getString("state");
        }

        String stripeLine2 = null;
        if (options.containsKey("line2")) {
            stripeLine2 = options.getString("line2");
        }

        String stripeLine1 = null;
        if (options.containsKey("line1")) {
            stripeLine1 = options.getString("line1");
        }

        String stripeCity = null;
        if (options.containsKey("city")) {
            stripeCity = options.getString("city");
        }

        String stripeCountry = null;
        if (options.containsKey("country")) {
            stripeCountry = options.getString("country");
        }

        String stripePostalCode = null;
        if (options.containsKey("postalCode")) {
            stripePostalCode = options.getString("postalCode");
        }

        // A value that is not a KrollFunction is ignored, leaving any callback stored by an
        // earlier call in place.
        if (options.containsKey("paymentMethodCallback")) {
            Object callback = options.get("paymentMethodCallback");
            if (callback instanceof KrollFunction) {
                paymentMethodCallback = (KrollFunction) callback;
            }
        }

        // The card is built from the raw values and converted to payment-method card params when
        // the create params are assembled.
        Card card = Card.create(stripeCardNumber,
                stripeExpiryMonth,
                stripeExpiryYear,
                stripeCVC);


        // All address fields go into the builder even when null, and the built address is attached
        // to the billing details alongside email, name and phone.
        Address address = new Address.Builder()
                .setPostalCode(stripePostalCode)
                .setLine1(stripeLine1)
                .setLine2(stripeLine2)
                .setCity(stripeCity)
                .setState(stripeState)
                .setCountry(stripeCountry)
                .build();

        PaymentMethod.BillingDetails billingDetails =
                new PaymentMethod.BillingDetails.Builder()
                        .setEmail(stripeEmail)
                        .setName(stripeName)
                        .setPhone(stripePhone)
                        .setAddress(address)
                        .build();

        PaymentMethodCreateParams paymentMethodCreateParams =
                PaymentMethodCreateParams.create(card.toPaymentMethodParamsCard(), billingDetails);

        // The callback reads the paymentMethodCallback field when Stripe answers, not when this
        // call began. A newer createPaymentMethod call that passes another function therefore
        // redirects this pending result to that function as well.
        ApiResultCallback<PaymentMethod> callback = new ApiResultCallback<PaymentMethod>()
        {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                if (paymentMethodCallback != null) {
                    HashMap<String, String> result = new HashMap<String, String>();
                    // On success JavaScript receives a one-entry map, {paymentMethodId: id}.
                    result.put("paymentMethodId", paymentMethod.id);
                    paymentMethodCallback.call(getKrollObject(), result);
                }
            }
            @Override
            public void onError(Exception e) {
                if (paymentMethodCallback != null) {
                    HashMap<String, String> result = new HashMap<String, String>();
                    // On failure JavaScript receives a one-entry map whose error key holds the
                    // exception's localized message.
                    result.put("error", e.getLocalizedMessage());
                    paymentMethodCallback.call(getKrollObject(), result);
                }
            }
        };

        // The request completes asynchronously through the callback, after this method has
        // returned.
        mStripe.createPaymentMethod(paymentMethodCreateParams,callback);

    }


    @Kroll.method
    public void confirmSetupIntent(HashMap params) {

        // The client secret, the payment method id (read from the key paymentId) and the optional
        // connected account are forwarded as Intent extras; a key that is absent is forwarded as a
        // null extra.
        KrollDict props = new KrollDict(params);

        String clientSecret = null;
        if (props.containsKey("clientSecret")) {
            clientSecret = props.getString("clientSecret");
        }

        String paymentMethodId = null;
        if (props.containsKey("paymentId")) {
            paymentMethodId = props.getString("paymentId");
        }

        String stripeAccount = null;
        if (props.containsKey("stripeAccount")) {
            stripeAccount = props.getString("stripeAccount");
        }

        if (props.containsKey("confirmSetupIntentCallback")) {
            Object callback = props.get("confirmSetupIntentCallback");
            if (callback instanceof KrollFunction) {
                confirmSetupIntentCallback = (KrollFunction) callback;
            }
        }

        Log.d(LCAT, "[KROLLDEMO] confirmSetupIntent called");

        // The current activity must implement TiActivitySupport, or the cast below throws
        // ClassCastException.
        Activity currentActivity = TiApplication.getAppCurrentActivity();
        // always cast activity to TiActivitySupport
        TiActivitySupport support = (TiActivitySupport)currentActivity;
        Intent intent = new Intent(currentActivity, MainActivity.class);
        intent.putExtra("paymentMethodId", paymentMethodId);
        intent.putExtra("clientSecret", clientSecret);
        intent.putExtra("stripeAccount", stripeAccount);
        // Passing this module as the handler makes Titanium call onResult or onError with
        // CONFIRM_SETUP_INTENT_REQUEST once the launched activity finishes.
        support.launchActivityForResult(intent, CONFIRM_SETUP_INTENT_REQUEST, this);

    }

    /**
     * Works like confirmSetupIntent but sends no payment method id. It launches PIntentActivity
     * under HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST and stores its own separate callback.
     */
    @Kroll.method
    public void handleNextActionForPaymentIntentWithAuthentication(HashMap params) {

        KrollDict props = new KrollDict(params);

        String clientSecret = null;
        if (props.containsKey("clientSecret")) {
            clientSecret = props.getString("clientSecret");
        }

        String stripeAccount = null;
        if (props.containsKey("stripeAccount")) {
            stripeAccount = props.getString("stripeAccount");
        }

        if (props.containsKey("handleNextActionForPaymentIntentCallback")) {
            Object callback = props.get("handleNextActionForPaymentIntentCallback");
            if (callback instanceof KrollFunction) {
                handleNextActionForPaymentIntentCallback = (KrollFunction) callback;
            }
        }

        Log.d(LCAT, "[KROLLDEMO] confirmSetupIntent called");

        Activity currentActivity = TiApplication.getAppCurrentActivity();
        // always cast activity to TiActivitySupport
        TiActivitySupport support = (TiActivitySupport)currentActivity;
        Intent intent = new Intent(currentActivity, PIntentActivity.class);
        intent.putExtra("clientSecret", clientSecret);
        intent.putExtra("stripeAccount", stripeAccount);
        support.launchActivityForResult(intent, HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST, this);

    }

    /**
     * Both callbacks receive the same shape here: a map whose only key is error, holding the
     * exception's localized message.
     */
    @Override
    public void onError(Activity activity, int requestCode, Exception e) {
        Log.d(LCAT, "inside onError" + e.getLocalizedMessage());
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("error", e.getLocalizedMessage());
        // Any other request code, or one whose callback was never stored, is ignored.
        if( requestCode == CONFIRM_SETUP_INTENT_REQUEST && confirmSetupIntentCallback != null)
            confirmSetupIntentCallback.call(getKrollObject(), map);
        else if (requestCode == HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST && handleNextActionForPaymentIntentCallback != null)
            handleNextActionForPaymentIntentCallback.call(getKrollObject(), map);
    }

    /**
     * Builds a result map from the extras of the returned Intent and sends it to the callback
     * stored for the request code. Any request code other than CONFIRM_SETUP_INTENT_REQUEST takes
     * the payment-intent branch. resultCode is only logged and does not affect the outcome.
     */
    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Callers get "status" on every path; "success" is only added on "succeeded", and "error"
        // is added otherwise.
        // Backing out of the launched activity returns no data; that is reported as canceled.
        if (intent == null || intent.getExtras() == null) {
            // The substitute Intent carries status canceled. On the setup path that yields
            // {status: canceled, error: Cancelled}. The payment-intent path has no canceled
            // branch, so it yields {status: canceled, error: "Something went wrong. Please try
            // again."}.
            intent = new Intent().putExtra("status", "canceled");
        }
        if( requestCode == CONFIRM_SETUP_INTENT_REQUEST) {
            Log.i(LCAT, "###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " + CONFIRM_SETUP_INTENT_REQUEST);
            HashMap map = new HashMap();
            // Status is copied first and may be null; the branches below only add keys or write
            // the same status again.
            map.put("status", intent.getExtras().getString("status"));

            if (intent.getExtras().getString("status") != null && intent.getExtras().getString("status").equals("succeeded")) {
                map.put("status", intent.getExtras().getString("status"));
                map.put("success", true);
                Log.i(LCAT, " 1 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: ");
            } else if (intent.getExtras().getString("status") != null && intent.getExtras().getString("status").equals("canceled")) {
                map.put("status", intent.getExtras().getString("status"));
                map.put("error", "Cancelled");
                Log.i(LCAT, " 2 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: ");
            } else if( intent.getExtras().getString("status") != null ){
                map.put("status", intent.getExtras().getString("status"));
                map.put("error", "Something went wrong. Please try again.");
                Log.i(LCAT, " 3 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: ");
            }else {
                // When there is no status, the error extra of the returned Intent is forwarded,
                // and it may be null.
                map.put("error", intent.getExtras().getString("error"));
                Log.i(LCAT, " 4 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: ");
            }
            // The map is delivered only if a callback was stored; otherwise the result is dropped.
            if (confirmSetupIntentCallback != null) {
                confirmSetupIntentCallback.call(getKrollObject(), map);
            }
        } else {
            Log.d(LCAT, "###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " + CONFIRM_SETUP_INTENT_REQUEST + " PID: " + intent.getExtras().getString("pid"));
            HashMap map = new HashMap();
            map.put("status", intent.getExtras().getString("status"));
            // Both succeeded and requires_confirmation copy the pid extra from the returned
            // Intent. requires_confirmation is flagged true without a success key.
            if (intent.getExtras().getString("status") != null && intent.getExtras().getString("status").equals("succeeded")) {
                map.put("success", true);
                map.put("pid", intent.getExtras().getString("pid"));
            } else if (intent.getExtras().getString("status") != null && intent.getExtras().getString("status").equals("requires_confirmation")) {
                map.put("requires_confirmation", true);
                map.put("pid", intent.getExtras().getString("pid"));
            } else if( intent.getExtras().getString("status") != null ){
                map.put("status", intent.getExtras().getString("status"));
                map.put("error", "Something went wrong. Please try again.");
                Log.i(LCAT, " 3 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + intent.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: ");
            }else {
                // When there is no status, the returned error extra is forwarded as it is,
                // possibly null, and the status entry stays null.
                map.put("error", intent.getExtras().getString("error"));
            }
            // As on the setup path, the result is dropped when no callback for this request was
            // stored.
            if (handleNextActionForPaymentIntentCallback != null) {
                handleNextActionForPaymentIntentCallback.call(getKrollObject(), map);
            }
        }
    }
}
