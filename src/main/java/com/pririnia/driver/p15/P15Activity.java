/*
 * Shows one fixed screen by inflating its layout resource as the content view when the activity is
 * created.
 */
package com.pririnia.driver.p15;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class P15Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_p15_activity_p15);
  }
}
