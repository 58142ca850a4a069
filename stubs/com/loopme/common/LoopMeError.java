// Stand-in for LoopMe's LoopMeError (ad service): an error with its message.
package com.loopme.common;

public class LoopMeError {

    private final String message;

    public LoopMeError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
