package com.quaneza.mobile.qr_code;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

// Log in with the current Bluetooth key and set the new one
public class ChangeBluetoothKeyLogin extends ChangeQRCodeKeyActivity{

	/**
	 * Set here because onCreate reads both fields to pick its layout and key.
	 */
	public ChangeBluetoothKeyLogin() {
		layoutId = R.layout.change_blekey_login_layout;
		keyName = SQLTool.key_two;
	}
}
