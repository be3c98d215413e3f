/*
 * Reads the LoginModel held by the application, and logs in or out through the LoginMgrImpl
 * singleton. It also saves a LoginModel rebuilt from another one's properties, with its value set
 * to empty.
 */
package com.huawei.esight.mobile.base.session;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.communication.loginmgr.LoginMgrImpl;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;

public class LoginRequest {
  public LoginModel getLoginModel2() {
    return EsightApplication.getInstance().getLoginModel();
  }

  /**
   * Skips the manager and returns null when the model's value is empty, so callers must handle
   * null.
   */
  public LoginResult login2(final LoginModel pLoginModel) {
    if (StringUtils.isNotEmpty(pLoginModel.getValue())) {
      return LoginMgrImpl.getInstance().login(pLoginModel);
    } else {
      return null;
    }
  }

  public LoginResult logout() {
    return LoginMgrImpl.getInstance().loginOut();
  }

  public void saveClearedLoginModel(final LoginModel pLoginModel) {
    final LoginModel md = new LoginModel(pLoginModel.asProperties());

    md.setValue("");
    EsightApplication.getInstance().saveLoginModel(md);
  }
}
