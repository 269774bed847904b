/*
 * Shows one book's details. onCreate reads the book ID from the intent and the user ID from
 * preferences, shows a progress dialog and sends a detail request. The response comes back through
 * setDataFromService, which reaches this screen through the static instance. That callback fills
 * the image pager, the title and the description, and for available books also the section list
 * and a circular progress value. It also stores the title, image and link that the Facebook,
 * Twitter and email buttons later share, while ButterKnife.bind wires the views and click
 * handlers.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.bookdetailprop.BookDetailProp;
import com.renroto.model.bookdetailprop.Section;
import com.renroto.model.bookdetailprop.UserCourseProgress;
import com.renroto.view.adapters.BookDetailAdapter;
import com.renroto.view.adapters.ViewPagerAdapter;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.renroto.view.custom_controls.TextView_Simple;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class BookDetailActivity extends AppCompatActivity implements CircularSeekBar.OnCircularSeekBarChangeListener {

    /**
     * Static handle set in onCreate so the web-service callback can reach this screen through
     * getInstance(); onDestroy clears it.
     */
    public static BookDetailActivity instance;
    int i;
    /**
     * bookName and bookUrl are filled by setDataFromService, and courseValue holds the progress
     * text read from the second progress entry, for example "45.67".
     */
    String userId, bookName, courseValue, bookUrl;

    /**
     * This field is static, so it keeps the ID of the most recently opened book and outlives this
     * activity.
     */
    public static String bookId;
    int currentVersion;
    /**
     * Static like bookId, and overwritten by each successful response.
     */
    public static String bookImage;

    @BindView(R.id.bookImagePager)
    ViewPager bookImagePager;
    @BindView(R.id.rvsections)
    RecyclerView rvtableofcontents;
    @BindView(R.id.bookNameTV)
    TextView_SemiBold bookNameTV;
    @BindView(R.id.bookDescriptionTV)
    TextView_Simple bookDescriptionTV;
    @BindView(R.id.percentageNumberTV)
    TextView_SemiBold percentageNumberTV;
    @BindView(R.id.seek_bar1)
    CircularSeekBar seek_bar1;
    @BindView(R.id.facebookIV)
    ImageView facebookIV;
    @BindView(R.id.twitterIV)
    ImageView twitterIV;
    @BindView(R.id.emailIV)
    ImageView emailIV;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    ViewPagerAdapter viewPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);

        // Set before getData sends the request, so getInstance already returns this screen when
        // the response arrives.
        instance = this;
        ButterKnife.bind(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getData();

        seek_bar1.setOnSeekBarChangeListener(this);
    }

    public static BookDetailActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its registration.
        if (instance == this) {
            instance = null;
        }
    }

    private void getData() {

        // Reads the "bookId" extra, and userId falls back to "" when no user ID was saved.
        bookId = getIntent().getStringExtra("bookId");
        userId = SharedPref.getString(BookDetailActivity.this, Constants.USER_ID);
        Log.d("bookId", bookId);

        implementService();
    }

    private void implementService() {

        // The dialog stays up until setDataFromService hides it, whatever the result.
        Dialogs.baseShowProgressDialog(BookDetailActivity.this, getString(R.string.loading));
        WebServiceResult.returnBookDetailService(userId, bookId);
    }

    @OnClick(R.id.backIV)
    public void onBackClick() {
        finish();
    }

    /**
     * Callback for the detail request. When comingSoon is "1", it shows only the images, title and
     * description, and fills the share fields. When it is "0", it also fills the sections and
     * progress. A null result or any other value shows an error toast. A status other than 1 is
     * reported only in the "0" branch.
     */
    public void setDataFromService(BookDetailProp bookDetailProp) {
        Dialogs.baseHideProgressDialog();
        if (bookDetailProp == null) {
            Dialogs.showToast(BookDetailActivity.this, getString(R.string.somethingwrong));
        } else if (bookDetailProp.getResponse().getData().getComingSoon().equalsIgnoreCase("1")) {
            if (bookDetailProp.getResponse().getStatus() == 1) {
                setViewPager(bookDetailProp);
                bookName = bookDetailProp.getResponse().getData().getPostTitle().trim();
                bookImage = bookDetailProp.getResponse().getData().getImage();
                bookUrl = bookDetailProp.getResponse().getData().getGuid();
                bookNameTV.setText(bookDetailProp.getResponse().getData().getPostTitle().trim());
                bookDescriptionTV.setText(Html.fromHtml(bookDetailProp.getResponse().getData().getCourseDesc().trim()));
                // Returns the scroll view to the top so the screen opens at the images.
                scrollView.smoothScrollTo(0,0);
            }
        } else if (bookDetailProp.getResponse().getData().getComingSoon().equalsIgnoreCase("0")) {
            if (bookDetailProp.getResponse().getStatus() == 1) {
                setViewPager(bookDetailProp);
                // bookName, bookImage and bookUrl feed the share buttons and stay null until a
                // response with status 1 arrives.
                bookName = bookDetailProp.getResponse().getData().getPostTitle().trim();
                bookNameTV.setText(bookDetailProp.getResponse().getData().getPostTitle().trim());
                bookDescriptionTV.setText(Html.fromHtml(bookDetailProp.getResponse().getData().getCourseDesc().trim()));
                scrollView.smoothScrollTo(0,0);

                // A new vertical layout manager and adapter are set on every successful response,
                // replacing any earlier ones.
                List<Section> sectionsList = bookDetailProp.getResponse().getData().getSections();
                rvtableofcontents.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                BookDetailAdapter bookDetailAdapter = new BookDetailAdapter(BookDetailActivity.this, sectionsList);
                rvtableofcontents.setAdapter(bookDetailAdapter);

                bookImage = bookDetailProp.getResponse().getData().getImage();
                bookUrl = bookDetailProp.getResponse().getData().getGuid();

                try {
                    // Takes the progress entry at index 1. With fewer than two entries the
                    // exception is caught and logged, and the ring and percentage keep their
                    // layout defaults.
                    UserCourseProgress userCourseProgress = bookDetailProp.getResponse().getData().getUserCourseProgress().get(1);
                    courseValue = userCourseProgress.getValue();
                    setCourseProgress();
                } catch (
                        IndexOutOfBoundsException e) {
                    Log.d("outofbound", e.getMessage());
                }
            } else {
                Dialogs.showToast(BookDetailActivity.this, "");
            }
        } else {
            Dialogs.showToast(BookDetailActivity.this, getString(R.string.somethingwrong));
        }
    }

    @OnClick(R.id.facebookIV)
    public void onFacebookClick() {

        SharingToFacebook();
    }

    public void SharingToFacebook() {
        // Initialises the Facebook SDK before a ShareDialog is created from this activity.
        FacebookSdk.sdkInitialize(getApplicationContext());
        ShareDialog shareDialog = new ShareDialog(this);
        // Html.fromHtml turns HTML entities in the stored link into plain characters before the
        // link is parsed as the content URL. bookName and bookImage come from the last response.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle("Sample Books")
                .setContentDescription(bookName)
                .setImageUrl(Uri.parse(bookImage))
                .setContentUrl(Uri.parse(String.valueOf(Html.fromHtml(bookUrl))))
                .build();
        shareDialog.show(content);
    }

    @OnClick(R.id.twitterIV)
    public void onTwitterClick() {

        shareToTwitter();
    }

    private void shareToTwitter() {
        // The title, and the link with its fixed suffix, are both percent-encoded into the intent
        // URL's query, for example a space becomes "+".
        String tweetUrl = String
                .format("https://twitter.com/intent/tweet?text=%s&url=%s",
                        urlEncode(bookName),
                        urlEncode(bookUrl+"/#.WcOeGYMqYIs.twitter via" +
                                " @samplebooks"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

        // Prefer the Twitter app when it is installed
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            // Each match whose package starts with "com.twitter" is pinned, so the last such match
            // wins. With no match, the browser or any other handler opens the URL.
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                intent.setPackage(info.activityInfo.packageName);
            }
        }
        startActivity(intent);
    }

    /**
     * Every Java platform must support UTF-8, so the catch only turns the checked exception into
     * an unchecked one.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("urlEncode", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    @OnClick(R.id.emailIV)
    public void onEmailClick() {
        shareToMail();
    }

    private void shareToMail() {
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, bookName);
        email.setType("text/plain");
        // The body is the book link with a fixed suffix appended, and the subject is the book
        // title.
        email.putExtra(android.content.Intent.EXTRA_TEXT, bookUrl+"/#.WcOfrWf-7Y0.gmail");

        // Prefer the Gmail app when it is installed
        ResolveInfo best = null;
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(email, 0);
        // An activity qualifies when its package ends in ".gm" or its class name contains "gmail",
        // and the last one found is used.
        for (ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        // With a match, the intent names that activity directly. Otherwise the system resolves
        // ACTION_SEND and may show a chooser.
        if (best != null)
            email.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        startActivity(email);
    }


    private void setCourseProgress() {
        // Runs 100 ms later on the calling thread's looper, and courseValue must parse as a float.
        // For example, "45.67" sets the ring to 45.67 and, split at the dot, shows "45%", while
        // "80" shows "80%".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                seek_bar1.setProgress(Float.parseFloat(courseValue));
                String[] divideStrings = courseValue.split("\\.");
                // Only the integer part is shown, with no rounding, so "99.9" gives "99%".
                BigDecimal c = new BigDecimal(divideStrings[0]);
                percentageNumberTV.setText(c.toString() + "%");
            }
        }, 100);
    }

    @Override
    public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar seekBar) {

    }

    private void setViewPager(BookDetailProp bookDetailProp) {
        // A new adapter built from the whole response replaces the pager's previous one.
        viewPagerAdapter = new ViewPagerAdapter(BookDetailActivity.this, bookDetailProp);
        bookImagePager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BookDetailActivity.this.finish();
    }
}
