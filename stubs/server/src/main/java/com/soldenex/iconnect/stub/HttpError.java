// A stand-in for the app's backend (REST) and chat server, written from the app's callers: an error answer
// (status and message) that a handler throws; Router writes it as {"error": message}.
package com.soldenex.iconnect.stub;

final class HttpError extends RuntimeException {

    final int status;

    HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
