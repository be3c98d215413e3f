/*
 * Presents a certificate read from GlobalInfo for the user to accept or reject. It shows the
 * subject and issuer names, organisations and units, the serial number, and the validity times.
 * Confirming stores the certificate in the application, clears the tips flag, resets the retry
 * count on the activity's RetryState DTO, and returns that DTO as the result before finishing
 * through ActivityStack. Cancelling finishes without setting a result, and back simply finishes.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.RetryState;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;

public class CertificateActivity extends BaseActivity {
 private Button confirm;
 private Button cancel;
 private TextView cerReceiveName;
 private TextView serialNumber;
 private TextView cerReceiveTeam;
 private TextView cerReceiveTeamName;
 private TextView cerGiveName;
 private TextView cerGiveTeam;
 private TextView cerGiveTeamName;
 private TextView cerStartTime;
 private TextView cerEndTime;
 /**
  * Read once when the activity is constructed; it may be null, so initView and confirm both
  * check it.
  */
 private final CertificateModel certifityModel = GlobalInfo.getInstance().getCertificateModel();
 
 /**
  * Taken from getActivityDto in initView; confirm writes its retry count and returns it, so it
  * must be non-null when confirm is tapped.
  */
 private RetryState cerActivityDto;
 private void initView(){
	 this.cerActivityDto = ((RetryState)this.getActivityDto());
        this.cerReceiveName = (TextView)this.findViewById(R.id.certificate_receive_name);
        this.serialNumber = (TextView)this.findViewById(R.id.certificate_serialNumber);
        this.cerReceiveTeam = (TextView)this.findViewById(R.id.certificate_receive_team);
        this.cerReceiveTeamName = (TextView)this.findViewById(R.id.certificate_receive_teamname);
        this.cerGiveName = (TextView)this.findViewById(R.id.certificate_give_name);
        this.cerGiveTeam = (TextView)this.findViewById(R.id.certificate_give_team);
        this.cerGiveTeamName = (TextView)this.findViewById(R.id.certificate_give_teamname);
        this.cerStartTime = (TextView)this.findViewById(R.id.certificate_before_time);
        this.cerEndTime = (TextView)this.findViewById(R.id.certificate_end_time);
        this.confirm = (Button)this.findViewById(R.id.certificate_confirm);
        this.cancel = (Button)this.findViewById(R.id.certificate_cancel);
        // Cancel starts enabled; the confirm branch disables it, so it cannot be pressed once
        // confirming has begun.
        this.cancel.setEnabled(true);
        // With no certificate the text fields keep their layout contents, but both buttons are
        // still wired below.
        if (certifityModel != null) {
	this.cerReceiveName.setText(certifityModel.getSubjCn());
        this.serialNumber.setText(certifityModel.getSerialNumber());
        this.cerReceiveTeam.setText(certifityModel.getSubjO());
        this.cerReceiveTeamName.setText(certifityModel.getSubjOu());
        this.cerGiveName.setText(certifityModel.getIssuCn());
        this.cerGiveTeam.setText(certifityModel.getIssuO());
        this.cerGiveTeamName.setText(certifityModel.getIssuOu());
        this.cerStartTime.setText(certifityModel.getStarttime());
        this.cerEndTime.setText(certifityModel.getEndTime());
        }
        this.confirm.setOnClickListener(this);
        this.cancel.setOnClickListener(this);
 }
	@Override
	protected void doOnClick(View v) {
		switch (v.getId()) {
		case R.id.certificate_confirm:
			this.cancel.setEnabled(false);
			EsightApplication.getInstance().setIsTips(false);
			if (this.certifityModel != null ) {
				EsightApplication.getInstance()
				.saveCertificateModel(certifityModel);
				LogUtils.debug("cerModel in config");
			}
			// The count is reset before setResult, so after acceptance the caller receives a DTO
			// whose retry count is 0.
			this.cerActivityDto.setRetryCount(0);
                      
			this.setResult(this.cerActivityDto);
        		ActivityStack.getInstance().finishActivity(this);
        		break;
        	// Cancel finishes without setResult, so the caller gets no RetryState back.
        	case R.id.certificate_cancel:
        		ActivityStack.getInstance().finishActivity(this);
        		break;
        		default:
        		break;
		}
		
	}

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.base_certificate_activity);
		this.initView();
		
	}
	/**
	 * Supplies RetryState as this activity's DTO type, the type the cast in initView expects.
	 */
	@Override
    protected BaseDto makeActivityDtoInstance() {
        return new RetryState();
    }
	@Override
    public void onBackPressed() {
        this.finish();
    }



}
