/*
 * Displays a static screen by inflating its own layout resource as the content view in onCreate.
 */
package com.pririnia.driver.q16;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Q16Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_q16_activity_q16);
  }
}
