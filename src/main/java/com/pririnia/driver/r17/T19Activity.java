/*
 * Shows a static screen whose content is its own layout resource, inflated when the activity
 * starts.
 */
package com.pririnia.driver.r17;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class T19Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_r17_activity_t19);
  }
}
