/*
 * Plain holder for a dynamic stream's filter mapping: a type string, a lookup stream id, input and
 * output parameter names, an external API URL and a payload, each with a getter and setter. The
 * public constants give string values for type and related keys.
 */
package com.solratix.api.admin;

public class DynamicStreamFilterMapper {
	public static final String ENROLLMENT_TYPE = "ENROLLMENT";
	public static final String CALL_EXTERNAL_API = "CALL_EXTERNAL_API";
	
	public String getExternalAPIUrl() {
		return externalAPIUrl;
	}

	public void setExternalAPIUrl(String externalAPIUrl) {
		this.externalAPIUrl = externalAPIUrl;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	private String externalAPIUrl;
	private String payload;
	public static final String IS_ACTIVE = "IS_ACTIVE";
	public String getLookupIntellistreamId() {
		return lookupIntellistreamId;
	}

	public void setLookupIntellistreamId(String lookupIntellistreamId) {
		this.lookupIntellistreamId = lookupIntellistreamId;
	}

	public String getInputParameterName() {
		return inputParameterName;
	}

	public void setInputParameterName(String inputParameterName) {
		this.inputParameterName = inputParameterName;
	}

	public String getOutputParameterName() {
		return outputParameterName;
	}

	public void setOutputParameterName(String outputParameterName) {
		this.outputParameterName = outputParameterName;
	}

	public String getType() {
		return type;
	}

	/**
	 * Stores any string; nothing here checks it against ENROLLMENT_TYPE or CALL_EXTERNAL_API.
	 */
	public void setType(String type) {
		this.type = type;
	}

	private String lookupIntellistreamId;
	private String inputParameterName;
	private String outputParameterName;
	private String type;
}
