/*
 * Builds the start screen, a list of message categories read from the sms_types array. Each
 * category opens FunnySMS, JokesSMS or FlirtSMS, chosen by the tapped row's text. Like those
 * screens, it requests an interstitial in onCreate and shows it once it loads and again on back
 * press. Load failures are logged and toasted.
 */
package com.galvano.valentine_msg;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * NewApi lint checks are silenced for the whole class, which covers the getActionBar call in
 * onCreate.
 */
@SuppressLint("NewApi")
public class MainActivity extends ListActivity {
    private InterstitialAd interstitialAd;
	AdRequest adRequestInterstitial;
	private static final String TEST_DEVICE_ID = "A5406FBD1E5CC676C593DADD1E968C94";
	private static final String LOG_TAG = "InterstitialSample";
	String[] smsTypes;
	protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       
       interstitialAd = new InterstitialAd(this);
       interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitial));
       
       adRequestInterstitial = new AdRequest.Builder()
  	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
  	    .addTestDevice(TEST_DEVICE_ID)
  	    .build();
       // The listener is attached after loadAd, so a load that completes before setAdListener runs
       // would not reach it.
       interstitialAd.loadAd(adRequestInterstitial);
       interstitialAd.setAdListener(new AdListener(){
       	@Override
       	public void onAdLoaded(){
       		String toastText = "onAdLoaded";
          	Log.d(LOG_TAG, toastText);
          	Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
          	// The ad appears as soon as it loads, possibly before the user has picked a category.
          	interstitialAd.show();
       		
       	}
       	@Override
          public void onAdFailedToLoad(int errorCode) {
          	String toastText = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
          	Log.d(LOG_TAG, toastText);
          	Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
          	
          }
       });
       smsTypes = getResources().getStringArray(R.array.sms_types);
        	getActionBar().setDisplayShowTitleEnabled(false);
        	getListView().setBackgroundResource(R.drawable.appbag);
             // onListItemClick indexes smsTypes directly by the tapped position, which relies on
             // this adapter listing the array's entries in their array order.
             setListAdapter(new Row(this, smsTypes));
       
    }
	 protected void onListItemClick(ListView smsTypeList, View view, int position, long id) {
		 // Dispatch compares the row text with three fixed literals, so these must match the
		 // sms_types resource strings exactly. For example, "Valentine Day Quotes" opens JokesSMS,
		 // while a text matching none of them starts nothing.
		 String smsType=smsTypes[position];
		 if (smsType.equals("Valentine Day Wishes")) {
	    	    	Intent i = new Intent(this, FunnySMS.class);
	    	        startActivity(i);
	    	    } else if (smsType.equals("Valentine Day Quotes")) {
	    	    	Intent i = new Intent(this, JokesSMS.class);
	    	        startActivity(i);
	    	    }else if (smsType.equals("Valentine Day Messages")) {
	    	    	Intent i = new Intent(this, FlirtSMS.class);
	    	        startActivity(i);
	    	    }
		 
		    }
	 /**
	  * Four known codes get labels; any other code yields an empty string, giving the toast
	  * "onAdFailedToLoad ()".
	  */
	 private String getErrorReason(int errorCode) {
	     String errorReason = "";
	     switch(errorCode) {
	     case AdRequest.ERROR_CODE_INTERNAL_ERROR:
	         errorReason = "Internal error";
	         break;
	     case AdRequest.ERROR_CODE_INVALID_REQUEST:
	         errorReason = "Invalid request";
	         break;
	     case AdRequest.ERROR_CODE_NETWORK_ERROR:
	         errorReason = "Network Error";
	         break;
	     case AdRequest.ERROR_CODE_NO_FILL:
	         errorReason = "No fill";
	         break;
	     }
	     return errorReason;
	 }
	 @Override
	    public void onBackPressed() {
	          // Shows the ad whether or not a load has finished, then runs the default back
	          // handling, which closes this activity.
	          interstitialAd.show();
	          super.onBackPressed();
	     } 
}
