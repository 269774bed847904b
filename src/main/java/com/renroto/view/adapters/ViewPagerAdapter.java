/*
 * Supplies a ViewPager with a single page showing the book's image from a BookDetailProp, loaded
 * by Picasso with a rounded, bordered transformation. The pager calls instantiateItem to build
 * that page and uses the returned view as its key. isViewFromObject matches on that same view, and
 * destroyItem removes it from the container. Adapter state is neither saved nor restored.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renroto.R;
import com.renroto.controller.RoundedTransformationBuilder;
import com.renroto.model.bookdetailprop.BookDetailProp;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    private LayoutInflater inflater;

    private BookDetailProp bookDetailProp;

    public ViewPagerAdapter(Context context,BookDetailProp bookDetailProp) {

        this.context = context;
        this.bookDetailProp = bookDetailProp;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed at one whatever the response holds, so instantiateItem never reads
        // position.
        return 1;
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
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is attached by the addView call below, after the
        // image load is set up.
        View imageLayout = inflater.inflate(R.layout.viewpagercustom, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);

        // A half-dp accent border and 4 dp corners, with oval off, give a rounded rectangle rather
        // than a circle.
        Transformation transformation = new RoundedTransformationBuilder()
                .borderColor(context.getResources().getColor(R.color.colorAccent))
                .borderWidthDp(0.5F)
                .cornerRadiusDp(4)
                .oval(false)
                .build();

        // The URL is reached through getResponse().getData(), so a null at either step throws
        // here, when the pager builds the page.
        Picasso.with(context)
                .load(bookDetailProp.getResponse().getData().getImage())
                .transform(transformation).into(imageView); //into() Populates request into an ImageView

        container.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the pager nothing to keep across recreation, and restoreState above
        // ignores whatever it receives.
        return null;
    }
}
