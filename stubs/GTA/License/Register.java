/*
 * Stand-in for the licence server's client library, which is outside code that can't be had.
 * It always refuses: getInfo answers null for every product code, so no licence is ever granted.
 */
package GTA.License;

import java.util.Map;

public final class Register {

	private Register() {
	}

	public static Map<String, String> getInfo(String productCode) {
		return null;
	}
}
