/*
 * Lets the user set two filter switches, exception and fouces, which are kept as booleans in a
 * preferences file named by the text of the fragment's IndexedTextDto. doOnCreate opens the file
 * and its editor, and doOnCreateView shows the stored values on the switches. The search button
 * writes both values back and closes; back closes without saving.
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

public class ApFilterFragment extends BaseFragment {

    private SharedPreferences data;
    private SharedPreferences.Editor editor;
    private SlidingButton exception;
    private SlidingButton fouces;

    @Override
    public void doOnClick(View view) {

        switch (view.getId()) {
        case R.id.base_filter_search:
            // Saving needs the editor and both switches. commit writes synchronously, so the
            // values are stored before finish runs.
            if (editor != null && exception != null && fouces != null) {
                editor.putBoolean("exception", exception.isChecked());
                editor.putBoolean("fouces", fouces.isChecked());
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

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        IndexedTextDto dto = (IndexedTextDto) getFragmentDto();
        // Mode 0 is Context.MODE_PRIVATE.
        data = getActivity().getSharedPreferences(dto.getText(), 0);
        editor = data.edit();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.wlan_monitor_ac_and_ap_filter, container, false);
        root.findViewById(R.id.base_filter_back).setOnClickListener(this);
        root.findViewById(R.id.base_filter_search).setOnClickListener(this);
        exception = (SlidingButton) root.findViewById(R.id.wlan_monitor_ac_exception);
        fouces = (SlidingButton) root.findViewById(R.id.wlan_monitor_ac_fouces);
        // When no file was opened both switches keep their default state. Missing keys read as
        // false.
        if (data != null) {
            fouces.setChecked(data.getBoolean("fouces", false));
            exception.setChecked(data.getBoolean("exception", false));
        }
        return root;
    }

}
