/*
 * Shows a full-screen pager of sample page images with no title bar, keeping the screen on while
 * it is open. onCreate turns each drawable id into a resource URI string. It hands those strings,
 * with one link per page, to ViewPagerAdapterNew; the back handler simply finishes the activity.
 */
package com.renroto.view.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.view.adapters.ViewPagerAdapterNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SampleBookDetailActivity extends AppCompatActivity {

    //Global Variables
    public static SampleBookDetailActivity instance;
    /**
     * Four copies of the same drawable, so the pager has four identical pages.
     */
    Integer[] viewPagerImages = {R.drawable.big_img, R.drawable.big_img, R.drawable.big_img, R.drawable.big_img};

    //Bind View
    ViewPager bookImagePager;

    //Adapter
    ViewPagerAdapterNew viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_book_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Fills bookImagePager from the inflated layout, so it must follow setContentView and
        // precede setAdapter.
        ButterKnife.bind(this);

        // The pager loads each page as an android.resource URI. A tap opens the page's link: the
        // support link, which the adapter sends to the become-a-backer page.
        List<String> pages = new ArrayList<>();
        for (Integer image : viewPagerImages) {
            pages.add("android.resource://" + getPackageName() + "/" + image);
        }
        // nCopies yields an immutable list the same length as pages, so every page index has a
        // link.
        viewPagerAdapter = new ViewPagerAdapterNew(this, pages,
                Collections.nCopies(pages.size(), "http://www.audio-app.example/support/"));
        bookImagePager.setAdapter(viewPagerAdapter);

    }


    public static SampleBookDetailActivity getInstance() {
        return instance;
    }

    public void onBackClick() {
        finish();
    }
}
