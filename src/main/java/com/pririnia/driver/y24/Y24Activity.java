/*
 * Displays one screen built from a fixed layout, with no state or input handling.
 */
package com.pririnia.driver.y24;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Y24Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blm_com_pririnia_driver_y24_activity_y24);
	}
}
