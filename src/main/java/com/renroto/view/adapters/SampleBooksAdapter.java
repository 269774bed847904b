package com.renroto.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;

/**
 * Shows images from a fixed array of drawable resource ids, with no click handling.
 */
public class SampleBooksAdapter extends RecyclerView.Adapter<SampleBooksAdapter.ViewHolderExpandedCategory> {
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

        // Each element is unboxed to int here, so a null entry throws NullPointerException.
        holder.bookImageIV.setImageResource(staticimages[position]);

    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, so an empty array shows nothing.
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
