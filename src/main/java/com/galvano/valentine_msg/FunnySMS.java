/*
 * Shows the first message array as a single-choice, filterable list. Tapping a row starts SendSMS
 * with that row's index in the array and the tag "smsList1". An interstitial ad is requested in
 * onCreate and shown once it loads and again on back press. A failed load is logged and toasted
 * with a readable reason.
 */
package com.galvano.valentine_msg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Arrays;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * List screen for the first message array; tapping a row opens SendSMS with that row's position in the array.
 */
public class FunnySMS extends ListActivity {
	 
	private InterstitialAd interstitialAd;
	AdRequest adRequestInterstitial;
	private static final String TEST_DEVICE_ID = "A5406FBD1E5CC676C593DADD1E968C94";
	private static final String LOG_TAG = "InterstitialSample";
	String[] smsList;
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
         	// Shows the ad as soon as loading completes, over the list, without waiting for any
         	// user action.
         	interstitialAd.show();
      		
      	}
      	@Override
        public void onAdFailedToLoad(int errorCode) {
        	String toastText = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
        	Log.d(LOG_TAG, toastText);
        	Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
        	
        }
      });
      // The adapter and onListItemClick both work from this one array: the adapter keeps a
      // reference to it, and onListItemClick searches it.
      smsList = getResources().getStringArray(R.array.sms_list1);
     
     ListView listView = getListView();
     listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
     // With filtering on, a visible position need not equal the array index, which is why the
     // click handler looks the item up with indexOf.
     listView.setTextFilterEnabled(true);
     listView.setBackgroundResource(R.drawable.appbag);
     ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
             android.R.layout.simple_list_item_1, smsList);
      setListAdapter(adapter);
 }
	 
 protected void onListItemClick(ListView listView, View view, int smsNumber, long id) {
      String listType = "smsList1";
      Intent intent = new Intent(this, SendSMS.class);
              // Example: if a filter leaves entries 2 and 5 visible, tapping the second row gives
              // position 1, the item is entry 5's text and indexOf returns 5; duplicate texts map
              // to the first match. The key "postion" must be read under that exact spelling.
              intent.putExtra("postion", Arrays.asList(smsList).indexOf(listView.getItemAtPosition(smsNumber)));
              intent.putExtra("listType", listType);
              startActivity(intent);
       }   
 /**
  * Four known codes get labels; any other code returns the empty string, so the toast reads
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
          // The ad is shown whether or not it has loaded, then the default back handling closes
          // this screen.
          interstitialAd.show();
          super.onBackPressed();
     } 
}
