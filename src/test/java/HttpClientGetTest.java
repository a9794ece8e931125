/*
 * Runs HttpClientGet against the ConfigServer stub serving src/test/resources, so conf/app.txt
 * maps to src/test/resources/conf/app.txt. One server and one client are started once and shared
 * by all tests. Each failure case checks the code and message its step produces.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.cs.config.client.CIConst;
import com.cs.config.client.ConfigLogException;
import com.cs.config.client.HttpClientGet;
import com.cs.log.common.logbean.LogInfo;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class HttpClientGetTest {

    private static HttpServer server;
    private static HttpClientGet client;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address for
        // the client uri.
        server = ConfigServer.start(Paths.get("src/test/resources"), 0);
        client = new HttpClientGet("http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void readsTextFromTheServer() throws Exception {
        assertEquals("hello\n", client.getFileAsString("conf/app.txt"));
    }

    @Test
    public void readsXmlFromTheServer() throws Exception {
        assertEquals("config", client.getFileAsDom("conf/app.xml").getDocumentElement().getNodeName());
    }

    @Test
    public void listsLoginfoEntriesFromTheServer() throws Exception {
        assertEquals(List.of("loginfo_app"), client.getFileAsList("conf"));
    }

    @Test
    public void failuresCarryTheirCodeAndMessage() {
        assertFails(CIConst.CI000002, CIConst.CI000002_MSG, () -> client.getFileAsString("conf/missing"));
        // app.txt fetches fine but is not XML, so only parsing fails.
        assertFails(CIConst.CI000003, CIConst.CI000003_MSG, () -> client.getFileAsDom("conf/app.txt"));
        // The stub answers an absent folder with 404, which the list read reports under its own
        // code.
        assertFails(CIConst.CI000004, CIConst.CI000004_MSG, () -> client.getFileAsList("missing"));
        // nowhere has no scheme, so building the URL fails before any request is sent.
        assertFails(CIConst.CI000001, "Uri Miss match! [Name: nowhere, Value: null]",
                () -> new HttpClientGet("nowhere").getFileAsString("conf/app.txt"));
    }

    private static void assertFails(String code, String msg, ThrowingRunnable call) {
        LogInfo info = assertThrows(ConfigLogException.class, call).getLogInfo();
        assertEquals(code, info.getCode());
        assertEquals(msg, info.getMsg());
    }
}
