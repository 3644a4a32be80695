/*
 * Shows one screen from a layout resource; it has no fields, callbacks or saved state.
 */
package com.pririnia.driver.z25;

import android.app.Activity;
import android.os.Bundle;

import com.pririnia.driver.R;

public class Ab26Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blm_com_pririnia_driver_z25_activity_ab26);
	}
}
