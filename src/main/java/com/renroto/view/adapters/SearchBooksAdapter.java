/*
 * Lists search results as PostDetail rows built from the searchbookscustom layout.
 * onCreateViewHolder inflates a row and caches its title and image views. onBindViewHolder sets
 * the post title and has Picasso load the image with a 1 dp colorAccent border and 5 dp rounded
 * corners. A tap anywhere on the row starts BookDetailActivity with the post's ID as a String
 * under the "bookId" key, the same key the lesson adapters use for the detail screen.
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
import com.renroto.model.searchprop.PostDetail;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SearchBooksAdapter extends RecyclerView.Adapter<SearchBooksAdapter.ViewHolderSearchBooks> {
    /**
     * Rows follow this list by index. It is stored without copying, so a new set of results needs
     * either a new adapter or a notify call.
     */
    private List<PostDetail> booksList;

    Context context;

    public SearchBooksAdapter(Context context, List<PostDetail> booksList) {
        this.context = context;
        this.booksList = booksList;
    }

    @Override
    public ViewHolderSearchBooks onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolderSearchBooks(inView.inflate(R.layout.searchbookscustom, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchBooksAdapter.ViewHolderSearchBooks holder, final int position) {

        // The title is set before the image request starts. That way the text shows right away
        // while Picasso loads the picture in the background.
        holder.bookNameTV.setText(booksList.get(position).getPostTitle());

        // A new transformation is built on every bind. It is a non-oval rounded rectangle with a 5
        // dp radius and a 1 dp accent border.
        Transformation transformation = new RoundedTransformationBuilder().
                borderColor(context.getResources().getColor(R.color.colorAccent)).borderWidthDp(1).cornerRadiusDp(5)
                .oval(false).build();

        Picasso.with(context).load(booksList.get(position).getImage())
                .transform(transformation)
                .into(holder.bookImageIV);


        // The listener is set on the whole row view, not on a child layout, so any point on the
        // row responds to a tap.
        holder.itemView.setOnClickListener(view -> {

            Intent intent = new Intent(context, BookDetailActivity.class);
            // getAdapterPosition is read at tap time so a recycled holder sends its current post's
            // ID. The "" + prefix turns an ID of 12 into "12".
            intent.putExtra("bookId",""+booksList.get(holder.getAdapterPosition()).getID());
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return booksList.size();
    }

    class ViewHolderSearchBooks extends RecyclerView.ViewHolder {

        private final TextView_SemiBold bookNameTV;
        private final ImageView bookImageIV;


        ViewHolderSearchBooks(View itemView) {
            super(itemView);

            bookImageIV = itemView.findViewById(R.id.bookImageIV);
            bookNameTV = itemView.findViewById(R.id.bookNameTV);

        }
    }
}
