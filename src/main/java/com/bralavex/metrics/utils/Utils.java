package com.bralavex.metrics.utils;

import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.org.joda.time.DateTime;
import com.bralavex.shaded.org.joda.time.Days;
import com.bralavex.shaded.org.joda.time.Hours;
import com.bralavex.shaded.org.joda.time.Interval;
import com.bralavex.shaded.org.joda.time.Minutes;
import com.bralavex.shaded.org.joda.time.Seconds;

import java.util.List;
import java.util.Random;

public class Utils
{
  /**
   * Shared by every helper here except getRandomTime, which creates its own Random.
   */
  private static Random random = new Random();

  public static boolean getRandomBoolean()
  {
    return random.nextBoolean();
  }

  /**
   * Note the argument order, max first. The result runs from min inclusive to max exclusive: (10,
   * 3) gives nextInt(7) + 3, so 3 to 9. The assert only runs with assertions enabled, but nextInt
   * rejects max <= min either way.
   */
  public static int getRandomIntBetween(final int max, final int min)
  {
    assert (max > min);
    return getRandomIntInInterval(max - min) + min;
  }

  public static Minutes getMinutesBetween(final DateTime start, final DateTime end)
  {
    return Minutes.minutesBetween(start, end);
  }

  /**
   * Generates and returns a random sequence of {@link Interval} for a given period
   * @param start The start time of the session
   * @param end The end time of the session
   * @param maxDurationInMinutes The maximum duration of each interval
   * @param minDurationInMinutes The minimum duration of each interval
   * @param intervalCount Number of intervals
   * @return A list of {@link Interval}
   */
  public static List<Interval> getSessionMinutes(final DateTime start,
      final DateTime end,
      final int maxDurationInMinutes,
      final int minDurationInMinutes,
      final int intervalCount)
  {
    final List<Interval> sequence = Lists.newArrayList();

    // The first interval starts a random min-to-max minutes after start; end is never read.
    DateTime startDateTime = start.plus(Minutes.minutes(getRandomIntBetween(maxDurationInMinutes, minDurationInMinutes)));

    for(int i = 0; i < intervalCount; i++){
      final Minutes randomPeriod = Minutes.minutes(getRandomIntBetween(maxDurationInMinutes, minDurationInMinutes));
      // getRandomIntBetween(2, 1) can only return 1, so the gap is always exactly one day.
      if (i > 0){
        //Add an extra day between each session
        startDateTime = startDateTime.plus(Days.days(getRandomIntBetween(2, 1)));
      }
      final DateTime endDateTime = startDateTime.plus(minDurationInMinutes).plus(randomPeriod);
      sequence.add(new Interval(startDateTime, endDateTime));
    }
    return sequence;
  }
  /**
   * Returns a random time at least two minutes and less than the given hours after the start time.
   */
  public static DateTime getRandomTime(final DateTime startTime, final Hours hours){
    final Random random = new Random();
    final Minutes minimumPeriod = Minutes.TWO;

    final int minimumPeriodInSeconds = minimumPeriod.toStandardSeconds().getSeconds();
    final int maximumPeriodInSeconds = hours.toStandardSeconds().getSeconds();
    // For one hour this is nextInt(3600 - 120), so the result is start plus 120 to 3599 seconds.
    // hours must be longer than two minutes or nextInt throws.
    final Seconds randomPeriod = Seconds.seconds(random.nextInt(maximumPeriodInSeconds - minimumPeriodInSeconds));

    return startTime.plus(minimumPeriod).plus(randomPeriod);
  }


  public static String getUniqueId()
  {
    // Current millis plus 54 to 9999.
    return String.valueOf(DateTime.now().getMillis() + Utils.getRandomIntBetween(10000, 54));
  }

  public static int getRandomIntInInterval(final int duration)
  {
    return random.nextInt(duration);
  }
}
