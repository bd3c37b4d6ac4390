/*
 * One method that shows a reward task, given its IRwc callback.
 */
package org.apache.http.ads;

public interface IRw {
	void showTask(IRwc task);
}
