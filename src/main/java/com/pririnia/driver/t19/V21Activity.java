/*
 * Shows a static screen whose content is its layout resource, inflated once the activity is
 * created.
 */
package com.pririnia.driver.t19;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class V21Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_t19_activity_v21);
  }
}
