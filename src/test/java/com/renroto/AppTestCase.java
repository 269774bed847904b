/*
 * Supplies shared setup and helpers for the app's screen tests. Before each test it starts the
 * Firebase provider, gives the package a signature and reopens ButterKnife's click gate. On first
 * use it also starts WebServiceStub and sets the base URL property to its port. Helpers launch
 * screens, type and click, and step the main looper while polling for started intents or toasts
 * that arrive after the stub answers on other threads. signIn registers a user over HTTP and
 * writes the three session preferences that LoginActivity sets on success.
 */
package com.renroto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renroto.api.WebServiceConnection;
import com.renroto.controller.Constants;
import com.renroto.controller.SharedPref;
import com.renroto.stub.WebServiceStub;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.HomeActivity;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts what the phone would (the declared Firebase provider) and, once per test run, the web
 * service replacement on a free port that the app's base URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Static, so one stub and its port serve every test in the run; startAppAndService starts it
     * only while this is null.
     */
    static WebServiceStub stub;
    /**
     * A counter that keeps the addresses from newEmail apart within a run.
     */
    private static int emails;

    @Before
    public void startAppAndService() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renroto.firebaseinitprovider");
        // An installed app is signed; SplashActivity logs its key hashes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.renroto")
                .signatures = new Signature[]{new Signature("0123456789abcdef")};
        // ButterKnife re-enables clicks through a message that a test's end may drop.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands in for an instance; setting it to true lets the
        // first click through even if a previous test ended with the gate shut.
        enabled.setBoolean(null, true);
        if (stub == null) {
            stub = new WebServiceStub();
            System.setProperty(WebServiceConnection.BASE_URL_PROPERTY, "http://localhost:" + stub.start(0) + "/");
        }
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the returned
        // screen has its views bound and laid out.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper, its clock too, until the condition holds; the service answers on other threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 s of wall time. Each pass idles 20 ms of looper time, then sleeps 20
        // ms so the stub's threads can reply. Once the time is up, one last check decides through
        // assertTrue.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static Intent waitForStart(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // Skips started intents until one targets the wanted class; a browser intent has no
            // component and is passed over. Skipped intents are consumed, so a later call cannot
            // see them.
            while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()))) {
                next = shadowOf(from).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    static void waitForToast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Lays out a list the test reads, as a screen of 1080 px would, and returns one row. */
    static View row(RecyclerView list, int position) {
        // Until it is measured and laid out, the list has bound no rows and the lookup returns
        // null. Height is capped at 4000 px, so a row placed beyond that has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        // Idling runs work the click posted, such as a fragment change, before the test continues.
        ShadowLooper.idleMainLooper();
    }

    static String newEmail() {
        // The counter plus nanoTime gives an address unused even by earlier runs against the same
        // stub, such as reader3-<nanoTime>@example.com.
        return "reader" + (++emails) + "-" + System.nanoTime() + "@example.com";
    }

    /** Registers on the service directly and signs the app in as that user. */
    static String signIn(Activity screen, String email, String password) throws Exception {
        // Only the email is URL-encoded, so the password must contain no & or =. The new user's id
        // is read from response.data.id.
        JsonObject answer = post("register.php", "firstName=Ada&lastName=Reader&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password);
        String id = answer.getAsJsonObject("response").getAsJsonObject("data").get("id").getAsString();
        // These are the same three preferences LoginActivity writes after a successful login, so
        // screens opened next see a signed-in user.
        SharedPref.setString(screen, "loggedin", "isloggedin");
        SharedPref.setString(screen, "Login", "loginNative");
        SharedPref.setString(screen, Constants.USER_ID, id);
        return id;
    }

    /** A reader who just registered, on the drawer's first page. */
    static DrawerActivity signedInDrawer() throws Exception {
        // A built but uncreated activity is enough of a Context for writing the preferences.
        signIn(Robolectric.buildActivity(HomeActivity.class).get(), newEmail(), "secret1");
        DrawerActivity drawer = launch(DrawerActivity.class);
        ShadowLooper.idleMainLooper();
        return drawer;
    }

    static String userId(Activity screen) {
        return SharedPref.getString(screen, Constants.USER_ID);
    }

    static Fragment page(DrawerActivity drawer) {
        ShadowLooper.idleMainLooper();
        // Idling first lets a pending fragment transaction commit, so the fragment returned is the
        // one now shown.
        return drawer.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static JsonObject post(String path, String form) throws Exception {
        // Uses the same base URL as the app. setDoOutput turns the request into a POST, and the
        // reply body is parsed as JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(WebServiceConnection.BASE_URL_PROPERTY) + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
