/*
 * Unchecked error with a fixed prefix, so "x" reads "rx_http_exception : x".
 */
package com.draletra.xpark.common.httputil;

public class RxHttpException extends RuntimeException {
    public RxHttpException(String message) {
        super("rx_http_exception : " + message);
    }
}
