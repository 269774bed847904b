/*
 * Lists every category in a vertical RecyclerView. onCreateView registers the fragment in the
 * static instance, keeps the screen on, shows a loading dialog and requests the categories with an
 * empty argument. setAdapter is the result's entry point: it hides that dialog first on every
 * path, then builds the list or shows a toast. The static instance is cleared in onDestroyView
 * only when it still refers to this fragment.
 */
package com.renroto.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Dialogs;
import com.renroto.model.returnallcategoriesprop.Datum;
import com.renroto.model.returnallcategoriesprop.Returnallcategoriesprop;
import com.renroto.view.adapters.AllCategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllCategories extends Fragment {

    View view;
    @BindView(R.id.allCategoriesRV)
    RecyclerView allCategoriesRV;
    AllCategoriesAdapter allCategoriesAdapter;
    /**
     * Starts empty and is replaced, not appended to, when a non-empty response arrives.
     */
    List<Datum> allCategoriesList = new ArrayList<>();
    public static AllCategories instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_categories, container, false);
        instance = this;
        ButterKnife.bind(this, view);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This dialog stays up until setAdapter runs, because only setAdapter hides it.
        Dialogs.baseShowProgressDialog(getContext(), getString(R.string.loading));
        WebServiceResult.retunAllCategoriesService("");

        return view;
    }

    public static AllCategories getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check leaves alone a newer AllCategories that registered before this one's view was
        // destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    public void setAdapter(Returnallcategoriesprop returnallcategoriesprop) {

        Dialogs.baseHideProgressDialog();

        if (returnallcategoriesprop != null) {

                // An empty list shows the no-categories toast and leaves any earlier adapter on
                // screen. A null getResponse() or getData() throws here.
                if (returnallcategoriesprop.getResponse().getData().size() > 0) {
                    allCategoriesList = returnallcategoriesprop.getResponse().getData();

                    // Each call sets a new adapter and layout manager, so a repeated result
                    // replaces the list instead of merging into it.
                    allCategoriesAdapter = new AllCategoriesAdapter(getContext(), allCategoriesList);
                    allCategoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    allCategoriesRV.setAdapter(allCategoriesAdapter);

                } else {
                    Dialogs.showToast(getContext(), getString(R.string.nocategories));
                }

        } else {
            Dialogs.showToast(getContext(), getString(R.string.somethingwrong));
        }
    }
}
