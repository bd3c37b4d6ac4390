package org.apache.http.ads;

/**
 * The reward task's callback.
 */
public interface IRwc {
}
