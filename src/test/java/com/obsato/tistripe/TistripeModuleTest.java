/*
 * Drives TistripeModule as the app's scripts would: each call gets an argument map with a callback
 * that records what it is given, and the tests compare the newest record with an expected map. For
 * the two intent calls, the helpers check which activity the root was asked to start, run it
 * against the stub Stripe client with a chosen status, and hand its result back to the root.
 */
package com.obsato.tistripe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Drives the module as the app's scripts do, from the app's root activity. */
@RunWith(RobolectricTestRunner.class)
public class TistripeModuleTest {

    private static final String GENERAL_ERROR = "Something went wrong. Please try again.";

    /**
     * Each callback call appends its map here, and the helpers read the last entry, so a call that
     * never calls back leaves the previous answer in place.
     */
    private final List<HashMap> results = new ArrayList<>();
    private final KrollFunction callback = (thisObject, args) -> results.add(args);
    private TiRootActivity root;
    private TistripeModule module;

    @Before
    public void openApp() {
        // The tests expect the module's launches to come from this activity and the results to
        // come back to it; the module is new for each test.
        root = Robolectric.buildActivity(TiRootActivity.class).setup().get();
        module = new TistripeModule();
    }

    /**
     * Pairs each key with the value after it, so args("status", "canceled", "error", "Cancelled")
     * gives two entries; an odd count throws, and a repeated key keeps its last value.
     */
    private static HashMap<String, Object> args(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * This relies on the callback running before createPaymentMethod returns, as it does in the
     * stub client, and it throws if nothing has been recorded.
     */
    private HashMap card(int month) {
        module.createPaymentMethod(args("cardNumber", "4242424242424242", "month", month, "expiryYear", 2030,
                "cvc", "123", "name", "A Parent", "country", "IE", "paymentMethodCallback", callback));
        return results.get(results.size() - 1);
    }

    /**
     * Runs the activity that the module launched: its Stripe authentication step ends with authResult
     * (null when cancelled), then its own result goes back to the root activity, as Android does.
     */
    private HashMap finishLaunched(Class<? extends Activity> expected, Status status, Intent authResult) {
        // This is static in the stub client, so it holds for the activity built below and for
        // later calls until it is set again.
        Stripe.setAuthenticatedStatus(status);
        Intent launched = launched(expected);
        // The activity is built from the launched intent so that it reads the module's extras, and
        // setup runs onCreate, which starts the authentication step.
        Activity activity = Robolectric.buildActivity(expected, launched).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A null result counts as a cancelled step, which the stub client turns into a Canceled
        // intent.
        shadow.receiveResult(shadow.getNextStartedActivity(),
                authResult == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, authResult);
        assertTrue(activity.isFinishing());
        // Android would deliver the result to the launcher; here it is handed to the root by hand.
        shadowOf(root).receiveResult(launched, shadow.getResultCode(), shadow.getResultIntent());
        // This is null only when no callback has fired in this test, as when the call carried no
        // callback.
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    /** The user backs out of the launched activity, so it returns no data. */
    private HashMap backOut(Class<? extends Activity> expected) {
        // The launched activity never runs, so the root sees a cancel with no data.
        shadowOf(root).receiveResult(launched(expected), Activity.RESULT_CANCELED, null);
        return results.get(results.size() - 1);
    }

    private Intent launched(Class<? extends Activity> expected) {
        // Takes the pending launch off the root, so each launch can be checked only once.
        Intent launched = shadowOf(root).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), launched.getComponent().getClassName());
        return launched;
    }

    private HashMap confirm(String clientSecret, Status status, Intent authResult) {
        module.setPublishableKey("pk_test_key");
        module.confirmSetupIntent(args("paymentId", "pm_1", "clientSecret", clientSecret,
                "stripeAccount", "acct_1", "confirmSetupIntentCallback", callback));
        return finishLaunched(MainActivity.class, status, authResult);
    }

    private HashMap nextAction(String clientSecret, Status status) {
        module.setPublishableKey("pk_test_key");
        module.handleNextActionForPaymentIntentWithAuthentication(args("clientSecret", clientSecret,
                "handleNextActionForPaymentIntentCallback", callback));
        // The step always returns data here, so this path never covers a cancelled payment.
        return finishLaunched(PIntentActivity.class, status, new Intent());
    }

