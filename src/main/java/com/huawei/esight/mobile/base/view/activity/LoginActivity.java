/*
 * Reads the server, port, user and password fields, refuses any that is empty, and runs LoginTask.
 * The task logs in and, after a success, queries the version and components. onLoginResult then
 * takes one of three paths. It stores the session and finishes, or it opens CertificateActivity,
 * whose RetryState comes back through doOnActivityResult and logs in again, or it shows the text
 * built by errorMessage. doOnCreate looks up the views, so every later method depends on it having
 * run.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.mall.LoginErrorHelper;
import com.huawei.esight.mobile.base.model.banner.LoginState;
import com.huawei.esight.mobile.base.model.banner.RetryState;
import com.huawei.esight.mobile.base.model.banner.TitleState;
import com.huawei.esight.mobile.base.session.LoginRequest;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.service.TimeQueryService;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.sdk.communication.SdkUtil;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;
import com.huawei.esight.mobile.sdk.network.version.VersionMgr;
import com.huawei.esight.mobile.sdk.network.version.model.VersionResult;

import java.io.Serializable;

/**
 * Login screen: server address, port, user and password. A refused login shows the message of its
 * code; an unknown server certificate is shown by CertificateActivity and, once confirmed, the
 * login runs again. On success it finishes with a non-cancel result, so the caller resumes.
 */
