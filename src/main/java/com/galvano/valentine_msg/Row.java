package com.galvano.valentine_msg;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * List adapter for MainActivity's categories: one text row per entry, in the array's order.
 */
public class Row extends ArrayAdapter<String> {
	public Row(Context context, String[] values) {
		// Backed by the array itself, so add or remove throws UnsupportedOperationException.
		super(context, android.R.layout.simple_list_item_1, values);
	}
}
