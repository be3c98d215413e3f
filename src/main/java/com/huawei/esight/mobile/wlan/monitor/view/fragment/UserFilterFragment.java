/*
 * Lets the user toggle an exception-only filter and stores it in a private SharedPreferences file
 * named by the text of the incoming IndexedTextDto. doOnCreate opens that file and its editor,
 * doOnCreateView shows the saved value (false by default) on the sliding button, and the search
 * button commits the new value before closing. The back button closes without saving.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.wlan.monitor.model.dto.IndexedTextDto;

public class UserFilterFragment extends BaseFragment {
    private SlidingButton exception;

    private SharedPreferences data;

    private SharedPreferences.Editor editor;

    @Override
    public void doOnClick(View view) {
        switch (view.getId()) {
            case R.id.base_filter_back:
                finish();
                break;
            case R.id.base_filter_search:
                // Writes only when both the editor and the button exist; commit is synchronous, so
                // the value is stored before finish runs.
                if (null != editor && null != exception) {
                    editor.putBoolean("exception", exception.isChecked());
                    editor.commit();
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doOnCreate(Bundle bundle) {
        IndexedTextDto dto = (IndexedTextDto) getFragmentDto();
        data = getActivity().getSharedPreferences(dto.getText(), Activity.MODE_PRIVATE);
        editor = data.edit();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.wlan_monitor_user_filter, container, false);
        view.findViewById(R.id.base_filter_back).setOnClickListener(this);
        view.findViewById(R.id.base_filter_search).setOnClickListener(this);
        exception = (SlidingButton) view.findViewById(R.id.wlan_monitor_user_exceptionOnly);
        if (null != data) {
            exception.setChecked(data.getBoolean("exception", false));
        }
        return view;
    }
}
