/*
 * Robolectric tests that drive the signed-in drawer screen: each drawer row and the support icon
 * must bring up a given page, and the account, change-password, contact, about, terms and support
 * pages are run against the test web service. Every test starts from signedInDrawer() and checks
 * results through toasts, started intents and follow-up posts to the service. The order of typing,
 * clicking and waiting inside each test builds the state that the next assertion reads.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.api.WebServiceConnection;
import com.renroto.api.WebServiceHolder;
import com.renroto.controller.SharedPref;
import com.renroto.view.activities.ChangePasswordActivity;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.WebViewActivity;
import com.renroto.view.fragments.AboutUsFragment;
import com.renroto.view.fragments.AllCategories;
import com.renroto.view.fragments.BooksLibraryFragment;
import com.renroto.view.fragments.GetInTouch;
import com.renroto.view.fragments.MyAccount;
import com.renroto.view.fragments.SupportFragment;
import com.renroto.view.fragments.TermsAndConditionsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DrawerPagesTest extends AppTestCase {

    /**
     * getChildAt counts attached child views, not adapter positions, so a row that is not laid out
     * gives null and the click throws a NullPointerException.
     */
    private static void row(DrawerActivity drawer, int position) {
        ((RecyclerView) drawer.findViewById(R.id.drawerRV)).getChildAt(position).performClick();
    }

    @Test
    public void eachRowShowsItsPage() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        // The drawer opens on the books library page before any row is clicked.
        assertTrue(page(drawer) instanceof BooksLibraryFragment);
        // Indexed by row position; slot 4 is null because that row starts an outside view intent
        // instead of swapping the page, and it is checked separately below.
        Class<?>[] pages = {BooksLibraryFragment.class, AllCategories.class, MyAccount.class, GetInTouch.class, null,
                AboutUsFragment.class, TermsAndConditionsFragment.class};
        // Row 0 comes last, so the loop proves the library page can be brought back after other
        // pages have replaced it; row 4 is left out because pages[4] is null.
        for (int position : new int[]{1, 2, 3, 5, 6, 0}) {
            row(drawer, position);
            assertEquals(pages[position], page(drawer).getClass());
        }
        row(drawer, 4);
        // The test waits here rather than asserting at once, so the intent may be started after
        // the click returns.
        waitUntil(() -> page(drawer) != null && shadowOf(drawer).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off Robolectric's queue, so the null check below
        // sees only starts made after this one.
        assertEquals(Uri.parse("http://www.audiobooks.example/become-a-backer/"), shadowOf(drawer).getNextStartedActivity().getData());
        // A rebind of the list does not run the selected row's action again.
        ((RecyclerView) drawer.findViewById(R.id.drawerRV)).getAdapter().notifyDataSetChanged();
        page(drawer);
        // Null means the rebind started nothing new, since the earlier backer intent was already
        // taken off the queue.
        assertNull(shadowOf(drawer).getNextStartedActivity());
        // The support icon in the drawer, not a list row, opens SupportFragment.
        click(drawer, R.id.supportIV);
        assertTrue(page(drawer) instanceof SupportFragment);
    }

    @Test
    public void myAccountShowsAndUpdatesTheProfile() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        drawer.setFragment(new MyAccount());
        // Waits until the profile loaded from the service has filled the form; the signed-in test
        // user is expected to be Ada Reader.
        waitUntil(() -> page(drawer) instanceof MyAccount && text(drawer, R.id.firstNameET).equals("Ada"));
        assertEquals("Reader", text(drawer, R.id.lastNameET));
        // The email is shown but cannot be edited.
        assertFalse(drawer.findViewById(R.id.emailAddressET).isEnabled());

        // An empty first name must be refused at once with the enterfirstname toast, since the
        // assertion does not wait for any request.
        type(drawer, R.id.firstNameET, "");
        click(drawer, R.id.updateBT);
        assertEquals(drawer.getString(R.string.enterfirstname), ShadowToast.getTextOfLatestToast());
        type(drawer, R.id.firstNameET, "Grace");
        click(drawer, R.id.updateBT);
        waitForToast("Profile updated");
        waitForStart(drawer, DrawerActivity.class);
        // Reads the stored profile back from the service, proving the new name was saved and not
        // only shown.
        assertEquals("Grace", post("returnProfile.php", "userId=" + userId(drawer))
                .getAsJsonObject("response").getAsJsonObject("data").get("first_name").getAsString());

        click(drawer, R.id.changePasswordTV);
        waitForStart(drawer, ChangePasswordActivity.class);
        drawer.setFragment(new AboutUsFragment());
        page(drawer);
        // Once MyAccount has been replaced by another page, its static getInstance() must return
        // null.
        assertNull(MyAccount.getInstance());
    }

    @Test
    public void myAccountIsReadOnlyAfterSocialSignIn() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        // The preference is written before MyAccount is attached, and the page is expected to read
        // it when it builds its view.
        SharedPref.setString(drawer, "Login", "loginSocial");
        drawer.setFragment(new MyAccount());
        page(drawer);
        // Both the password change and the profile update are disabled for social accounts.
        assertFalse(drawer.findViewById(R.id.changePasswordTV).isClickable());
        assertFalse(drawer.findViewById(R.id.updateBT).isClickable());
    }

    @Test
    public void changePasswordChecksInOrderThenAsksTheService() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        int[] fields = {R.id.oldPasswordET, R.id.newPasswordET, R.id.confirmPasswordET};
        int[] toasts = {R.string.enteroldpwd, R.string.enternewpwd, R.string.enterpassword};
        // Each pass clicks while the next field is still empty and expects that field's message,
        // then fills it. So the checks run old, new, confirm in that order; pass 0, for example,
        // sees enteroldpwd with all three blank.
        for (int i = 0; i < 3; i++) {
            click(change, R.id.updateButton);
            assertEquals(change.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            type(change, fields[i], "other");
        }
        // All three fields are filled now, but confirm ("different") differs from new ("other"),
        // so the mismatch message is next.
        type(change, R.id.confirmPasswordET, "different");
        click(change, R.id.updateButton);
        assertEquals(change.getString(R.string.passwordmatching), ShadowToast.getTextOfLatestToast());

        // New and confirm agree now, but old is still "other", which the service refuses.
        type(change, R.id.newPasswordET, "secret2");
        type(change, R.id.confirmPasswordET, "secret2");
        click(change, R.id.updateButton);
        waitForToast("Your old password is not correct");
        // secret1 is the account's current password, as the successful change that follows shows.
        type(change, R.id.oldPasswordET, "secret1");
        click(change, R.id.updateButton);
        waitForToast("Password changed");
        waitForStart(change, DrawerActivity.class);

        // The passwords travel in the request's body, not in its address.
        Request request = new Retrofit.Builder().baseUrl(System.getProperty(WebServiceConnection.BASE_URL_PROPERTY))
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(WebServiceHolder.class).changePassword("1", "secret1", "secret2").request();
        // Call.request() only builds the OkHttp request Retrofit would send, without sending it. A
        // null query means the URL has no query string at all, so neither password appears in it.
        assertEquals("POST|null", request.method() + "|" + request.url().query());
    }

    @Test
    public void getInTouchSendsTheMessage() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        drawer.setFragment(new GetInTouch());
        // Waits until the contact form has been prefilled with the signed-in user's name.
        waitUntil(() -> page(drawer) instanceof GetInTouch && text(drawer, R.id.nameET).equals("Ada"));
        // The email is read from the prefilled field, so the later check does not assume its
        // value.
        String email = text(drawer, R.id.emailAddressET);
        click(drawer, R.id.sendMessageBT);
        // An empty message is refused at once, before any request is made.
        assertEquals(drawer.getString(R.string.entermessage), ShadowToast.getTextOfLatestToast());
        type(drawer, R.id.messageET, "More stoic books, please");
        click(drawer, R.id.sendMessageBT);
        waitForToast("Thank you, your message was sent");
        waitForStart(drawer, DrawerActivity.class);
        // The last message recorded by the test service; the assertion expects index 1 to hold the
        // email and index 2 the message text.
        String[] sent = stub.getMessages().get(stub.getMessages().size() - 1);
        assertEquals(email + "|More stoic books, please", sent[1] + "|" + sent[2]);
    }

    @Test
    public void aboutTermsAndSupportPages() throws Exception {
        DrawerActivity drawer = signedInDrawer();
        drawer.setFragment(new AboutUsFragment());
        page(drawer);
        WebView about = drawer.findViewById(R.id.aboutUsWV);
        waitUntil(() -> shadowOf(about).getLastLoadData() != null);
        // The WebView received its page as base64 data, so the test decodes it and compares it
        // with post_content from the service, proving the text is passed through unchanged.
        assertEquals(post("aboutUs.php", "").getAsJsonObject("response").get("post_content").getAsString(),
                new String(Base64.decode(shadowOf(about).getLastLoadData().data, Base64.DEFAULT), "UTF-8"));

        drawer.setFragment(new TermsAndConditionsFragment());
        page(drawer);
        // The terms link opens the in-app WebViewActivity.
        click(drawer, R.id.clickTermsTV);
        waitForStart(drawer, WebViewActivity.class);

        drawer.setFragment(new SupportFragment());
        waitUntil(() -> text(drawer, R.id.supportTV).contains("backers"));
        // U+FFFC is the object replacement character; its absence shows that no embedded object
        // was left in the rendered text as a placeholder.
        assertFalse(text(drawer, R.id.supportTV).contains("\uFFFC"));
        click(drawer, R.id.supportBT);
        // The intent is read without waiting, so the support button must start the view intent
        // with its fixed donation address inside the click.
        assertEquals("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID",
                shadowOf(drawer).getNextStartedActivity().getDataString());
        click(drawer, R.id.donnotSupportBT);
        waitForStart(drawer, DrawerActivity.class);
    }
}
