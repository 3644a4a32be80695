/*
 * Displays one screen inflated from its own layout resource and adds no further behavior.
 */
package com.pririnia.driver.z25;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Bb27Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blm_com_pririnia_driver_z25_activity_bb27);
	}
}