public class LoginActivity extends BaseActivity {
    private EditText serverIp;
    private EditText serverPort;
    private EditText userName;
    private EditText password;
    private TextView tips;
    /**
     * Supplies the last saved login for the prefill and saves the new one after a success;
     * LoginTask makes its own LoginRequest for the network call.
     */
    private final LoginRequest loginRequest = new LoginRequest();

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.base_login_activity);
        serverIp = (EditText) findViewById(R.id.login_server_ip);
        serverPort = (EditText) findViewById(R.id.login_server_port);
        userName = (EditText) findViewById(R.id.login_user_name);
        password = (EditText) findViewById(R.id.login_password);
        tips = (TextView) findViewById(R.id.login_tips);
        // Both buttons are handled in doOnClick and told apart there by view id.
        findViewById(R.id.login_button).setOnClickListener(this);
        findViewById(R.id.login_back).setOnClickListener(this);
        // The last login fills the fields, except the password, which is never stored.
        LoginModel last = loginRequest.getLoginModel2();
        serverIp.setText(last.getServerIp());
        serverPort.setText(String.valueOf(last.getServerPort()));
        userName.setText(last.getUsrName());
    }

    @Override
    protected void doOnClick(View view) {
        if (view.getId() == R.id.login_button) {
            LoginModel model = readFields();
            if (model != null) {
                login(model);
            }
        } else if (view.getId() == R.id.login_back) {
            // A cancel result tells the caller that no login happened.
            setResultCode(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * @return the model to log in with, or null after telling the first empty field
     */
    private LoginModel readFields() {
        // These are parallel arrays: labels[i] names fields[i] in the message. The order decides
        // which empty field is reported, so an empty port and an empty user report the port.
        EditText[] fields = { serverIp, serverPort, userName, password };
        int[] labels = { R.string.login_server_ip, R.string.login_server_port, R.string.login_user_name,
            R.string.login_password };
        for (int i = 0; i < fields.length; i++) {
            // Trimming means a field of blanks counts as empty. The password is checked trimmed
            // but sent as typed.
            if (StringUtils.isEmpty(fields[i].getText().toString().trim())) {
                tips.setText(getString(R.string.login_field_empty, getString(labels[i])));
                fields[i].requestFocus();
                return null;
            }
        }
        LoginModel model = new LoginModel();
        model.setServerIp(serverIp.getText().toString().trim());
        model.setServerPort(Integer.parseInt(serverPort.getText().toString().trim()));
        model.setUsrName(userName.getText().toString().trim());
        model.setValue(password.getText().toString());
        // Passes the user's mobile-data choice along with the login.
        model.setUserAllowMobileData(EsightApplication.getInstance().isUserAllowMobileData());
        return model;
    }

    /**
     * Used by both the login button and the certificate retry. The progress tip stays until
     * onLoginResult replaces it.
     */
    final void login(LoginModel model) {
        tips.setText(R.string.login_logging);
        LoginState state = new LoginState();
        state.setLoginModel(model);
        // The task hands its outcome to onLoginResult when it finishes.
        new LoginTask(this, state).execute();
    }

    /**
     * Runs on the UI thread with the outcome of LoginTask.
     */
    final void onLoginResult(LoginState state, VersionResult version) {
        LoginResult result = state.getLoginResult();
        // Code 0 is success, and result.getData() is the integrated id that LoginTask already gave
        // to SdkUtil.
        if (result != null && result.getCode() == 0) {
            EsightApplication application = EsightApplication.getInstance();
            application.setIntegratedId(result.getData());
            // Saved so that doOnCreate can fill in the next login.
            loginRequest.saveClearedLoginModel(state.getLoginModel());
            // The version data is optional: a failed or empty version query still lets the login
            // finish.
            if (version != null && version.getCode() == 0 && version.getData() != null) {
                VersionChecker.setCurrentVersion(version.getData().getVersion());
                application.setComponents(version.getData().getComponents());
            }
            // TimeQueryService is started only after a successful login.
            startService(new Intent(this, TimeQueryService.class));
            finish();
        } else if (result != null && !result.isRemoteServerStats() && EsightApplication.getInstance().isTips()
                && GlobalInfo.getInstance().getCertificateModel() != null) {
            // The server's certificate is not the stored one: show it, the login retries on confirm.
            tips.setText("");
            // The retry carries the same model, password included, so the user does not type it
            // again after confirming.
            RetryState retryState = new RetryState();
            retryState.setLoginModel(state.getLoginModel());
            startActivityForResult(CertificateActivity.class, retryState);
        } else {
            // Every other outcome becomes a message, including a null result from the request.
            tips.setText(errorMessage(result));
        }
    }

    /**
     * Builds a table of known code messages and a TitleState, and LoginErrorHelper picks the text
     * from both. Codes 6007 to 6014 use the helper's text where it has one, and 6016 asks for a
     * password change. A code with no entry carries the server's description instead, so code 6020
     * shows result.getDescription().
     */
    private String errorMessage(LoginResult result) {
        SparseArray<String> codeMessages = new SparseArray<String>();
        for (int code = 6007; code <= 6014; code++) {
            String message = LoginErrorHelper.getCodeMessage(code);
            if (message != null) {
                codeMessages.put(code, message);
            }
        }
        codeMessages.put(6016, getString(R.string.login_tips_modifypassword));
        TitleState titleState = new TitleState();
        titleState.setNetworkOk(AppUtils.isNetworkConnected());
        if (result == null) {
            // -1 marks a missing result, and in that case the server status is left unset.
            titleState.setErrorCode(-1);
        } else {
            titleState.setServerOk(result.isRemoteServerStats());
            titleState.setErrorCode(result.getCode());
            if (codeMessages.get(result.getCode()) == null) {
                titleState.setMessage(result.getDescription());
            }
        }
        return LoginErrorHelper.getResultMessage(titleState, codeMessages);
    }

    @Override
    protected void doOnActivityResult(String className, String tag, Serializable dto) {
        // A confirmed certificate comes back as the RetryState holding the login to run again.
        if (CertificateActivity.class.getSimpleName().equals(className) && dto instanceof RetryState) {
            // Any other returning activity, or a result that is not a RetryState, is ignored.
            login(((RetryState) dto).getLoginModel());
        }
    }

    /**
     * PUT session, then, once logged in, the version and components query with the new session.
     */
    static class LoginTask extends BaseAsyncTask<LoginState> {
        private final LoginActivity activity;
        private final LoginState state;
        /**
         * Set in onExecute and read in onFinished. It stays null when the login failed, because
         * the version step is then skipped.
         */
        private VersionResult version;

        LoginTask(LoginActivity activity, LoginState state) {
            super(activity);
            this.activity = activity;
            this.state = state;
        }

        @Override
        public LoginState onExecute() {
            LoginResult result = new LoginRequest().login2(state.getLoginModel());
            state.setLoginResult(result);
            if (result != null && result.getCode() == 0) {
                // This must come before the version query, so that the query runs under the
                // session just obtained.
                SdkUtil.getInstance().setIntegratedID(result.getData());
                version = VersionMgr.getInstance().queryNetworkVesion();
            }
            return state;
        }

        @Override
        public void onFinished(LoginState result) {
            // Passes back the same state object, now holding the login result.
            activity.onLoginResult(result, version);
        }
    }
}
