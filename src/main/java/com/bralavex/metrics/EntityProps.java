/*
 * Map from String keys to values of a limited set of types: put checks each value with allowed,
 * stores it only if accepted, otherwise logs a warning, and always returns the map so calls can be
 * chained.
 */
package com.bralavex.metrics;

import java.util.Date;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityProps extends HashMap<String, Object > {

  private static final long serialVersionUID = -3751430322294788170L;

  private static final Logger LOG = LoggerFactory.getLogger(EntityProps.class);
  
  public EntityProps() {
    super(1);
  }
  
  @Override
  public EntityProps put(String key, Object value) {
    if(allowed(value)) {
      super.put(key, value);
    } else {
      LOG.warn(String.format("Key %s value %s not allowed because it is not of type String, Integer, Double, Boolean, or Date.", key, value));
    }
    return this;
  }
  
  public boolean allowed(Object value) {
    // A null value fails every instanceof test, so null is always rejected.
    if(value instanceof String || value instanceof Boolean || value instanceof Integer || value instanceof Double || value instanceof Date || value instanceof Long || value instanceof Float || value instanceof EntityProps)
      return true;
    else
      return false;
    
  }
}
