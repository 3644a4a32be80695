/*
 * Displays a single screen by setting its own layout resource as the content view during onCreate.
 */
package com.pririnia.driver.u20;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class U20Activity extends Activity {
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blm_com_pririnia_driver_u20_activity_u20);
  }
}
