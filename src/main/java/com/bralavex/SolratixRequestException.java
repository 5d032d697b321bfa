package com.bralavex;

/**
 * A request to the collection service that could not be completed.
 */
public class SolratixRequestException extends RuntimeException
{

  private static final long serialVersionUID = 1L;

  public SolratixRequestException(final Throwable cause)
  {
    super(cause);
  }
}
