package com.bralavex;

/**
 * A sensor's API key and options, with the statistics of the requests sent for it.
 */
public class Client
{

  private final String apiKey;
  private final Options options;
  private final Statistics statistics = new Statistics();

  public Client(final String apiKey, final Options options)
  {
    this.apiKey = apiKey;
    this.options = options;
  }

  public String getApiKey()
  {
    return this.apiKey;
  }

  public Options getOptions()
  {
    return this.options;
  }

  public Statistics getStatistics()
  {
    return this.statistics;
  }
}
