package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.StringUtils;

public class CopyRightActivity extends BaseActivity{
	
    
    private ImageView backImageView;
    
    
    private TextView copyRightText;

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.copy_right_activity);
		initView();
	}

	@Override
	protected void doOnClick(View v) {
		if (v.getId() == R.id.imgv_copy_back) {
			finish();
		}
		
	}
	private void initView() {
	    
	    backImageView = (ImageView) findViewById(R.id.imgv_copy_back);
	    backImageView.setOnClickListener(this);

	    copyRightText = (TextView) findViewById(R.id.copy_right_txt);
	    // Html.fromHtml turns tags in the raw file into text spans, so markup shows as formatting
	    // instead of as literal tags.
	    copyRightText.setText(Html.fromHtml(
	        StringUtils.readStream(getResources().openRawResource(R.raw.copy_right_info))));
	}
}
