/*
 * Tests Link parsing, WebFile downloads and link opening against a local HTTP server started fresh
 * for each test. The server records every request URI in a queue and answers 404 for /missing and
 * 200 otherwise, always with the same body, so tests can check the saved bytes and which request
 * arrived.
 */
package fr.prisafen.web4j;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import fr.prisafen.web4j.exception.Web4JException;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class Web4JTest {
  private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
  private HttpServer server;
  private String base;

  @BeforeEach
  void serve() throws Exception {
    // Port 0 lets the system pick a free port, so base is built from the bound port afterwards.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestURI().toString());
      byte[] body = "served bytes".getBytes();
      int status = exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200;
      exchange.sendResponseHeaders(status, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @AfterEach
  void stop() {
    server.stop(0);
  }

  @Test
  void parse() {
    Link link = new Link("http://example.test:8081/a b");
    assertEquals(8081, link.getURL().getPort());
    assertEquals("Link content: http://example.test:8081/a b", link.toString());
    // The space in the path passes getURL but makes getURI throw, wrapping a URISyntaxException.
    Web4JException e = assertThrows(Web4JException.class, link::getURI);
    assertInstanceOf(URISyntaxException.class, e.getCause());
    link.setLocation("no scheme");
    assertThrows(Web4JException.class, link::getURL);
  }

  @Test
  void download(@TempDir Path folder) throws Exception {
    WebFile file = new WebFile(new Link(base + "/file.txt"));
    file.download(folder, "file.txt");
    assertEquals("served bytes", Files.readString(folder.resolve("file.txt")));
    Files.writeString(folder.resolve("file.txt"), "kept");
    // A second download onto an existing file must throw and leave its content untouched.
    assertThrows(Web4JException.class, () -> file.download(folder, "file.txt"));
    assertEquals("kept", Files.readString(folder.resolve("file.txt")));
    WebFile missing = new WebFile(new Link(base + "/missing"));
    // A 404 reply must throw without creating the target file.
    assertThrows(Web4JException.class, () -> missing.download(folder, "missing"));
    assertFalse(Files.exists(folder.resolve("missing")));
  }

  @Test
  void open() throws Exception {
    new Link(base + "/page?q=1").open();
    // Waits up to 20 seconds for the server to log the request; a timeout yields null and fails.
    assertEquals("/page?q=1", requests.poll(20, TimeUnit.SECONDS));
  }

  @Test
  void openLinkOfBadURI() {
    assertThrows(Web4JException.class, () -> WebBrowser.openLink(new Link(base + "/a b")));
  }
}
