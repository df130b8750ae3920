/*
 * Shows the phone's current time and lets the user choose whether clock sync is allowed, storing
 * the choice as time_sync through SQLTool. The checkbox label follows the box's state, and
 * confirming saves without closing the screen.
 */
package com.quaneza.mobile.qr_code;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceMainActivity extends Activity{

	private Button confirmBtn, backBtn;
	private CheckBox syncBox;
	private TextView timeText;
	private SQLTool mSqlTool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mobile_bt_qr_code_main1);
		initView();
	}
	private void initView(){
		mSqlTool = new SQLTool(this);
		timeText = findViewById(R.id.txtqr_code_Time);
		syncBox = findViewById(R.id.checkBox_sync);
		confirmBtn = findViewById(R.id.confirmBtn);
		backBtn = findViewById(R.id.backBtn);

		//the time that a clock sync sets
		timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
		// Only "1" checks the box, so an unset value, read back as an empty string, shows sync as
		// disabled.
		syncBox.setChecked("1".equals(mSqlTool.readData("time_sync")));
		// This first call has to be made by hand: the listener is attached after setChecked, so
		// without it the box would keep the layout's own label.
		showSyncState();
		syncBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				showSyncState();
			}
		});

		confirmBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stored as "1" or "0", the same text that the check in initView reads back.
				mSqlTool.saveData("time_sync", syncBox.isChecked() ? "1" : "0");
				Toast.makeText(DeviceMainActivity.this, R.string.ok, Toast.LENGTH_SHORT).show();
			}
		});

		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void showSyncState(){
		syncBox.setText(syncBox.isChecked() ? R.string.allowedTimeSYNC : R.string.disableTimeSYNC);
	}
}
