/*
 * Pairs each log code with a printf-style message template; the _MSG strings use positional
 * specifiers such as %1$s and are filled through ClientGet.formatter.
 */
package com.cs.config.client;

public class CIConst {

    public static final String CI000000 = "CI000000";
    public static final String CI000000_MSG = "File load failed! [Path: %1$s]";
    public static final String CI000001 = "CI000001";
    /**
     * Used when the configured URI cannot be resolved into a local directory; the two slots
     * receive its host and its path.
     */
    public static final String CI000001_MSG = "Uri Miss match! [Name: %1$s, Value: %2$s]";
    public static final String CI000002 = "CI000002";
    public static final String CI000002_MSG = "Can not get URLConnection from server";
    public static final String CI000003 = "CI000003";
    public static final String CI000003_MSG = "Can not parse the file from server";
    public static final String CI000004 = "CI000004";
    public static final String CI000004_MSG = "Can not get the file list from server";

    private CIConst(){}
}
