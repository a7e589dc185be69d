/*
 * End-to-end check over real HTTP. It starts the server on a free port with a temporary data
 * folder, posts one batch that registers u1 and then fetches it, and checks the JSON answer.
 */
package game;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void registersAndLoadsAPlayerOverHttp() throws Exception {
    // Port 0 lets the system choose a port; the bound port is read back on the next line to build
    // the URL.
    HttpServer server = Main.start(0, folder.getRoot());

    try {
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);

      try (OutputStream out = connection.getOutputStream()) {
        out.write("{\"id\":7,\"info\":{\"userID\":\"u1\"},\"data\":[{\"name\":\"register\"},{\"name\":\"getUser\"}]}"
            .getBytes("UTF-8"));
      }

      // The answer repeats the request id and holds one entry per action, each wrapping a
      // SingleServiceResult under result.
      JsonNode answer = new ObjectMapper().readTree(connection.getInputStream());
      assertEquals(7, answer.get("id").asInt());
      assertEquals(2, answer.get("results").size());

      // Register and getUser must both return the newly registered profile, with 1000 coins and 10
      // money.
      for (JsonNode result : answer.get("results")) {
        assertEquals("success", result.at("/result/status").asText());
        assertEquals(1000, result.at("/result/data/profile/coins").asInt());
        assertEquals(10, result.at("/result/data/profile/money").asInt());
      }
    } finally {
      // Stopping in finally keeps a failed assertion from leaving the server running.
      server.stop(0);
    }
  }
}
