// Stand-in for the NetEase yidun liveness SDK's DetectedListener (not served here).
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean isSuccess);

    void onActionCommands(ActionType[] actions);

    void onStateTipChanged(ActionType actionType, String stateTip);

    void onPassed(boolean isPass, String token);

    void onCheck();

    void onError(int errorCode, String errorMsg, String token);

    void onOverTime();
}
