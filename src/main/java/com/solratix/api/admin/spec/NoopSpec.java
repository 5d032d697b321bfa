/*
 * A processing step with no settings, registered under the name "NoopSpec".
 */
package com.solratix.api.admin.spec;

public class NoopSpec implements ProcessingSpec {

	private static final long serialVersionUID = 1L;

}
