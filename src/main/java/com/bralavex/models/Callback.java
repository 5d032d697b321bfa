/*
 * Declares two success-flag callbacks, one for an event and one for an entity.
 */
package com.bralavex.models;

import com.solratix.api.caliper.impl.entities.Entity;
import com.solratix.api.caliper.impl.events.Event;

public interface Callback
{

  void onResponse(boolean success, Event event);

  void onResponse(boolean success, Entity describeEvent);

}
