package com.cs.config.client;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Source of configuration files. The uri is the base location fixed at construction and may be
 * null.
 */
public abstract class ClientGet {

    public ClientGet(String uri){
        this.uri = uri;
    }

    protected String uri;
    public abstract String getFileAsString(String path)throws ConfigLogException;
    public abstract Document getFileAsDom(String path) throws ConfigLogException;
    public abstract  List<String> getFileAsList(String path) throws ConfigLogException;



}
