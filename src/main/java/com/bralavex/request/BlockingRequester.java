/*
 * Sends Caliper event and entity data as JSON batches over HTTP PUT, blocking until a request
 * succeeds or the retries run out. Input arrives as JSON text, Jackson arrays, or a mixed
 * BatchSolratixBase, which is split into entity and event lists. Each record is wrapped by
 * decorate and wrapNode with the client's API key, sensor id, correlation id and timestamps. The
 * finished object then goes to sendBatch. sendBatch runs one PUT per attempt through a Retryer and
 * an HTTP client that create builds once, and close releases that client.
 */
package com.bralavex.request;

import com.solratix.api.caliper.impl.BatchEntityData;
import com.solratix.api.caliper.impl.BatchEventData;
import com.solratix.api.caliper.impl.EntityData;
import com.solratix.api.caliper.impl.EventData;
import com.solratix.api.caliper.impl.SolratixBase;
import com.bralavex.Client;
import com.bralavex.SolratixRequestException;
import com.bralavex.models.Batch;
import com.bralavex.models.BatchSolratixBase;
import com.bralavex.shaded.com.fasterxml.jackson.databind.JsonNode;
import com.bralavex.shaded.com.fasterxml.jackson.databind.ObjectMapper;
import com.bralavex.shaded.com.fasterxml.jackson.databind.node.ArrayNode;
import com.bralavex.shaded.com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.bralavex.shaded.com.fasterxml.jackson.databind.node.ObjectNode;
import com.bralavex.shaded.com.github.rholder.retry.Attempt;
import com.bralavex.shaded.com.github.rholder.retry.RetryListener;
import com.bralavex.shaded.com.github.rholder.retry.Retryer;
import com.bralavex.shaded.com.github.rholder.retry.RetryerBuilder;
import com.bralavex.shaded.com.github.rholder.retry.StopStrategies;
import com.bralavex.shaded.com.github.rholder.retry.WaitStrategies;
import com.bralavex.shaded.com.google.common.base.MoreObjects;
import com.bralavex.shaded.com.google.common.base.Predicate;
import com.bralavex.shaded.com.google.common.base.Throwables;
import com.bralavex.shaded.com.google.common.collect.Iterables;
import com.bralavex.shaded.org.apache.http.HttpResponse;
import com.bralavex.shaded.org.apache.http.client.config.RequestConfig;
import com.bralavex.shaded.org.apache.http.client.methods.HttpPut;
import com.bralavex.shaded.org.apache.http.entity.ByteArrayEntity;
import com.bralavex.shaded.org.apache.http.impl.client.CloseableHttpClient;
import com.bralavex.shaded.org.apache.http.impl.client.HttpClientBuilder;
import com.bralavex.shaded.org.apache.http.util.EntityUtils;
import com.bralavex.shaded.org.joda.time.DateTime;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockingRequester implements Closeable
{
  /**
   * These paths are appended to the client's host in sendBatch, so entity batches and event
   * batches go to separate endpoints.
   */
  public static final String entityDataURI = "/v1custom/entitydata/batch";
  public static final String eventDataURI = "/v1custom/eventdata/batch";

  private final static Logger LOG = LoggerFactory.getLogger("intellisense");

  /**
   * A single mapper parses the incoming JSON strings and also serializes the outgoing batches.
   */
  private final static ObjectMapper MAPPER = new ObjectMapper();

  private final CloseableHttpClient httpClient;
  /**
   * Wraps every PUT attempt. create configures it to retry both on thrown exceptions and on
   * unwanted status codes.
   */
  private final Retryer<SolratixServiceResponse> requestRetryer;

  /**
   * Builds the HTTP client and the retry policy from the client's options. The one timeout value
   * applies to connecting, to socket reads and to waiting for a pooled connection.
   */
  public static BlockingRequester create(final Client solratixClient)
  {
    if (solratixClient.getOptions().isEnableTestMode())
    {
      LOG.info("#### RUNNING IN TEST MODE");
    }

    final int requestTimeout = solratixClient.getOptions().getTimeout();

    RequestConfig requestConfig = RequestConfig.custom()
        .setStaleConnectionCheckEnabled(true)
        .setConnectTimeout(requestTimeout)
        .setSocketTimeout(requestTimeout)
        .setConnectionRequestTimeout(requestTimeout)
        .build();

    final CloseableHttpClient httpClient = HttpClientBuilder.create()
        .setDefaultRequestConfig(requestConfig)
        .build();

    // Allows three attempts in total, with waits between them that grow exponentially up to a cap
    // of 30 seconds.
    final Retryer<SolratixServiceResponse> requestRetryer = RetryerBuilder.<SolratixServiceResponse>newBuilder()
        .retryIfException()
        .retryIfResult(new Predicate<SolratixServiceResponse>()
        {
          @Override
          public boolean apply(final SolratixServiceResponse input)
          {
            // A null response, or any status of 299 or above, counts as a failure and triggers
            // another attempt. For example, 200 or 204 ends the loop, while 404 or 500 leads to a
            // retry.
            return input == null || input.getStatus() >= 299;
          }
        }).withRetryListener(new RetryListener()
        {
          @Override
          public <V> void onRetry(final Attempt<V> attempt)
          {
            // Only attempts numbered above one are logged, so the outcome of the first attempt
            // never shows up here.
            if (attempt.getAttemptNumber() > 1)
            {
              if (attempt.hasException())
              {
                LOG.warn("Retrying due to exception, #:{}", attempt.getAttemptNumber(), attempt.getExceptionCause());
              } else if (attempt.getResult()instanceof SolratixServiceResponse)
              {
                final SolratixServiceResponse response = (SolratixServiceResponse)attempt.getResult();

                // Keeps any failure while logging the response inside the listener, so it cannot
                // break the retry loop.
                try
                {
                  LOG.warn("Retrying due to http error, #:{}, status:{}, response:{}",
                      attempt.getAttemptNumber(), response.getStatus(), response.getEntity());
                } catch (Exception e)
                {
                  LOG.error("Unable to show attempt response", e);
                }
              }
            }
          }
        })
        .withWaitStrategy(WaitStrategies.exponentialWait(30, TimeUnit.SECONDS))
        .withStopStrategy(StopStrategies.stopAfterAttempt(3))
        .build();

    return new BlockingRequester(solratixClient, httpClient, requestRetryer);
  }

  /**
   * Uses the given HTTP client and retryer as they are, so the configuration in create applies
   * only when create builds the instance.
   */
  public BlockingRequester(final Client solratixClient, final CloseableHttpClient httpClient, final Retryer<SolratixServiceResponse> retryer)
  {
    this.solratixClient = solratixClient;
    this.httpClient = httpClient;
    this.requestRetryer = retryer;
  }

  /**
   * Provides the API key, host, sensor and correlation ids, and the request statistics used for
   * every batch.
   */
  private final Client solratixClient;

  /**
   * not supported
   */
  @Deprecated
  public void send(Batch batch)
  {
    // Plain Batch objects are refused; mixed data goes through sendSolratixBaseBatch instead.
    throw new UnsupportedOperationException("Method not supported");
  }

  public void sendOneEvent(String event)
  {
    // The argument must already be JSON, because it is spliced in without escaping. For example,
    // {"x":1} becomes [{"event":{"x":1}}], and wrapNode then reuses that outer object as the
    // wrapper.
    sendBatchEvents("[{\"event\":" + event + "}]");
  }

  public void sendOneEntity(String entity)
  {
    sendBatchEntities("[{\"entity\":" + entity + "}]");
  }


  public void sendBatchEvents(String events)
  {
    try
    {
      // A parse error, or top-level JSON that is not an array (the cast then fails), is rethrown
      // unchecked through Throwables.propagate.
      sendBatchEvents((ArrayNode)MAPPER.readTree(events));
    } catch (Exception e)
    {
      throw Throwables.propagate(e);
    }
  }

  public void sendBatchEntities(String entities)
  {
    try
    {
      sendBatchEntities((ArrayNode)MAPPER.readTree(entities));
    } catch (Exception e)
    {
      throw Throwables.propagate(e);
    }
  }

  public void sendSolratixBaseBatch(BatchSolratixBase batchSolratix)
  {
    LOG.debug("############ Sending describes/events in batch of size ... {}", batchSolratix.getBatch().size());

    // Sorts the mixed list into entity and event records by runtime type; an item of neither type
    // is dropped.
    BatchEntityData batchEntityData = getBatchEntityData(batchSolratix);
    BatchEventData batchEventData = getBatchEventData(batchSolratix);

    // Entities are sent before events, each group as its own PUT, and an empty group sends
    // nothing. If the entity request finally fails, it throws before any events are tried.
    if (!Iterables.isEmpty(batchEntityData.getEntityData()))
    {
      LOG.debug("Sending {} entity data objects", Iterables.size(batchEntityData.getEntityData()));
      // valueToTree serializes the list into an array of JSON objects for decorate to wrap.
      ArrayNode jsonArray = MAPPER.valueToTree(batchEntityData.getEntityData());
      sendBatchEntities(jsonArray);
    } else
    {
      LOG.debug("No entity data objects found in batch...");
    }

    if (!Iterables.isEmpty(batchEventData.getEventData()))
    {
      LOG.debug("Sending {} events", Iterables.size(batchEventData.getEventData()));
      ArrayNode jsonArrayOfEvents = MAPPER.valueToTree(batchEventData.getEventData());
      sendBatchEvents(jsonArrayOfEvents);
    } else
    {
      LOG.debug("No event data objects found in batch...");
    }
  }

  public void sendBatchEvents(ArrayNode rawEvents)
  {
    // The result has the form {"eventData":[...]}, with one wrapped event per input element.
    ObjectNode batch = JsonNodeFactory.instance.objectNode();
    ArrayNode wrappedEvents = batch.putArray("eventData");
    decorate(rawEvents, wrappedEvents, "eventData");
    sendBatch(batch, eventDataURI);
  }

  public void sendBatchEntities(ArrayNode rawEntities)
  {
    ObjectNode batch = JsonNodeFactory.instance.objectNode();
    ArrayNode wrappedEntities = batch.putArray("entityData");
    decorate(rawEntities, wrappedEntities, "entityData");
    sendBatch(batch, entityDataURI);
  }


  /**
   * Appends one wrapped node per raw element, keeping the order. Any other type string adds
   * nothing, and an element that is not a JSON object fails on the cast.
   */
  protected void decorate(ArrayNode raw, ArrayNode wrapped, String type)
  {
    for (int i = 0; i < raw.size(); i++)
    {
      if (type.equals("eventData"))
      {
        wrapped.add(wrapEventNode((ObjectNode)raw.get(i)));
      } else if (type.equals("entityData"))
      {
        wrapped.add(wrapEntityNode((ObjectNode)raw.get(i)));
      }
    }
  }

  private ObjectNode wrapEventNode(ObjectNode data)
  {
    return wrapNode(data, "event", "startedAtTime");
  }

  private ObjectNode wrapEntityNode(ObjectNode data)
  {
    // findPath searches the whole tree, so an entity key nested at any depth is found, and @id and
    // @type are likewise the first matches below it. A value that is missing or not text gives
    // null.
    JsonNode entityJsonNode = data.findPath("entity");

    String entityId = null;
    String entityType = null;
    if (!entityJsonNode.isMissingNode())
    {
      entityId = entityJsonNode.findPath("@id").textValue();
      entityType = entityJsonNode.findPath("@type").textValue();
    }

    // entityId and type are added after the shared fields. They stay null when there is no entity
    // node or no matching key.
    return wrapNode(data, "entity", "dateModified").put("entityId", entityId).put("type", entityType);
  }


  /**
   * If data already holds recordField, that object becomes the wrapper and is changed in place,
   * and its inner record supplies the timestamp. Otherwise a new wrapper is made and the whole of
   * data becomes the record. For example, an event {"x":1} yields apiKey, sensorId, correlationId,
   * timestamp, sensorSendTime and event:{"x":1}.
   */
  private ObjectNode wrapNode(ObjectNode data, String recordField, String tsField)
  {
    ObjectNode wrapper = data.has(recordField) ? data : JsonNodeFactory.instance.objectNode();
    if (data.has(recordField))
    {
      data = (ObjectNode)data.get(recordField);
    }

    wrapper.put("apiKey", solratixClient.getApiKey());
    wrapper.put("sensorId", solratixClient.getOptions().getSensorId());
    wrapper.put("correlationId", solratixClient.getOptions().getCorrelationId());

    // The record's own timestamp field is used only when it is present, non-null and non-zero as a
    // long. Text that does not parse as a number reads as 0 and so falls back to the current time.
    if (data.hasNonNull(tsField) && data.get(tsField).asLong() != 0)
    {
      wrapper.put("timestamp", data.get(tsField).asLong());
    } else
    {
      wrapper.put("timestamp", DateTime.now().getMillis());
    }

    // This is stamped once at wrapping time, not at the HTTP call, so every retry sends the same
    // value.
    wrapper.put("sensorSendTime", DateTime.now().getMillis());


    // set replaces any existing field, so in the in-place case it writes the same inner object
    // back.
    wrapper.set(recordField, data);
    return wrapper;
  }


  private void sendBatch(final JsonNode json, final String uri)
  {
    try
    {
      // Each attempt builds a fresh PUT from the same JSON, so retries resend identical bytes. A
      // bad status is returned rather than thrown, and the retry predicate acts on it.
      requestRetryer.call(
          new Callable<SolratixServiceResponse>()
          {
            @Override
            public SolratixServiceResponse call() throws Exception
            {
              HttpResponse httpResponse = null;

              try
              {
                final long start = System.currentTimeMillis();
                HttpPut request = new HttpPut(solratixClient.getOptions().getHost() + uri);
                request.addHeader("Content-Type", "application/json; charset=utf-8");

                final ByteArrayEntity baEntity = new ByteArrayEntity(MAPPER.writeValueAsBytes(json));
                request.setEntity(baEntity);

                if (LOG.isDebugEnabled())
                {
                  LOG.debug("About to send request - {}", request.toString());
                  LOG.debug("entity in request - {}", json);
                  LOG.debug("ACTUAL entity in request - {}", baEntity.toString());
                }

                httpResponse = httpClient.execute(request);
                // The duration covers building the request and executing it. It is recorded for
                // every completed exchange, including ones that are later retried.
                final long duration = System.currentTimeMillis() - start;

                solratixClient.getStatistics().updateRequestTime(duration);

                // The constructor reads the whole body before the finally block drains whatever is
                // left.
                return new SolratixServiceResponse(httpResponse);
              } catch (Exception e)
              {
                LOG.warn("Error sending records", e);
                throw e;
              } finally
              {
                // Draining the entity hands the connection back to the client, even when building
                // the response throws.
                if (httpResponse != null)
                {
                  EntityUtils.consumeQuietly(httpResponse.getEntity());
                }
              }
            }
          });
    } catch (Exception e)
    {
      // When the retries are used up or a wait is interrupted, the retryer's exception is wrapped
      // in a SolratixRequestException.
      throw new SolratixRequestException(e);
    }

  }

  /**
   * Returns an instance of {@link BatchEntityData} populated using a {@link BatchSolratixBase}
   *
   * @param batchSolratixBase The {@link BatchSolratixBase}
   * @return A {@link BatchEntityData} object
   */
  private BatchEntityData getBatchEntityData(BatchSolratixBase batchSolratixBase)
  {
    BatchEntityData batchEntityData = new BatchEntityData();
    for (SolratixBase solratixBase : batchSolratixBase.getBatch())
    {
      if (solratixBase instanceof EntityData)
      {
        batchEntityData.getEntityData().add((EntityData)solratixBase);
      }
    }

    return batchEntityData;
  }

  /**
   * Works like getBatchEntityData but keeps only EventData items, in their original order.
   */
  private BatchEventData getBatchEventData(BatchSolratixBase batchSolratixBase)
  {
    BatchEventData batchEventData = new BatchEventData();
    for (SolratixBase solratixBase : batchSolratixBase.getBatch())
    {
      if (solratixBase instanceof EventData)
      {
        batchEventData.getEventData().add((EventData)solratixBase);
      }
    }

    return batchEventData;
  }

  @Override
  public void close()
  {
    try
    {
      // A failure to close is only logged at debug level, so close never throws.
      this.httpClient.close();
    } catch (IOException e)
    {
      LOG.debug("Error closing http client", e);
    }
  }

  /**
   * Holds the status and the body text, both read in full at construction, so the response stays
   * usable after its connection is released.
   */
  public static class SolratixServiceResponse
  {
    private final int status;
    private final String entity;

    public SolratixServiceResponse(final HttpResponse response)
    {
      try
      {
        this.status = response.getStatusLine().getStatusCode();
        // A missing body is kept as null. Otherwise the text is decoded with the response's
        // declared charset, or ISO-8859-1 when none is declared.
        this.entity = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity());
      } catch (Exception e)
      {
        throw Throwables.propagate(e);
      }
    }

    public String getEntity()
    {
      return this.entity;
    }

    public int getStatus()
    {
      return this.status;
    }

    @Override
    public String toString()
    {
      return MoreObjects.toStringHelper(this)
          .add("status", this.status)
          .add("entity", this.entity)
          .toString();
    }
  }
}
