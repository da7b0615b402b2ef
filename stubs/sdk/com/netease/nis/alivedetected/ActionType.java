// Stand-in for the NetEase yidun liveness SDK's ActionType (not served here): one action per value,
// each with a one-character id.
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0", "正视前方"),
    ACTION_TURN_HEAD_TO_RIGHT("1", "向右转头"),
    ACTION_TURN_HEAD_TO_LEFT("2", "向左转头"),
    ACTION_OPEN_MOUTH("3", "张张嘴"),
    ACTION_BLINK_EYES("4", "眨眨眼"),
    ACTION_ERROR("5", "动作错误"),
    ACTION_PASSED("6", "动作通过");

    public final String actionId;
    public final String actionTip;

    ActionType(String actionId, String actionTip) {
        this.actionId = actionId;
        this.actionTip = actionTip;
    }

    public String getActionID() {
        return actionId;
    }
}
