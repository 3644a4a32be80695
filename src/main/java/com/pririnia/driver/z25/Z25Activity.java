/*
 * Shows one fixed-layout screen; the saved-state bundle is passed only to the superclass.
 */
package com.pririnia.driver.z25;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Z25Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blm_com_pririnia_driver_z25_activity_z25);
	}
}
