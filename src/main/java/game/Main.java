/*
 * Starts the application, then serves every path on one HTTP port. Each request body is decoded
 * from JSON into request parameters and run through a fresh ActionContext, and the result is
 * written back as JSON. The application singleton is shared by all requests, while the session and
 * persistence session are created anew for each exchange; every persistence session writes to the
 * same data folder.
 */
package game;

import com.dorrano.framework.context.application.DorraNoApplication;
import com.dorrano.framework.context.request.Request;
import com.dorrano.framework.context.session.Session;
import com.dorrano.framework.orm.session.PersistenceSession;
import com.dorrano.framework.util.FileUtil;
import com.dorrano.service.action.ActionContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class Main {
  public static void main(String[] args) throws Exception {
    // The first argument is the port (default 8080) and the second is the data folder (default
    // "data"); a non-numeric port throws NumberFormatException.
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "data"));
  }

  public static HttpServer start(int port, final File dataFolder) throws Exception {
    // Loads the action map before the server accepts requests.
    DorraNoApplication.getInstance().start();

    // Disabling FAIL_ON_EMPTY_BEANS keeps Jackson from throwing when it serializes an object that
    // has no readable properties.
    final ObjectMapper mapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    // Port 0 lets the system pick a free port, which callers read back from getAddress; a backlog
    // of 0 uses the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);

    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        Request<Serializable> request = new Request<Serializable>();
        // The body must be a JSON object; its top-level fields become the request parameters.
        request.setParameters(mapper.readValue(FileUtil.read(exchange.getRequestBody()), HashMap.class));

        ActionContext context = new ActionContext();
        context.setServiceRequest(request);
        context.setApplication(DorraNoApplication.getInstance());
        context.setSession(new Session<Serializable>());
        context.setPersistenceSession(new PersistenceSession(dataFolder));

        // The result is serialized before close runs, while the context is still fully set.
        byte[] body = mapper.writeValueAsBytes(context.execute());
        context.close();

        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // Always answers 200 with the exact body length; outcomes are carried in the status fields
        // inside the JSON.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
      }
    });
    server.start();

    Logger.getLogger(Main.class).info("listening on port " + server.getAddress().getPort());

    return server;
  }
}
