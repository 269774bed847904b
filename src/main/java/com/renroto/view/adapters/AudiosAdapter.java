/*
 * Lists a media item's tracks, showing each title as HTML with its timing, and highlights the row
 * at currentposition. Tapping a title tells the MediaPlayerActivity instance which row was chosen
 * and to play that row's URL, then moves the highlight to it. Titles, timings and URLs are
 * parallel lists read by the same position. The row count comes from titles alone, so the other
 * two lists need at least as many entries.
 */
package com.renroto.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.model.mediaprop.MediaProp;
import com.renroto.view.activities.MediaPlayerActivity;
import com.renroto.view.custom_controls.TextView_SemiBold;

public class AudiosAdapter extends RecyclerView.Adapter<AudiosAdapter.ViewHolderAudios>
{
    Context context;
    private MediaProp medias;
    /**
     * Index of the highlighted row; it starts at 0, so the first track is highlighted before any
     * tap.
     */
    public int currentposition=0;
    public AudiosAdapter(Context context, MediaProp mediaArrayList) {
    this.context=context;
    this.medias=mediaArrayList;
    }

    @Override
    public ViewHolderAudios onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolderAudios(layoutInflater.inflate(R.layout.media_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolderAudios holder, final int position) {
// The two-argument fromHtml with legacy mode is used from Android N on, since older releases only
// have the one-argument form.
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
{
    holder.tvmedia.setText(Html.fromHtml(medias.getTitles().get(position), Html.FROM_HTML_MODE_LEGACY));

}
else
{
    holder.tvmedia.setText(Html.fromHtml(medias.getTitles().get(position)));
}

        holder.timetv.setText(medias.getTimings().get(position));
        // Every row except currentposition is grey, and the current row uses the accent colour.
        // Both branches set a colour, so recycled rows never keep a stale highlight.
        if (position!=currentposition)
        {


        holder.tvmedia.setTextColor(Color.parseColor("#808080"));
    }
        else
        {
            holder.tvmedia.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

holder.tvmedia.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        MediaPlayerActivity.getInstance().currentpositionnew=holder.getAdapterPosition();
        MediaPlayerActivity.getInstance().playNextTrack(medias.getUrls().get(holder.getAdapterPosition()));
        Log.e("currentposition", MediaPlayerActivity.getInstance().currentpositionnew +"");
        // The highlight is copied back from the player's field rather than from the tap, which
        // keeps both indexes equal.
        currentposition=MediaPlayerActivity.getInstance().currentpositionnew;
        // A full redraw is needed because both the old and the new highlighted rows change colour.
        notifyDataSetChanged();

    }
});

    }



    @Override
    public int getItemCount() {
        return medias.getTitles().size();
    }

    class ViewHolderAudios extends RecyclerView.ViewHolder
    {
        TextView_SemiBold tvmedia;
        TextView_SemiBold timetv;
        public ViewHolderAudios(View itemView) {
            super(itemView);
            tvmedia=itemView.findViewById(R.id.medianametv);
            timetv=itemView.findViewById(R.id.timetv);
        }
    }
}
