/**
 * Stand-in for the Adobe AIR runtime's FREObject, an ActionScript value. Like the runtime's, the
 * getters throw when the value is of another type.
 */
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(int value) throws Exception {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) throws Exception {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws Exception {
		return new FREObject(value);
	}

	public int getAsInt() throws Exception {
		return (Integer) value;
	}

	public String getAsString() throws Exception {
		return (String) value;
	}

	public boolean getAsBool() throws Exception {
		return (Boolean) value;
	}
}
