/*
 * Shows a screen whose title is the shopId string extra from the intent that started it.
 */
package com.evberex.dmhw.activity;

import android.app.Activity;
import android.os.Bundle;

public class CommodityActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("shopId"));
    }
}
