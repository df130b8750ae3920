/*
 * Lets the user pick one of three lamp behaviours from a spinner and saves the chosen position
 * under lamp_state through SQLTool. Reopening the screen selects the saved position again.
 */
package com.quaneza.mobile.qr_code;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

public class LampStateActivity extends Activity{

	private Button confirmBtn, backBtn;
	private Spinner lampSpinner;
	private SQLTool mSqlTool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lampstate);
		initView();
	}
	private void initView(){
		mSqlTool = new SQLTool(this);
		lampSpinner = findViewById(R.id.settingType_lamp);
		confirmBtn = findViewById(R.id.confirm_lamp);
		backBtn = findViewById(R.id.backBtn);

		//the saved state is the position of its word
		lampSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[]{
				getString(R.string.open_led), getString(R.string.close_led), getString(R.string.open_led_readCard)}));
		// Empty when nothing is saved, which leaves the spinner on its first entry. Otherwise the
		// text is the index written by the confirm button, so reordering the array above would
		// change what saved values mean.
		String state = mSqlTool.readData("lamp_state");
		if (state.length() > 0)
			lampSpinner.setSelection(Integer.parseInt(state));

		confirmBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Saving does not close the screen.
				mSqlTool.saveData("lamp_state", String.valueOf(lampSpinner.getSelectedItemPosition()));
				Toast.makeText(LampStateActivity.this, R.string.ok, Toast.LENGTH_SHORT).show();
			}
		});

		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
