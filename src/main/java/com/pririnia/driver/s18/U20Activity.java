/*
 * Displays a static screen whose entire content comes from its layout resource, set during
 * creation.
 */
package com.pririnia.driver.s18;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class U20Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_s18_activity_u20);
  }
}
