// Stand-in for the analytics tracker SDK (the athena tracker): the error its event database client throws.
package com.transsion.ga;

public class anateh extends RuntimeException {
    public anateh(String message, Throwable cause) {
        super(message, cause);
    }
}