    @Test
    public void exampleAndExampleProp() {
        assertEquals("hello world", module.example());
        assertEquals("hello world", module.getExampleProp());
        module.setExampleProp("value");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TistripeModule");
        assertEquals("set example property: value", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void setPublishableKeyMakesTheClientThatCreatesPaymentMethods() {
        // The key is set with a connected account and then without one, and a card must still be
        // created each time.
        module.setPublishableKey("pk_test_connected", "acct_1");
        assertEquals("pk_test_connected", PaymentConfiguration.getInstance(root).getPublishableKey());
        assertTrue(card(4).containsKey("paymentMethodId"));

        module.setPublishableKey("pk_test_own");
        assertEquals("pk_test_own", PaymentConfiguration.getInstance(root).getPublishableKey());
        assertTrue(card(4).containsKey("paymentMethodId"));
    }

    @Test
    public void createPaymentMethodGivesANewIdForEachCardAndAnErrorWithoutAMonth() {
        module.setPublishableKey("pk_test_key");
        Object first = card(1).get("paymentMethodId");
        Object second = card(12).get("paymentMethodId");
        // Months 1 and 12 are the two ends of the valid range, and each is expected to give its
        // own pm_ id.
        assertTrue(first.toString().startsWith("pm_"));
        assertNotEquals(first, second);

        // With no month, the expected error names the month; get gives null whether the id is
        // absent or mapped to null.
        module.createPaymentMethod(args("cardNumber", "4242424242424242", "expiryYear", 2030,
                "paymentMethodCallback", callback));
        Map missingMonth = results.get(results.size() - 1);
        assertEquals(null, missingMonth.get("paymentMethodId"));
        assertTrue(missingMonth.get("error").toString().contains("month"));
    }

    @Test
    public void confirmSetupIntentAnswersEachStatus() {
        module.setPublishableKey("pk_test_key");
        // There is no callback here, so nothing is recorded and the helper returns null.
        module.confirmSetupIntent(args("paymentId", "pm_1", "clientSecret", "seti_1_secret_a"));
        assertEquals(null, finishLaunched(MainActivity.class, Status.Succeeded, new Intent()));

        module.confirmSetupIntent(args("clientSecret", "seti_1_secret_a", "confirmSetupIntentCallback", callback));
        // Backing out of a setup is expected to give Cancelled, while backing out of a payment
        // further down expects the general message.
        assertEquals(args("status", "canceled", "error", "Cancelled"), backOut(MainActivity.class));
        assertEquals(args("status", "succeeded", "success", true),
                confirm("seti_1_secret_a", Status.Succeeded, new Intent()));
        assertEquals(args("status", "canceled", "error", "Cancelled"),
                confirm("seti_1_secret_a", Status.Succeeded, null));
        assertEquals(args("status", "requires_payment_method", "error", GENERAL_ERROR),
                confirm("seti_1_secret_a", Status.RequiresPaymentMethod, new Intent()));
        // A null secret makes the stub client report Invalid client secret before any status
        // exists, so the status is expected to be null.
        assertEquals(args("status", null, "error", "Invalid client secret"),
                confirm(null, Status.Succeeded, new Intent()));
    }

    @Test
    public void handleNextActionAnswersEachStatusWithTheIntentId() {
        module.setPublishableKey("pk_test_key");
        module.handleNextActionForPaymentIntentWithAuthentication(args("clientSecret", "pi_7_secret_b"));
        assertEquals(null, finishLaunched(PIntentActivity.class, Status.Succeeded, new Intent()));

        module.handleNextActionForPaymentIntentWithAuthentication(args("clientSecret", "pi_7_secret_b",
                "handleNextActionForPaymentIntentCallback", callback));
        assertEquals(args("status", "canceled", "error", GENERAL_ERROR), backOut(PIntentActivity.class));
        // The pid comes from the secret: splitting pi_7_secret_b at _secret_ gives pi_7.
        assertEquals(args("status", "succeeded", "success", true, "pid", "pi_7"),
                nextAction("pi_7_secret_b", Status.Succeeded));
        // requires_confirmation is expected both as the status and as a flag of its own set to
        // true, with no error.
        assertEquals(args("status", "requires_confirmation", "requires_confirmation", true, "pid", "pi_7"),
                nextAction("pi_7_secret_b", Status.RequiresConfirmation));
        assertEquals(args("status", "requires_payment_method", "error", GENERAL_ERROR),
                nextAction("pi_7_secret_b", Status.RequiresPaymentMethod));
        assertEquals(args("status", null, "error", "Invalid client secret"),
                nextAction(null, Status.Succeeded));
    }

    @Test
    public void anActivityThatCannotBeLaunchedReachesTheCallbackAsAnError() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, Robolectric throws ActivityNotFoundException when nothing
        // resolves a start, so removing MainActivity makes the module's launch fail.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, MainActivity.class));

        module.confirmSetupIntent(args("paymentId", "pm_1", "clientSecret", "seti_1_secret_a",
                "confirmSetupIntentCallback", callback));
        // Expects exactly one answer, carrying an error, and no launch left on the root.
        assertEquals(1, results.size());
        assertTrue(results.get(0).containsKey("error"));
        assertEquals(null, shadowOf(root).getNextStartedActivityForResult());
    }
}
