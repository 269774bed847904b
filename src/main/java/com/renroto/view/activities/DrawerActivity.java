/*
 * Home screen after sign-in: a drawer list built from the nav icon and label arrays, and a
 * container whose fragment setFragment swaps. The activity stores itself in a static field that
 * getinstance returns. onCreate binds the views before setting up the list, because drawerRV is
 * only assigned by the binding.
 */
package com.renroto.view.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.view.adapters.NavigationDrawerAdapter;
import com.renroto.view.fragments.SupportFragment;

/**
 * Signed-in home: a top bar, a fragment container and the navigation drawer. Row 0 is selected
 * at the start, so the drawer's adapter shows the books library.
 */
public class DrawerActivity extends AppCompatActivity {

    DrawerLayout drawerLayout;
    RecyclerView drawerRV;
    public static DrawerActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; requesting a window feature once content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        drawerRV.setLayoutManager(new LinearLayoutManager(this));
        drawerRV.setAdapter(new NavigationDrawerAdapter(this, getResources().obtainTypedArray(R.array.nav_icons),
                getResources().getStringArray(R.array.nav_labels), 0));
    }

    public static DrawerActivity getinstance() {
        return instance;
    }

    public void setFragment(Fragment fragment) {
        // replace drops whatever fragment the container held; the drawer closes afterwards so the
        // new screen is visible.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void onMenuClick() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void onSupportClick() {
        setFragment(new SupportFragment());
    }
}
