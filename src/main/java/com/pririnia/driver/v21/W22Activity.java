/*
 * Displays a static screen by setting its layout resource as the content view once onCreate runs.
 */
package com.pririnia.driver.v21;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class W22Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_v21_activity_w22);
  }
}
