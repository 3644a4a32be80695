/*
 * Displays one screen by setting its layout resource as the content view once the activity is
 * created.
 */
package com.pririnia.driver.r17;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class S18Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_r17_activity_s18);
  }
}
