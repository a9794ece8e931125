/*
 * Mutable holder for one failure's code, action, level and message. The setters check nothing, so
 * any field may be null, as HttpClientGet leaves action.
 */
package com.cs.log.common.logbean;

/**
 * Describes one failure: its code, the action that failed, its level and its message.
 */
public class LogInfo {

    private String code;
    private String action;
    /**
     * The only LogLever value shown is ERROR.
     */
    private LogLever level;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public LogLever getLevel() {
        return level;
    }

    public void setLevel(LogLever level) {
        this.level = level;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
