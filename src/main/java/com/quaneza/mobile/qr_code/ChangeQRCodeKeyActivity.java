/*
 * Lets the user replace one stored key after proving the current one: onCreate inflates layoutId
 * and wires two buttons, and confirming compares the typed current key with SQLTool's value under
 * keyName before saving the new text there. The same screen serves another key when a subclass
 * assigns both fields.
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

public class ChangeQRCodeKeyActivity extends Activity{

	// ChangeBluetoothKeyLogin sets its own layout and key
	protected int layoutId = R.layout.changekey_layou;
	protected String keyName = SQLTool.key_one;
	private Button confirmBtn, backBtn;
	private EditText oldKeyET, newKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutId);
		initView();
	}
	private void initView(){
		oldKeyET = findViewById(R.id.oldKeyET);
		newKey = findViewById(R.id.newKey);
		confirmBtn = findViewById(R.id.confirmBtn);
		backBtn = findViewById(R.id.backBtn);

		//the current key must be given before it is changed
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLTool mSqlTool = new SQLTool(ChangeQRCodeKeyActivity.this);
				// The current key is checked before the new one, so a wrong current key is
				// reported even when the new field is empty; the new text is stored as typed,
				// untrimmed.
				if (!oldKeyET.getText().toString().equals(mSqlTool.readData(keyName))) {
					Toast.makeText(ChangeQRCodeKeyActivity.this, R.string.inputOldKey, Toast.LENGTH_SHORT).show();
				} else if (newKey.length() < 1) {
					Toast.makeText(ChangeQRCodeKeyActivity.this, R.string.inputNewKey, Toast.LENGTH_SHORT).show();
				} else {
					mSqlTool.saveData(keyName, newKey.getText().toString());
					Toast.makeText(ChangeQRCodeKeyActivity.this, R.string.ok, Toast.LENGTH_SHORT).show();
					finish();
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
