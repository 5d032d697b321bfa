package com.bralavex;

/**
 * Where and how a Client sends: the collection service's base URL, the sensor and correlation ids,
 * and the request timeout in milliseconds.
 */
public class Options
{

  private String host;
  private String sensorId;
  private String correlationId;
  private int timeout = 10000;
  private boolean enableTestMode;

  public String getHost()
  {
    return this.host;
  }

  public void setHost(final String host)
  {
    this.host = host;
  }

  public String getSensorId()
  {
    return this.sensorId;
  }

  public void setSensorId(final String sensorId)
  {
    this.sensorId = sensorId;
  }

  public String getCorrelationId()
  {
    return this.correlationId;
  }

  public void setCorrelationId(final String correlationId)
  {
    this.correlationId = correlationId;
  }

  public int getTimeout()
  {
    return this.timeout;
  }

  public void setTimeout(final int timeout)
  {
    this.timeout = timeout;
  }

  public boolean isEnableTestMode()
  {
    return this.enableTestMode;
  }

  public void setEnableTestMode(final boolean enableTestMode)
  {
    this.enableTestMode = enableTestMode;
  }
}
