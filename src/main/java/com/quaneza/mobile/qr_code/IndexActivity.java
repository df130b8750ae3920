/*
 * Runs the main menu: six buttons each open another screen, an exit icon closes the task, and
 * pressing back twice within two seconds does the same. On creation it asks for storage read and
 * write permission if either is missing. A background thread loads the SELLER_SETTING_INFO
 * preferences and passes them, with this activity, to DownloadUtil's sendPost_okhttp on a further
 * thread. The static isExit flag carries state between back presses and is cleared by a Timer
 * thread.
 */
package com.quaneza.mobile.qr_code;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaneza.mobile.ACXQRsetup.R;
import com.quaneza.mobile.common.DownloadUtil;

import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends Activity{
	
	private static final String TAG = "IndexActivity";
	
	private Button changeKeyBtn, clockBtn,lampBtn, cardBtn,validTimeBtn,changeBLEKeyBtn;
	private ImageView exitApp;
	/**
	 * Static, so it is shared by every instance of this activity; it is true only during the two
	 * seconds after a first back press.
	 */
	private static Boolean isExit = false;
    private SharedPreferences sharePrefrences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, and initView needs the layout
		// inflated, so these steps keep this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.index);
		initView();
		showContacts();
		// load the seller settings off the UI thread, then check the certificate
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The field is assigned here on the worker thread, not on the UI thread in
                // onCreate.
                sharePrefrences = getSharedPreferences("SELLER_SETTING_INFO", Context.MODE_MULTI_PROCESS);
                checkHttpsCer(IndexActivity.this, sharePrefrences);
            }
        }).start();
	}
	private void initView(){
		exitApp = findViewById(R.id.btnExit);
		changeKeyBtn = findViewById(R.id.changeKeyBtn);
		clockBtn = findViewById(R.id.clockSyncBtn);
		lampBtn = findViewById(R.id.lampStateBtn);
		cardBtn = findViewById(R.id.cardBtn);
		changeBLEKeyBtn = findViewById(R.id.changeBLEKeyBtn);
		validTimeBtn=findViewById(R.id.validTimeBtn);
		
		
		//退出
		exitApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				 // finishAffinity also closes the activities beneath this one in the task that
				 // share its affinity.
				 finish();  
				 ActivityCompat.finishAffinity(IndexActivity.this);  
			}
		});
		
		//更换密码
		changeKeyBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, ChangeQRCodeKeyActivity.class);
				startActivity(intent);
			}
		});
		
		//時鐘校準
		clockBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, DeviceMainActivity.class);
				startActivity(intent);
			}
		});		
		//設置有效時間
		validTimeBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, validTimeActivity.class);
				startActivity(intent);
			}
		});
		//查詢電子鎖狀態
		lampBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, LampStateActivity.class);
				startActivity(intent);
			}
		});
		//bluetooth
		changeBLEKeyBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, ChangeBluetoothKeyLogin.class);
				startActivity(intent);
			}
		});	
		//限制卡號，查看卡號
		cardBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(IndexActivity.this, LimitCard.class);
				startActivity(intent);
			}
		});	
		
	}
	
	/**
	 * Only the first ACTION_DOWN of the back key is handled, so holding the key (repeat count
	 * above 0) cannot count as a second press; returning true stops the default back handling from
	 * closing the screen.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			exitBy2Click();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * A first press sets isExit, shows a toast and schedules a reset after 2000 ms; a press while
	 * isExit is still true finishes the task. For example, presses at 0 ms and 1500 ms exit, while
	 * presses at 0 ms and 2500 ms just show the toast twice.
	 */
	private void exitBy2Click() {
		if (isExit == false) {
			isExit = true;
			Toast.makeText(this, getResources().getString(R.string.message_exit_program), Toast.LENGTH_SHORT).show();
			new Timer().schedule(new TimerTask() {
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			finish();
			ActivityCompat.finishAffinity(this);
		}
	}
	
	
	/**
	 * Asks for both storage permissions together, with request code 1, when either one is not
	 * granted; the answer arrives in onRequestPermissionsResult.
	 */
	public void showContacts() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result, the read permission as requested above, is checked; the toast
            // says the read/write permission was refused and files cannot be saved.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "获取读写权限失败，无法保存文件，请手动开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts its own thread, so a caller on the UI thread is not blocked by the network post.
     */
    public static void checkHttpsCer(final Context context, final SharedPreferences sharePreferences) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadUtil.get().sendPost_okhttp(context, sharePreferences);
            }
        }).start();
    }
}
