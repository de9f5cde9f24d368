/*
 * Robolectric tests that walk the app's screens end to end: the launcher's category list, each
 * list screen's messages, and the SendSMS screen. Each test builds activities with Robolectric,
 * clicks list rows through `tap`, and reads the intent each click starts to check the target class
 * and its "postion" and "listType" extras. The second test also filters a list and checks that the
 * extra still carries the row's position in the full array. The third feeds a tapped row's intent
 * into SendSMS and checks the outgoing SMS intent.
 */
package com.galvano.valentine_msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Copies the adapter's current rows, cast to String, so they can be compared with
	 * assertArrayEquals against an expected array.
	 */
	private static String[] items(ListAdapter adapter) {
		String[] items = new String[adapter.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = (String) adapter.getItem(i);
		}
		return items;
	}

	/**
	 * Clicks the row and returns the next intent the activity started, taking it off the shadow's
	 * queue so each call sees only its own click.
	 */
	private static Intent tap(ListActivity activity, int position) {
		shadowOf(activity.getListView()).performItemClick(position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherListsCategoriesOpensEachAndReportsTheAd() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The ad's failure callback is posted to the main looper after loadAd returns, so the
		// looper must run before the toast can be read.
		ShadowLooper.idleMainLooper();
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());

		assertArrayEquals(new String[] {"Valentine Day Wishes", "Valentine Day Quotes", "Valentine Day Messages"},
				items(main.getListAdapter()));
		Class<?>[] screens = {FunnySMS.class, JokesSMS.class, FlirtSMS.class};
		for (int i = 0; i < screens.length; i++) {
			assertEquals(screens[i].getName(), tap(main, i).getComponent().getClassName());
		}
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void listScreensListTheirArrayAndOpenSendSMSForTheTappedRow() throws InterruptedException {
		Class<?>[] screens = {FunnySMS.class, JokesSMS.class, FlirtSMS.class};
		int[] arrays = {R.array.sms_list1, R.array.sms_list2, R.array.sms_list3};
		for (int i = 0; i < screens.length; i++) {
			ListActivity screen = (ListActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			assertArrayEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(arrays[i]), items(screen.getListAdapter()));
			Intent opened = tap(screen, 1);
			assertEquals(SendSMS.class.getName(), opened.getComponent().getClassName());
			assertEquals(1, opened.getIntExtra("postion", -1));
			// Screen i sends "smsList" plus i + 1, e.g. JokesSMS at i = 1 sends "smsList2".
			assertEquals("smsList" + (i + 1), opened.getStringExtra("listType"));

			// Typing the last message filters the list to that one row, which must still open it.
			screen.getListView().setFilterText(RuntimeEnvironment.getApplication().getResources().getStringArray(arrays[i])[2]);
			// List filtering finishes asynchronously, so this polls up to 50 times, 20 ms apart,
			// until one row is left.
			for (int wait = 0; wait < 50 && screen.getListAdapter().getCount() != 1; wait++) {
				Thread.sleep(20);
				ShadowLooper.idleMainLooper();
			}
			// The one visible row is index 2 of the full array, so tapping row 0 must send postion
			// 2.
			assertEquals(2, tap(screen, 0).getIntExtra("postion", -1));
		}
	}

	@Test
	public void sendSMSShowsTheTappedMessageAndSendsIt() {
		Intent opened = tap(Robolectric.buildActivity(JokesSMS.class).setup().get(), 2);
		// The tap on JokesSMS row 2 carries listType "smsList2" and postion 2, so SendSMS should
		// show sms_list2[2].
		SendSMS send = Robolectric.buildActivity(SendSMS.class, opened).setup().get();
		String expected = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sms_list2)[2];
		assertEquals(expected, ((TextView) send.findViewById(R.id.message)).getText().toString());

		send.findViewById(R.id.send).performClick();
		Intent sms = shadowOf(send).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// "smsto:" names no recipient, so the message goes out with the "sms_body" extra and no
		// number.
		assertEquals("smsto:", sms.getDataString());
		assertEquals(expected, sms.getStringExtra("sms_body"));
	}
}
