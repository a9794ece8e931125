package com.cs.log.common.logbean;

/**
 * Checked exception that carries the LogInfo of a failure; its message is the info's message.
 */
public class LogException extends Exception {
    private static final long serialVersionUID = 1L;

    private final LogInfo logInfo;

    public LogException(LogInfo info) {
        super(info.getMsg());
        this.logInfo = info;
    }

    public LogException(Throwable e, LogInfo info) {
        super(info.getMsg(), e);
        this.logInfo = info;
    }

    public LogInfo getLogInfo() {
        return logInfo;
    }
}
