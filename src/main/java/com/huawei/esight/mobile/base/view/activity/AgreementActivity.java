/*
 * Consent screen: tapping the agreement row toggles the checkbox and enables OK only while it is
 * checked. OK opens GuideActivity, records isUsed as true in the private "flag" preferences and
 * closes; Cancel just closes. A click from the view with the text3 id opens PrivacyPolicyActivity.
 * The layout and listeners are set only when TimeUtils.isValid returns true.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.DensityUtil;
import com.huawei.esight.mobile.common.util.LinkTextBuilder;
import com.huawei.esight.mobile.common.util.TimeUtils;

/**
 * 协议页面。
 * 
 */
public class AgreementActivity extends BaseActivity {

    // 可选框
    private CheckBox agreeCheckBox;
    private LinearLayout agreementLy;
    private Button ok;
    private Button cancel;
    private TextView agreementText3;

    /**
     * Must run after setContentView, since each findViewById reads the layout set in doOnCreate;
     * the row, OK and Cancel all report clicks to doOnClick.
     */
    private void initView() {
        agreeCheckBox = (CheckBox)findViewById(R.id.base_agreement_checkbox);
        agreementLy = (LinearLayout)findViewById(R.id.base_agreement_ly);
        agreementLy.setOnClickListener(this);
        ok = (Button)findViewById(R.id.base_agreement_ok);
        ok.setOnClickListener(this);
        cancel = (Button)findViewById(R.id.base_agreement_cancel);
        cancel.setOnClickListener(this);
        agreementText3 = (TextView)findViewById(R.id.base_agreement_text3);
        // Builds the text from a black 16sp span followed by a blue 16sp clickable span, with
        // sizes converted to pixels and this activity passed to the clickable span.
        final LinkTextBuilder linkbuilder = new LinkTextBuilder();
        linkbuilder.addSpan(getString(R.string.base_agreement_text3), DensityUtil.sp2px(this, 16), Color.BLACK);
        linkbuilder.addClickableSpan(getString(R.string.base_agreement_text4), DensityUtil.sp2px(this, 16), Color.BLUE, this);
        linkbuilder.applyTo(agreementText3);
    }

    @Override
    protected void doOnClick(View view) {
        if (view.getId() == R.id.base_agreement_ly) {
            // Inverts the checkbox and sets OK's enabled state to match the new checked state.
            if (agreeCheckBox.isChecked()) {
                agreeCheckBox.setChecked(false);
                ok.setEnabled(false);
            } else {
                agreeCheckBox.setChecked(true);
                ok.setEnabled(true);
            }
        }
        if (view.getId() == R.id.base_agreement_ok) {
            startActivity(GuideActivity.class);
            // 标识，永久判断。
            SharedPreferences sp = getSharedPreferences("flag", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isUsed", true);
            // commit writes the flag synchronously, before finish closes the screen.
            editor.commit();
            finish();
        }
        if (view.getId() == R.id.base_agreement_cancel) {
            finish();
        }
        if (view.getId() == R.id.base_agreement_text3) {
            startActivity(PrivacyPolicyActivity.class);
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // When the check fails, no layout is set and initView is skipped, so no click handlers are
        // attached.
        if (TimeUtils.isValid(this)) {
            setContentView(R.layout.base_agreement_activity);
            initView();
        }
    }
}
