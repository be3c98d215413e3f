/*
 * Shows the feedback layout and finishes when the back image is tapped; the listener is set
 * directly on that view instead of going through doOnClick.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.esight.mobile.R;

public class FeedbackMainActivity extends BaseActivity {
    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
    	
    	setContentView(R.layout.feedback_main_activity);

        findViewById(R.id.imgv_main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackMainActivity.this.finish();
            }
        });
    }
}
