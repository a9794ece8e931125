// Example: reads FILE as text, XMLFILE as a DOM and the loginfo_ entries of FOLDER through
// ConfigureClient. Run after the build:
// java -cp target/classes [-Dconfig.service.uri=http://localhost:PORT] example/ConfigExample.java FILE XMLFILE FOLDER

import com.cs.config.client.ConfigLogException;
import com.cs.config.client.ConfigureClient;

public class ConfigExample {

    public static void main(String[] args) {
        try {
            System.out.println(ConfigureClient.getFileAsString(args[0]));
            System.out.println(ConfigureClient.getFileAsDom(args[1]).getDocumentElement().getNodeName());
            System.out.println(ConfigureClient.getFileAsList(args[2]));
        } catch (ConfigLogException e) {
            System.out.println(e.getLogInfo().getCode() + " " + e.getLogInfo().getMsg());
            System.exit(1);
        }
    }
}
