/*
 * Holds an API key and a list of Caliper entities. The no-argument constructor starts with an
 * empty list; BlockingRequester.send rejects this type outright.
 */
package com.bralavex.models;

import com.solratix.api.caliper.CaliperEntity;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

public class Batch
{

  private String apiKey;
  private List<CaliperEntity> batch;


  public Batch()
  {
    this.batch = Lists.newArrayList();
  }

  /**
   * Stores the given list reference as it is, so later changes by the caller show through.
   */
  public Batch(final String apiKey, final List<CaliperEntity> batch)
  {
    this.apiKey = apiKey;
    this.batch = batch;
  }

  public String getapiKey()
  {
    return this.apiKey;
  }

  public void setapiKey(final String apiKey)
  {
    this.apiKey = apiKey;
  }

  public List<CaliperEntity> getBatch()
  {
    return this.batch;
  }

  public void setBatch(final List<CaliperEntity> batch)
  {
    this.batch = batch;
  }
}
