package com.belrito.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belrito.base.R;

// The launcher: hosts the product list screen in its container.
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
