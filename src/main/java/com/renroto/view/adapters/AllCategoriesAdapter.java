/*
 * Lists category names in a RecyclerView, each shown underlined. Tapping a name opens
 * CategoryExpandedActivity for that category, with its name and term id as extras. The adapter
 * keeps a reference to the list it was given, so the caller must notify it after changing that
 * list.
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
import com.renroto.model.returnallcategoriesprop.Datum;
import com.renroto.view.activities.CategoryExpandedActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.ArrayList;
import java.util.List;

public class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.ViewHolderCategories> {
    Context context;
    private List<Datum> allCategoriesList = new ArrayList<>();

    public AllCategoriesAdapter(Context context, List<Datum> allCategoriesList) {
        this.context = context;
        this.allCategoriesList = allCategoriesList;
    }

    @Override
    public ViewHolderCategories onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolderCategories(layoutInflater.inflate(R.layout.categoriescustom, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolderCategories holder, final int position) {

        String categoryName=allCategoriesList.get(position).getName();
        SpannableString content = new SpannableString(categoryName);
        // The underline spans the whole name, from 0 to its length; a name of "Art" gets the span
        // over indices 0 to 3.
        content.setSpan(new UnderlineSpan(), 0, categoryName.length(), 0);
        holder.categoryNameTV.setText(content);

        holder.categoryNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, CategoryExpandedActivity.class);
                // The click looks up the item by getAdapterPosition at tap time rather than by the
                // bound position, so it follows items moved since binding.
                intent.putExtra(Constants.CATEGOTY_NAME,allCategoriesList.get(holder.getAdapterPosition()).getName());
                // Prefixing an empty string turns the term id into a string extra, so an id of 12
                // is sent as "12".
                intent.putExtra(Constants.CATEGORY_ID,""+allCategoriesList.get(holder.getAdapterPosition()).getTermId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allCategoriesList.size();
    }

    class ViewHolderCategories extends RecyclerView.ViewHolder
    {
        TextView_SemiBold categoryNameTV;
        public ViewHolderCategories(View itemView) {
            super(itemView);
            // The row layout must contain categoryNameTV.
            categoryNameTV=itemView.findViewById(R.id.categoryNameTV);

        }
    }
}
