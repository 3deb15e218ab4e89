// Stand-in for the scanner's camera screen (the camera is a device): the code the camera would read is
// typed in; "Scan" answers RESULT_OK with it as "SCAN_RESULT", back answers RESULT_CANCELED.
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.belrito.base.R;

public class CaptureActivityPortrait extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_portrait);
        EditText code = findViewById(R.id.scanCodeInput);
        findViewById(R.id.scanBtn).setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code.getText().toString()));
            finish();
        });
    }
}
