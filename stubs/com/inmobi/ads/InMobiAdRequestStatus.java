// Stand-in for InMobi's InMobiAdRequestStatus (ad service): a failed request's status and message.
package com.inmobi.ads;

public class InMobiAdRequestStatus {

    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
