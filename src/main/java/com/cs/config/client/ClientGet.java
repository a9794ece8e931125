/*
 * Defines how a configuration resource is fetched by path: as raw text, as a parsed DOM, or as a
 * list of entry names, with failures reported as ConfigLogException. Subclasses resolve each path
 * against the shared uri and use the two static helpers, one to fill the message templates of
 * CIConst and one to get an XML parser that does not resolve external entities or DTDs.
 */
package com.cs.config.client;

import java.util.Formatter;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public abstract class ClientGet {

    public ClientGet(String uri){
        this.uri = uri;
    }

    /**
     * Stored as passed to the constructor and may be null, which is what ConfigureClient passes
     * when the service URI property is not set.
     */
    protected String uri;
    public abstract String getFileAsString(String path)throws ConfigLogException;
    public abstract Document getFileAsDom(String path) throws ConfigLogException;
    public abstract  List<String> getFileAsList(String path) throws ConfigLogException;

    /**
     * Each call creates its own Formatter and closes it afterwards, so concurrent callers share no
     * formatting state.
     */
    protected static String formatter(String format, Object ... params){
        Formatter formatter = new Formatter();
        String message = formatter.format(format, params).toString();
        formatter.close();
        return message;
    }

    protected static DocumentBuilder builder() throws ParserConfigurationException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // keep external entities and DTDs from being resolved
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This is a parser-specific feature. If it is unsupported, setFeature throws
        // ParserConfigurationException, which callers report as their failure code.
        builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builderFactory.newDocumentBuilder();
    }

}
