/*
 * Shared base of the extension's functions. call casts the runtime's context to AdmobContext and
 * passes it, with the raw arguments, to doCall. Each subclass overrides doCall, which returns null
 * when not overridden.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

/**
 * Base of every function that AdmobContext hands to ActionScript.
 */
public abstract class AdmobFun implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] ps) {
		// Throws ClassCastException for any other FREContext, but AdmobExtension only ever creates
		// AdmobContext.
		return doCall((AdmobContext) context, ps);
	}

	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		return null;
	}

	// The runtime's getters throw checked exceptions; a missing argument or one of another type
	// gives 0 or null.
	protected int getInt(FREObject[] ps, int i) {
		try {
			return ps[i].getAsInt();
		} catch (Exception e) {
			return 0;
		}
	}

	protected String getString(FREObject[] ps, int i) {
		try {
			return ps[i].getAsString();
		} catch (Exception e) {
			return null;
		}
	}

}
