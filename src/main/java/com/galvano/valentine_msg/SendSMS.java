package com.galvano.valentine_msg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the message that a list screen's tap chose and hands it to the phone's SMS app.
 */
public class SendSMS extends Activity {
	String message;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendsms);
		// The list screens send "postion" (spelled so) and the name of the array they loaded.
		int postion = getIntent().getIntExtra("postion", 0);
		String listType = getIntent().getStringExtra("listType");
		int smsList = R.array.sms_list1;
		// A missing listType gives null and this throws; any other name falls back to sms_list1.
		if (listType.equals("smsList2")) {
			smsList = R.array.sms_list2;
		} else if (listType.equals("smsList3")) {
			smsList = R.array.sms_list3;
		}
		// A missing postion gives 0; an index past the array's end throws.
		message = getResources().getStringArray(smsList)[postion];
		((TextView) findViewById(R.id.message)).setText(message);
		Button send = findViewById(R.id.send);
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The address is empty, so the SMS app leaves the recipient to the user.
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
				intent.putExtra("sms_body", message);
				startActivity(intent);
			}
		});
	}
}
