/*
 * Runs BlockingRequester against a local CollectionService started for each test, and inspects the
 * JSON batches the service received. Every record must carry the client's API key, sensor id and
 * correlation id plus a positive send time. The tests then check how events and entities are
 * wrapped, how a mixed batch is split, how failed sends are retried, and what the statistics
 * count.
 */
package com.bralavex.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralavex.Client;
import com.bralavex.Options;
import com.bralavex.SolratixRequestException;
import com.bralavex.models.BatchSolratixBase;
import com.bralavex.shaded.com.fasterxml.jackson.databind.JsonNode;
import com.solratix.api.caliper.impl.EntityData;
import com.solratix.api.caliper.impl.EventData;
import com.solratix.api.caliper.impl.entities.Entity;
import com.solratix.api.caliper.impl.events.Event;

import java.net.InetSocketAddress;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import collector.CollectionService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockingRequesterTest
{
  private CollectionService service;
  private Client client;
  private BlockingRequester requester;

  @BeforeEach
  void start() throws Exception
  {
    // Port 0 picks a free port; getUrl is read afterwards so the client points at it.
    service = new CollectionService(0, false);
    client = clientWithKey("key-1");
    requester = BlockingRequester.create(client);
  }

  @AfterEach
  void stop()
  {
    // Both run after every test, pass or fail, so services and connections don't pile up across
    // tests.
    requester.close();
    service.close();
  }

  /**
   * Only the key varies between clients, so a null key can be tried against the same service.
   */
  private Client clientWithKey(final String apiKey)
  {
    final Options options = new Options();
    options.setHost(service.getUrl());
    options.setSensorId("sensor-1");
    options.setCorrelationId("corr-1");
    return new Client(apiKey, options);
  }

  private static void assertWrapped(final JsonNode record)
  {
    assertEquals("key-1", record.get("apiKey").asText());
    assertEquals("sensor-1", record.get("sensorId").asText());
    assertEquals("corr-1", record.get("correlationId").asText());
    assertTrue(record.get("sensorSendTime").asLong() > 0);
  }

  @Test
  void eventsAreWrappedWithKeySensorAndTimestamp()
  {
    final long before = System.currentTimeMillis();
    // A single event becomes a one-element eventData batch, and its startedAtTime of 1234 becomes
    // the record's timestamp.
    requester.sendOneEvent("{\"action\":\"viewed\",\"startedAtTime\":1234}");
    // Without a startedAtTime the timestamp falls back to a time no earlier than before, read just
    // ahead of the sends.
    requester.sendBatchEvents("[{\"action\":\"paused\"}]");

    final List<JsonNode> batches = service.getBatches();
    assertEquals(2, batches.size());
    final JsonNode timed = batches.get(0).get("eventData").get(0);
    assertWrapped(timed);
    assertEquals("viewed", timed.get("event").get("action").asText());
    assertEquals(1234, timed.get("timestamp").asLong());

    final JsonNode untimed = batches.get(1).get("eventData").get(0);
    assertWrapped(untimed);
    assertEquals("paused", untimed.get("event").get("action").asText());
    assertTrue(untimed.get("timestamp").asLong() >= before);
    assertEquals(2, client.getStatistics().getRequestCount());
  }

  @Test
  void entitiesCarryTheirIdTypeAndModifiedTime()
  {
    // The entity's @id, @type and dateModified become entityId, type and timestamp in the record.
    requester.sendOneEntity("{\"@id\":\"urn:reading:1\",\"@type\":\"reading\",\"dateModified\":99}");

    final JsonNode record = service.getBatches().get(0).get("entityData").get(0);
    assertWrapped(record);
    assertEquals("urn:reading:1", record.get("entityId").asText());
    assertEquals("reading", record.get("type").asText());
    assertEquals(99, record.get("timestamp").asLong());
  }

  @Test
  void mixedBatchSendsEntitiesFirstAndSkipsAnEmptyHalf()
  {
    final Entity reading = new Entity();
    reading.setId("urn:reading:1");
    reading.setType("reading");
    final Event event = new Event();
    event.setAction("start-activity");
    event.setObject(reading);
    event.setStartedAtTime(5678);

    // The event is added before the entity, yet the service receives the entity half first; the
    // events-only batch sends just an event request and skips the empty entity half.
    final BatchSolratixBase mixed = new BatchSolratixBase();
    mixed.getBatch().add(new EventData(event));
    mixed.getBatch().add(new EntityData(reading));
    requester.sendSolratixBaseBatch(mixed);

    final BatchSolratixBase eventsOnly = new BatchSolratixBase();
    eventsOnly.getBatch().add(new EventData(event));
    requester.sendSolratixBaseBatch(eventsOnly);

    final List<JsonNode> batches = service.getBatches();
    // Three batches: entities, then events from the mixed send, then events alone from the second.
    assertEquals(3, batches.size());
    assertEquals("urn:reading:1", batches.get(0).get("entityData").get(0).get("entityId").asText());
    final JsonNode sent = batches.get(1).get("eventData").get(0);
    assertEquals("start-activity", sent.get("event").get("action").asText());
    assertEquals(5678, sent.get("timestamp").asLong());
    assertTrue(batches.get(2).has("eventData"));
  }

  @Test
  void refusedOrFailedSendsAreTriedThreeTimesThenThrow()
  {
    // A null key is refused; each of the three attempts gets a response and is timed, so the count
    // is 3 and nothing is stored.
    final Client keyless = clientWithKey(null);
    final BlockingRequester refused = BlockingRequester.create(keyless);
    assertThrows(SolratixRequestException.class, () -> refused.sendOneEvent("{\"action\":\"viewed\"}"));
    assertEquals(3, keyless.getStatistics().getRequestCount());
    assertTrue(service.getBatches().isEmpty());

    // Once closed, every attempt throws before a response returns, so none is timed.
    refused.close();
    assertThrows(SolratixRequestException.class, () -> refused.sendOneEvent("{\"action\":\"viewed\"}"));
    assertEquals(3, keyless.getStatistics().getRequestCount());
  }

  @Test
  void aSuccessWithoutBodyIsSentOnce() throws Exception
  {
    // A bare JDK HttpServer answering 204 with no body shows that an empty success ends after one
    // try instead of being retried.
    final HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    noContent.createContext("/", exchange -> {
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    noContent.start();
    final Options options = new Options();
    options.setHost("http://127.0.0.1:" + noContent.getAddress().getPort());
    final Client quiet = new Client("key-1", options);
    try (BlockingRequester sender = BlockingRequester.create(quiet))
    {
      sender.sendOneEvent("{\"action\":\"viewed\"}");
      assertEquals(1, quiet.getStatistics().getRequestCount());
    } finally
    {
      // try-with-resources has already closed the sender by now; stop(0) then shuts the server
      // without waiting.
      noContent.stop(0);
    }
  }
}
