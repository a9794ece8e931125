/*
 * Reads configuration from the local file system. Each public method first turns the requested
 * path into a File through getFilePath, which resolves it against the directory named by the file
 * URI, or against the working directory when no URI was given. The file is then read whole as
 * text, parsed into a DOM, or, for a directory, listed with only the names starting with loginfo_
 * kept. Read, parse and listing failures are wrapped in ConfigLogException with code CI000000,
 * while a URI that cannot be resolved gives CI000001.
 */
package com.cs.config.client;

import com.cs.log.common.logbean.LogInfo;
import com.cs.log.common.logbean.LogLever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class LocalClientGet extends ClientGet {

    public LocalClientGet(String uri){
        super(uri);
    }

    @Override
    public String getFileAsString(String path) throws ConfigLogException{
        File file = getFilePath(path);
        try {
            return getContent(file);
        }catch (IOException e){
            LogInfo logInfo = new LogInfo();
            logInfo.setCode(CIConst.CI000000);
            logInfo.setAction(null);
            logInfo.setLevel(LogLever.ERROR);
            logInfo.setMsg(formatter(CIConst.CI000000_MSG, path));
            throw new ConfigLogException(e,logInfo);
        }
    }
    @Override
    public Document getFileAsDom(String path) throws ConfigLogException{
        File file = getFilePath(path);
        try {
            return parser(file);
        }catch (Exception e){
            LogInfo logInfo = new LogInfo();
            logInfo.setCode(CIConst.CI000000);
            logInfo.setAction(null);
            logInfo.setLevel(LogLever.ERROR);
            logInfo.setMsg(formatter(CIConst.CI000000_MSG, path));
            throw new ConfigLogException(e,logInfo);
        }
    }

    @Override
    public List<String> getFileAsList(String path) throws ConfigLogException{
        File file = getFilePath(path);
        List<String> fileList = new LinkedList<>();
        // file.list() returns null when the path is not a readable directory, so the length check
        // then throws a NullPointerException, which is caught below and reported as CI000000.
        String[] fileNames = file.list();
        try {
            if(fileNames.length == 0){
                return fileList;
            }

            for (String name : fileNames) {
                // Keeps only entries whose names begin with loginfo_; for example, loginfo_app.xml
                // is listed and app.xml is skipped.
                if(name.startsWith("loginfo_")){
                    fileList.add(name);
                }
            }
            return fileList;
        }catch (Exception e){
            LogInfo logInfo = new LogInfo();
            logInfo.setCode(CIConst.CI000000);
            logInfo.setAction(null);
            logInfo.setLevel(LogLever.ERROR);
            logInfo.setMsg(formatter(CIConst.CI000000_MSG, path));
            throw new ConfigLogException(e,logInfo);
        }
    }

    private File getFilePath(String path) throws ConfigLogException{
        // With no URI, a relative path resolves against the process working directory.
        if(uri == null){
            return new File(path);
        }else{
            URL url = null;
            try {
                url = new URL(uri);
                return new File(new File(new URI(url.getProtocol(), url.getHost(), url.getPath(), null)), path);
            }catch (Exception e){
                LogInfo logInfo = new LogInfo();
                logInfo.setCode(CIConst.CI000001);
                logInfo.setAction(null);
                logInfo.setLevel(LogLever.ERROR);
                logInfo.setMsg(formatter(CIConst.CI000001_MSG,
                        url != null ? url.getHost() : uri, url != null ? url.getPath() : null));
                throw new ConfigLogException(e,logInfo);
            }

        }

    }

    private String getContent(File file) throws IOException{
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        int len = -1;
        try(FileInputStream in = new FileInputStream(file)) {
            // Gathers the bytes in 1 MiB chunks, then decodes them all at once with the platform
            // default charset.
            byte b[] = new byte[1024 * 1024];
            while((len = in.read(b)) != -1){
                content.write(b, 0 , len);
            }
        }
        return content.toString();
    }

    /**
     * Creates a new DocumentBuilder for every parse, so no parser instance is shared across calls.
     */
    private Document parser(File file) throws ParserConfigurationException, IOException, SAXException {
        return builder().parse(file);
    }

}
