package com.belrito.base.activity;

import android.app.Activity;

// Placeholder: the search screen (CommonUtils.findActivityClass("searchFilter", false)), opened from
// the product list's search and with a "keyword"; the search issue gives it its content.
public class CommonSearchFilterActivity extends Activity {
}
