/*
 * Feeds a ViewPager one banner page per image URL, and each banner opens a destination when
 * tapped. The page count comes from viewPagerImages, while the tap reads imageUrls at the same
 * position, so the two lists are paired index by index. instantiateItem inflates the page, wires
 * the click handler, starts a Picasso load with a rounded, bordered look, adds the page to the
 * container and returns it. That returned view is the key that isViewFromObject and destroyItem
 * work with.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renroto.R;
import com.renroto.controller.RoundedTransformationBuilder;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.fragments.GetInTouch;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class ViewPagerAdapterNew extends PagerAdapter {

    Context context;
    private List<String> viewPagerImages;
    private LayoutInflater inflater;
    /**
     * Tap targets, paired with viewPagerImages by index and read only when a page is tapped. If
     * this list is shorter than viewPagerImages, a tap on a later page throws
     * IndexOutOfBoundsException.
     */
    private List<String> imageUrls;

    public ViewPagerAdapterNew(Context context, List<String> viewPagerImages, List<String> imageUrls) {

        this.context = context;
        this.viewPagerImages = viewPagerImages;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count follows the image list alone and never looks at imageUrls.
        return viewPagerImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.viewpagercustom, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Matching is exact and ignores case. One fixed address switches the drawer to the
                // in-app GetInTouch fragment. A second fixed address opens a different fixed page
                // in the browser instead of itself, and any other value is opened as given.
                if (imageUrls.get(position).equalsIgnoreCase("http://www.audio-app.example/contact-us/")){
                    DrawerActivity.getinstance().setFragment(new GetInTouch());
                } else if (imageUrls.get(position).equalsIgnoreCase("http://www.audio-app.example/support/")){
                    Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.audio-app.example/become-a-backer/"));
                    context.startActivity(i);
                } else{
                    // If no installed app can handle the parsed URI, startActivity throws
                    // ActivityNotFoundException.
                    Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(imageUrls.get(position)));
                    context.startActivity(i);
                }

            }
        });

        // This is the same style as the single-page adapter: a 0.5 dp accent border, 4 dp corners
        // and no oval.
        Transformation transformation = new RoundedTransformationBuilder()
                .borderColor(context.getResources().getColor(R.color.colorAccent))
                .borderWidthDp(0.5F)
                .cornerRadiusDp(4)
                .oval(false)
                .build();

        Picasso.with(context)
                .load(viewPagerImages.get(position))
                .transform(transformation).into(imageView); //into() Populates request into an ImageView

        container.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
