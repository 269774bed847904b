/*
 * Shows a list of Lesson items as cards, each with a cover image and the lesson's post title.
 * RecyclerView first calls onCreateViewHolder, which inflates the mostpopularcustom layout and
 * caches its three views in a holder. It then calls onBindViewHolder for each visible position to
 * fill those views. Picasso fetches the image from the lesson's image address and draws it through
 * a rounded, bordered transformation. A tap on a card opens BookDetailActivity with that lesson's
 * ID.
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

public class CategoryOneAdapter extends RecyclerView.Adapter<CategoryOneAdapter.ViewHolderCategoryOne> {
    /**
     * The list is stored as given and not copied. Each index is one row, so after the caller
     * changes the list it has to call a notify method before the rows match it.
     */
    private List<Lesson> categoryOneLessonsList;
    Context context;

    public CategoryOneAdapter(Context context, List<Lesson> categoryOneLessonsList) {
        this.context = context;
        this.categoryOneLessonsList = categoryOneLessonsList;
    }


    @Override
    public ViewHolderCategoryOne onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater comes from the adapter's own context rather than from the parent view.
        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing false with the parent lets the layout params of the parent apply without
        // attaching the row, which RecyclerView does itself.
        return new ViewHolderCategoryOne(inView.inflate(R.layout.mostpopularcustom, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryOneAdapter.ViewHolderCategoryOne holder, int position) {

        // This is built again on every bind. It draws a 1 dp colorAccent border around a rectangle
        // whose corners are rounded by 5 dp; the corners stay square-ish rather than a circle
        // because oval is false.
        Transformation transformation = new RoundedTransformationBuilder().
                borderColor(context.getResources().getColor(R.color.colorAccent)).borderWidthDp(1).cornerRadiusDp(5)
                .oval(false).build();

        Picasso.with(context).load(categoryOneLessonsList.get(position).getImage())
                .transform(transformation)
                .into(holder.bookImageIV);

        holder.bookNameTV.setText(categoryOneLessonsList.get(position).getPostTitle());

        holder.bookRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, BookDetailActivity.class);
                // The index is read at tap time from the holder, not from the bind-time position,
                // so a recycled holder opens the lesson it shows now. The empty-string prefix
                // turns the ID into a String, for example 42 becomes "42".
                intent.putExtra("bookId",""+categoryOneLessonsList.get(holder.getAdapterPosition()).getID());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryOneLessonsList.size();
    }

    class ViewHolderCategoryOne extends RecyclerView.ViewHolder {

        private final TextView_SemiBold bookNameTV;
        private final ImageView bookImageIV;
        private final RelativeLayout bookRL;

        ViewHolderCategoryOne(View itemView) {
            super(itemView);

            bookRL = itemView.findViewById(R.id.bookRL);
            bookImageIV = itemView.findViewById(R.id.bookImageIV);
            bookNameTV = itemView.findViewById(R.id.bookNameTV);

        }
    }
}
