// Sends one simulated reading activity to the collection service:
//   java -cp "target/classes:$(cat target/classpath.txt)" examples/SendReadingActivity.java <url> <apiKey> <sensorId>
import com.bralavex.Client;
import com.bralavex.Options;
import com.bralavex.metrics.models.Metric;
import com.bralavex.metrics.models.ReadingActivity;
import com.bralavex.metrics.utils.Utils;
import com.bralavex.models.BatchSolratixBase;
import com.bralavex.request.BlockingRequester;
import com.bralavex.shaded.org.joda.time.DateTime;
import com.bralavex.shaded.org.joda.time.Hours;
import com.solratix.api.caliper.impl.EntityData;
import com.solratix.api.caliper.impl.EventData;
import com.solratix.api.caliper.impl.entities.Entity;
import com.solratix.api.caliper.impl.events.Event;

public class SendReadingActivity
{
  public static void main(final String[] args)
  {
    // args[0] is the service URL, args[1] the API key and args[2] the sensor id, read by position
    // with no checks, so fewer than three arguments throw ArrayIndexOutOfBoundsException before
    // anything is sent.
    final Options options = new Options();
    options.setHost(args[0]);
    options.setSensorId(args[2]);
    final Client client = new Client(args[1], options);

    final ReadingActivity activity = new ReadingActivity();
    activity.setId(Utils.getUniqueId());
    // The entity reuses the activity's id and type, and every event below points at this same
    // object, so the batch's first record describes what all its events act on.
    final Entity object = new Entity();
    object.setId(activity.getId());
    object.setType(activity.getType());
    object.setDateModified(DateTime.now().getMillis());

    final BatchSolratixBase batch = new BatchSolratixBase();
    batch.getBatch().add(new EntityData(object));
    // Times start a day back and each one is drawn after the one before; UtilsTest checks that
    // getRandomTime(t, Hours.ONE) lands from two minutes up to, but not including, an hour after
    // t, so the events stay in order.
    DateTime time = DateTime.now().minusDays(1);
    for (final Metric metric : activity.getLogicalMetricSequence())
    {
      time = Utils.getRandomTime(time, Hours.ONE);
      final Event event = new Event();
      event.setAction(metric.getName());
      event.setObject(object);
      event.setStartedAtTime(time.getMillis());
      batch.getBatch().add(new EventData(event));
    }

    final BlockingRequester requester = BlockingRequester.create(client);
    try
    {
      // The entity half is sent before the event half, each as its own request, so a send with no
      // retries prints a count of two.
      requester.sendSolratixBaseBatch(batch);
      System.out.println("Requests: " + client.getStatistics().getRequestCount()
          + ", average time: " + client.getStatistics().getAverageRequestTime() + " ms");
    } finally
    {
      // Runs even when the send throws SolratixRequestException after its three attempts.
      requester.close();
    }
  }
}
