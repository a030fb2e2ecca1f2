/*
 * Checked exception whose only payload is the message passed to its constructor.
 */
package com.test.forhealth.blurview;

public class BlurKitException extends Exception {
    public BlurKitException(String message) {
        super(message);
    }
}
