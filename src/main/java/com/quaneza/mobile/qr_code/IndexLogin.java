/*
 * Shows a password screen whose login button opens the main menu, and on creation seeds the
 * database's ACX parameters when neither stored key has a value. Touching the screen outside a
 * view that takes the touch hides the soft keyboard.
 */
package com.quaneza.mobile.qr_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.SQL.SQLTool;

public class IndexLogin extends Activity{
	
	private static final String TAG = IndexLogin.class.getSimpleName() +" --------- ";
	private Button loginBtn;
private EditText pwEditText;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.index_loginlayout);
		initView();
	}
	private void initView(){

		loginBtn = findViewById(R.id.loginBtn);
		pwEditText = findViewById(R.id.pwEditText);
		
		
		//登入
		loginBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts IndexActivity without finishing this one, so the login screen stays on
				// the back stack beneath it.
				Intent intent=new Intent(IndexLogin.this, IndexActivity.class);
				startActivity(intent); 
			}
		});

		//check initkey
		SQLTool mSqlTool = new SQLTool(this);
		// readData's result is used as a non-null string; initACXParams runs only when both
		// key_one and key_two are empty.
		String key=mSqlTool.readData("key_one");
		// a set key_two would be hidden by a new empty row
		if (key.length()<1 && mSqlTool.readData("key_two").length()<1)
			mSqlTool.initACXParams();
	}
	
	@Override
	  public boolean onTouchEvent(MotionEvent event)
	  {
	      InputMethodManager mInputMethodManager=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	      // This handler sees only touches no child view consumed; on ACTION_DOWN it hides the
	      // keyboard from the focused view's window, and the event still reaches the default
	      // handling.
	      if (event.getAction() == MotionEvent.ACTION_DOWN){
	          if (getCurrentFocus() != null) {
	              Log.v(TAG,"getCurrentFoucus != null");
	              if (getCurrentFocus().getWindowToken() != null)
	              {
	                  mInputMethodManager.hideSoftInputFromWindow(
	                          getCurrentFocus().getWindowToken(),
	                          mInputMethodManager.HIDE_NOT_ALWAYS);
	              }
	          }else{
	                  Log.v(TAG,"currentfocus == null");
	          }
	      }
	      return super.onTouchEvent(event);
	  }
}
