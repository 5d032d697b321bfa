// Stand-in for the collection service, which is outside this project. It is not that service: it
// takes the sensor client's two batch paths on 127.0.0.1, checks that each record carries an apiKey,
// keeps the batches it took so that tests can read them, and prints each one when run on its own:
//   java -cp "target/classes:$(cat target/classpath.txt)" stubs/collector/CollectionService.java 8080
package collector;

import com.bralavex.shaded.com.fasterxml.jackson.databind.JsonNode;
import com.bralavex.shaded.com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionService implements Closeable
{
  /**
   * Each path takes a body that holds its records as an array under this field.
   */
  private static final Map<String, String> RECORD_FIELDS = Map.of(
      "/v1custom/eventdata/batch", "eventData",
      "/v1custom/entitydata/batch", "entityData");

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final HttpServer server;
  private final boolean printBatches;
  private final List<JsonNode> batches = new ArrayList<>();

  /**
   * Listens on 127.0.0.1 at the given port; 0 takes a free one.
   */
  public CollectionService(final int port, final boolean printBatches) throws IOException
  {
    this.printBatches = printBatches;
    this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    this.server.createContext("/", this::handle);
    this.server.start();
  }

  public String getUrl()
  {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /**
   * The bodies taken so far, in the order they came.
   */
  public synchronized List<JsonNode> getBatches()
  {
    return new ArrayList<>(batches);
  }

  private void handle(final HttpExchange exchange) throws IOException
  {
    final String field = RECORD_FIELDS.get(exchange.getRequestURI().getPath());
    if (field == null || !"PUT".equals(exchange.getRequestMethod()))
    {
      answer(exchange, 404, "{\"error\":\"not found\"}");
      return;
    }

    final JsonNode batch;
    try
    {
      batch = MAPPER.readTree(exchange.getRequestBody());
    } catch (IOException e)
    {
      answer(exchange, 400, "{\"error\":\"body is not JSON\"}");
      return;
    }
    final JsonNode records = batch.get(field);
    if (records == null || !records.isArray())
    {
      answer(exchange, 400, "{\"error\":\"no " + field + " array\"}");
      return;
    }
    for (final JsonNode record : records)
    {
      if (record.path("apiKey").asText("").isEmpty())
      {
        answer(exchange, 401, "{\"error\":\"record without apiKey\"}");
        return;
      }
    }

    synchronized (this)
    {
      batches.add(batch);
    }
    if (printBatches)
    {
      System.out.println(exchange.getRequestURI().getPath() + " " + batch.toPrettyString());
    }
    answer(exchange, 200, "{\"taken\":" + records.size() + "}");
  }

  private static void answer(final HttpExchange exchange, final int status, final String body) throws IOException
  {
    final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(bytes);
    }
  }

  @Override
  public void close()
  {
    server.stop(0);
  }

  public static void main(final String[] args) throws IOException
  {
    final CollectionService service = new CollectionService(Integer.parseInt(args[0]), true);
    System.out.println("Collection service stand-in listening on " + service.getUrl());
  }
}
