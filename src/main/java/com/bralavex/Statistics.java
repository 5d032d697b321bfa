package com.bralavex;

/**
 * Counts the timed requests and their total time in milliseconds.
 */
public class Statistics
{

  private long requestCount;
  private long totalRequestTime;

  public synchronized void updateRequestTime(final long millis)
  {
    this.requestCount++;
    this.totalRequestTime += millis;
  }

  public synchronized long getRequestCount()
  {
    return this.requestCount;
  }

  /**
   * 0 while no request was timed.
   */
  public synchronized double getAverageRequestTime()
  {
    return this.requestCount == 0 ? 0 : (double)this.totalRequestTime / this.requestCount;
  }
}
