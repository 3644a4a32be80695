/*
 * Displays a single static screen by setting its layout resource as the content view during
 * creation.
 */
package com.pririnia.driver.p15;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Q16Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_p15_activity_q16);
  }
}
