/*
 * Lets the user search for books and categories. Pressing the keyboard's search action sends the
 * trimmed query to the web service, shows a progress dialog and hides the keyboard.
 * searchBookOrCategory takes the response and, depending on which result lists are non-empty,
 * shows a horizontal books row, a vertical categories list, both or neither. A static instance
 * points to the live activity so other code can reach it.
 */
package com.renroto.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Dialogs;
import com.renroto.model.searchprop.Category;
import com.renroto.model.searchprop.PostDetail;
import com.renroto.model.searchprop.SearchProp;
import com.renroto.view.adapters.SearchBooksAdapter;
import com.renroto.view.adapters.SearchCategoryAdapter;
import com.renroto.view.custom_controls.EditText_SemiBold;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.List;

public class SearchActivity extends AppCompatActivity {

    //Global Variables
    public static SearchActivity instance;
    /**
     * The last submitted query, already trimmed.
     */
    String searchBookorCategory;
    List<PostDetail> booksList;
    List<Category> categoriesList;

    //Adapter
    SearchBooksAdapter searchAdapter;
    SearchCategoryAdapter searchCategoryAdapter;

    //Bind Views
    EditText_SemiBold searchTextET;
    RecyclerView booksSearchRV;
    RecyclerView searchCategoryRV;
    TextView_SemiBold booksTV;
    TextView_SemiBold categoriesTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The last created SearchActivity; getInstance() returns it until onDestroy clears it.
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only IME_ACTION_SEARCH is handled; for any other action the listener returns false and
        // the editor's default behaviour applies.
        searchTextET.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank field is not rejected here; it is sent as an empty string.
                searchBookorCategory = searchTextET.getText().toString().trim();
                // The progress dialog opened here is hidden when searchBookOrCategory receives
                // the result.
                Dialogs.baseShowProgressDialog(SearchActivity.this, getString(R.string.loading));
                WebServiceResult.searchBookOrCategoryService(searchBookorCategory);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard once the query has been submitted.
                imm.hideSoftInputFromWindow(searchTextET.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });

    }

    public static SearchActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer SearchActivity, created before this one is destroyed,
        // from having its reference wiped.
        if (instance == this) {
            instance = null;
        }
    }

    public void onBackClick() {
        finish();
    }

    /**
     * A null searchProp is treated as a failed request: the dialog is hidden and an error toast is
     * shown. Otherwise the dialog is hidden first. A status other than 1 then shows the same toast
     * and leaves any previous results on screen unchanged.
     */
    public void searchBookOrCategory(SearchProp searchProp) {
        if (searchProp != null) {
            Dialogs.baseHideProgressDialog();
            if (searchProp.getResponse().getStatus() == 1) {
                // Both lists are replaced on each successful response; the four branches below
                // cover every combination of empty and non-empty.
                booksList = searchProp.getResponse().getData().getPostDetails();
                categoriesList = searchProp.getResponse().getData().getCategories();

                // Example: 3 books and 2 categories shows both headers, a horizontal books row and
                // a vertical categories list, each with a newly created adapter.
                if (booksList.size() > 0 && categoriesList.size() > 0) {
                    booksTV.setVisibility(View.VISIBLE);
                    booksSearchRV.setVisibility(View.VISIBLE);
                    categoriesTV.setVisibility(View.VISIBLE);
                    searchCategoryRV.setVisibility(View.VISIBLE);
                    searchAdapter = new SearchBooksAdapter(SearchActivity.this, booksList);
                    booksSearchRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    booksSearchRV.setAdapter(searchAdapter);
                    searchCategoryAdapter = new SearchCategoryAdapter(SearchActivity.this, categoriesList);
                    // The categories list scrolls vertically, and its layout manager is built with
                    // the application context rather than the activity.
                    searchCategoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    searchCategoryRV.setAdapter(searchCategoryAdapter);
                } else if (booksList.size() > 0 && categoriesList.size() == 0) {
                    booksTV.setVisibility(View.VISIBLE);
                    booksSearchRV.setVisibility(View.VISIBLE);
                    categoriesTV.setVisibility(View.GONE);
                    searchCategoryRV.setVisibility(View.GONE);
                    searchAdapter = new SearchBooksAdapter(SearchActivity.this, booksList);
                    booksSearchRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    booksSearchRV.setAdapter(searchAdapter);
                } else if (booksList.size() == 0 && categoriesList.size() > 0) {
                    booksTV.setVisibility(View.GONE);
                    booksSearchRV.setVisibility(View.GONE);
                    categoriesTV.setVisibility(View.VISIBLE);
                    searchCategoryRV.setVisibility(View.VISIBLE);
                    searchCategoryAdapter = new SearchCategoryAdapter(SearchActivity.this, categoriesList);
                    searchCategoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    searchCategoryRV.setAdapter(searchCategoryAdapter);
                } else {
                    booksTV.setVisibility(View.GONE);
                    booksSearchRV.setVisibility(View.GONE);
                    categoriesTV.setVisibility(View.GONE);
                    searchCategoryRV.setVisibility(View.GONE);
                }
            } else {
                Dialogs.showToast(SearchActivity.this, getString(R.string.somethingwrong));
            }
        } else {
            Dialogs.baseHideProgressDialog();
            Dialogs.showToast(SearchActivity.this, getString(R.string.somethingwrong));
        }
    }
}
