/*
 * Builds the library home screen from one BooksLibraryProp response: a banner carousel, a
 * last-viewed book card, and one horizontal row per category. getData reads the stored user id and
 * requests the library, and onResume requests it again with the same id. setDatatoAdapters,
 * reached through the static instance, rebuilds every section each time a result arrives. Banners
 * and their links come from an HTML fragment parsed with jsoup, and the last-viewed card opens
 * BookDetailActivity. Categories are added by hand into categoriesLV, with any Most Popular
 * section moved first. A NullPointerException anywhere in the build stops it and shows an error
 * toast.
 */
package com.renroto.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.RoundedTransformationBuilder;
import com.renroto.controller.SharedPref;
import com.renroto.model.bookslibraryprop.AllContent;
import com.renroto.model.bookslibraryprop.BooksLibraryProp;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.adapters.CategoryThreeAdapter;
import com.renroto.view.adapters.MostPopularAdapter;
import com.renroto.view.adapters.ViewPagerAdapterNew;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class BooksLibraryFragment extends Fragment {

    View view;
    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points here. Results
     * reach setDatatoAdapters through getInstance().
     */
    public static BooksLibraryFragment instance;
    /**
     * Filled by getData during onCreateView, which always runs before onResume, so the second
     * request reuses this id.
     */
    String userId;
    ViewPagerAdapterNew viewPagerAdapter;
    MostPopularAdapter mostPopularAdapter;
    List<AllContent> allCategoriesList;
    @BindView(R.id.bookImagePager)
    ViewPager bookImagePager;
    CirclePageIndicator indicator;
    @BindView(R.id.lastViewedTV)
    TextView_SemiBold lastViewedTV;
    @BindView(R.id.lastViewedRL)
    RelativeLayout lastViewedRL;
    @BindView(R.id.lastviewedbookImageIV)
    ImageView lastviewedbookImageIV;
    @BindView(R.id.lastviewedbookNameTV)
    TextView_SemiBold lastviewedbookNameTV;
    @BindView(R.id.continueTV)
    TextView_SemiBold continueTV;
    @BindView(R.id.categoriesLV)
    LinearLayout categoriesLV;
    /**
     * The click listener reads this field at tap time, so the card always opens the id from the
     * latest rebuild.
     */
    String lastBookId;
    @BindView(R.id.dividertwo)
    View dividertwo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_books_library, container, false);
        instance = this;
        ButterKnife.bind(this, view);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The indicator is looked up directly rather than bound, and it must exist before
        // setDatatoAdapters calls setViewPager on it.
        indicator = view.findViewById(R.id.indicator);

        getData();

        return view;
    }

    public static BooksLibraryFragment getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }

    private void getData() {
        userId = SharedPref.getString(getActivity(), Constants.USER_ID);
        Log.d("userid----------", userId);
        WebServiceResult.returnBooksLibraryService(userId);
    }

    public void setDatatoAdapters(BooksLibraryProp booksLibraryProp) {

        // Hidden before any check, so every outcome below dismisses a progress dialog a caller may
        // have left open.
        Dialogs.baseHideProgressDialog();

        if (booksLibraryProp != null) {
            // Only status 1 counts as success; any other value gets the generic error toast.
            if (booksLibraryProp.getResponse().getStatus() == 1) {

                try {
                    List<String> viewPagerImages = new ArrayList<>();
                    // This HTML supplies both lists. Each img src becomes a banner and the href of
                    // each a around one becomes its link, and the two are paired by document order.
                    String data = booksLibraryProp.getResponse().getData().getPicsForApp();
                    Document document = Jsoup.parse(data);
                    Elements images = document.getElementsByTag("img");
                    for (int i = 0; i < images.size(); i++) {
                        // Only sources containing "http" are kept, so empty or relative src values
                        // add no banner. Example: img tags with an absolute https source, an empty
                        // source and a relative path give a one-entry list.
                        if (images.get(i).attr("src").contains("http")) {
                            viewPagerImages.add(images.get(i).attr("src"));
                        }

                    }

                    List<String> imageUrls = new ArrayList<>();
                    // Every a tag around a kept image adds one entry. jsoup returns "" when href is
                    // missing.
                    Elements links = document.getElementsByTag("a");
                    for (int i = 0; i < links.size(); i++) {
                        // select("img").attr("src") reads the first img inside this a that has a
                        // src, so an anchor adds its href once even if it wraps several images. An
                        // a without an image gets "" and is skipped. An img outside any a still
                        // adds a banner but no link, so from that point on banner i takes the link
                        // of the next linked image.
                        if (links.get(i).select("img").attr("src").contains("http")) {
                            imageUrls.add(links.get(i).attr("href"));
                        }
                    }

                    // A new adapter on each result replaces the carousel with one built from this
                    // response.
                    viewPagerAdapter = new ViewPagerAdapterNew(getContext(), viewPagerImages, imageUrls);
                    bookImagePager.setAdapter(viewPagerAdapter);

                    indicator.setViewPager(bookImagePager);
                    indicator.setRadius(20);
                    indicator.setStrokeWidth(.5F);

                    // The heading, card and divider are shown or hidden together, keyed on whether
                    // the recently viewed entry has an ID. A null getRecentlyViewed() lands in the
                    // catch below.
                    if (booksLibraryProp.getResponse().getData().getRecentlyViewed().getID() == null) {
                        lastViewedTV.setVisibility(View.GONE);
                        lastViewedRL.setVisibility(View.GONE);
                        dividertwo.setVisibility(View.GONE);
                    } else {
                        lastViewedTV.setVisibility(View.VISIBLE);
                        lastViewedRL.setVisibility(View.VISIBLE);
                        dividertwo.setVisibility(View.VISIBLE);

                        // This is a slightly heavier style than the banners: a 1 dp accent border
                        // and 5 dp corners.
                        Transformation transformation = new RoundedTransformationBuilder()
                                .borderColor(getContext().getResources().getColor(R.color.colorAccent))
                                .borderWidthDp(1)
                                .cornerRadiusDp(5)
                                .oval(false)
                                .build();

                        Picasso.with(getContext())
                                .load(booksLibraryProp.getResponse().getData().getRecentlyViewed().getImage())
                                .transform(transformation).into(lastviewedbookImageIV); //into() Populates request into an ImageView

                        lastviewedbookNameTV.setText(booksLibraryProp.getResponse().getData().getRecentlyViewed().getPostTitle());

                        lastBookId = booksLibraryProp.getResponse().getData().getRecentlyViewed().getID();

                        lastViewedRL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The bookId extra carries whatever lastBookId holds when the card
                                // is tapped.
                                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                                intent.putExtra("bookId",lastBookId);
                                getContext().startActivity(intent);
                            }
                        });
                    }

                    allCategoriesList = booksLibraryProp.getResponse().getData().getAllContent();

                    //Rearranging list for Most Popular Category to appear on top
                    for (int i = 0; i < allCategoriesList.size(); i++) {
                        // Each match is pulled out and put back at index 0 while the loop runs on.
                        // Items up to i shift right by one, so the next index holds an item not
                        // yet checked. Example: [A, Most Popular, B] becomes [Most Popular, A, B]
                        // at i=1, and i=2 then checks B. With several matches, the last one
                        // visited ends up first. A null name throws into the catch.
                        if (allCategoriesList.get(i).getName().equalsIgnoreCase("Most Popular")) {
                            AllContent temp = allCategoriesList.get(i);
                            allCategoriesList.remove(temp);
                            allCategoriesList.add(0, temp);
                        }
                    }

                    // Cleared first because every result rebuilds all rows; without this, each
                    // onResume would append another full set.
                    categoriesLV.removeAllViews();
                    for (int i = 0; i < allCategoriesList.size(); i++) {

                        // Each category adds three children in order: a heading, a horizontal
                        // RecyclerView of its lessons, and a black divider.
                        TextView_SemiBold textView = new TextView_SemiBold(getContext());
                        textView.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                        textView.setText(allCategoriesList.get(i).getName());
                        textView.setTextSize(18f);
                        // This local view hides the fragment's view field for the rest of the loop
                        // body.
                        View view = new View(getContext());
                        // The height of 5 and the margins of 20 are raw pixels, not dp.
                        RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                        viewLayoutParams.setMargins(20, 20, 20, 20);
                        view.setLayoutParams(viewLayoutParams);
                        view.setBackgroundColor(Color.BLACK);

                        // The theme wrapper gives this code-built list the ScrollbarRecyclerView
                        // style, since it has no XML attributes of its own.
                        RecyclerView categoryRV = new RecyclerView(new ContextThemeWrapper(getContext(), R.style.ScrollbarRecyclerView));
                        categoryRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        categoryRV.setAdapter(new CategoryThreeAdapter(getContext(), allCategoriesList.get(i).getLessons()));

                        categoriesLV.addView(textView);
                        categoriesLV.addView(categoryRV);
                        categoriesLV.addView(view);
                    }

                } catch (NullPointerException ex) {
                    // A null anywhere in the response stops the build here, and views already
                    // added stay in place; the reader is told.
                    Log.e("error", ex.toString());
                    Dialogs.showToast(getContext(), getString(R.string.somethingwrong));
                }

            } else {
                Dialogs.showToast(getContext(), getString(R.string.somethingwrong));
            }

        } else {
            Dialogs.showToast(getContext(), getString(R.string.somethingwrong));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the library again, including the first, right after onCreateView's
        // own request. So two results can arrive, and each one rebuilds the screen.
        WebServiceResult.returnBooksLibraryService(userId);
    }
}
