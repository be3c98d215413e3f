/*
 * Displays the privacy policy: it reads an HTML raw resource chosen by the application locale,
 * renders it with Html.fromHtml and makes its links tappable. The back controls close the screen
 * unless tapped twice quickly.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.io.InputStream;

@ContentView(R.layout.base_privacy_policy)
public class PrivacyPolicyActivity extends BaseActivity {

    private TextView mipPrivacyPolicyText;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        ViewUtils.inject(this);
        mipPrivacyPolicyText = (TextView) findViewById(R.id.privacy_policy_txt);
        InputStream ins = null;
        String language = getEsightApplication().getResoucesLocale();
        // Locale "zh" selects alarmref_1; every other locale falls back to alarmref_2.
        if (language.equals("zh")) {
            ins = this.getResources().openRawResource(R.raw.alarmref_1);
        } else {
            ins = this.getResources().openRawResource(R.raw.alarmref_2);
        }
        String str = StringUtils.readStream(ins);
        mipPrivacyPolicyText.setText(Html.fromHtml(str));
        // Without LinkMovementMethod, the links in the rendered HTML would display but not respond
        // to taps.
        mipPrivacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({ R.id.privacy_policy_back, R.id.privacy_policy_backText })
    public void back(View v) {
        if (!WidgetUtil.isFastDoubleClick()) {
            finish();
        }
    }

}
