package com.solratix.api.admin.spec;

import java.io.Serializable;

/**
 * Marks the settings of a remote service.
 */
public interface RemoteServiceSpec extends Serializable {

}
