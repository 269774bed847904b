/*
 * Robolectric tests for the screens used before sign-in and for logging out: the home buttons,
 * sample book covers and pages, the terms screen with its document viewer, and the drawer's
 * log-out row. Where a started screen's content is checked, the intent captured by waitForStart is
 * used to launch that screen, so it sees the extras its caller set.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.renroto.controller.Constants;
import com.renroto.controller.SharedPref;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.HomeActivity;
import com.renroto.view.activities.LoginActivity;
import com.renroto.view.activities.SampleBookDetailActivity;
import com.renroto.view.activities.SampleBooksActivity;
import com.renroto.view.activities.SignUpActivity;
import com.renroto.view.activities.TermsAndConditionsActivity;
import com.renroto.view.activities.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeAndSamplesTest extends AppTestCase {

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.loginBT);
        waitForStart(home, LoginActivity.class);
        click(home, R.id.signUpBT);
        waitForStart(home, SignUpActivity.class);
        click(home, R.id.sampleBooksTV);
        waitForStart(home, SampleBooksActivity.class);
        // The INTERNET permission is granted before the Facebook button is clicked, so the SDK's
        // login can go on to start FacebookActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        click(home, R.id.facebookBT);
        waitForStart(home, FacebookActivity.class);
    }

    @Test
    public void aSampleCoverOpensItsPages() throws Exception {
        SampleBooksActivity samples = launch(SampleBooksActivity.class);
        RecyclerView covers = samples.findViewById(R.id.booksNamesCategoryRV);
        // Seven sample covers are expected in the list.
        assertEquals(7, covers.getAdapter().getItemCount());
        covers.getChildAt(0).performClick();
        Intent opened = waitForStart(samples, SampleBookDetailActivity.class);

        // Launched with the captured intent, so the detail screen gets the extras that the first
        // cover's click put there.
        SampleBookDetailActivity pages = launch(SampleBookDetailActivity.class, opened);
        ViewPager pager = pages.findViewById(R.id.bookImagePager);
        assertEquals(4, pager.getAdapter().getCount());
        // Clicking an image on a sample page starts the backer address as a view intent at once,
        // with no wait.
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(Uri.parse("http://www.audio-app.example/become-a-backer/"), shadowOf(pages).getNextStartedActivity().getData());
    }

    @Test
    public void termsLeadToSignUpAndToTheDocument() throws Exception {
        TermsAndConditionsActivity terms = launch(TermsAndConditionsActivity.class);
        click(terms, R.id.iAgreeBT);
        waitForStart(terms, SignUpActivity.class);
        click(terms, R.id.clickTermsTV);
        Intent document = waitForStart(terms, WebViewActivity.class);

        WebView view = launch(WebViewActivity.class, document).findViewById(R.id.termsConditionsWV);
        // The document is loaded through an embedding viewer address that wraps the .docx link,
        // not through the file's own address.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://www.terms-host.example/wp-content/uploads/2017/05/terms-and-conditions.docx",
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void logOutOpensHomeAndClearsAllButTheEmail() throws Exception {
        DrawerActivity drawer = launch(DrawerActivity.class);
        signIn(drawer, newEmail(), "secret1");
        // The email is saved in the separate email preference, which log-out is expected to keep.
        SharedPref.setEmailPref(drawer, "email", "kept@example.com");
        RecyclerView rows = drawer.findViewById(R.id.drawerRV);
        // Row 7 is the log-out row; it has to be laid out for getChildAt to return it.
        rows.getChildAt(7).performClick();
        waitForStart(drawer, HomeActivity.class);
        // Log-out empties the session values but keeps the email preference.
        assertEquals("", SharedPref.getString(drawer, "loggedin"));
        assertEquals("", SharedPref.getString(drawer, Constants.USER_ID));
        assertEquals("kept@example.com", SharedPref.getEmailPref(drawer, "email"));
    }
}
