/*
 * Exposes static entry points that pass every call to one ClientGet, chosen once when the class is
 * initialised from the config.service.uri system property.
 */
package com.cs.config.client;

import java.util.List;

import org.w3c.dom.Document;

public class ConfigureClient {

    private  static ClientGet clientGet = initClientGet();

    private ConfigureClient() {
    }

    public static String getFileAsString(String path) throws ConfigLogException {

        return clientGet.getFileAsString(path);

    }

    public static Document getFileAsDom(String path) throws ConfigLogException {
        return clientGet.getFileAsDom(path);
    }

    public static List<String> getFileAsList(String path) throws ConfigLogException {
        return clientGet.getFileAsList(path);
    }


    private static  ClientGet initClientGet(){

        String uri = System.getProperty("config.service.uri");
        if(uri == null || uri.toLowerCase().startsWith("file:///")){
            return new LocalClientGet(uri);
        }else {
            return new HttpClientGet(uri);
        }

    }




}
