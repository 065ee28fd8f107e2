/*
 * Forwards billing results to CustomLog.onFinishPay, which clears the pending-payment flag; result
 * code 1 counts as success and any other code as failure.
 */
package org.cocos2dx.platform;

import cn.cmgame.billing.api.GameInterface;

import custom.CustomLog;

import org.cocos2dx.javascript.AppActivity;

public class IPayCallbackImpl implements GameInterface.IPayCallback {

    AppActivity act;

    public IPayCallbackImpl(AppActivity mainActivity) {
	this.act = mainActivity;
    }

    @Override
    public void onResult(int resultCode, String billingIndex, Object obj) {
	if (resultCode == 1) {
	    // 表示支付成功
	    CustomLog.onFinishPay(true);
	} else {
	    CustomLog.onFinishPay(false);
	}
    }

}
