/*
 * Shows a list of Lesson items as cards made from the mostpopularcustom layout. onCreateViewHolder
 * inflates one row and caches its views. onBindViewHolder fills those views for a position: the
 * title from getPostTitle, and the cover through Picasso with a bordered, rounded transformation.
 * The click handler reads the tapped row's lesson and opens BookDetailActivity, passing the
 * lesson's ID as a "bookId" String extra.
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

public class MostPopularAdapter extends RecyclerView.Adapter<MostPopularAdapter.ViewHolderMostPopular> {
    /**
     * Row order and count follow this list exactly. It is held by reference, so changing it
     * outside the adapter needs a notify call.
     */
    private List<Lesson> mostPopularBooksList;
    Context context;

    public MostPopularAdapter(Context context, List<Lesson> mostPopularBooksList) {
        this.context = context;
        this.mostPopularBooksList = mostPopularBooksList;
    }


    @Override
    public ViewHolderMostPopular onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolderMostPopular(inView.inflate(R.layout.mostpopularcustom, parent, false));
    }

    @Override
    public void onBindViewHolder(MostPopularAdapter.ViewHolderMostPopular holder, int position) {

        // A new transformation object is made on every bind. It draws a 1 dp border in colorAccent
        // and rounds the corners by 5 dp, and oval(false) keeps the shape rectangular.
        Transformation transformation = new RoundedTransformationBuilder().
                borderColor(context.getResources().getColor(R.color.colorAccent)).borderWidthDp(1).cornerRadiusDp(5)
                .oval(false).build();

        Picasso.with(context).load(mostPopularBooksList.get(position).getImage())
                .transform(transformation)
                .into(holder.bookImageIV);

        holder.bookNameTV.setText(mostPopularBooksList.get(position).getPostTitle());

        holder.bookRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, BookDetailActivity.class);
                // The row is looked up at click time through getAdapterPosition, which keeps the
                // ID right after the holder is recycled. An ID of 3 is sent as "3" because of the
                // empty-string prefix.
                intent.putExtra("bookId",""+mostPopularBooksList.get(holder.getAdapterPosition()).getID());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mostPopularBooksList.size();
    }

    /**
     * Only bookRL listens for taps. The image and the title are inside the card but have no
     * handlers of their own.
     */
    class ViewHolderMostPopular extends RecyclerView.ViewHolder {

        private final TextView_SemiBold bookNameTV;
        private final ImageView bookImageIV;
        private final RelativeLayout bookRL;

        ViewHolderMostPopular(View itemView) {
            super(itemView);

            bookRL = itemView.findViewById(R.id.bookRL);
            bookImageIV = itemView.findViewById(R.id.bookImageIV);
            bookNameTV = itemView.findViewById(R.id.bookNameTV);

        }
    }
}
