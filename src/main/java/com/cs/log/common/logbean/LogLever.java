package com.cs.log.common.logbean;

/**
 * Level of a LogInfo.
 */
public enum LogLever {
    ERROR
}
