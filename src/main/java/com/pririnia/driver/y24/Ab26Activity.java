/*
 * Shows one screen inflated from a fixed layout resource and keeps no state of its own.
 */
package com.pririnia.driver.y24;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Ab26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if this superclass call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_pririnia_driver_y24_activity_ab26);
    }
}
