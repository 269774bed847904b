/*
 * Lists seven sample book covers in a horizontal row and finishes when back is tapped. onCreate
 * binds the views, then builds a SampleBooksAdapter over the static drawable array. It attaches
 * the adapter with a horizontal LinearLayoutManager.
 */
package com.renroto.view.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.view.adapters.SampleBooksAdapter;
import com.renroto.view.custom_controls.TextView_Bold;

public class SampleBooksActivity extends AppCompatActivity {

    //Bind Views
    RecyclerView booksNamesCategoryRV;
    TextView_Bold categoryNameTV;

    //Adapter
    SampleBooksAdapter sampleBooksAdapter;

    //Global Variables
    Integer[] staticimages = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Requested before setContentView, while Android still accepts window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_books);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this);

        sampleBooksAdapter = new SampleBooksAdapter(SampleBooksActivity.this, staticimages);
        // false keeps the row unreversed, so the first item sits at the start edge.
        booksNamesCategoryRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        booksNamesCategoryRV.setAdapter(sampleBooksAdapter);

    }

    public void onBackClick() {
        finish();
    }
}
