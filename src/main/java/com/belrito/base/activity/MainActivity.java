package com.belrito.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belrito.base.R;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

// The launcher: hosts the product list screen in its container.
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            // The product list: as the intent's extras ask ("from", "categoryId", ...), else all products.
            Bundle arguments = getIntent().getExtras();
            if (arguments == null) {
                arguments = new Bundle();
                arguments.putString("from", "ALL_PRODUCT");
            }
            Theme7CategoryFragment list = new Theme7CategoryFragment();
            list.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, list).commit();
        }
    }
}
