// Stand-in for the Xiaomi ad SDK (stubs/): an ad error. fill is the stand-in network's switch,
// which only a test's own call turns off; then every request answers no fill.
package com.xiaomi.ad.common.pojo;

public class AdError {
	public static boolean fill = true;
	private final String message;

	public AdError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
