/*
 * Checks the static ConfigureClient readers against files under a path relative to the working
 * folder, so the tests must run from the project root. Besides plain text, XML and the loginfo_
 * listing, they cover a multi-byte character straddling 1 MiB, a file uri given to LocalClientGet,
 * and the error a missing path yields from each reader.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.cs.config.client.CIConst;
import com.cs.config.client.ConfigLogException;
import com.cs.config.client.ConfigureClient;
import com.cs.config.client.LocalClientGet;
import com.cs.log.common.logbean.LogInfo;
import com.cs.log.common.logbean.LogLever;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ConfigureClientTest {

    private static final String CONF = "src/test/resources/conf/";

    @Test
    public void readsTextFromTheWorkingFolder() throws Exception {
        assertEquals("hello\n", ConfigureClient.getFileAsString(CONF + "app.txt"));
    }

    @Test
    public void readsXmlFromTheWorkingFolder() throws Exception {
        assertEquals("config", ConfigureClient.getFileAsDom(CONF + "app.xml").getDocumentElement().getNodeName());
    }

    @Test
    public void listsLoginfoEntriesOfAFolder() throws Exception {
        assertEquals(List.of("loginfo_app"), ConfigureClient.getFileAsList(CONF));
    }

    @Test
    public void keepsACharacterAcrossTheOneMiBBoundary() throws Exception {
        // The file holds 1048575 ASCII bytes and then é. A charset that encodes é in two bytes, as
        // UTF-8 does, puts it at offsets 1048575 and 1048576, across the 1 MiB mark, and the
        // decoded text must still match.
        byte[] bytes = ("a".repeat(1024 * 1024 - 1) + "\u00e9").getBytes(Charset.defaultCharset());
        Path file = Files.write(Files.createTempFile("big", ".txt"), bytes);
        try {
            assertEquals(new String(bytes, Charset.defaultCharset()), ConfigureClient.getFileAsString(file.toString()));
        } finally {
            // The delete sits in finally so the temp file is removed even when the assertion
            // fails.
            Files.delete(file);
        }
    }

    @Test
    public void fileUriResolvesPathsUnderItsFolder() throws Exception {
        // This builds a file: uri naming the conf folder, and app.txt must then resolve under it.
        String uri = "file://" + new File(CONF).getAbsolutePath();
        assertEquals("hello\n", new LocalClientGet(uri).getFileAsString("app.txt"));
    }

    @Test
    public void missingFileGivesCI000000() {
        assertMissing(() -> ConfigureClient.getFileAsString(CONF + "missing"));
        assertMissing(() -> ConfigureClient.getFileAsDom(CONF + "missing"));
        assertMissing(() -> ConfigureClient.getFileAsList(CONF + "missing"));
    }

    private static void assertMissing(ThrowingRunnable call) {
        LogInfo info = assertThrows(ConfigLogException.class, call).getLogInfo();
        assertEquals(CIConst.CI000000, info.getCode());
        assertEquals(LogLever.ERROR, info.getLevel());
        // The expected path is CONF plus missing exactly as passed, not made absolute.
        assertEquals("File load failed! [Path: " + CONF + "missing]", info.getMsg());
    }
}
