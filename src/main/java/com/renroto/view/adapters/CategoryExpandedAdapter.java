/*
 * Shows the books of one category as rows with a title and a cover image loaded by Picasso, and
 * opens BookDetailActivity for the tapped book. The book's ID travels as a string extra named
 * bookId.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.controller.RoundedTransformationBuilder;
import com.renroto.model.categoryexpandedprop.Datum;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class CategoryExpandedAdapter extends RecyclerView.Adapter<CategoryExpandedAdapter.ViewHolderExpandedCategory> {
    Context context;
    private List<Datum> categoriesExpandedList;


    public CategoryExpandedAdapter(Context context, List<Datum> categoriesExpandedList) {
        this.context = context;
        this.categoriesExpandedList = categoriesExpandedList;
    }

    @Override
    public ViewHolderExpandedCategory onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolderExpandedCategory(layoutInflater.inflate(R.layout.expandedcateogrycustom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderExpandedCategory holder, int position) {

        holder.bookNameTV.setText(categoriesExpandedList.get(position).getPostTitle());
        // Covers get a 1 dp border in the accent colour and 5 dp rounded corners, not an oval. The
        // transformation is built anew on every bind.
        Transformation transformation = new RoundedTransformationBuilder()
                .borderColor(context.getResources().getColor(R.color.colorAccent))
                .borderWidthDp(1)
                .cornerRadiusDp(5)
                .oval(false)
                .build();
        // Picasso loads the image URL asynchronously and applies the rounded transformation before
        // setting the result into bookImageIV; binding the same ImageView again replaces the
        // earlier request for that view.
        Picasso.with(context).load(categoriesExpandedList.get(position).getImage()).transform(transformation).into(holder.bookImageIV);
        // The lambda reads the item by getAdapterPosition when tapped, so it opens the book now in
        // that row rather than the one bound first.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BookDetailActivity.class);
            // Concatenating with an empty string sends the ID as text, so an ID of 42 arrives as
            // "42".
            intent.putExtra("bookId", "" + categoriesExpandedList.get(holder.getAdapterPosition()).getID());
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return categoriesExpandedList.size();
    }

    class ViewHolderExpandedCategory extends RecyclerView.ViewHolder {
        /**
         * Both views are found once per holder and reused each time the row is bound.
         */
        private final ImageView bookImageIV;
        private final TextView_SemiBold bookNameTV;

        public ViewHolderExpandedCategory(View itemView) {
            super(itemView);
            bookImageIV = itemView.findViewById(R.id.bookImageIV);
            bookNameTV = itemView.findViewById(R.id.bookNameTV);
        }
    }
}
