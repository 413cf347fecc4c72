/** Stand-in for the Adobe AIR runtime's FREExtension: the class the runtime loads to start a native extension. */
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
