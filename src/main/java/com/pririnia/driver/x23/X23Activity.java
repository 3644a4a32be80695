/*
 * Shows one static screen by inflating its own layout resource as the content view during
 * onCreate.
 */
package com.pririnia.driver.x23;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class X23Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_x23_activity_x23);
  }
}
