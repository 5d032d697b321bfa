package com.bralavex.models;

import com.solratix.api.caliper.impl.SolratixBase;
import com.bralavex.shaded.com.google.common.collect.Lists;

import java.util.List;

/**
 * Holds an API key and a mixed list of entity and event data.
 * BlockingRequester.sendSolratixBaseBatch later splits it by type.
 */
public class BatchSolratixBase
{

  private String apiKey;
  private List<SolratixBase> batch;


  public BatchSolratixBase()
  {
    this.batch = Lists.newArrayList();
  }

  public BatchSolratixBase(final String apiKey, final List<SolratixBase> batch)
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

  public List<SolratixBase> getBatch()
  {
    return this.batch;
  }

  public void setBatch(final List<SolratixBase> batch)
  {
    this.batch = batch;
  }
}
