/*
 * Fetches a path's bytes from a URL built on the base uri and returns them as text, as a parsed
 * DOM, or as the loginfo_ lines of a folder listing. Failures become a ConfigLogException whose
 * code separates a bad uri, a failed file or folder fetch, and a parse error.
 */
package com.cs.config.client;

import com.cs.log.common.logbean.LogInfo;
import com.cs.log.common.logbean.LogLever;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Reads configuration from the configuration server: each path is asked for with GET at the uri
 * and the path joined by one '/'. A folder is answered with its entry names, one a line.
 */
public class HttpClientGet extends ClientGet {

    public HttpClientGet(String uri){
        super(uri);
    }

    @Override
    public String getFileAsString(String path) throws ConfigLogException{
        // The bytes are decoded with the platform default charset.
        return new String(getContent(path, CIConst.CI000002, CIConst.CI000002_MSG));
    }

    @Override
    public Document getFileAsDom(String path) throws ConfigLogException{
        // The fetch sits before the try, so a fetch failure keeps code CI000002 and the catch
        // below does not rewrap it as a parse error.
        byte[] content = getContent(path, CIConst.CI000002, CIConst.CI000002_MSG);
        try {
            return builder().parse(new ByteArrayInputStream(content));
        }catch (Exception e){
            throw exception(e, CIConst.CI000003, formatter(CIConst.CI000003_MSG));
        }
    }

    @Override
    public List<String> getFileAsList(String path) throws ConfigLogException{
        List<String> fileList = new LinkedList<>();
        // \\R splits on any line break sequence. An empty listing splits to one empty string,
        // which the prefix test drops, so the result is an empty list.
        for (String name : new String(getContent(path, CIConst.CI000004, CIConst.CI000004_MSG)).split("\\R")) {
            if(name.startsWith("loginfo_")){
                fileList.add(name);
            }
        }
        return fileList;
    }

    private byte[] getContent(String path, String code, String msg) throws ConfigLogException{
        URL url;
        try {
            url = new URL(uri + "/" + path);
        }catch (MalformedURLException e){
            throw exception(e, CIConst.CI000001, formatter(CIConst.CI000001_MSG, uri, null));
        }
        // An error status makes openStream throw, as a lost connection does.
        try(InputStream in = url.openStream()) {
            return in.readAllBytes();
        }catch (IOException e){
            throw exception(e, code, formatter(msg));
        }
    }

    /**
     * Returned rather than thrown, so callers write throw exception(...) and each catch visibly
     * ends there; the level is always ERROR.
     */
    private static ConfigLogException exception(Exception e, String code, String msg){
        LogInfo logInfo = new LogInfo();
        logInfo.setCode(code);
        logInfo.setAction(null);
        logInfo.setLevel(LogLever.ERROR);
        logInfo.setMsg(msg);
        return new ConfigLogException(e, logInfo);
    }
}
