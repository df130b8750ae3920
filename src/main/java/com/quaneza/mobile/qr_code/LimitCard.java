/*
 * Sets whether the number of cards is limited. A spinner picks unlimited or limited and a field
 * holds the count; both are saved together as one limit_card value through SQLTool, and an
 * existing value is shown again on opening.
 */
package com.quaneza.mobile.qr_code;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

public class LimitCard extends Activity{

	private Button confirmBtn, backBtn;
	private Spinner validType;
	private EditText validET;
	private SQLTool mSqlTool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.limit_card);
		initView();
	}
	private void initView(){
		mSqlTool = new SQLTool(this);
		validType = findViewById(R.id.validType);
		validET = findViewById(R.id.validET);
		confirmBtn = findViewById(R.id.confirmBtn);
		backBtn = findViewById(R.id.backBtn);

		//"0" is kept for unlimited, else the number of cards
		validType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[]{
				getString(R.string.unlimited_number), getString(R.string.limited_number)}));
		String limit = mSqlTool.readData("limit_card");
		// "0*" matches the empty string and any run of zeros, so an unset value, "0" or "00" all
		// leave the spinner on unlimited with an empty field, while "12" selects limited and shows
		// 12.
		if (!limit.matches("0*")) {
			validType.setSelection(1);
			validET.setText(limit);
		}

		confirmBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String count = validET.getText().toString();
				boolean limited = validType.getSelectedItemPosition() == 1;
				// A limited count of "" or "000" is refused. Any other text is saved as typed, and
				// choosing unlimited stores "0" whatever the field holds.
				if (limited && count.matches("0*")) {
					Toast.makeText(LimitCard.this, R.string.no_data, Toast.LENGTH_SHORT).show();
				} else {
					mSqlTool.saveData("limit_card", limited ? count : "0");
					Toast.makeText(LimitCard.this, R.string.ok, Toast.LENGTH_SHORT).show();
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
