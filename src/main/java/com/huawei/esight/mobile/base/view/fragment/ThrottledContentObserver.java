/*
 * Calls the fragment's onDataRefresh on content changes, except within 2 s of lastResumeTime, when
 * it only moves that time forward.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.database.ContentObserver;
import android.os.Handler;

import com.huawei.esight.mobile.common.util.TimeUtils;

public class ThrottledContentObserver extends ContentObserver {
	final MallBaseFragment fragment;
	public ThrottledContentObserver(MallBaseFragment fragment) {
		super(new Handler());
		this.fragment = fragment;
	}

	@Override
	public void onChange(boolean selfChange) {
		// 2秒内的变化只记录时间,不刷新
		if(TimeUtils.currentTime() - (fragment.lastResumeTime) < 2000L) {
			// So changes that keep arriving less than 2 s apart never trigger a refresh.
			fragment.lastResumeTime = TimeUtils.currentTime();
		} else {
			fragment.onDataRefresh();
		}
	}
}
