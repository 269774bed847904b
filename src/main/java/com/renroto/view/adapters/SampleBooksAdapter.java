/*
 * Each row is the expandedcateogrycustom layout holding a single ImageView. onBindViewHolder fills
 * it from the array entry at the row's index, and getItemCount is the array length.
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
import com.renroto.view.activities.SampleBookDetailActivity;

/**
 * Shows images from a fixed array of drawable resource ids; a tap opens the sample pages.
 */
public class SampleBooksAdapter extends RecyclerView.Adapter<SampleBooksAdapter.ViewHolderExpandedCategory> {
    /**
     * The array is stored as given. Each element is a drawable resource id that is unboxed when a
     * row is bound.
     */
    private Integer[] staticimages;
    Context context;

    public SampleBooksAdapter(Context context, Integer[] staticimages) {
        this.context = context;
        this.staticimages = staticimages;
    }


    @Override
    public ViewHolderExpandedCategory onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolderExpandedCategory(inView.inflate(R.layout.expandedcateogrycustom, parent, false));
    }

    @Override
    public void onBindViewHolder(SampleBooksAdapter.ViewHolderExpandedCategory holder, final int position) {

        // setImageResource takes an int, so a null element would throw when it is unboxed here.
        holder.bookImageIV.setImageResource(staticimages[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so every row opens the same
                // SampleBookDetailActivity whatever image it shows.
                context.startActivity(new Intent(context, SampleBookDetailActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty array gives no rows.
        return staticimages.length;
    }

    class ViewHolderExpandedCategory extends RecyclerView.ViewHolder {

        private final ImageView bookImageIV;

        ViewHolderExpandedCategory(View itemView) {
            super(itemView);

            bookImageIV = itemView.findViewById(R.id.bookImageIV);

        }
    }
}
