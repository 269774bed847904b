/*
 * Lists a book's sections, each with an underlined title over its own vertical list of lessons
 * shown by BookLessonsAdapter. Each section row thus holds a nested RecyclerView whose contents
 * come from that section's lesson list.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.model.bookdetailprop.Section;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.List;

public class BookDetailAdapter extends RecyclerView.Adapter<BookDetailAdapter.ViewHolderBookDetail> {
    Context context;
    private List<Section> sections;

    public BookDetailAdapter(Context context, List<Section> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public ViewHolderBookDetail onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolderBookDetail(layoutInflater.inflate(R.layout.book_sections_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBookDetail holder, final int position) {
        SpannableString content = new SpannableString(sections.get(position).getTitle());
        // The underline covers the full title, indices 0 to its length; a 7-character title gets
        // the span over 0 to 7.
        content.setSpan(new UnderlineSpan(), 0, sections.get(position).getTitle().length(), 0);
        holder.sectionNameTV.setText(content);
        // A fresh layout manager and adapter are set on every bind, so a recycled row drops the
        // previous section's lessons and shows only those of the section at position.
        holder.rvlessons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rvlessons.setAdapter(new BookLessonsAdapter(context,sections.get(position).getSectionLessons()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    class ViewHolderBookDetail extends RecyclerView.ViewHolder
    {
        TextView_SemiBold sectionNameTV;
        RecyclerView rvlessons;
        public ViewHolderBookDetail(View itemView) {
            super(itemView);
            // The title view uses the categoryNameTV id from book_sections_layout.
            sectionNameTV=itemView.findViewById(R.id.categoryNameTV);
            rvlessons=itemView.findViewById(R.id.rv_lessons);
        }
    }
}
