/*
 * Runs on the UI thread to pass the position and count collected by AdapterReadyWaiter on to the
 * dialog's adjustListHeight.
 */
package com.huawei.esight.mobile.common.widget;

class ListSizeRunnable implements Runnable {
	final AdapterReadyWaiter owner;
	private final int count;
	private final int position;

	ListSizeRunnable(AdapterReadyWaiter paramAdapterReadyWaiter, int paramInt1, int paramInt2) {
		owner = paramAdapterReadyWaiter;
		position = paramInt1;
		count = paramInt2;
	}

	public void run() {
		owner.owner.adjustListHeight(position, count);
	}
}
