/* Stand-in for Fast Android Networking (not served here): the error a failed download reports. */
package com.androidnetworking.error;

/**
 * Holds only a cause; the library's ANError also carries an error code and error body.
 */
public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}
