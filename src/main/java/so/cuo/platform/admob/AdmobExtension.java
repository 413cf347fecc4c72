/*
 * Entry point the AIR runtime loads. createContext returns a new AdmobContext for any type string,
 * and initialize and dispose do nothing.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class the AIR runtime loads to start the extension.
 */
public class AdmobExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String type) {
		return new AdmobContext();
	}

	@Override
	public void dispose() {
	}

}
