/*
 * Presents a static screen whose layout resource is set once when the activity is created.
 */
package com.pririnia.driver.y24;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Z25Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blm_com_pririnia_driver_y24_activity_z25);
	}
}
