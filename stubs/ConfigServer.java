// Stand-in for the configuration server, which can't be had here. It serves the files under
// FOLDER on PORT: a file is answered with its bytes, a folder with its entry names, one a line,
// and what is not there with 404. Start: java stubs/ConfigServer.java FOLDER PORT

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ConfigServer {

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = null;
            if (Files.isDirectory(file)) {
                try (Stream<Path> entries = Files.list(file)) {
                    body = entries.map(entry -> entry.getFileName() + "\n").collect(Collectors.joining()).getBytes();
                }
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
    }
}
