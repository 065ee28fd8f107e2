/*
 * Receives the billing SDK's exit result: cancelling keeps the game running, while confirming
 * finishes the activity and ends the process.
 */
package org.cocos2dx.platform;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.javascript.AppActivity;

public class GameExitCallbackImpl implements GameInterface.GameExitCallback {

    AppActivity act;

    public GameExitCallbackImpl(AppActivity act) {
	this.act = act;
    }


    @Override
    public void onCancelExit() {

	// 取消退出

    }

    // 确认退出
    @Override
    public void onConfirmExit() {
	act.finish();
	System.exit(0);
    }

}
