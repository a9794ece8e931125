/*
 * Specialises LogException for configuration-loading failures, carrying a LogInfo with code, level
 * and message, optionally with the underlying cause.
 */
package com.cs.config.client;

import com.cs.log.common.logbean.LogException;
import com.cs.log.common.logbean.LogInfo;

public class ConfigLogException extends LogException {
    private static final long serialVersionUID = 6305329318051573954L;

    public ConfigLogException(LogInfo info) {
        super(info);
    }

    public ConfigLogException(Throwable e, LogInfo info) {
        super(e, info);
    }
}
