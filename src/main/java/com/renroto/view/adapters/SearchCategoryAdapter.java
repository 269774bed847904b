/*
 * Lists category names from search results as underlined text that works like a link.
 * onCreateViewHolder inflates categoriescustom and keeps its single text view. onBindViewHolder
 * wraps the name in a SpannableString with an UnderlineSpan over its whole length. A tap on the
 * name starts CategoryExpandedActivity and passes both the category's name and its term id under
 * the keys from Constants.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.controller.Constants;
import com.renroto.model.searchprop.Category;
import com.renroto.view.activities.CategoryExpandedActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.List;

public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.ViewHolderCategories> {
    /**
     * The list is held by reference, and each index is one category row.
     */
    private List<Category> categoriesList;
    Context context;

    public SearchCategoryAdapter(Context context, List<Category> categoriesList) {
        this.context = context;
        this.categoriesList = categoriesList;
    }


    @Override
    public ViewHolderCategories onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolderCategories(inView.inflate(R.layout.categoriescustom, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchCategoryAdapter.ViewHolderCategories holder, final int position) {

        String categoryString = categoriesList.get(position).getName();

        SpannableString spannableString = new SpannableString(categoryString);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The span runs from 0 to the name's length, so every character is underlined; a name of
        // "Poetry" is underlined from index 0 to 6.
        spannableString.setSpan(underlineSpan,0,categoryString.length(),0);

        holder.categoryNameTV.setText(spannableString);

        // Only the text view listens for taps, not the whole row.
        holder.categoryNameTV.setOnClickListener(view -> {
            Intent intent=new Intent(context, CategoryExpandedActivity.class);
            // The name is sent as it is. The term id gets an empty-string prefix, so it arrives as
            // a String; for example, 5 becomes "5".
            intent.putExtra(Constants.CATEGOTY_NAME,categoriesList.get(holder.getAdapterPosition()).getName());
            intent.putExtra(Constants.CATEGORY_ID,""+categoriesList.get(holder.getAdapterPosition()).getTermId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // An empty result list gives zero rows.
        return categoriesList.size();
    }

    class ViewHolderCategories extends RecyclerView.ViewHolder {

        private final TextView_SemiBold categoryNameTV;

        ViewHolderCategories(View itemView) {
            super(itemView);

            categoryNameTV = itemView.findViewById(R.id.categoryNameTV);
        }
    }

}
