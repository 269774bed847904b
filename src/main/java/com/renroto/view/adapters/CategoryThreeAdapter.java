/*
 * Shows a list of Lesson items as cards that have the same layout, image styling and tap behaviour
 * as the other lesson adapters. onCreateViewHolder inflates mostpopularcustom and keeps the row's
 * text, image and container views in a holder. onBindViewHolder then loads each lesson's image
 * through Picasso with a rounded, bordered transformation and sets its post title. Tapping the
 * container starts BookDetailActivity with the lesson's ID in a "bookId" extra.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.controller.RoundedTransformationBuilder;
import com.renroto.model.bookslibraryprop.Lesson;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class CategoryThreeAdapter extends RecyclerView.Adapter<CategoryThreeAdapter.ViewHolderCategoryThree> {
    /**
     * The row count and the per-row data both come from this list. Because it is stored by
     * reference, any later edits by the caller only appear after a notify call.
     */
    private List<Lesson> categoryThreeLessonsList;
    Context context;

    public CategoryThreeAdapter(Context context, List<Lesson> categoryThreeLessonsList) {
        this.context = context;
        this.categoryThreeLessonsList = categoryThreeLessonsList;
    }


    @Override
    public ViewHolderCategoryThree onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolderCategoryThree(inView.inflate(R.layout.mostpopularcustom, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryThreeAdapter.ViewHolderCategoryThree holder, int position) {

        // A new transformation is made on every bind. It has a 1 dp colorAccent border and corners
        // rounded by 5 dp, and oval(false) keeps the image rectangular.
        Transformation transformation = new RoundedTransformationBuilder().
                borderColor(context.getResources().getColor(R.color.colorAccent)).borderWidthDp(1).cornerRadiusDp(5)
                .oval(false).build();

        // Picasso loads the image asynchronously into the holder's ImageView. Because the target
        // is that same view, a rebind of a recycled holder replaces the earlier request for it.
        Picasso.with(context).load(categoryThreeLessonsList.get(position).getImage())
                .transform(transformation)
                .into(holder.bookImageIV);

        holder.bookNameTV.setText(categoryThreeLessonsList.get(position).getPostTitle());

        holder.bookRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, BookDetailActivity.class);
                // The holder's adapter position is looked up on each click, so the ID sent matches
                // the row the holder shows at that moment. Concatenating with "" sends it as a
                // String, so an ID of 7 arrives as "7".
                intent.putExtra("bookId",""+categoryThreeLessonsList.get(holder.getAdapterPosition()).getID());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero lessons gives an empty list and no rows.
        return categoryThreeLessonsList.size();
    }

    class ViewHolderCategoryThree extends RecyclerView.ViewHolder {

        private final TextView_SemiBold bookNameTV;
        private final ImageView bookImageIV;
        private final RelativeLayout bookRL;

        ViewHolderCategoryThree(View itemView) {
            super(itemView);

            bookRL = itemView.findViewById(R.id.bookRL);
            bookImageIV = itemView.findViewById(R.id.bookImageIV);
            bookNameTV = itemView.findViewById(R.id.bookNameTV);

        }
    }
}
