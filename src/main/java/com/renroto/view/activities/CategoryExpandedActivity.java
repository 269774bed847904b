/*
 * Lists the books of one category in a two-column grid. onCreate stores the static instance, reads
 * the category name and ID from the intent, shows the name and sends a request with the ID. The
 * response comes back through setDataAdapter, which builds the grid or reports an error. The
 * search icon opens SearchActivity and the back icon finishes the screen.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.model.categoryexpandedprop.CategoryExpandedProp;
import com.renroto.model.categoryexpandedprop.Datum;
import com.renroto.view.adapters.CategoryExpandedAdapter;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.ArrayList;
import java.util.List;

public class CategoryExpandedActivity extends AppCompatActivity {
    /**
     * Static handle for the service callback, set in onCreate and cleared in onDestroy.
     */
    public static CategoryExpandedActivity instance;

    @BindView(R.id.booksNamesCategoryRV)
    RecyclerView booksNamesCategoryRV;
    @BindView(R.id.categoryNameTV)
    TextView_SemiBold categoryNameTV;
    String categoryName, categoryId;

    CategoryExpandedAdapter categoryExpandedAdapter;
    /**
     * Starts empty and is replaced, not appended to, by each successful response.
     */
    List<Datum> categoriesExpandedList = new ArrayList<Datum>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_expanded);

        // Set before getData sends the request, so the response handler can reach this screen
        // through getInstance.
        instance = this;
        ButterKnife.bind(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getData();
    }

    public static CategoryExpandedActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void getData() {

        categoryName = getIntent().getStringExtra(Constants.CATEGOTY_NAME);
        // The title is shown before the request, so it appears even when loading fails.
        categoryNameTV.setText(categoryName);
        categoryId = getIntent().getStringExtra(Constants.CATEGORY_ID);
        Log.d("categoryid", categoryId);

        implementService();
    }

    private void implementService() {
        // Hidden again at the start of setDataAdapter.
        Dialogs.baseShowProgressDialog(CategoryExpandedActivity.this, getString(R.string.loading));

        WebServiceResult.categoryExpandedService(categoryId);
    }

    @OnClick(R.id.backIV)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.searchIV)
    public void onSearchClick() {
        Intent searchIntent = new Intent(CategoryExpandedActivity.this, SearchActivity.class);
        // This screen stays on the back stack under the search screen.
        startActivity(searchIntent);
    }

    public void setDataAdapter(CategoryExpandedProp categoriesProp) {
        Dialogs.baseHideProgressDialog();
        if (categoriesProp != null) {
            // Status 1 binds the returned list. Any other status keeps whatever grid was set
            // earlier and shows the empty-category message.
            if (categoriesProp.getResponse().getStatus() == 1) {
                categoriesExpandedList = categoriesProp.getResponse().getData();
                categoryExpandedAdapter = new CategoryExpandedAdapter(CategoryExpandedActivity.this,
                        categoriesExpandedList);
                // Two columns per row, and the layout manager and adapter are recreated on each
                // successful response.
                booksNamesCategoryRV.setLayoutManager(new GridLayoutManager(CategoryExpandedActivity.this, 2));
                booksNamesCategoryRV.setAdapter(categoryExpandedAdapter);
            }
            else {
                Dialogs.showToast(CategoryExpandedActivity.this,getString(R.string.nobooksincategory));
            }

        }
             else{
                Dialogs.showToast(this, getString(R.string.somethingwrong));
                // A null response closes the screen after the toast and returns to the previous
                // one.
                finish();
            }

    }
}
