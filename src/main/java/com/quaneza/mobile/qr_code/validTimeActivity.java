/*
 * Edits the valid time in minutes, stored as valid_time through SQLTool. The field opens with the
 * saved text, or empty if there is none, and confirming saves only a whole number from 1 to 255.
 */
package com.quaneza.mobile.qr_code;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

public class validTimeActivity extends Activity{

	private Button confirmBtn, backBtn;
	private EditText validET;
	private SQLTool mSqlTool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.valid_time);
		initView();
	}
	private void initView(){
		mSqlTool = new SQLTool(this);
		validET = findViewById(R.id.validET);
		confirmBtn = findViewById(R.id.confirmBtn);
		backBtn = findViewById(R.id.backBtn);
		validET.setText(mSqlTool.readData("valid_time"));

		//a valid time is 1 to 255 minutes
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int minutes;
				try {
					minutes = Integer.parseInt(validET.getText().toString());
				} catch (NumberFormatException e) {
					// Empty or non-numeric text becomes 0 and so falls into the out-of-range
					// message below.
					minutes = 0;
				}
				// 255 is accepted and 256 refused; the screen stays open either way.
				if (minutes < 1 || minutes > 255) {
					Toast.makeText(validTimeActivity.this, R.string.validTime_outOfRange, Toast.LENGTH_SHORT).show();
				} else {
					// Saved as the parsed number, so "007" is stored as "7".
					mSqlTool.saveData("valid_time", String.valueOf(minutes));
					Toast.makeText(validTimeActivity.this, R.string.ok, Toast.LENGTH_SHORT).show();
				}
			}
		});

		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
