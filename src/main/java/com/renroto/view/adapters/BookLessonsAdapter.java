/*
 * Lists the lessons of one section, showing each title and a checkbox for whether the lesson is
 * completed. Tapping a title opens MediaPlayerActivity with the lesson's post id, lesson id and
 * title, plus the book id held in BookDetailActivity.bookId. That static field must therefore be
 * set before a lesson is tapped. The class is package-private and is created by BookDetailAdapter
 * for each section row.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.model.bookdetailprop.SectionLesson;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.activities.MediaPlayerActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.List;

class BookLessonsAdapter extends RecyclerView.Adapter<BookLessonsAdapter.ViewHolderBookLessons> {
    Context context;
    private List<SectionLesson> sectionLessons;


    BookLessonsAdapter(Context context, List<SectionLesson> sectionLessons) {
        this.context = context;
        this.sectionLessons = sectionLessons;
    }

    @Override
    public ViewHolderBookLessons onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolderBookLessons(layoutInflater.inflate(R.layout.book_lessons_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBookLessons holder, final int position) {
        holder.lessonNameTv.setText(sectionLessons.get(position).getTitle());

        holder.lessonNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MediaPlayerActivity.class);
                // Extras are read at tap time through getAdapterPosition, so they match the item
                // now in the row.
                intent.putExtra("postId", sectionLessons.get(holder.getAdapterPosition()).getPostId());
                intent.putExtra("lessonId", sectionLessons.get(holder.getAdapterPosition()).getId());
                intent.putExtra("bookId", BookDetailActivity.bookId);
                intent.putExtra("lessonName", sectionLessons.get(holder.getAdapterPosition()).getTitle());
                context.startActivity(intent);
            }
        });

        // Only an isCompleted of "0" leaves the box unchecked; any other value, such as "1",
        // checks it. Both branches set the state, so a recycled row never keeps the previous
        // lesson's tick.
        if (sectionLessons.get(position).getIsCompleted().equalsIgnoreCase("0"))
        {
            holder.checkbox_lesson.setChecked(false);
        }

        else
            {
                holder.checkbox_lesson.setChecked(true);
            }
    }


    @Override
    public int getItemCount() {
        return sectionLessons.size();
    }

    class ViewHolderBookLessons extends RecyclerView.ViewHolder {
        TextView_SemiBold lessonNameTv;
        CheckBox checkbox_lesson;

        public ViewHolderBookLessons(View itemView) {
            super(itemView);
            // The layout must contain checkbox_lesson and lessonNameTV.
            checkbox_lesson = itemView.findViewById(R.id.checkbox_lesson);
            lessonNameTv = itemView.findViewById(R.id.lessonNameTV);
        }
    }
}
