package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.base.R;

// The order note screen: shows the cart's note and saves what the user wrote. The extra "transation"
// "slide_in_top" lets it slide in from the top.
public class CommonOrderNoteActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("slide_in_top".equals(getIntent().getStringExtra("transation"))) {
            overridePendingTransition(R.anim.slide_in_top, 0);
        }
        setContentView(R.layout.activity_common_order_note);
        EditText input = findViewById(R.id.order_note_input);
        input.setText(BelritoApplication.cartManager.getCart().getNote());
        findViewById(R.id.order_note_save).setOnClickListener(view -> {
            BelritoApplication.cartManager.setNote(input.getText().toString());
            finish();
        });
        findViewById(R.id.order_note_cancel).setOnClickListener(view -> finish());
    }
}
