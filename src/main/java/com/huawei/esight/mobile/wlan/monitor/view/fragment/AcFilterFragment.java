/*
 * Lets the user toggle two filter switches, "exception" and "fouces", which are stored in a
 * SharedPreferences file named by the IndexedTextDto's text. Both switches are loaded from that
 * file when the view is built. The search button writes both values, commits them and closes the
 * screen, while back closes without saving.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.wlan.monitor.model.dto.IndexedTextDto;

public class AcFilterFragment extends BaseFragment {
	
	
	private SharedPreferences data;
	private SharedPreferences.Editor editor;
	private SlidingButton exception;
	private SlidingButton fouces;
	
	

	@Override
	public void doOnCreate(Bundle savedInstanceState) {
		// Mode 0 is Context.MODE_PRIVATE, and the editor created here is the one that doOnClick
		// later commits.
		data = getActivity().getSharedPreferences(((IndexedTextDto) getFragmentDto()).getText(),0);
		editor = data.edit();
	}

	@Override
	public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.wlan_monitor_ac_and_ap_filter,
				container,false);
		view.findViewById(R.id.base_filter_back).setOnClickListener(this);
		view.findViewById(R.id.base_filter_search).setOnClickListener(this);
		exception = (SlidingButton) view.findViewById(R.id.wlan_monitor_ac_exception);
		fouces = (SlidingButton) view.findViewById(R.id.wlan_monitor_ac_fouces);
		// A key that is missing reads as false, so both switches start off on first use.
		if(data != null){
			fouces.setChecked(data.getBoolean("fouces", false));
			exception.setChecked(data.getBoolean("exception", false));
		}
		return view;
	}
	
	@Override
	public void doOnClick(View v) {
		switch (v.getId()) {
		case R.id.base_filter_search:
			// Values are saved only when both switches and the editor exist; otherwise the search
			// tap leaves the screen open.
			if(exception != null && fouces != null && editor != null){
				editor.putBoolean("exception", exception.isChecked());
				editor.putBoolean("fouces", fouces.isChecked());
				// commit writes synchronously, so the values are stored before finish closes the
				// screen.
				editor.commit();
				finish();
			}
			break;
		case R.id.base_filter_back:
			finish();
			break;

		default:
			break;
		}
	}
}
