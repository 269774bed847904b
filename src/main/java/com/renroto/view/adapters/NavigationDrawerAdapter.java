/*
 * Drives the navigation drawer's rows from a label array and a matching TypedArray of icons. It
 * keeps one selected index, and each position number is tied to one action. Binding the selected
 * row both highlights it and, once per selection, runs its action: most positions hand a new
 * fragment to DrawerActivity's shared instance, position 4 opens a web page, and position 7 starts
 * HomeActivity. A tap stores the new index, marks the action as pending and rebinds every row, so
 * the action runs from inside onBindViewHolder rather than from the click.
 */
package com.renroto.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renroto.R;
import com.renroto.controller.SharedPref;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.HomeActivity;
import com.renroto.view.fragments.AboutUsFragment;
import com.renroto.view.fragments.AllCategories;
import com.renroto.view.fragments.BooksLibraryFragment;
import com.renroto.view.fragments.GetInTouch;
import com.renroto.view.fragments.MyAccount;
import com.renroto.view.fragments.TermsAndConditionsFragment;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    /**
     * The drawables are indexed by the same positions as labels, so both must have at least
     * getItemCount entries.
     */
    private TypedArray typedArray;
    private String[] labels;
    private Activity activity;
    /**
     * This index is set by the constructor and by taps. The row with this index is highlighted and
     * is the only one whose action can run.
     */
    private int selectedposition;
    // True until the selected row's action has run once; a tap sets it again.
    private boolean actionpending = true;

    /**
     * Since actionpending starts as true, the first bind of the initial selected row runs its
     * action. For example, passing 0 shows BooksLibraryFragment as soon as the drawer binds.
     */
    public NavigationDrawerAdapter(AppCompatActivity appCompatActivity, TypedArray typedArray, String[] labels, int selectedposition) {

        this.activity = appCompatActivity;
        this.typedArray = typedArray;
        this.labels = labels;
        this.selectedposition = selectedposition;

    }

    @Override
    public NavigationDrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inView = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHolder(inView.inflate(R.layout.navigation_drawer_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final NavigationDrawerAdapter.ViewHolder holder, final int position) {

        // A divider is shown under rows 2 and 4 only, which splits the list into groups.
        if (position == 2 || position == 4) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Binding the selected item opens the screen that belongs to it, once; a later rebind only
        // repaints it.
        if (position == selectedposition && !actionpending) {
            // Row 4 keeps orangecolor even when it is selected and already handled. Every other
            // selected row uses colorAccent.
            holder.itemView.setBackground(new ColorDrawable(activity.getResources().getColor(position == 4 ? R.color.orangecolor : R.color.colorAccent)));
        } else if (position == selectedposition) {

            // The flag is cleared before the action runs, so a nested or later rebind of this row
            // takes the repaint-only branch above.
            actionpending = false;
            holder.itemView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorAccent)));

            // Exactly one of these checks matches, because position has a single value. Each
            // fragment case passes a new instance to DrawerActivity.getinstance().
            if (position == 0) {

                DrawerActivity.getinstance().setFragment(new BooksLibraryFragment());

            }
            if (position == 1) {

                DrawerActivity.getinstance().setFragment(new AllCategories());

            }
            if (position == 2) {

                DrawerActivity.getinstance().setFragment(new MyAccount());

            }
            if (position == 3) {
                DrawerActivity.getinstance().setFragment(new GetInTouch());

            } if (position == 4) {

                // Row 4 hands the URL to any app that can handle ACTION_VIEW instead of swapping a
                // fragment. Its background is then switched back to orangecolor, overwriting the
                // colorAccent set a moment earlier.
                Intent backerIntent = new Intent(Intent.ACTION_VIEW).
                        setData(Uri.parse("http://www.audiobooks.example/become-a-backer/"));
                activity.startActivity(backerIntent);
                holder.itemView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.orangecolor)));
            }
            if (position == 5) {

                DrawerActivity.getinstance().setFragment(new AboutUsFragment());
            }
            if (position == 6) {
                DrawerActivity.getinstance().setFragment(new TermsAndConditionsFragment());
            }

            // Row 7 first starts HomeActivity and then calls SharedPref.clear on the activity, in
            // that order.
            if (position == 7) {
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);

                SharedPref.clear(activity);

            }

        } else {
            // Unselected rows get colorPrimary, except row 4, which always shows orangecolor.
            holder.itemView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary)));
            if (position == 4) {
                holder.itemView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.orangecolor)));
            }
        }

        // Each row takes its label from labels at the row's index.
        holder.label.setText(labels[position]);
        // Each row takes its icon from the TypedArray at the row's index.
        holder.logo.setImageDrawable(typedArray.getDrawable(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing the tapped index and rebinding every row moves the highlight. The rebind
                // also fires the tapped row's action through onBindViewHolder, once.
                selectedposition = holder.getAdapterPosition();
                actionpending = true;
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows labels alone, so the icon array must be at least as long.
        return labels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayoutLL;
        TextView label;
        ImageView logo;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);

            itemLayoutLL = itemView.findViewById(R.id.itemLayoutLL);
            label = itemView.findViewById(R.id.textViewLabel);
            logo = itemView.findViewById(R.id.imageViewLogo);
            divider = itemView.findViewById(R.id.divider);

        }
    }
}
